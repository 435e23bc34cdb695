package app.ixlelia.ui2

/** The holder a theme scope starts from (a fresh one each time); the screens read no value from it. */
class ThemeValues
