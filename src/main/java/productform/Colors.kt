/*
 * Two fixed colors for the product form, named for success and secondary text.
 */
package productform

import androidx.compose.ui.graphics.Color

val EmeraldSuccess = Color(0xFF1E8E5A)

val TextSecondary = Color(0xFF4D5753)
