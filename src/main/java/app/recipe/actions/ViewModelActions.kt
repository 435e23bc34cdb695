package app.recipe.actions

import app.recipe.viewmodel.IxleliaViewModel
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import kotlin.jvm.internal.k_2

/** The recipe screens' view-model actions without an argument: 25 closes the recipe wizard. */
class ViewModelAction(private val viewModel: IxleliaViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> viewModel.closeRecipeWizard()
        }
    }
}

/**
 * Bound reference to a view-model function taking one argument; [binding] picks it: 2 saves the
 * recipe draft, 3 submits it, any other shows a notice.
 */
class ViewModelFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val binding: Int,
) : k_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = receiver as IxleliaViewModel
        when (binding) {
            2 -> viewModel.saveRecipeDraft(p1 as CommunityRecipeDraftInput)
            3 -> viewModel.submitCommunityRecipe(p1 as CommunityRecipeDraftInput)
            else -> viewModel.showNotice(p1 as String)
        }
        return Unit
    }
}
