/*
 * Reacts to each authentication state from a collected flow by rewriting the view model's shared
 * uiState inside compareAndSet retry loops. When Authenticated carries a userId different from
 * lastQuery, it bumps viewModel.page, records the id and clears per-user lists; the same id only
 * updates the email. After the state write it launches two StateUpdateTask coroutines with the
 * current page, then calls fetchExtra and fetchPage, and may reopen a carried-over post detail.
 * SignedIn bumps the page, clears lastQuery and reloads first values from several data sources
 * into the state; SignedOut changes nothing.
 */
package app.ixlelia.viewmodel

import androidx.lifecycle.viewModelScope
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.auth.AuthState
import app.auth.Authenticated
import session.SignedIn
import session.SignedOut

class PostDetailEmitter(
    private val viewModel: IxleliaViewModel
) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: AuthState): Unit {
        val currentState = viewModel.uiState
        when (event) {
            is Authenticated -> {
                // The open detail is carried over only when no previous user id was recorded;
                // switching from one recorded user to another drops it.
                val detail = if (viewModel.lastQuery == null) currentState.value.selectedPostDetail else null
                val lastQuery = viewModel.lastQuery
                val email = event.email
                val userId = event.userId
                // Example: lastQuery "u1" and event userId "u2" give isSame false, so the page is
                // bumped and the user-specific state is reset.
                val isSame = lastQuery == userId
                if (!isSame) {
                    // The page is bumped before the launches below read it, so both tasks receive
                    // the new value.
                    viewModel.page++
                    viewModel.lastQuery = userId
                }
                // Each pass rebuilds updatedState from the latest snapshot, so a write by another
                // coroutine between read and compareAndSet causes a retry instead of being
                // overwritten.
                while (true) {
                    val snapshot = currentState.value
                    val updatedState = if (isSame) {
                        snapshot.copy(isAuthInProgress = false, userEmail = email)
                    } else {
                        snapshot.copy(
                            savedPosts = emptyList(),
                            selectedPost = null,
                            isLoadingSavedPosts = false,
                            isRefreshing = false,
                            savedPostIds = emptySet(),
                            likedPostIds = emptySet(),
                            recentPosts = emptyList(),
                            selectedPostDetail = detail,
                            comments = emptyList(),
                            isShowingCalculatorScreen = false,
                            isAuthInProgress = false,
                            isShowingProfileEditor = false,
                            userEmail = email,
                            isSigningOut = false
                        )
                    }
                    if (currentState.compareAndSet(snapshot, updatedState)) {
                        break
                    }
                }
                // The two tasks differ only in their last argument, 0 and 1; both get
                // viewModel.page as it stands at launch.
                viewModel.viewModelScope.launch(
                    block = StateUpdateTask(viewModel, viewModel.page, null, 0)
                )
                viewModel.viewModelScope.launch(
                    block = StateUpdateTask(viewModel, viewModel.page, null, 1)
                )
                viewModel.fetchExtra()
                viewModel.fetchPage()
                // Reopening happens only on a user change whose detail was carried over, which
                // requires lastQuery to have been null before this event.
                if (!isSame && detail != null) {
                    viewModel.openSummary(IxleliaPostSummary(detail.id, detail.title, detail.slug))
                }
            }
            SignedIn -> {
                // Clearing lastQuery means the next Authenticated event compares its userId
                // against null.
                viewModel.page++
                val query = viewModel.lastQuery
                viewModel.lastQuery = null
                // Each first() suspends until its source emits, so the state loop starts only
                // after all three values are in hand.
                val result = viewModel.dataSource.recentPostsSource.first()
                val profile = viewModel.dataSource.profileHolder.first()
                val entries = viewModel.dataSource.contributorSource.first()
                while (true) {
                    val snapshot = currentState.value
                    // The fetch sits inside the retry loop, so every failed compareAndSet repeats
                    // it; a failed Result becomes an empty list.
                    val topRecipes = viewModel.postRepository.fetchUserProducts()
                    val safeRecipes = topRecipes.getOrDefault(emptyList())
                    // A recorded previous user id clears the detail, calculator, comments and
                    // wizard; with none, they are kept from the snapshot.
                    val detail = if (query != null) null else snapshot.selectedPostDetail
                    val showCalc = if (query != null) false else snapshot.isShowingCalculatorScreen
                    val updatedState = snapshot.copy(
                        savedPosts = emptyList(),
                        isLoadingSavedPosts = false,
                        isRefreshing = false,
                        savedPostIds = emptySet(),
                        likedPostIds = emptySet(),
                        isShowingCalculatorScreen = showCalc,
                        selectedPostDetail = detail,
                        comments = if (query != null) emptyList() else snapshot.comments,
                        isShowingRecipeWizard = if (query != null) false else snapshot.isShowingRecipeWizard,
                        isShowingProfileEditor = false,
                        userEmail = null,
                        userProfile = profile,
                        contributorMessages = entries,
                        userProducts = safeRecipes,
                        recentPosts = result,
                        isSigningOut = false
                    )
                    if (currentState.compareAndSet(snapshot, updatedState)) {
                        break
                    }
                }
            }
            SignedOut -> Unit
        }
    }
}
