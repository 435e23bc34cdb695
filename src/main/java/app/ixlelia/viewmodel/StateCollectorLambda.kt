/*
 * Runs one of several coroutine bodies for IxleliaViewModel, picked by caseIndex. Cases 1 to 3
 * collect flows into PostDetailEmitter or ProductCollector and stay suspended while those flows
 * run, whereas case 0 returns after a single state update. Any index other than 0 to 4 signs out
 * and, on failure, writes an error message into uiState using the same compareAndSet retry pattern
 * as the rest of the view model.
 */
package app.ixlelia.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import prefs.applyChanges
import storage.DispatcherContext

// One coroutine body of the view model, chosen by caseIndex.
class StateCollectorLambda(
    private val caseIndex: Int,
    private val viewModel: IxleliaViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Waits for the first preferences emission, then marks them ready once. Later
                // emissions are not observed.
                viewModel.dataSource.profileSource.first()
                val currentState = viewModel.uiState
                while (true) {
                    val snapshot = currentState.value
                    val updatedState = snapshot.copy(
                        preferencesReady = true
                    )
                    // Returning on success ends the coroutine; a failed compareAndSet retries with
                    // the fresh state.
                    if (currentState.compareAndSet(snapshot, updatedState)) {
                        return
                    }
                }
            }
            1 -> {
                // Every AuthState from sessionWatcher passes through PostDetailEmitter.emit into
                // handleEvent, in emission order.
                viewModel.sessionStore.sessionWatcher.collect(
                    PostDetailEmitter(viewModel)
                )
            }
            2 -> {
                // Recent posts go to ProductCollector with index 0, while productFlow below uses
                // index 1.
                viewModel.dataSource.recentPostsSource.collect(
                    ProductCollector(viewModel, 0)
                )
            }
            3 -> {
                viewModel.dataSource.productFlow.collect(
                    ProductCollector(viewModel, 1)
                )
            }
            4 -> {
                applyChanges(
                    DispatcherContext.of(viewModel.dataSource.mainHolder),
                    aa.w0_2(2, null, 4)
                )
            }
            else -> {
                // signOut returns a Result; on success the state is left as it is here.
                val result = viewModel.sessionStore.signOut()
                if (result.isFailure) {
                    val currentState = viewModel.uiState
                    while (true) {
                        val snapshot = currentState.value
                        // Only errorMessage changes; the loop retries until the write lands on the
                        // current snapshot.
                        val updatedState = snapshot.copy(
                            errorMessage = "No pudimos cerrar la sesión. Intentá de nuevo."
                        )
                        if (currentState.compareAndSet(snapshot, updatedState)) {
                            break
                        }
                    }
                }
            }
        }
    }
}
