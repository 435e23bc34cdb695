/*
 * Shows the saved section: a heading, a row of tab chips, a progress bar while saved data or the
 * account is busy, the list for the current tab, and a delete confirmation dialog. SavedScreen
 * takes an explicit Composer and runs SavedContent inside a composable lambda through it.
 * SavedContent keeps one piece of state, the product awaiting deletion. It hands that state to the
 * list content and reads it back to decide whether the dialog shows.
 */
package saved

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.product.ui.LazyRowContent
import app.product.ui.ProductLambda
import app.product.ui.ProductListContent
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/**
 * The saved section (called with an explicit composer): the saved recipes (tab 0) and the costed
 * products (tab 1), with the deletion of a product confirmed first.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SavedScreen(
    savedPosts: List<IxleliaPostSummary>,
    products: List<IxleliaUserProduct>,
    onOpenPost: (IxleliaPostSummary) -> Unit,
    onOpenProduct: (IxleliaUserProduct) -> Unit,
    onDeleteProduct: (String) -> Unit,
    savedTab: Int,
    onSavedTabChange: (Int) -> Unit,
    onAddProduct: () -> Unit,
    onExplore: () -> Unit,
    onToggleSave: (String) -> Unit,
    isGuest: Boolean,
    savedLoading: Boolean,
    accountBusy: Boolean,
    onRefreshAccount: () -> Unit,
    darkMode: Boolean,
    composer: Composer,
    changed: Int,
) {
    // The cast below relies on a composable no-argument lambda also being a (Composer, Int) ->
    // Unit function object, so it can run with the caller's composer and a changed value of 0.
    val content: @Composable () -> Unit = {
        SavedContent(
            savedPosts, products, onOpenPost, onOpenProduct, onDeleteProduct, savedTab, onSavedTabChange, onAddProduct,
            onExplore, onToggleSave, isGuest, savedLoading, accountBusy, onRefreshAccount,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The confirmation dialog is composed after the Column, outside it, so it does not take part in
 * the section's layout.
 */
@Composable
private fun SavedContent(
    savedPosts: List<IxleliaPostSummary>,
    products: List<IxleliaUserProduct>,
    onOpenPost: (IxleliaPostSummary) -> Unit,
    onOpenProduct: (IxleliaUserProduct) -> Unit,
    onDeleteProduct: (String) -> Unit,
    savedTab: Int,
    onSavedTabChange: (Int) -> Unit,
    onAddProduct: () -> Unit,
    onExplore: () -> Unit,
    onToggleSave: (String) -> Unit,
    isGuest: Boolean,
    savedLoading: Boolean,
    accountBusy: Boolean,
    onRefreshAccount: () -> Unit,
) {
    val colors = LocalIxleliaColors.current
    // The product whose deletion waits for confirmation.
    val deleteTarget = remember { mutableStateOf<IxleliaUserProduct?>(null) }
    // Keyed on Unit, so the account refresh runs once when this content enters composition. It is
    // not repeated on recomposition, only after the content leaves and re-enters the composition.
    LaunchedEffect(Unit) { onRefreshAccount() }
    Column(Modifier.fillMaxSize()) {
        Text(
            "Guardados",
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 4.dp),
            color = colors.textPrimary,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The tab callback casts its untyped value to Int, so LazyRowContent must hand back an
            // Int index, 0 for recipes or 1 for products.
            with(LazyRowContent(savedPosts, savedTab, { tab -> onSavedTabChange(tab as Int) }, false, products)) { invoke() }
        }
        // Either flag is enough. With savedLoading false and accountBusy true, the indeterminate
        // bar still shows above the list.
        if (savedLoading || accountBusy) {
            LinearProgressIndicator(Modifier.fillMaxWidth(), color = colors.accent, trackColor = colors.surfaceInset)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The list's items come entirely from ProductListContent, wired exactly as named here:
            // mode is savedTab, showHint follows isGuest, showEmpty follows accountBusy, and the
            // shared deleteTarget goes in as state. The wrapping callbacks cast their argument to
            // String, IxleliaPostSummary or IxleliaUserProduct, so a value of another type throws
            // ClassCastException.
            with(
                ProductListContent(
                    showBanner = false,
                    mode = savedTab,
                    products = savedPosts,
                    hasFilter = false,
                    filtered = products,
                    showHint = isGuest,
                    onAdd = onAddProduct,
                    onRemove = onExplore,
                    onOpen = { onToggleSave(it as String) },
                    onSort = { onOpenPost(it as IxleliaPostSummary) },
                    onClear = onAddProduct,
                    showEmpty = accountBusy,
                    onRetry = { onOpenProduct(it as IxleliaUserProduct) },
                    settings = colors,
                    state = deleteTarget,
                ),
            ) { invoke() }
        }
    }
    // Copying into a local gives a smart cast to non-null and keeps the product available to the
    // dialog's lambdas even after the state is cleared.
    val target = deleteTarget.value
    if (target != null) {
        // Every way out clears deleteTarget: dismissing, Cancelar or Eliminar. Only Eliminar also
        // calls onDeleteProduct, after clearing, with the id captured in target.
        AlertDialog(
            onDismissRequest = { deleteTarget.value = null },
            title = { Text("Eliminar producto") },
            text = { Column { ProductLambda(0, target)(this, currentComposer, 0) } },
            confirmButton = {
                TextButton(onClick = {
                    deleteTarget.value = null
                    onDeleteProduct(target.id)
                }) { Text("Eliminar", color = colors.danger) }
            },
            dismissButton = {
                TextButton(onClick = { deleteTarget.value = null }) { Text("Cancelar", color = colors.textSecondary) }
            },
            containerColor = colors.surface,
        )
    }
}
