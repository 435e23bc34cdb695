/*
 * Immutable description of one onboarding page: its texts, hero labels, icon, accent color and
 * feature entries held as string pairs.
 */
package app.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class OnboardingPageData(
    public val badge: String,
    public val title: String,
    public val subtitle: String,
    public val heroTag: String,
    public val heroMetric: String,
    public val icon: ImageVector,
    public val accentColor: Color,
    public val features: List<Pair<String, String>>
)
