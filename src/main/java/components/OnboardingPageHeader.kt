/*
 * Lays out the header of an onboarding page as one centred column: icon disc, badge, title,
 * subtitle and a pill holding the hero tag and metric. Page text and the accent come from
 * OnboardingPageData. Neutral text and pill colours come from the passed scheme, so the accent
 * stays the same in light and dark mode.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.ChipShape
import app.ixlelia.ui2.IxleliaColorScheme
import app.onboarding.OnboardingPageData

/**
 * Top card of an onboarding page: the page icon on its accent colour, the badge, title, subtitle
 * and the highlighted figure.
 */
@Composable
fun OnboardingPageHeader(page: OnboardingPageData, colors: IxleliaColorScheme) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 64 dp circle filled with the accent at 16% alpha, so the 32 dp icon in full accent
        // sits on a pale tint of itself.
        Box(
            modifier = Modifier.size(64.dp).clip(CircleShape).background(page.accentColor.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center,
        ) {
            // The null content description leaves the icon out of accessibility.
            Icon(page.icon, null, Modifier.size(32.dp), page.accentColor)
        }
        // The badge uses the accent colour and wider letter spacing to set it off from the title.
        Text(
            text = page.badge,
            color = page.accentColor,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp),
        )
        // Title and subtitle are centred so wrapped lines stay aligned with the icon above.
        Text(
            text = page.title,
            color = colors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = page.subtitle,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The pill is clipped before its background and padding, so the inset fill follows
        // ChipShape and the text sits 12 dp inside it.
        Row(
            modifier = Modifier
                .clip(ChipShape)
                .background(colors.surfaceInset)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = page.heroTag,
                color = colors.textSecondary,
                style = MaterialTheme.typography.labelMedium,
            )
            // Only the metric is bold, so the figure stands out from its tag.
            Text(
                text = page.heroMetric,
                color = colors.textPrimary,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}
