/*
 * Bundles several unrelated suspend blocks behind one function type: invoke branches on kind and
 * reads its inputs by casting receiver, first, second and third, so each kind needs those fields
 * set to the types its branch expects. Kinds 3 and 2 work together to feed a shared flow from an
 * upstream flow, with kind 3 building a fresh kind 2 instance for each sharing command. Other
 * kinds update the calculator view model around a recipe submission, copy an input stream in a
 * loop, run an animation, show a snackbar, or call a database procedure. Every branch returns Unit
 * except the fallback, which returns a Result.
 */
package app

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import app.data.remote.RecipeRepository
import app.ixlelia.viewmodel.CalculatorViewModel
import app.update.ui.ToastStyle
import app.ixlelia.ui2.ToastVisuals
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import io.github.jan.supabase.postgrest.rpc
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.ktor.utils.io.M
import io.ktor.utils.io.f
import io.ktor.utils.io.i
import k6.C
import k6.q

// Several suspend blocks sharing one class; `kind` selects the block, the other fields are its captures.
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    private val kind: Int,
    private val receiver: Any? = null,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        // Kinds 2, 3, 6, 8, 9 and 12 have their own branches, and any other value falls through to
        // the comment procedure call.
        when (kind) {
            2 -> {
                // Reacts to a sharing command for a shared flow.
                val shared = second as MutableSharedFlow<Any?>
                // This runs inside collectLatest from kind 3, so a newer command cancels the work
                // of this one, which is how STOP ends a running START collection.
                when (arg as SharingCommand) {
                    SharingCommand.START -> (first as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (third === aa.n0_2.a) shared.resetReplayCache() else shared.tryEmit(third)
                }
            }
            3 -> {
                // Starts collecting the upstream into the shared flow according to the sharing strategy.
                val started = first as SharingStarted
                val upstream = second as Flow<Any?>
                val shared = third as MutableSharedFlow<Any?>
                when {
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command ->
                            SuspendTask(2, first = upstream, second = shared, third = receiver)(command)
                        }
                }
            }
            6 -> {
                // Submits a community recipe draft and refreshes the recipe lists.
                val viewModel = second as CalculatorViewModel
                viewModel._uiState.update {
                    it.copy(communityMessage = null, isSubmittingRecipe = true, communityError = null)
                }
                // Both lists are fetched whether or not the submission succeeded, and a failed
                // fetch keeps the list already in the state.
                val result = viewModel.repository.submitCommunityRecipe(third as CommunityRecipeDraftInput)
                val submissions = viewModel.repository.fetchMySubmissions()
                    .getOrDefault(viewModel._uiState.value.userPosts)
                val recipes = viewModel.repository.fetchCommunityRecipes()
                    .getOrDefault(viewModel._uiState.value.communityRecipes)
                viewModel._uiState.update { current ->
                    val failed = result.isFailure
                    current.copy(
                        communityMessage = if (!failed) {
                            "Receta enviada a revisi\u00f3n. Podr\u00e1s seguir el estado desde tu panel."
                        } else {
                            null
                        },
                        userPosts = submissions,
                        communityRecipes = recipes,
                        recipeDraft = if (!failed) null else current.recipeDraft,
                        isShowingRecipeWizard = if (!failed) false else current.isShowingRecipeWizard,
                        isSubmittingRecipe = false,
                        communityError = if (failed) {
                            "No pudimos enviar la receta. Revis\u00e1 tus datos e intent\u00e1 de nuevo."
                        } else {
                            null
                        },
                    )
                }
            }
            8 -> {
                // Copies the input stream into the channel using a pooled buffer.
                val scope = arg as io.ktor.utils.io.u_2
                val pool = second as k6.f_2
                val stream = third as InputStream
                val buffer = pool.q() as ByteArray
                try {
                    while (true) {
                        val read = stream.read(buffer, 0, buffer.size)
                        // A negative count means end of stream, and a read of zero bytes is
                        // skipped without writing.
                        if (read < 0) break
                        if (read != 0) scope.f.M(buffer, read)
                    }
                } catch (cause: Throwable) {
                    scope.f.i(cause)
                } finally {
                    // This runs on both the normal and failing paths, so the buffer goes back to
                    // the pool and the stream is closed once per call.
                    pool.C(buffer)
                    stream.close()
                }
            }
            9 -> {
                // Animates towards the new target and notifies the listener when done.
                val animatable = first as Animatable<Any?, *>
                // If the animation already targets this value, it is not restarted.
                if (receiver == animatable.targetValue) return Unit
                animatable.animateTo(receiver, (second as State<AnimationSpec<Any?>>).value)
                (third as State<((Any?) -> Unit)?>).value?.invoke(animatable.value)
            }
            12 -> {
                val message = receiver as String?
                if (message != null) {
                    (first as SnackbarHostState).showSnackbar(ToastVisuals(message, second as ToastStyle))
                    (third as CalculatorViewModel).clearMessages()
                }
            }
            else -> {
                val repository = first as RecipeRepository
                val postId = second as String
                val content = third as String
                // Unlike the other branches, any failure is caught and returned as a Result rather
                // than thrown.
                return runCatching<Unit> {
                    val params = buildJsonObject {
                        put("p_post_id", postId)
                        // The content is trimmed before sending, while the post id is sent
                        // unchanged.
                        put("p_content", content.trim())
                    }
                    repository.postgrest.rpc("add_ixlelia_comment", params)
                }
            }
        }
        // Branches 2 to 12 end here, and the Unit result is the same for all of them.
        return Unit
    }
}
