/*
 * Shows the sign-in form as an overlay for callers that pass a Composer by hand. SignInScreen
 * wraps SignInContent in a composable lambda and calls it with that composer. SignInContent picks
 * the palette, follows the view model's state and closes through onSignedIn.
 */
package auth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ixlelia.auth.AuthForm
import app.ixlelia.auth.AuthFrame
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaColorScheme
import viewmodel.IxleliaViewModel

/**
 * The sign-in form as an overlay of the home shell, called with an explicit composer. It closes
 * through [onSignedIn] once a user is signed in, or when the user goes on as guest.
 */
@Suppress("UNUSED_PARAMETER")
fun SignInScreen(darkMode: Boolean, onSignedIn: () -> Unit, onOpenLink: (Any?) -> Unit, composer: Composer, changed: Int) {
    // The lambda's runtime form takes the composer and changed flags, so it can run in the
    // caller's composition.
    val content: @Composable () -> Unit = { SignInContent(darkMode, onSignedIn) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun SignInContent(darkMode: Boolean, onSignedIn: () -> Unit) {
    val colors = if (darkMode) IxleliaColorScheme.Dark else IxleliaColorScheme.Light
    // viewModel() returns the instance scoped to the nearest store owner.
    val viewModel: IxleliaViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    // Keyed on the email, so the effect reruns on each change and fires even if an email is
    // already set at first composition.
    LaunchedEffect(state.userEmail) {
        if (state.userEmail != null) onSignedIn()
    }
    // Back closes the overlay the same way signing in does.
    BackHandler(onBack = onSignedIn)
    // Children that read LocalIxleliaColors get the same palette that AuthFrame and AuthForm
    // receive.
    CompositionLocalProvider(LocalIxleliaColors provides colors) {
        AuthFrame(colors) {
            AuthForm(
                colors,
                viewModel::signIn,
                viewModel::signUp,
                viewModel::resetPassword,
                onSignedIn,
                state.authLoading,
                state.authError,
                state.authInfo,
            )
        }
    }
}
