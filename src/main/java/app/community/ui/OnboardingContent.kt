/*
 * Picks the app's top-level screen from three inputs. AppSurface fills the window with the theme
 * background and hands everything to OnboardingContent. That shows a spinner until
 * uiState.preferencesReady, then the onboarding screen while authState is false, and after that
 * either AuthScreen when isShowingAuthScreen is set or ProductEditorPlaceholder. Callbacks go to
 * activity.viewModel, except back, which reruns activity.handleSsoIntent.
 */
package app.community.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ixlelia.auth.AuthScreen
import app.ixlelia.screens.OnboardingScreen
import app.ixlelia.screens.ProductEditorPlaceholder
import app.ixlelia.theme.LocalIxleliaColors
import com.teltevex.ixlelia.MainActivity
import app.ixlelia.viewmodel.IxleliaUiState

@Composable
fun AppSurface(
    activity: MainActivity,
    onboardingState: State<IxleliaUiState>,
    authState: State<Boolean>,
    loadingState: MutableState<Boolean>
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = LocalIxleliaColors.current.background
    ) {
        OnboardingContent(activity, onboardingState, authState, loadingState)
    }
}

@Composable
fun OnboardingContent(
    activity: MainActivity,
    onboardingState: State<IxleliaUiState>,
    authState: State<Boolean>,
    loadingState: MutableState<Boolean>
) {
    val uiState by onboardingState
    // Checked first, so neither onboarding nor auth is shown until preferences are ready, whatever
    // authState holds.
    if (!uiState.preferencesReady) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (!authState.value) {
        val viewModel = activity.viewModel
        // Keyed on viewModel, so one lambda instance survives recompositions; the callbacks below
        // follow the same pattern, keyed on viewModel or activity.
        val onFinish = remember(viewModel) { { viewModel.finishOnboarding() } }
        OnboardingScreen(onFinish)
    } else {
        if (uiState.isShowingAuthScreen) {
            val viewModel = activity.viewModel
            val signInCallback = remember(viewModel) {
                { accounts: String, list: String ->
                    viewModel.signIn(accounts, list)
                }
            }
            val signUpCallback = remember(viewModel) {
                { accounts: String, list: String ->
                    viewModel.signUp(accounts, list)
                }
            }
            val resetCallback = remember(viewModel) { { accounts: String -> viewModel.resetPassword(accounts) } }
            // activity.intent is read inside the lambda, so back uses the intent current at click
            // time, not at composition.
            val backCallback = remember(activity) { { activity.handleSsoIntent(activity.intent) } }
            AuthScreen(
                signInCallback,
                signUpCallback,
                resetCallback,
                backCallback,
                uiState.authLoading,
                uiState.authError,
                uiState.authInfo
            )
        } else {
            // editState reads the same onboardingState as uiState, so both hold the same value.
            val editState by onboardingState
            // Reading loadingState.value here makes this branch recompose when the loading flag
            // changes.
            ProductEditorPlaceholder(editState, loadingState.value, activity.viewModel)
        }
    }
}
