package app.ixlelia.auth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ixlelia.theme.LocalIxleliaColors
import viewmodel.IxleliaViewModel

/**
 * The sign-in / sign-up gate shown over the app while the view-model asks for it. Continuing as
 * guest (or going back) runs [back] and closes the screen.
 */
@Composable
fun AuthScreen(
    signIn: (String, String) -> Unit,
    signUp: (String, String) -> Unit,
    resetPassword: (String) -> Unit,
    back: () -> Unit,
    authLoading: Boolean,
    authError: String?,
    authInfo: String?,
) {
    val colors = LocalIxleliaColors.current
    val viewModel: IxleliaViewModel = viewModel()
    val close = remember(viewModel, back) {
        {
            back()
            viewModel.showAuthScreen(false)
        }
    }
    BackHandler(onBack = close)
    AuthFrame(colors) {
        AuthForm(colors, signIn, signUp, resetPassword, close, authLoading, authError, authInfo)
    }
}
