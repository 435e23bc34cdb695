package app.ixlelia.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import t.c_2
import t.s_2
import t.j
import u.h0_2

@Suppress("UNUSED_PARAMETER")
internal class StateUpdateTask(private val resumeCase: Int, private val captured: Any, private val requestId: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the captured view model, its page, no continuation, then the case. */
    constructor(captured: Any, requestId: Int, completion: Any?, resumeCase: Int) : this(resumeCase, captured, requestId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * resumeCase picks the branch; in the else branch requestId is a target index, not a page
     * token.
     */
    suspend operator fun invoke() {
        when (resumeCase) {
            0 -> {
                val viewModel = captured as CalculatorViewModel
                val repository = viewModel.postRepository
                val hasPlan = withContext(Dispatchers.IO) { repository.hasActivePlan() }
                // If page moved on during the IO call, drop this result so an older request cannot
                // overwrite newer state.
                if (requestId != viewModel.page) return
                viewModel.uiState.update { it.copy(hasActivePlan = hasPlan) }
            }
            1 -> {
                val viewModel = captured as CalculatorViewModel
                val result = viewModel.postRepository.refreshUserProducts()
                // Same stale-page guard as above.
                if (requestId != viewModel.page) return
                viewModel.uiState.update {
                    it.copy(
                        userProducts = result.getOrElse { _ -> it.userProducts },
                        // A failed load is an error of the products list, not a loading state.
                        productsError = result.isFailure
                    )
                }
            }
            else -> {
                // requestId is passed through as the target index here
                val target = captured as h0_2
                val state: c_2 = target.t
                s_2.j(state.a, requestId)
            }
        }
    }
}
