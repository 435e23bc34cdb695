/*
 * Exposes Ktor ObjectPool borrow and recycle under short extension names.
 */
package k6

import io.ktor.utils.io.pool.ObjectPool

typealias f_2 = ObjectPool<Any>

fun <T : Any> ObjectPool<T>.q(): T = borrow()

fun <T : Any> ObjectPool<T>.C(instance: T) = recycle(instance)
