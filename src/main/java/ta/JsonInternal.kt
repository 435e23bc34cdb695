/*
 * Reaches two internal pieces of kotlinx.serialization's JSON code: printQuoted, which appends a
 * value to a builder as a quoted JSON string, and JsonElementMarker's isUnmarkedNull flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package ta

import kotlinx.serialization.json.internal.printQuoted

/** kotlinx.serialization.json.internal.StringOpsKt. */
object g0_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) = builder.printQuoted(value)
}

typealias n_2 = kotlinx.serialization.json.internal.JsonElementMarker

/** JsonElementMarker.isUnmarkedNull; its setter is private, so writes go through the field. */
var kotlinx.serialization.json.internal.JsonElementMarker.b: Boolean
    get() = isUnmarkedNull
    set(value) {
        // The field is looked up by name, so if the library renames it this throws
        // NoSuchFieldException. The backing field is private, hence isAccessible.
        kotlinx.serialization.json.internal.JsonElementMarker::class.java.getDeclaredField("isUnmarkedNull")
            .also { it.isAccessible = true }
            .setBoolean(this, value)
    }
