/*
 * Draws the bottom panel of an onboarding pager: a row of page dots above a row of back and
 * forward controls. The current page lives only in the shared pagerState integer. The dots, the
 * back control and the forward button all read and write it, and each change recomposes the panel.
 * The forward button moves ahead until the last page index and then calls onNext instead, so
 * onNext is how the flow ends. The pages list is used only for its size, never for its contents.
 */
package app.onboarding

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.actionButton
import theme.AppColors
import theme.ButtonShape
import theme.DotShape
import theme.NextIcon
import theme.PreviousIcon

@Composable
fun OnboardingPageContent(
    pages: List<*>,
    colors: AppColors,
    pagerState: MutableIntState,
    onNext: () -> Unit
) {
    // Only the top corners are rounded, so the panel reads as a sheet resting on the bottom edge.
    Surface(
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        color = colors.surface,
        tonalElevation = 0.dp,
        border = BorderStroke(1.dp, colors.border)
    ) {
        // navigationBarsPadding comes before the inner padding, so the controls sit above the
        // system navigation bar and also keep their own 16 dp margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page indicator: the dot of the current page is drawn wider
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot is drawn per page, so an empty list draws none.
                for (index in pages.indices) {
                    val selected = index == pagerState.intValue
                    // Each dot keeps its own animated width. When the page changes, the old dot
                    // shrinks from 28 to 8 dp while the new one grows from 8 to 28 dp, both over
                    // 240 ms.
                    val dotWidth by animateDpAsState(
                        targetValue = if (selected) 28.dp else 8.dp,
                        animationSpec = tween(240),
                        label = "DotWidth"
                    )
                    // Tapping a dot jumps straight to its page and skips any pages in between.
                    Box(
                        modifier = Modifier
                            .height(8.dp)
                            .width(dotWidth)
                            .clip(DotShape)
                            .background(if (selected) colors.accent else colors.outline)
                            .clickable { pagerState.intValue = index }
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back control only appears from the second page on, so it can never push
                // intValue below 0. On page 0 the forward button takes the whole row.
                if (pagerState.intValue > 0) {
                    // Clip, background and border all use ButtonShape, so the fill and the outline
                    // follow one rounded outline. Padding comes after clickable, so the padded
                    // area can also be tapped.
                    Box(
                        modifier = Modifier
                            .height(50.dp)
                            .clip(ButtonShape)
                            .background(colors.buttonBackground)
                            .border(1.dp, colors.outline, ButtonShape)
                            .clickable(role = Role.Button) { pagerState.intValue -= 1 }
                            .padding(horizontal = 18.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(PreviousIcon, "Anterior", Modifier.size(16.dp), colors.textPrimary)
                            Text(
                                "Anterior",
                                color = colors.textPrimary,
                                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
                            )
                        }
                    }
                }
                // The label changes on the last page. For example, with three pages, indices 0 and
                // 1 show Siguiente and index 2 shows Comenzar ahora. weight(1f) lets the button
                // fill whatever width the back control leaves.
                actionButton(
                    if (pagerState.intValue == pages.lastIndex) "Comenzar ahora" else "Siguiente",
                    {
                        // Below the last index the pager moves ahead by one page; otherwise onNext
                        // runs. With an empty list, lastIndex is -1 and page 0 is not below it, so
                        // the first tap calls onNext.
                        if (pagerState.intValue < pages.lastIndex) pagerState.intValue += 1 else onNext()
                    },
                    Modifier.weight(1f),
                    NextIcon
                )
            }
        }
    }
}
