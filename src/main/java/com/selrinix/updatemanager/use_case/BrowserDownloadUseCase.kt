package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.BrowserUpdateLauncher

/**
 * Opens the update URL in the browser through the launcher.
 */
class BrowserDownloadUseCase(
    private val browserDownloadHelper: BrowserUpdateLauncher,
) {
    operator fun invoke(updateUrl: String): Boolean = browserDownloadHelper.openInBrowser(updateUrl)
}
