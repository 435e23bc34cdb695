/*
 * Short names for the password mask and for the no-op visual transformation of text fields.
 */
@file:Suppress("ClassName")

package j2

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

typealias PasswordMask = PasswordVisualTransformation

object Transformations {
    @JvmField
    val none: VisualTransformation = VisualTransformation.None
}
