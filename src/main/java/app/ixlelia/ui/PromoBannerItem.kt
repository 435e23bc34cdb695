/*
 * Renders a promotional entry for a lazy list in one of two layouts, picked by an integer kind
 * that the chosen constructor fixes. Kind 0 lays out a row with a two-line text block and a small
 * circular tappable surface at the trailing edge. Every other kind shows a full-width button with
 * empty content. Both layouts send taps to the same stored onClick and take their colors from the
 * stored palette.
 */
package app.ixlelia.ui

import app.ui.compose.ComposableBridge1
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * Implementing the composable function type over LazyItemScope lets an instance be passed directly
 * as the content of a lazy list item. Kind is immutable, so an instance always draws the same
 * layout.
 */
class PromoBannerItem private constructor(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val palette: IxleliaColorScheme,
) : ComposableBridge1(), @Composable (LazyItemScope) -> Unit {

    /**
     * Argument order alone picks the layout: putting onClick first yields kind 1, the button.
     */
    constructor(onClick: () -> Unit, palette: IxleliaColorScheme) : this(1, onClick, palette)

    /**
     * Putting the palette first yields kind 0, the banner row.
     */
    constructor(palette: IxleliaColorScheme, onClick: () -> Unit) : this(0, onClick, palette)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only 0 is matched here; any other kind, including 1, falls through to the button branch.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 4.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the text column all the width left after the fixed 42dp
                    // circle, which keeps the circle at the trailing edge.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = "MERCURIO IXLELIA",
                            color = palette.textPrimary,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.sp,
                            ),
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            text = "Hacé crecer tu negocio",
                            color = palette.textSecondary,
                            style = MaterialTheme.typography.headlineSmall.copy(
                                fontWeight = FontWeight.Bold,
                                letterSpacing = (-0.3).sp,
                            ),
                        )
                    }
                    // The circle is the only tap target in this layout. Its content is empty, so
                    // only its fill, its 1dp border and its shadow show.
                    Surface(
                        onClick = {
                            onClick()
                        },
                        modifier = Modifier.size(42.dp),
                        shape = CircleShape,
                        color = palette.emeraldPrimary,
                        shadowElevation = 1.dp,
                        border = BorderStroke(
                            1.dp,
                            palette.borderSubtle,
                        ),
                    ) {
                    }
                }
            }

            else -> {
                Button(
                    onClick = {
                        onClick()
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                }
            }
        }
    }

}
