/*
 * Cancels the download registered under appName, on the IO dispatcher so that callers on the main
 * thread are not blocked.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.DownloadHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFile @Inject constructor(private val downloadHelper: DownloadHelper) {
    suspend operator fun invoke(appName: String) {
        withContext(Dispatchers.IO) {
            downloadHelper.cancelDownload(appName)
        }
    }
}
