/*
 * Short names for Ktor's StringValuesBuilder and two of its methods.
 */
package b6

import io.ktor.util.StringValuesBuilder

typealias q_2 = StringValuesBuilder

fun StringValuesBuilder.f(): Set<Map.Entry<String, List<String>>> = entries()

fun StringValuesBuilder.f0(name: String, values: Iterable<String>) = appendAll(name, values)
