/*
 * Starts a download through the helper and copies each state the helper emits into the injected
 * downloadStatus flow, which other code can observe.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.DownloadHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class DownloadUpdate @Inject constructor(private val downloadHelper: DownloadHelper, internal val downloadStatus: MutableStateFlow<DownloadHelper.DownloadState>) {
    suspend operator fun invoke(url: String, appName: String, downloadDescription: String) {
        withContext(Dispatchers.IO) {
            downloadHelper.startDownload(url, appName, downloadDescription)
            // Collect suspends until downloadState completes or the coroutine is cancelled, so
            // invoke stays suspended while states arrive.
            downloadHelper.downloadState.collect {
                downloadStatus.value = it
            }
        }
    }
}
