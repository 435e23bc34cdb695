/*
 * Builds an a_2 with 4, then copies every entry of initialExtras.f into its own f.
 */
package app.ui.extras

import a4.a_2

class CopiedExtras(initialExtras: a_2) : a_2(4) {

    init {
        (f as LinkedHashMap<Any?, Any?>).putAll(initialExtras.f as LinkedHashMap<Any?, Any?>)
    }
}
