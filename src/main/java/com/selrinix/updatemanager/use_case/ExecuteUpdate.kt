/*
 * Runs an app update and reports its progress as a single UpdateStatus in a StateFlow. execute
 * resets the state, cancels any earlier download job, then on the main dispatcher fetches the
 * update info and chooses a path by distribution channel. On PALMSTORE it downloads at once. On
 * other channels it checks permissions and any existing file before downloading. startDownload
 * runs the download use case beside a collector of its status flow and maps each DownloadHelper
 * status onto an UpdateStatus.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.ChannelProvider
import com.selrinix.updatemanager.helpers.DistributionChannel
import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.updatemanager.helpers.UnknownSourcesPermissionHelper
import com.selrinix.updatemanager.repositories.UpdaterRepository
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches the update info and starts downloading the update in its own scope
 */
class ExecuteUpdate(
    private val downloadUpdate: DownloadUpdate,
    private val updaterRepository: UpdaterRepository,
    private val getCurrentUnknownSourcesPermissionState: UnknownSourcesPermission,
    private val getExternalStoragePermission: GetExternalStoragePermission,
    private val isUpdateDownloadedAndValid: IsUpdateDownloadedAndValid,
    private val deleteFile: DeleteFile,
    private val distributionChannelProvider: ChannelProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later execute calls can
     * still launch. The main dispatcher means every state write happens on that dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    /**
     * Starts as IdleStatus and is reset to it at the start of each execute call.
     */
    val state = MutableStateFlow<UpdateStatus>(UpdateStatus.IdleStatus)
    /**
     * Holds the download-and-collect coroutine so a later execute or startDownload can cancel it
     * before starting another.
     */
    private var downloadJob: Job? = null

    /**
     * Execution triggering the state flow and introduce a single [UpdateStatus] object based on the [DownloadHelper.DownloadState]
     */
    fun execute() {
        state.update { UpdateStatus.IdleStatus }
        downloadJob?.cancel()
        scope.launch {
            val updateInfo = updaterRepository.getUpdateInfo()
            // The store path skips both permission checks and the local file check, uses the URL
            // unchanged, and passes true so a finished download maps to OpenStoreListingStatus.
            if (distributionChannelProvider.getChannel() == DistributionChannel.PALMSTORE) {
                notifyState(UpdateStatus.PreparingStatus)
                startDownload(updateInfo.updateUrl, updateInfo.appName, updateInfo.downloadDescription, true)
            } else {
                // The checks run in a fixed order: storage permission, then unknown sources, then
                // the existing file. The first failing check sets the state, and nothing is
                // downloaded.
                if (getExternalStoragePermission() == GetExternalStoragePermission.State.NOT_GRANTED) {
                    notifyState(UpdateStatus.PermissionDeniedStatus)
                } else if (getCurrentUnknownSourcesPermissionState.permissionHelper.getPermissionState() == UnknownSourcesPermissionHelper.UnknownSourcesPermissionState.NOT_GRANTED) {
                    notifyState(UpdateStatus.UnknownSourcesDeniedStatus)
                } else if (!isUpdateDownloadedAndValid.invoke(updateInfo.appName, updateInfo.versionCode)) {
                    // Removes the file stored under the app name, which the validity check just
                    // rejected, before a fresh copy is fetched.
                    deleteFile(updateInfo.appName)
                    notifyState(UpdateStatus.PreparingStatus)
                    // The version name is added as a query parameter, so an updateUrl of base with
                    // versionName 2.1 becomes base?version=2.1.
                    startDownload(
                        updateInfo.updateUrl + "?version=" + updateInfo.versionName,
                        updateInfo.appName,
                        updateInfo.downloadDescription,
                        false
                    )
                } else {
                    // A valid file for this version code is already present, so no download runs.
                    notifyState(UpdateStatus.ReadyToInstallStatus)
                }
            }
        }
    }

    /**
     * Publishes [status] to the state flow
     */
    private fun notifyState(status: UpdateStatus) {
        // Each status is set directly from the caller, so statuses keep the order they were sent in.
        state.value = status
    }

    /**
     * Starting the download use case while the notification is set based on the [DownloadHelper.DownloadState]
     */
    private fun startDownload(
        downloadUrl: String,
        appName: String,
        downloadDescription: String,
        isStoreListing: Boolean
    ) {
        downloadJob?.cancel()
        downloadJob = scope.launch {
            // The download use case only returns when its state flow completes, so it runs beside
            // the collection below, which reports each state as it comes.
            launch {
                downloadUpdate(
                    downloadUrl,
                    appName,
                    downloadDescription
                )
            }
            // Collection lasts until the flow completes or downloadJob is cancelled, and each
            // emitted state replaces the previous status.
            downloadUpdate.downloadStatus
                .collect { downloadState ->
                    when (downloadState.status) {
                        // A pending download is reported as IdleStatus, not as a separate waiting
                        // status.
                        DownloadHelper.DownloadStatus.PENDING -> notifyState(UpdateStatus.IdleStatus)
                        DownloadHelper.DownloadStatus.INVALID_STATE -> notifyState(UpdateStatus.InvalidStateStatus)
                        DownloadHelper.DownloadStatus.PAUSED -> notifyState(UpdateStatus.PausedStatus)
                        // Wraps the whole DownloadHelper state, so observers get its data with
                        // each running update.
                        DownloadHelper.DownloadStatus.RUNNING -> notifyState(
                            UpdateStatus.DownloadState(
                                downloadState
                            )
                        )
                        // Success means different things by path. A store download leads to
                        // opening the listing, and a direct download leads to installing.
                        DownloadHelper.DownloadStatus.SUCCESSFUL -> {
                            notifyState(
                                if (isStoreListing) UpdateStatus.OpenStoreListingStatus
                                else UpdateStatus.ReadyToInstallStatus
                            )
                        }
                        DownloadHelper.DownloadStatus.FAILED -> notifyState(UpdateStatus.FailedStatus)
                    }
                }
        }
    }

    /**
     * Sealed, so a when over UpdateStatus must handle every case or have an else branch.
     * DownloadState is the only case that carries data.
     */
    sealed class UpdateStatus {
        object InvalidStateStatus : UpdateStatus()
        object IdleStatus : UpdateStatus()
        object PausedStatus : UpdateStatus()
        object PreparingStatus : UpdateStatus()
        data class DownloadState(val downloadState: DownloadHelper.DownloadState) : UpdateStatus()
        object PermissionDeniedStatus : UpdateStatus()
        object FailedStatus : UpdateStatus()
        object OpenStoreListingStatus : UpdateStatus()
        object UnknownSourcesDeniedStatus : UpdateStatus()
        object ReadyToInstallStatus : UpdateStatus()
    }
}
