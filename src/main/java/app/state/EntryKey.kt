/*
 * Holds a target, a scope and an ImageRequestLoader, and defines equality and hashing over the
 * target and the loader only. Keys that differ only in scope are therefore equal and hash alike.
 * When the target is an i_2, both methods look inside it field by field instead of relying on the
 * target's own equality.
 */
package app.state

import androidx.datastore.preferences.protobuf.m0_2
import app.imageloader.ImageRequestLoader
import kotlin.jvm.internal.l_2
import m4.i_2
import java.util.Arrays

class EntryKey(
    val target: Any?,
    val scope: Defaults,
    val settings: ImageRequestLoader,
) {
    /**
     * Two i_2 targets match when every listed field matches, some by identity (===) and the rest
     * by equals; any other target falls back to plain equals.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is EntryKey && (target === other.target || if (target is i_2 && other.target is i_2) (target.a == other.target.a
        && target.b == other.target.b
        && target.d === other.target.d
        && target.f == other.target.f
        && target.h == other.target.h
        && target.j == other.target.j
        && target.k == other.target.k
        && target.l == other.target.l
        && target.m == other.target.m
        && target.n === other.target.n
        && target.o === other.target.o
        && target.p === other.target.p
        && target.v == other.target.v
        && target.w === other.target.w
        && target.e === other.target.e
        && target.x == other.target.x) else target == other.target) && settings == other.settings)

    /**
     * For i_2 targets, mixes the field hashes with multiplications by 31 and its powers; other
     * targets use their own hash, or 0 when null.
     */
    override fun hashCode(): Int {
        val targetHash = if (target is i_2) {
            // 923521 = 31^4, 961 = 31^2
            var result = target.a.hashCode() * 31
            result = (target.b.hashCode() + result) * 923521
            result = (target.d.hashCode() + result) * 961
            result = l_2.c(l_2.c(l_2.c(l_2.c((m0_2.f(target.f, result, 31) + Arrays.hashCode(target.h.f)) * 31, 31, target.j), 31, target.k), 31, target.l), 31, target.m)
            result = (target.n.hashCode() + result) * 31
            result = (target.o.hashCode() + result) * 31
            result = (target.p.hashCode() + result) * 31
            result = (target.v.hashCode() + result) * 31
            result = (target.w.hashCode() + result) * 31
            result = (target.e.hashCode() + result) * 31
            target.x.f.hashCode() + result
        } else {
            target?.hashCode() ?: 0
        }
        // The target hash is multiplied by 31 before the loader hash is added, and scope is left
        // out, as in equals.
        return targetHash * 31 + settings.hashCode()
    }
}
