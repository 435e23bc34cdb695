/*
 * Runs one of three suspend actions chosen by mode. Its inputs arrive untyped and are cast inside
 * the chosen branch, so a caller must pass the types that branch expects or the cast throws. Mode
 * 0 signs up or signs in through the view model's auth service and mirrors the outcome into
 * uiState. Mode 1 animates a progress value to an end picked by isSignUp. Any other mode finishes
 * a pending press interaction.
 */
package app.ixlelia.viewmodel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class AuthActionHandler(
    private val viewModel: IxleliaViewModel? = null,
    private val isSignUp: Boolean = false,
    private val target: Any? = null,
    private val source: Any? = null,
    private val callback: Any? = null,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val targetEmail = target as String
                val targetPassword = source as String
                // Only mode 0 needs the view model; a null one makes this line throw.
                val vm = viewModel!!
                val service = vm.authService
                // Loading is raised and old messages cleared before the network call, so neither
                // the previous error nor the previous notice stays visible while waiting.
                vm.uiState.update {
                    it.copy(
                        isLoading = true,
                        noticeMessage = null,
                        errorMessage = null
                    )
                }
                // Only the email is trimmed; the password is sent exactly as typed, and isSignUp
                // picks both the call and the wording of the failure message.
                val outcome = if (isSignUp) service.signUp(targetEmail.trim(), targetPassword) else service.signIn(targetEmail.trim(), targetPassword)
                vm.uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = if (outcome.isFailure) {
                            "No pudimos ${if (isSignUp) "crear la cuenta" else "ingresar"}. Revisá tus datos y la conexión."
                        } else {
                            null
                        },
                        noticeMessage = if (outcome.isSuccess && isSignUp) {
                            "Revisá tu correo para confirmar tu cuenta antes de ingresar."
                        } else {
                            null
                        }
                    )
                }
            }
            1 -> {
                val progress = target as Animatable<Float, AnimationVector1D>
                val spec = source as AnimationSpec<Float>
                val onFinished = callback as () -> Unit
                val toValue = if (isSignUp) 1f else 0f
                // animateTo suspends until the target is reached, so onFinished runs only after
                // the animation ends; if the animation is cancelled it throws and onFinished is
                // skipped.
                progress.animateTo(toValue, spec)
                onFinished()
            }
            else -> {
                // Ends a pending press: released on success, cancelled otherwise.
                val request = target as MutableState<PressInteraction.Press?>
                val value = request.value
                if (value != null) {
                    val continuation = callback as MutableInteractionSource?
                    continuation?.emit(if (isSignUp) PressInteraction.Release(value) else PressInteraction.Cancel(value))
                    // Clearing the stored press means a repeated call finds null and emits
                    // nothing; the press is cleared even when no interaction source was passed.
                    request.value = null
                }
            }
        }
    }
}
