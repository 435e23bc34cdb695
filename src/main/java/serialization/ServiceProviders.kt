/*
 * Loads each registered ContentConverter once, on first access, using that class's own class
 * loader.
 */
package serialization

import java.util.ServiceLoader

internal object ServiceProviders {
    val providers: List<ContentConverter> = ServiceLoader
        .load(ContentConverter::class.java, ContentConverter::class.java.classLoader)
        .toList()
}
