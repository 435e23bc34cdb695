package app.apply

import androidx.compose.runtime.Composable
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * A piece of the plans screen by [variant]: 1 the brand badge, 4 the testimonial, 11 the payback
 * note, any other value the link to manage the subscription.
 */
class PaywallContent(private val variant: Int, private val colors: IxleliaColorScheme) {
    @Composable
    operator fun invoke() {
        when (variant) {
            1 -> Badge(colors)
            4 -> Testimonial(colors)
            11 -> PaybackNote(colors)
            else -> ManageLink(colors)
        }
    }
}
