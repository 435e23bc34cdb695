/*
 * Re-exports the app's dispatcher holder under this package.
 */
package app.di

typealias AppDispatchers = app.prefs.AppDispatchers
