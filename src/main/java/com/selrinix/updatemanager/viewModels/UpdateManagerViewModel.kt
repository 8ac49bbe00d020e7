/*
 * Drives an app update popup through a state holder that loads update details once and then turns
 * user actions into calls to update, install, browser download, settings and skip use cases.
 * StartUpdate runs the update and follows its status stream, turning each status into a progress
 * value or a dialog flag in the UI state. Each status handler shows one dialog, and a matching
 * pair of actions hides it again. Skipping a version and resetting after a failure both emit a
 * ClosePopup effect. The updateJob field keeps only the collector from the latest StartUpdate
 * running.
 */
package com.selrinix.updatemanager.viewModels

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.updatemanager.use_case.BrowserDownloadUseCase
import com.selrinix.updatemanager.use_case.CanSkip
import com.selrinix.updatemanager.use_case.ExecuteUpdate
import com.selrinix.updatemanager.use_case.GetUpdateMessage
import com.selrinix.updatemanager.use_case.HasUpdate
import com.selrinix.updatemanager.use_case.InstallerUseCase
import com.selrinix.updatemanager.use_case.IsSdkValid
import com.selrinix.updatemanager.use_case.SkipVersion
import com.selrinix.updatemanager.use_case.UnknownSourcesUseCase
import com.selrinix.updatemanager.use_case.UpdateInfoUseCase
import com.selrinix.updatemanager.views.UpdateManagerAction
import com.selrinix.updatemanager.views.UpdateManagerEffect
import com.selrinix.updatemanager.views.UpdateManagerUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateManagerViewModel constructor(
    internal val executeUpdate: ExecuteUpdate,
    private val canSkip: CanSkip,
    private val getUpdateInfo: UpdateInfoUseCase,
    private val getUpdateMessage: GetUpdateMessage,
    private val startBrowserDownload: BrowserDownloadUseCase,
    private val openUnknownSourcesSettings: UnknownSourcesUseCase,
    private val installUpdate: InstallerUseCase,
    private val skipVersion: SkipVersion,
    private val isSdkValid: IsSdkValid,
    private val hasUpdate: HasUpdate,
) :
    CoreViewModel<UpdateManagerAction, UpdateManagerUiState, UpdateManagerEffect>(
        UpdateManagerUiState()
    ) {
    /**
     * Stays null until the first StartUpdate and afterwards always points to the coroutine from
     * the most recent one.
     */
    private var updateJob: Job? = null

    init {
        // The five reads run one after another and the state is written once at the end, so the UI
        // gets all fields together; if any read throws, none of them are applied.
        viewModelScope.launch {
            val updateInfo = getUpdateInfo()
            val skipVisibility = canSkip.invoke()
            val validSDK = isSdkValid()
            val availableUpdate = hasUpdate()
            val updateMessage = getUpdateMessage.invoke()
            updateState {
                copy(
                    versionCode = updateInfo.versionCode.toString(),
                    versionName = updateInfo.versionName,
                    isSdkValid = validSDK,
                    hasUpdate = availableUpdate,
                    updateMessage = updateMessage,
                    skipButtonVisible = skipVisibility,
                )
            }
        }
    }

    override suspend fun handleEvent(event: UpdateManagerAction) {
        when (event) {
            is UpdateManagerAction.StartUpdate -> {
                updateJob?.cancel()
                updateJob = viewModelScope.launch {
                    // Collection of the status stream begins only after execute() has returned.
                    executeUpdate.execute()
                    // A new StartUpdate cancels the previous collector of executeUpdate.state, so
                    // only one collector reacts to the statuses.
                    executeUpdate.state.collect { result ->
                        when (result) {
                            is ExecuteUpdate.UpdateStatus.IdleStatus -> {
                                // Idle hides the bar and resets progress to 0.
                                hideProgress()
                            }

                            is ExecuteUpdate.UpdateStatus.PreparingStatus -> {
                                // The bar is shown at zero before the first DownloadState arrives.
                                updateState {
                                    copy(
                                        isDownloading = true,
                                        progress = 0f,
                                    )
                                }
                            }

                            is ExecuteUpdate.UpdateStatus.DownloadState -> {
                                // Percent value scaled to a 0..1 fraction
                                val progress = result.downloadState.progress / 100f
                                // A reported 45 becomes 0.45. isDownloading is set here too, so
                                // the bar shows even when no Preparing status came first.
                                updateState {
                                    copy(
                                        isDownloading = true, progress = progress
                                    )
                                }
                            }


                            is ExecuteUpdate.UpdateStatus.ReadyToInstallStatus -> {
                                hideProgress()
                                // This coroutine is a child of viewModelScope, not of updateJob,
                                // so cancelling updateJob on a later StartUpdate does not stop an
                                // install that has already started. It also keeps the collector
                                // free to take further statuses.
                                viewModelScope.launch {
                                    val updateInfo = getUpdateInfo()
                                    installUpdate(updateInfo.appName)
                                }
                            }

                            is ExecuteUpdate.UpdateStatus.FailedStatus, is ExecuteUpdate.UpdateStatus.InvalidStateStatus -> {
                                // Failed and InvalidState both clear the progress and show the
                                // restart dialog, which only ResetState hides.
                                hideProgress()
                                updateState { copy(isInvalidStateRestartDialogVisible = true) }
                            }

                            is ExecuteUpdate.UpdateStatus.OpenStoreListingStatus -> {
                                // A store listing status only clears the progress and opens no
                                // dialog.
                                hideProgress()
                            }

                            is ExecuteUpdate.UpdateStatus.UnknownSourcesDeniedStatus -> {
                                // Progress is left as it is here, and the dialog stays until
                                // OpenUnknownSources or UnknownSourcesDismissed.
                                updateState { copy(isUnknownSourcesDialogVisible = true) }
                            }

                            is ExecuteUpdate.UpdateStatus.PermissionDeniedStatus -> {
                                // This dialog stays until StartBrowserDownload or DismissUpdate.
                                updateState { copy(isDownloadFromBrowserDialogVisible = true) }
                            }

                            is ExecuteUpdate.UpdateStatus.PausedStatus -> {}
                        }
                    }
                }
            }

            is UpdateManagerAction.SkipVersion -> {
                // ClosePopup is emitted only after skipVersion has returned.
                viewModelScope.launch {
                    skipVersion()
                    setEffect { UpdateManagerEffect.ClosePopup }
                }
            }

            is UpdateManagerAction.StartBrowserDownload -> {
                // The URL is read and the download started in a coroutine, while the dialog is
                // hidden at once without waiting for it.
                viewModelScope.launch {
                    val updateInfo = getUpdateInfo()
                    startBrowserDownload(updateInfo.updateUrl)
                }
                hideBrowserDownloadDialog()
            }

            is UpdateManagerAction.DismissUpdate -> {
                hideBrowserDownloadDialog()
            }

            is UpdateManagerAction.OpenUnknownSources -> {
                // The dialog is cleared before the settings screen is opened.
                hideUnknownSourcesDialog()
                openUnknownSourcesSettings()
            }

            is UpdateManagerAction.UnknownSourcesDismissed -> {
                hideUnknownSourcesDialog()
            }

            is UpdateManagerAction.ResetState -> {
                // Clears the dialog flag and closes the popup in one step.
                updateState { copy(isInvalidStateRestartDialogVisible = false) }
                setEffect { UpdateManagerEffect.ClosePopup }
            }
        }
    }

    private fun hideBrowserDownloadDialog() {
        updateState {
            copy(isDownloadFromBrowserDialogVisible = false)
        }
    }

    /**
     * The Idle, ReadyToInstall, Failed, InvalidState and OpenStoreListing statuses use this to end
     * a download view.
     */
    private fun hideProgress() {
        updateState {
            copy(
                isDownloading = false,
                progress = 0f,
            )
        }
    }

    private fun hideUnknownSourcesDialog() {
        updateState {
            copy(isUnknownSourcesDialogVisible = false)
        }
    }

    /**
     * Back closes the popup only when canSkip returns true, and then it also records the skip, as
     * the SkipVersion action does. Otherwise the popup stays open.
     */
    fun onBackPress() {
        viewModelScope.launch {
            val canSkip = canSkip.invoke()
            if (canSkip) {
                viewModelScope.launch {
                    skipVersion()
                    setEffect { UpdateManagerEffect.ClosePopup }
                }
            }
        }

    }
}
