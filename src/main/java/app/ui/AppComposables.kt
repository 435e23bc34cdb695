package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import postdetail.RecipeDetailContent
import sections.IngredientsSection

/** Composables the Java lambdas replay with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object AppComposables {
    /** A chip with an icon, as the explore filters replay it. */
    @JvmStatic
    fun ChipButton(icon: androidx.compose.ui.graphics.vector.ImageVector?, text: String, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = { app.ixlelia.ui.CategoryChip(text, selected, { onClick() }, null) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An icon with a title and a subtitle beside it. */
    @JvmStatic
    fun LabeledIconItem(
        icon: androidx.compose.ui.graphics.vector.ImageVector,
        title: String,
        subtitle: String,
        modifier: androidx.compose.ui.Modifier?,
        highlighted: Boolean,
        composer: Composer,
        changed: Int,
        flags: Int,
    ) {
        val content: @Composable () -> Unit = { app.ixlelia.ui.LabeledIcon(icon, title, subtitle, modifier, highlighted) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The post detail under the replayed parameter list: the two one-argument callbacks rate the
     * post and send a comment.
     */
    @JvmStatic
    fun RecipeDetailContent(
        post: IxleliaPostDetail,
        comments: List<*>,
        isSaved: Boolean,
        onOpenFullRecipe: () -> Unit,
        onRate: (Any?) -> Unit,
        onSendComment: (Any?) -> Unit,
        onToggleSave: () -> Unit,
        onShare: () -> Unit,
        onBack: () -> Unit,
        onClosePostDetail: () -> Unit,
        isPostingComment: Boolean,
        commentSubmitted: Boolean,
        commentsError: Boolean,
        onRetryComments: () -> Unit,
        canPostComment: Boolean,
        onCommentSubmit: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            RecipeDetailContent(
                post, comments as List<IxleliaComment>, isSaved, onOpenFullRecipe, onToggleSave, onShare, onRate,
                onSendComment, onBack, onClosePostDetail, isPostingComment, commentSubmitted, commentsError,
                onRetryComments, canPostComment, onCommentSubmit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun IngredientsSection(title: String, lines: List<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { IngredientsSection(title, lines.map { it.toString() }) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The plans sheet ([app.apply.PlansSheet]): [isPro] is the active plan, [onDismiss] closes it and
     * [onSubscribe] receives the Pro button's tap with the billing chosen (yearly or not).
     */
    @JvmStatic
    fun PlanSelectionSheet(isPro: Boolean, onDismiss: () -> Any?, onSubscribe: (Any?) -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            app.apply.PlansSheet(app.ixlelia.ui2.AppColorsLocal.current, isPro, { onSubscribe(it) }, { onDismiss() })
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A summary line of a step: its title and subtitle, with [detail] at the end in the accent colour. */
    @JvmStatic
    fun StepSummaryRow(title: String, subtitle: String, detail: String, colors: app.ixlelia.ui2.IxleliaColorScheme, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.apply.SummaryRow(title, subtitle, detail, colors, colors.accent) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A detail line: its title and subtitle, with the value [detail] at the end. */
    @JvmStatic
    fun DetailRow(title: String, subtitle: String, detail: String, colors: app.ixlelia.ui2.IxleliaColorScheme, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.apply.SummaryRow(title, subtitle, detail, colors, colors.textPrimary) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An icon with a title and a subtitle, as the profile rows replay it. */
    @JvmStatic
    fun LabeledIcon(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, subtitle: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ixlelia.ui.LabeledIcon(icon, title, subtitle, null, false) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An icon over its short label. */
    @JvmStatic
    fun IconBadge(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, colors: app.ixlelia.ui2.IxleliaColorScheme, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ixlelia.components.IconBadge(icon, label, colors) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A label over its value. */
    @JvmStatic
    fun TitledValue(label: String, value: String, colors: app.ixlelia.ui2.IxleliaColorScheme, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ui.TitledValue(label, value, colors) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A tappable hint card. */
    @JvmStatic
    fun GuideHintCard(text: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ui.GuideHintCard(text) { onClick() } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
