/*
 * Holds the download state for the update: a coroutine scope on the default dispatcher and a state
 * flow that starts at DownloadState(0, PENDING).
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class DownloadStateHolder(
    private val downloadHelper: DownloadHelper,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    private val _downloadStatus = MutableStateFlow<DownloadHelper.DownloadState>(DownloadHelper.DownloadState(0, DownloadHelper.DownloadStatus.PENDING))

}
