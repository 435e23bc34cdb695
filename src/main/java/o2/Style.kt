@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package o2

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign` from its unboxed value (the value-class box), e.g. 3 = Center. */
fun g_2(value: Int): TextAlign = TextAlign(value)
