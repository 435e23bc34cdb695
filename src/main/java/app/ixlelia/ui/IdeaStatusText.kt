package app.ixlelia.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.apply.accountStatusLabel
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * The text of the account badge in the profile header, as the composable content the header's
 * surface runs: guest, verified creator, application in review or member.
 */
class IdeaStatusText(
    private val status: String,
    private val colors: IxleliaColorScheme,
    private val isGuest: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                accountStatusLabel(status, isGuest),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = if (isGuest) colors.textSecondary else colors.textOnAccent,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
