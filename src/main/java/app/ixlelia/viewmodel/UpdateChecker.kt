/*
 * Checks for an app update and records the result in uiState, raising isCheckingUpdate first and
 * lowering it again on each outcome of the check. The installed version code is read once from app
 * settings and compared with the repository's answer. forceCheck makes an available update always
 * shown, and it is the only case that writes a notice.
 */
package app.ixlelia.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class UpdateChecker(
    private val viewModel: IxleliaViewModel,
    private val forceCheck: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update {
            it.copy(
                isCheckingUpdate = true
            )
        }
        // first() takes the current setting and stops collecting, so later changes are not seen.
        val versionCode = viewModel.appSettings.installedVersionCode.first()
        val update = viewModel.postRepository.checkForUpdate()
        val update2 = update.getOrNull()
        if (update.isSuccess) {
            if (update2 != null && update2.isUpdateAvailable) {
                // For example, with installed 12, latest 12, no forced update and no forceCheck,
                // nothing is shown and any earlier availableUpdate stays in state.
                if (forceCheck || update2.isForced || update2.latestVersionCode > versionCode) {
                    viewModel.uiState.update {
                        it.copy(
                            availableUpdate = update2,
                            isCheckingUpdate = false
                        )
                    }
                } else {
                    viewModel.uiState.update {
                        it.copy(isCheckingUpdate = false)
                    }
                }
            } else {
                viewModel.uiState.update {
                    it.copy(
                        availableUpdate = null,
                        isCheckingUpdate = false,
                        noticeMessage = if (forceCheck) {
                            "Tenés la versión más reciente instalada (v1.0.0)."
                        } else {
                            it.noticeMessage
                        }
                    )
                }
            }
        }
        // Success and failure are exclusive, so exactly one of the two blocks runs.
        if (update.isFailure) {
            viewModel.uiState.update {
                it.copy(
                    isCheckingUpdate = false,
                    noticeMessage = if (forceCheck) {
                        "No pudimos conectar con el servidor de versiones. Verificá tu conexión."
                    } else {
                        it.noticeMessage
                    }
                )
            }
        }
    }
}
