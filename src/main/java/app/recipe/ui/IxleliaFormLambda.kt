/*
 * Emits one recipe-form control per index, reading the current value from valueState and supplying
 * a ValueUpdater as the change callback. Indices 0, 1 and 6 to 16 call FormTextField with a String
 * and an example string, indices 2 to 5 call DropdownField with one of two three-item lists, and
 * any other index emits a node holding an icon driven by a Boolean value. In each field branch the
 * callback is looked up between composer.X and composer.r(false), and it is reused unless
 * composer.g(valueState) is true or composer.N() returns k0.l_2.a. The valueState given to an
 * instance must therefore hold a String for field indices and a Boolean for the else branch.
 */
package app.recipe.ui

import theme.InactiveColor
import k0.*
import d1.d

// Renders one field of the recipe form; index selects the field.
class IxleliaFormLambda(
    val index: Int,
    val valueState: k0.x0_2<*>,
) : (Any?, Any?) -> Unit {
    /**
     * first must be a k0.p_2 and second a Number; valueState.value must be a String in branches 0
     * to 16 and a Boolean otherwise, or the casts throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Unit {
        when (index) {
  0 -> {
                val composer: k0.p_2 = first as k0.p_2
                // The branch runs unless the low two bits of second equal 2 and composer.E()
                // returns true, in which case composer.S() is called instead; for example, second
                // = 2 defers to E(), while second = 1 always runs.
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    // Each branch passes a different constant to composer.X and follows it with
                    // composer.r(false) right after the callback lookup and before the field call.
                    composer.X(-510267300)
                    // composer.g receives the valueState object itself rather than the String read
                    // above.
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    // A new ValueUpdater is created and handed to composer.h0 only when composer.g
                    // returned true or composer.N() returned k0.l_2.a; otherwise the object from
                    // composer.N() is reused, and the cast at the field call throws if it is not a
                    // (String) -> Unit.
                    if (changed || next == k0.l_2.a) {
                        // The index given to ValueUpdater is not always the branch index: branches
                        // 0 and 1 use 0 and 1, but from branch 2 onward it runs ahead (2 to 3, 3
                        // to 4, 4 to 6, and so on up to 16 to 18).
                        next = ValueUpdater(0, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    // FormTextField gets the String, the callback, an example string, false, 0.0f
                    // and 0, with 384 and 56 as trailing Ints; branches 10, 15 and 16 pass these
                    // same numbers.
                    FormTextField(value, next as (String) -> Unit, "Ej: Alfajores marplatenses de chocolate", false, 0.0f, 0, composer, 384, 56)
                } else composer.S()
            }
  1 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(-510248770)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(1, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    // Branch 1 differs from branch 0 in the float 84f and in the trailing 28032
                    // and 32; branches 11 to 14 follow this pattern with 86f or 82f.
                    FormTextField(value, next as (String) -> Unit, "Qué lo hace especial, sabor, textura y presentación.", false, 84f, 0, composer, 28032, 32)
                } else composer.S()
            }
  2 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    // Branches 2 and 4 offer the same three options and branches 3 and 5 the other
                    // three; no check is made here that value is one of the listed options.
                    val list = listOf("Dulce", "Salado", "Mixto")
                    composer.X(381408065)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(3, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    // DropdownField receives the value, the list, the callback, false, two 0L
                    // arguments, and 48 and 56; all four dropdown branches pass these same
                    // numbers.
                    DropdownField(value, list, next as (String) -> Unit, false, 0L, 0L, composer, 48, 56)
                } else composer.S()
            }
  3 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    val list = listOf("Fácil", "Media", "Difícil")
                    composer.X(381427111)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(4, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    DropdownField(value, list, next as (String) -> Unit, false, 0L, 0L, composer, 48, 56)
                } else composer.S()
            }
  4 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    // Branch 4 repeats branch 2's list but uses ValueUpdater index 6 and its own
                    // composer.X constant, so the two dropdowns share options while each keeps its
                    // own callback.
                    val list = listOf("Dulce", "Salado", "Mixto")
                    composer.X(-730385024)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(6, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    DropdownField(value, list, next as (String) -> Unit, false, 0L, 0L, composer, 48, 56)
                } else composer.S()
            }
  5 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    // Branch 5 uses the same list as branch 3, with ValueUpdater index 7.
                    val list = listOf("Fácil", "Media", "Difícil")
                    composer.X(-730364826)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(7, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    DropdownField(value, list, next as (String) -> Unit, false, 0L, 0L, composer, 48, 56)
                } else composer.S()
            }
  6 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(381546850)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(8, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    // Branches 6 to 9 pass an Int after 0.0f and use 196992 and 24 as trailing
                    // arguments; branches 6 and 7 pass 3, and branches 8 and 9 pass 9.
                    FormTextField(value, next as (String) -> Unit, "Ej: 45", false, 0.0f, 3, composer, 196992, 24)
                } else composer.S()
            }
  7 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(381568321)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(9, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Ej: 12", false, 0.0f, 3, composer, 196992, 24)
                } else composer.S()
            }
  8 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(381597570)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(10, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Ej: 4800", false, 0.0f, 9, composer, 196992, 24)
                } else composer.S()
            }
  9 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(381618375)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(11, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Ej: 1200", false, 0.0f, 9, composer, 196992, 24)
                } else composer.S()
            }
  10 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(-509810460)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(12, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Ej: Batidora, balanza digital, espátula", false, 0.0f, 0, composer, 384, 56)
                } else composer.S()
            }
  11 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(382161629)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(13, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    // Branches 11 and 12 pass 86f where 13 and 14 pass 82f; the two pairs
                    // otherwise differ only in example string, X constant and updater index.
                    FormTextField(value, next as (String) -> Unit, "Un consejo por línea.", false, 86f, 0, composer, 28032, 32)
                } else composer.S()
            }
  12 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(382184511)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(14, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Un error por línea y cómo evitarlo.", false, 86f, 0, composer, 28032, 32)
                } else composer.S()
            }
  13 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(-763041026)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(15, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Un consejo por línea.", false, 82f, 0, composer, 28032, 32)
                } else composer.S()
            }
  14 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(-763022528)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(16, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Un error por línea y cómo evitarlo.", false, 82f, 0, composer, 28032, 32)
                } else composer.S()
            }
  15 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(-509356441)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(17, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "Ej: Recipiente hermético, lugar fresco, hasta 15 días", false, 0.0f, 0, composer, 384, 56)
                } else composer.S()
            }
  16 -> {
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val value = valueState.value as String
                    composer.X(-509334653)
                    val changed = composer.g(valueState)
                    var next = composer.N()
                    if (changed || next == k0.l_2.a) {
                        next = ValueUpdater(18, valueState)
                        composer.h0(next)
                    }
                    composer.r(false)
                    FormTextField(value, next as (String) -> Unit, "https://...", false, 0.0f, 0, composer, 384, 56)
                } else composer.S()
            }
  else -> {
                // Every index above 16, and any negative index, lands here.
                val composer: k0.p_2 = first as k0.p_2
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    // Box layout node holding an icon tinted by the boolean state.
                    val measurePolicy = s.o_2.e(w0.b_2.j, false)
                    val compositeKeyHash = composer.P
                    val compositionLocal = composer.n()
                    val modifierCompanion = w0.n_2.a
                    val modifier = w0.a_2.c(composer, modifierCompanion)
                    val constructor = u1.j_2.b
                    composer.b0()
                    if (composer.O) composer.m(constructor) else composer.k0()
                    k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                    k0.d_2.Q(u1.j_2.e, compositionLocal, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    // As in the column lambda, l_2.q runs only when composer.O is set or
                    // composer.N() no longer matches composer.P.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        kotlin.jvm.internal.l_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier from w0.a_2.c is written last, after the key hash, and the icon
                    // is then emitted as this node's only child.
                    k0.d_2.Q(u1.j_2.d, modifier, composer)
                    val icon = db.d_2.r()
                    // The icon call gets null as its second argument, c_2.l applied with 13f, and
                    // a fourth argument chosen by valueState.value: d1.w_2.d when true and
                    // InactiveColor when false; a non-Boolean value throws ClassCastException.
                    h0.w0_2.b(
                        icon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 13f), if (valueState.value as Boolean) d1.w_2.d else InactiveColor,
                        composer,
                        432, 0)
                    // Only this branch calls composer.r(true), after composer.b0() and the icon;
                    // the field branches call r(false) after composer.X.
                    composer.r(true)
                } else composer.S()
            }
}
    }
}
