/*
 * Re-exports app.prefs.AppDispatchers under the data package name.
 */
package data

typealias AppDispatchers = app.prefs.AppDispatchers
