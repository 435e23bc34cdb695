/*
 * Builds the app's root composition. It takes the view-model from the hosting activity, watches
 * its UI state and a stored boolean flag, and picks the light or dark Ixlelia scheme from the
 * state's darkMode. That scheme is provided through LocalIxleliaColors and is also mapped to a
 * Material scheme, so both theme routes see the same colours. Until the store has emitted once, a
 * centred spinner is shown. After that, AppSurface gets the state holders, and the account status
 * dialog is composed after either branch.
 */
package com.teltevex.ixlelia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.community.ui.AppSurface
import app.data.local.storeFor
import app.ixlelia.ui.PostDetailLambdas
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaColorScheme
import app.prefs.AppDispatchers
import kotlinx.coroutines.flow.map

/**
 * The app's root: reads the view-model's state and the stored onboarding flag, provides the light
 * or dark colour scheme and hands everything to [AppSurface]; the account status dialog shows over it.
 */
@Composable
fun AppRoot() {
    // The cast throws if this is composed under any context other than MainActivity.
    val activity = LocalContext.current as MainActivity
    val viewModel = activity.viewModel
    val uiState = viewModel.uiState.collectAsState()
    // The mapped flow is remembered per activity, so recomposition reuses it. A missing key reads
    // as false, and the initial null marks a store not read yet.
    val storedFlag = remember(activity) {
        storeFor(activity).data.map { it[AppDispatchers.flagKey] == true }
    }.collectAsState(initial = null)
    // Folds the three-state flag into a plain Boolean for AppSurface, so null, still loading,
    // counts as not done.
    val onboardingDone: State<Boolean> = remember { derivedStateOf { storedFlag.value == true } }
    // This function creates the loading holder and only hands it on to AppSurface.
    val loading = remember { mutableStateOf(false) }

    val colors = if (uiState.value.darkMode) IxleliaColorScheme.Dark else IxleliaColorScheme.Light
    CompositionLocalProvider(LocalIxleliaColors provides colors) {
        MaterialTheme(colorScheme = materialColors(colors)) {
            // The value is null only before the store's first emission, so the spinner covers just
            // that first read.
            if (storedFlag.value == null) {
                Surface(Modifier.fillMaxSize(), color = colors.background) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = colors.primary)
                    }
                }
            } else {
                AppSurface(activity, uiState, onboardingDone, loading)
            }
            // The account status dialog that the suite's link opens, over any screen.
            PostDetailLambdas(1, activity)(currentComposer, 0)
        }
    }
}

/**
 * Copies the same fifteen roles into the dark or light Material scheme, with textPrimary feeding
 * both onBackground and onSurface. Roles not listed keep that scheme's Material defaults.
 */
private fun materialColors(colors: IxleliaColorScheme): ColorScheme =
    if (colors.isDark) {
        darkColorScheme(
            primary = colors.primary,
            onPrimary = colors.onPrimary,
            primaryContainer = colors.primaryContainer,
            secondary = colors.secondary,
            secondaryContainer = colors.secondaryContainer,
            background = colors.background,
            onBackground = colors.textPrimary,
            surface = colors.surface,
            onSurface = colors.textPrimary,
            surfaceVariant = colors.surfaceVariant,
            onSurfaceVariant = colors.textSecondary,
            outline = colors.outline,
            outlineVariant = colors.outlineVariant,
            error = colors.danger,
            errorContainer = colors.dangerContainer,
        )
    } else {
        lightColorScheme(
            primary = colors.primary,
            onPrimary = colors.onPrimary,
            primaryContainer = colors.primaryContainer,
            secondary = colors.secondary,
            secondaryContainer = colors.secondaryContainer,
            background = colors.background,
            onBackground = colors.textPrimary,
            surface = colors.surface,
            onSurface = colors.textPrimary,
            surfaceVariant = colors.surfaceVariant,
            onSurfaceVariant = colors.textSecondary,
            outline = colors.outline,
            outlineVariant = colors.outlineVariant,
            error = colors.danger,
            errorContainer = colors.dangerContainer,
        )
    }
