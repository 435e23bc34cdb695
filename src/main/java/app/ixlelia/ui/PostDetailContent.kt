/*
 * Holds every value and callback the post detail screen needs. When invoked with the caller's
 * padding, it renders a full-size LazyColumn whose items come from PostDetailLazyList, built from
 * those same values. The four MutableState<Boolean> fields are handed to the list unchanged, so
 * the list and the holder of those states share them.
 */
package app.ixlelia.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import app.ixlelia.ui2.IxleliaColorScheme

class PostDetailContent(
    private val context: Context,
    private val onBack: () -> Unit,
    private val onShare: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onComment: () -> Unit,
    private val onPublish: () -> Unit,
    private val detail: IxleliaPostDetail,
    private val suggestedPrice: Double?,
    private val costPerUnit: Double?,
    private val prepTimeMinutes: Int?,
    private val comments: List<*>,
    private val onLike: MutableState<Boolean>,
    private val onReport: MutableState<Boolean>,
    private val onRetry: MutableState<Boolean>,
    private val onOpenMenu: MutableState<Boolean>,
    private val theme: IxleliaColorScheme,
    private val isPremium: Boolean,
    private val isLoading: Boolean,
    private val showComments: Boolean,
    private val showPrice: Boolean,
    private val isOwner: Boolean
) {
    /**
     * Only the bottom of the given padding is applied. Top and side insets from the caller do not
     * offset this list.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // imePadding lifts the list above the on-screen keyboard, and the 28dp content padding and
        // 16dp spacing apply to every item. The arguments are positional: isLoading comes before
        // isPremium here, the reverse of the constructor order, so any change must follow
        // PostDetailLazyList's parameter list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding())
                .imePadding(),
            contentPadding = PaddingValues(28.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = PostDetailLazyList(
                context,
                onBack,
                onShare,
                onEdit,
                onDelete,
                onComment,
                onPublish,
                detail,
                suggestedPrice,
                costPerUnit,
                prepTimeMinutes,
                comments,
                onLike,
                onReport,
                onRetry,
                onOpenMenu,
                theme,
                isLoading,
                isPremium,
                showComments,
                showPrice,
                isOwner
            )
        )
    }
}
