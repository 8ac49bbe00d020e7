package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.BrowserUpdateLauncher

/**
 * Holds only the browser update launcher and declares no members.
 */
class BrowserDownloadUseCase(
    private val browserDownloadHelper: BrowserUpdateLauncher,
)
