/*
 * Draws one animated-content body, and each id reads the three captured values as different types.
 * For id 0, the animated target is a Boolean that picks either a compact recipe view or the full
 * post detail. Callbacks are DetailAction or ViewModelAction objects tagged with numeric codes,
 * and each is remembered so it keeps its instance across recompositions while its keys stay the
 * same. For any other id, the target is an Int index into a captured page list, shown as a
 * scrolling column of cards in a captured color scheme.
 */
package app.community.ui

import app.ui.compose.ComposableBridge2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import components.OnboardingPageHeader
import app.recipe.ui.StepHeaderContent
import app.onboarding.OnboardingPageData
import postdetail.RecipeDetailContent
import recipe.CompactRecipeDetail
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.viewmodel.CalculatorViewModel
import app.ixlelia.viewmodel.IxleliaUiState

/**
 * AnimatedContent bodies: id 0 shows a post (compact recipe or full detail),
 * any other id shows the onboarding page at the given index.
 */
class PostDetailContentLambda(
    private val `detail`: Any?,
    private val `viewModel`: Any?,
    private val `state`: Any?,
    private val id: Int
) : ComposableBridge2(), @Composable (AnimatedContentScope, Any?) -> Unit {
  @Composable
  override fun invoke(
    p1: AnimatedContentScope,
    p2: Any?,
  ) {
    when (id) {
      0 -> {
          val compact = p2 as Boolean
          val uiState = `state` as IxleliaUiState
          val post = `detail` as IxleliaPostDetail
          val vm = `viewModel` as CalculatorViewModel
          if (compact) {
              val title = post.title
              // A null steps or ingredients list becomes an empty list, so the compact view never
              // receives null for either.
              val steps = post.stepByStep ?: emptyList()
              val ingredients = post.ingredients ?: emptyList()
              val tips = post.tips
              // The keys vm and post create a new callback when either changes. The trailing
              // number is the action code given to DetailAction.
              val onOpenFullRecipe = remember(vm, post) { DetailAction(vm, post, 0) }
              // This is keyed only on vm, because ViewModelAction receives no post.
              val onToggleSave = remember(vm) { ViewModelAction(vm, 20) }
              CompactRecipeDetail(
                  title = title,
                  steps = steps,
                  ingredients = ingredients,
                  tips = tips,
                  onOpenFullRecipe = onOpenFullRecipe,
                  onToggleSave = onToggleSave
              )
          } else {
              val comments = uiState.comments
              // Saved state comes from whether the post id is in the UI state's savedPostIds, not
              // from the post object.
              val isSaved = post.id in uiState.savedPostIds
              val onOpenFullRecipe = remember(vm, post) { DetailAction(vm, post, 1) }
              val onToggleSave = remember(vm, post) { DetailAction(vm, post, 4) }
              val onShare = remember(vm, post) { DetailAction(vm, post, 5) }
              val onLike = remember(vm) { ViewModelAction(vm, 21) }
              val onReply = remember(vm, post) { DetailAction(vm, post, 2) }
              val onBack = remember(vm) { ViewModelAction(vm, 22) }
              // The bound function reference is remembered so the same instance is passed down
              // while vm is unchanged.
              val onClosePostDetail = remember(vm) { vm::closePostDetail }
              val isPosting = uiState.isSubmittingComment
              // This is found by matching text in the current notice. It is true only when
              // noticeMessage is non-null and contains that phrase; a null notice gives false.
              val commentSubmitted = uiState.noticeMessage?.contains("Comentario enviado") == true
              val commentsError = uiState.commentsError
              val onRetryComments = remember(vm, post) { DetailAction(vm, post, 3) }
              // Commenting is enabled exactly when the UI state holds a user email.
              val canListen = uiState.userEmail != null
              val onCommentSubmit = remember(vm) { ViewModelAction(vm, 23) }
              val onCalculate = remember(vm, post) { DetailAction(vm, post, 6) }

                RecipeDetailContent(
                    post = post,
                    comments = comments,
                    isSaved = isSaved,
                    onOpenFullRecipe = onOpenFullRecipe,
                    onToggleSave = onToggleSave,
                    onShare = onShare,
                    onLike = onLike,
                    onReply = onReply,
                    onBack = onBack,
                    onClosePostDetail = onClosePostDetail,
                    isPostingComment = isPosting,
                    commentSubmitted = commentSubmitted,
                    commentsError = commentsError,
                    onRetryComments = onRetryComments,
                    canPostComment = canListen,
                    onCommentSubmit = onCommentSubmit,
                    onCalculate = onCalculate
                )

          }
      }
      else -> {
        // Here the constructor slots hold other types: detail holds the page list, viewModel the
        // outer padding and state the color scheme. An index outside the list throws
        // IndexOutOfBoundsException.
        val index = p2 as Int
        val item = (`detail` as List<OnboardingPageData>)[index]
        val colors = `state` as IxleliaColorScheme

        // The captured padding comes before verticalScroll, so it stays fixed outside the
        // scrolling area. The 20dp horizontal and 8dp vertical padding comes after it and scrolls
        // with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(`viewModel` as PaddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Surface(
              modifier = Modifier.fillMaxWidth(),
              shape = RoundedCornerShape(24.dp),
              color = colors.surface,
              shadowElevation = 2.dp,
              border = BorderStroke(1.dp, colors.borderSubtle),
          ) { OnboardingPageHeader(item, colors) }

          Column(
              modifier = Modifier.fillMaxWidth(),
              verticalArrangement = Arrangement.spacedBy(10.dp),
          ) {
            // Each feature is destructured into title and body, so its type must supply component1
            // and component2. An empty features list leaves this inner column empty.
            for ((title, body) in item.features) {
              Surface(
                  modifier = Modifier.fillMaxWidth(),
                  shape = RoundedCornerShape(18.dp),
                  color = colors.surface,
                  border = BorderStroke(1.dp, colors.borderSubtle),
              ) { StepHeaderContent(colors, title, body) }
            }
          }
        }
      }
    }
  }
}
