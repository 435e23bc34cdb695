/*
 * Writes a new value into one shared MutableState, with kind choosing how the incoming argument is
 * read. Most text kinds pass the String with a number to t9.k_2.d1 and store the result, kind 26
 * stores the text as given, and kinds 27 and 28 store what a() returns on a b1.s_2. The Float
 * kinds divide by a step, pass the quotient to e7.a_2.C, multiply by the step again and store the
 * decimal string. They write only when that string differs from the current value.
 */
package app.calculator.ui

import androidx.compose.runtime.MutableState
import b1.a

/**
 * kind is fixed at construction; any value without its own branch, negatives included, falls to
 * the else branch and is read as a String.
 */
internal class InputValueUpdater(
    private val kind: Int,
    private val valueState: MutableState<Any?>
) : (Any?) -> Any {
    /**
     * Each cast throws if param has the wrong type for the kind, null included, before the state
     * is touched.
     */
    override fun invoke(param: Any?): Any {
        when (kind) {
            0 -> {
                val raw = param as String
                // Text kinds differ only in the number given to d1: 6 here and for kinds 2, 10 and
                // 14; 8 for kind 11; 10 for kind 8; 14 for kind 25; 80 for kind 24; 160 in the
                // fallback; and 16 for the rest.
                val limited = t9.k_2.d1(raw, 6)
                // Text kinds assign on every event, even when the result equals the current value;
                // only the Float kinds compare first.
                valueState.value = limited
            }

            1 -> {
                val numeric = param as Float
                // The Float is divided by 5 and the result of C is multiplied by 5; anything under
                // 5 is raised to 5, so this kind never stores less than 5.
                val newCents = 5 * e7.a_2.C(numeric / 5.0f)
                val minCents = if (newCents < 5) 5 else newCents
                val newString = minCents.toString()
                // Comparing with the new string skips the write when the value has not moved, so
                // repeated events on the same step store nothing.
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            2 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 6)
                valueState.value = limited
            }

            3 -> {
                val centsUnit = 5
                val numeric = param as Float
                // Same steps as kind 1 with a step of 5, but with no lower floor.
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            4 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            5 -> {
                // Kinds 5, 7, 13, 17, 19, 21 and 23 repeat kind 3 with steps of 5000, 2000, 50,
                // 100, 50, 10000 and 10000.
                val centsUnit = 5000
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            6 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            7 -> {
                val centsUnit = 2000
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            8 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 10)
                valueState.value = limited
            }

            9 -> {
                val centsUnit = 500
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                // Kind 9 floors at its own step, so any result below 500 is stored as 500.
                val minimum = if (newValue < centsUnit) centsUnit else newValue
                val newString = minimum.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            10 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 6)
                valueState.value = limited
            }

            11 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 8)
                valueState.value = limited
            }

            12 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            13 -> {
                val centsUnit = 50
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            14 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 6)
                valueState.value = limited
            }

            15 -> {
                val numeric = param as Float
                // Kind 15 passes the Float to C with no step and stores the decimal string of the
                // result.
                val newString = e7.a_2.C(numeric).toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            16 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            17 -> {
                val centsUnit = 100
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            18 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            19 -> {
                val centsUnit = 50
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            20 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            21 -> {
                val centsUnit = 10000
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            22 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 16)
                valueState.value = limited
            }

            23 -> {
                val centsUnit = 10000
                val numeric = param as Float
                val newValue = centsUnit * e7.a_2.C(numeric / centsUnit)
                val newString = newValue.toString()
                if (valueState.value != newString) {
                    valueState.value = newString
                }
            }

            24 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 80)
                valueState.value = limited
            }

            25 -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 14)
                valueState.value = limited
            }

            26 -> {
                val raw = param as String
                // Kind 26 is the only text kind that stores the String unchanged.
                valueState.value = raw
            }

            27 -> {
                val obj = param as b1.s_2
                // Kinds 27 and 28 store a() without comparing first, so every event writes the
                // state.
                val normalized = obj.a()
                valueState.value = normalized
            }

            28 -> {
                val obj = param as b1.s_2
                valueState.value = obj.a()
            }

            else -> {
                val raw = param as String
                val limited = t9.k_2.d1(raw, 160)
                valueState.value = limited
            }
        }
        // The declared return type is Any, but every path ends here with Unit.
        return Unit
    }
}
