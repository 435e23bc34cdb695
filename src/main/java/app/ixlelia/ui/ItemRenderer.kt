/*
 * Renders a PostCards.PostPlaceholder for each index; both variants run the same code, and the
 * companion keeps one shared instance of each.
 */
package app.ixlelia.ui

import k0.*
import components.PostCards

/**
 * Item content rendering a placeholder card for each index.
 */
class ItemRenderer(@JvmField val variant: Int) : c7.p_2<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (o1 as Number).toInt()
                val composer = o2 as k0.p_2
                var changed = (o3 as Number).toInt()
                // If the caller left the index bits 0x30 clear, they become 32 or 16 depending on
                // composer.e(index).
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.e(index)) 32 else 16)
                }
                // Example: changed 128 with composer.e false gives 144, and 144 and 0x91 is 144,
                // so composer.E() decides; any value with bit 1 set never matches.
                if ((changed and 0x91) == 144 && composer.E()) {
                    composer.S()
                } else {
                    // Shifts the index bits down for the placeholder: 32 becomes 4 and 16 becomes
                    // 2 after masking with 0xe.
                    PostCards.PostPlaceholder(index, (changed shr 3) and 0xe, composer, null)
                }
                return Unit
            }
            else -> {
                val index = (o1 as Number).toInt()
                val composer = o2 as k0.p_2
                var changed = (o3 as Number).toInt()
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.e(index)) 32 else 16)
                }
                if ((changed and 0x91) == 144 && composer.E()) {
                    composer.S()
                } else {
                    PostCards.PostPlaceholder(index, (changed shr 3) and 0xe, composer, null)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField val ITEM_RENDERER = ItemRenderer(0)
        @JvmField val ITEM_RENDERER_ALT = ItemRenderer(1)
    }
}
