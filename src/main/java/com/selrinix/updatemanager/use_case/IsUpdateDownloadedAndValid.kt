/*
 * Checks on the IO dispatcher whether a downloaded file for appName exists and whether its
 * getFileSize value equals the given versionCode.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.DownloadHelper
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

class IsUpdateDownloadedAndValid(
    private val downloadHelper: DownloadHelper,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun invoke(
        appName: String,
        versionCode: Long
    ): Boolean = withContext(dispatcherProvider.ioDispatcher) {
        // && short-circuits, so getFileSize runs only for a downloaded file.
        downloadHelper.isDownloaded(appName) && downloadHelper.getFileSize(appName) == versionCode
    }
}
