package app.ixlelia.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.SuspendTask
import app.apply.HomeContentLambda
import app.apply.NO_PURCHASE_NOTICE
import app.apply.SwitchableContent
import app.community.ui.BottomBarSlot
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.BranchLambda
import app.ixlelia.ui2.ChangeSemanticsFunction
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes
import app.ixlelia.ui2.ToastContent
import app.ixlelia.ui2.ToastKind
import app.ixlelia.ui2.ToastVisuals
import app.ixlelia.viewmodel.IxleliaUiState
import app.ixlelia.viewmodel.IxleliaViewModel
import app.recipe.ui.RecipeWizard

/**
 * The main shell shown after onboarding and sign-in (or the guest path), through
 * [SwitchableContent]: the main screen ([MainScreen]); over it the plans while
 * isShowingPlans holds, which closing clears; and over both the update a check found.
 */
@Composable
fun ProductEditorPlaceholder(state: IxleliaUiState, loading: Boolean, viewModel: IxleliaViewModel) {
    SwitchableContent(state, loading, viewModel, 0)(currentComposer, 0)
    if (state.isShowingPlans) {
        // Nothing can be bought in the app: the Pro button closes the plans and says so.
        val onSubscribe = { _: Any? -> viewModel.setUnitCostPanelOpen(false); viewModel.showNotice(NO_PURCHASE_NOTICE) }
        SwitchableContent(state.hasActivePlan, { viewModel.setUnitCostPanelOpen(false) }, onSubscribe, 0)(currentComposer, 0)
    }
    val uriHandler = LocalUriHandler.current
    state.availableUpdate?.let { update ->
        val onUpdate = { if (update.downloadUrl.isNotBlank()) uriHandler.openUri(update.downloadUrl) }
        BranchLambda(update, onUpdate, viewModel::dismissUpdate, 0, 4)(currentComposer, 0)
    }
}

/**
 * The main screen: the section the state selects (HomeContentLambda), the bottom bar and the
 * snackbar with the state's messages. While [loading] is set it leaves out its own top progress bar.
 */
@Composable
fun MainScreen(state: IxleliaUiState, loading: Boolean, viewModel: IxleliaViewModel) {
    val colors = LocalIxleliaColors.current
    val snackbarHostState = remember { SnackbarHostState() }
    val uriHandler = LocalUriHandler.current
    val toast = pendingToast(state)
    LaunchedEffect(toast) {
        if (toast != null) SuspendTask(12, toast.first, snackbarHostState, toast.second, viewModel)(null)
    }
    BackHandler(enabled = state.selectedPostDetail != null) { viewModel.closePostDetail() }
    BackHandler(enabled = state.selectedPostDetail == null && state.isShowingCalculatorScreen) { viewModel.setRefreshing(false) }
    val content = HomeContentLambda(state, viewModel, uriHandler, state.userId != null, loading)
    Scaffold(
        containerColor = colors.background,
        bottomBar = {
            BottomBarSlot(state.selectedPostDetail == null && !state.isShowingCalculatorScreen && !state.isShowingRecipeWizard, state, viewModel)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data -> ToastCard(data, colors) }
        },
    ) { padding ->
        content(padding, currentComposer, 0)
        // The wizard covers the screen under the snackbar, so its notices show over it.
        if (state.isShowingRecipeWizard) RecipeWizard(state, viewModel)
    }
}

/**
 * The first message the state holds, with the kind of toast that shows it; [IxleliaUiState.message]
 * carries refusals and confirmations alike, so it shows as a neutral notice. [IxleliaUiState.infoMessage]
 * (which the wizard's autosave sets every time typing pauses) comes last: a message set while it shows
 * replaces it, instead of waiting behind it and being cleared with it.
 */
private fun pendingToast(state: IxleliaUiState): Pair<String, ToastKind>? =
    state.errorMessage?.let { it to ToastKind.Error }
        ?: state.contactError?.let { it to ToastKind.Error }
        ?: state.communityError?.let { it to ToastKind.Error }
        ?: state.message?.let { it to ToastKind.Info }
        ?: state.noticeMessage?.let { it to ToastKind.Info }
        ?: state.communityMessage?.let { it to ToastKind.Success }
        ?: state.infoMessage?.let { it to ToastKind.Success }

@Composable
private fun ToastCard(data: SnackbarData, colors: IxleliaColorScheme) {
    val kind = (data.visuals as? ToastVisuals)?.kind ?: ToastKind.Info
    val isError = kind == ToastKind.Error
    val (badge, tint, title) = when (kind) {
        ToastKind.Error -> Triple(colors.dangerSoft, colors.danger, "Atención")
        ToastKind.Success -> Triple(colors.successSoft, colors.success, "Listo")
        ToastKind.Info -> Triple(colors.infoSoft, colors.info, "Aviso")
    }
    Surface(
        // Screen readers announce the toast; an error interrupts what they are reading.
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .semantics { ChangeSemanticsFunction(0, isError)(this) },
        shape = IxleliaShapes.card,
        color = colors.surface,
        border = BorderStroke(1.dp, colors.border),
        shadowElevation = 6.dp,
    ) {
        ToastContent(badge, data, isError, tint, title, colors)
    }
}
