/*
 * Routes a one-argument callback by its integer id to a receiver stored as Any?, casting the
 * receiver and the argument to the types that id expects, and returns Unit for every id. Ids 0, 1
 * and 4 pass a string straight to the view model. Ids 2 and 3 submit a recipe draft inside the
 * view model's coroutine scope, and id 3 first checks the UI state and validates the draft. Any id
 * without a branch does nothing.
 */
package app.community.ui

import androidx.lifecycle.viewModelScope
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import x9.l
import app.ixlelia.viewmodel.CalculatorViewModel

/**
 * If the id is paired with a receiver or argument of another type, the first cast in that branch
 * throws ClassCastException.
 */
class CommunityRecipeHandler(
    private val id: Int,
    private val `receiver`: Any?
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    return when (id) {
      0 -> {
                (`receiver` as CalculatorViewModel).search(p1 as String)
        Unit
      }
      1 -> {
                (`receiver` as CalculatorViewModel).toggleFavorite(p1 as String)
        Unit
      }
      2 -> {
        val submission = p1 as CommunityRecipeDraftInput
        val vm = `receiver` as CalculatorViewModel
        // Unlike id 3, this submits without checking isSubmittingRecipe and without validating the
        // draft.
        vm.viewModelScope.launch { vm.submitRecipe(submission) }
                Unit
      }
      3  -> {
        val submission = p1 as CommunityRecipeDraftInput
          val vm = `receiver` as CalculatorViewModel
          // While a submission is running, the draft is dropped silently: no notice is set and
          // nothing is launched.
          val submitting = vm.uiState.value.isSubmittingRecipe
          if (!submitting) {
            // The checks run in order and only the first failure sets noticeMessage. For example,
            // a title of "  ab " trims to length 2 and stops here. The ingredient and step checks
            // fail when the list is empty or every name or body is blank.
            if (submission.title.trim().length < 3) {
              vm.uiState.update { current ->
                  current.copy(noticeMessage = "Ingresá el nombre de la receta antes de enviar.")
              }
            } else if (submission.ingredients.none { !it.name.isBlank() }) {
              vm.uiState.update { current ->
                current.copy(noticeMessage = "Agregá al menos un ingrediente con su nombre.")
              }
            } else if (submission.steps.none { !it.body.isBlank() }) {
              vm.uiState.update { current ->
                  current.copy(noticeMessage = "Completá las instrucciones del paso a paso.")
              }
            } else {
              vm.viewModelScope.launch { vm.submitRecipe(submission) }
            }
          }
        Unit
      }
      4 -> {
                (`receiver` as CalculatorViewModel).setMessage(p1 as String)
        Unit
      }
      7 -> {
                (`receiver` as x9.z0_2).l(p1 as Throwable)
        Unit
      }
      // Kinds 5, 6 and 8 are Compose UI internals (view listeners, focus search, hardware-key text input)
      // written against private members; they are kept in CommunityRecipeHandlerLibraryParts.kt, out of the build.
      else -> Unit

    }
  }
}
