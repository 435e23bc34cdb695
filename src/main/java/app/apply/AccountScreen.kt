/*
 * Shows the account tab. AccountScreen wraps AccountTab in a composable lambda and runs it on the
 * shell's composer, so a caller holding only a Composer reaches the same UI. AccountTab reads the
 * plan and update-check flags from the view-model's state and passes the shell's data and
 * callbacks through to ProfileScreen. In one Box it layers the help-center dialog and a
 * deletion-progress dialog over the profile. A local deletionRequested flag decides whether the
 * progress dialog shows: the delete action sets it, and it is cleared when deletingAccount turns
 * false or when the dialog is dismissed.
 */
package app.apply

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ixlelia.ui2.AppColorsLocal
import app.ixlelia.viewmodel.IxleliaViewModel
import com.teltevex.ixlelia.data.model.IxleliaContributor
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/** The account tab as the main shell calls it, with the shell's composer; see [AccountTab]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountScreen(
    accountUserId: String?,
    darkMode: Boolean,
    savedCount: Int,
    productCount: Int,
    isSignedIn: Boolean,
    onDarkModeChange: (Boolean) -> Unit,
    onCheckUpdates: () -> Unit,
    onOpenSaved: () -> Unit,
    onOpenProducts: () -> Unit,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    profile: IxleliaUserProfile,
    contributor: IxleliaContributor?,
    profileItems: List<IxleliaRecipeSubmission>,
    contributorItems: List<IxleliaContributorMessage>,
    products: List<IxleliaUserProduct>,
    savingProfile: Boolean,
    onSaveProfile: (IxleliaUserProfile) -> Unit,
    onApplyContributor: (String, String, String, String, String) -> Unit,
    onDismissContributor: () -> Unit,
    onPasswordReset: () -> Unit,
    onDeleteAccount: () -> Unit,
    onShowNotice: (String) -> Unit,
    deletingAccount: Boolean,
    onDismissDeletion: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The lambda is called as a plain function of composer and changed mask. It passes 0 as the
    // mask, so Compose is told nothing about the arguments and compares them as usual.
    val content: @Composable () -> Unit = {
        AccountTab(
            accountUserId, darkMode, savedCount, productCount, isSignedIn, onDarkModeChange, onCheckUpdates, onOpenSaved,
            onOpenProducts, onSignIn, onSignOut, profile, contributor, profileItems, contributorItems, products,
            savingProfile, onSaveProfile, onApplyContributor, onDismissContributor, onPasswordReset, onDeleteAccount,
            onShowNotice, deletingAccount, onDismissDeletion,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The account tab: [ProfileScreen] for the signed-in user (or a guest), the help center and the
 * progress of an account deletion; the membership row opens the shell's plans. The active plan,
 * the update check and the recipe wizard come from the view-model; everything else comes from the
 * shell.
 */
@Composable
fun AccountTab(
    accountUserId: String?,
    darkMode: Boolean,
    savedCount: Int,
    productCount: Int,
    isSignedIn: Boolean,
    onDarkModeChange: (Boolean) -> Unit,
    onCheckUpdates: () -> Unit,
    onOpenSaved: () -> Unit,
    onOpenProducts: () -> Unit,
    onSignIn: () -> Unit,
    onSignOut: () -> Unit,
    profile: IxleliaUserProfile,
    contributor: IxleliaContributor?,
    profileItems: List<IxleliaRecipeSubmission>,
    contributorItems: List<IxleliaContributorMessage>,
    products: List<IxleliaUserProduct>,
    savingProfile: Boolean,
    onSaveProfile: (IxleliaUserProfile) -> Unit,
    onApplyContributor: (String, String, String, String, String) -> Unit,
    onDismissContributor: () -> Unit,
    onPasswordReset: () -> Unit,
    onDeleteAccount: () -> Unit,
    onShowNotice: (String) -> Unit,
    deletingAccount: Boolean,
    onDismissDeletion: () -> Unit,
) {
    val colors = AppColorsLocal.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner and creates it on
    // first use, so the plan panel and wizard calls reach the state shared under that owner.
    val viewModel: IxleliaViewModel = viewModel()
    // collectAsState recomposes the tab each time uiState emits, which keeps the plan and
    // update-check flags passed to ProfileScreen current.
    val state by viewModel.uiState.collectAsState()
    // remember keeps the flag across recompositions, but it starts again at false if the tab
    // leaves composition and comes back.
    var deletionRequested by remember { mutableStateOf(false) }
    // The Box stacks its children, so the dialogs declared after ProfileScreen draw over it.
    Box(modifier = Modifier.fillMaxSize()) {
        // ProfileScreen's isLoading carries the active plan, and its notification pair is the
        // update check (see profileScreenItems).
        ProfileScreen(
            email = if (isSignedIn) accountUserId else null,
            isLoading = state.hasActivePlan,
            savedCount = savedCount,
            productsCount = productCount,
            isDarkMode = darkMode,
            onToggleDarkMode = onDarkModeChange,
            onNavigateToPlans = { viewModel.setUnitCostPanelOpen(true) },
            onNavigateToSaved = onOpenSaved,
            onNavigateToProducts = onOpenProducts,
            onOpenAuthScreen = onSignIn,
            onSignOut = onSignOut,
            profile = profile,
            contributor = contributor,
            myRecipes = profileItems,
            messages = contributorItems,
            learnerCourses = products,
            isSavingProfile = savingProfile,
            onSaveProfile = onSaveProfile,
            onSubmitApplication = onApplyContributor,
            onNavigateToMessages = onDismissContributor,
            onOpenTerms = onPasswordReset,
            onDeleteAccount = {
                deletionRequested = true
                onDeleteAccount()
            },
            onEmailAction = onShowNotice,
            notificationsEnabled = state.isCheckingUpdate,
            onToggleNotifications = onCheckUpdates,
            onNewRecipe = viewModel::openRecipeWizard,
        )
        // The help center opens from a shared HelpCenter flag rather than from local state, and
        // closing the dialog writes false back to that same flag.
        if (HelpCenter.isOpen) {
            HelpCenterDialog(colors) { HelpCenter.isOpen = false }
        }
        // The deletion runs with the state's refreshing flag, so the progress shows only for a
        // deletion asked for here, until that flag goes down.
        LaunchedEffect(deletingAccount) {
            // This runs again whenever deletingAccount changes. For example, pressing delete sets
            // the flag and the shell raises deletingAccount, so the dialog shows. When
            // deletingAccount drops, the flag is cleared, and a later deletion started elsewhere
            // won't show this dialog.
            if (!deletingAccount) deletionRequested = false
        }
        // Both conditions must hold. A deletion running without a local request shows nothing, and
        // a request the shell never acted on shows nothing either.
        if (deletionRequested && deletingAccount) {
            DeletingAccountDialog(colors) {
                // Dismissing clears the local request first and then tells the shell, so the
                // dialog goes away even if deletingAccount stays true.
                deletionRequested = false
                onDismissDeletion()
            }
        }
    }
}
