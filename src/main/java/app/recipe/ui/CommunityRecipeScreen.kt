package app.recipe.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.viewmodel.IxleliaUiState
import app.recipe.viewmodel.IxleliaViewModel
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput

/** The community recipe screen's form, under the name the recipe blocks call. */
object CommunityRecipeScreen {
    @JvmStatic
    fun RecipeDraftForm(
        draft: CommunityRecipeDraftInput?,
        categories: List<*>,
        saving: Boolean,
        onClear: Function0<*>,
        onSave: Function1<*, *>,
        onSubmit: Function1<*, *>,
        onNotice: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = app.recipe.ui.RecipeDraftForm(draft, categories, saving, onClear, onSave, onSubmit, onNotice, composer, changed)
}

/**
 * The recipe wizard over the whole screen, while the state shows it: the draft form bound to the
 * view model (RecipeComposeLambda block 10). Back closes it; the draft stays saved.
 */
@Composable
fun RecipeWizard(state: IxleliaUiState, viewModel: IxleliaViewModel) {
    BackHandler { viewModel.closeRecipeWizard() }
    Surface(Modifier.fillMaxSize(), color = LocalIxleliaColors.current.background) {
        @Suppress("UNCHECKED_CAST")
        (RecipeComposeLambda(state, 10, viewModel) as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}
