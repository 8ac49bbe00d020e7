/*
 * Holds one immutable snapshot of the update screen: download state and progress, version details,
 * whether an update exists, and which of three dialogs is showing.
 */
package com.selrinix.updatemanager.views

import com.selrinix.mvi.MviEffect

/**
 * The defaults describe an idle screen that is not downloading, has no update and no valid SDK
 * flag, shows the skip button and hides all three dialogs.
 */
data class UpdateManagerUiState(
    val isDownloading: Boolean = false,
    val progress: Float = 0f,
    val versionName: String = "",
    val versionCode: String = "",
    val isSdkValid: Boolean = false,
    val hasUpdate: Boolean = false,
    val updateMessage: String = "",
    val skipButtonVisible: Boolean = true,
    val isUnknownSourcesDialogVisible: Boolean = false,
    val isDownloadFromBrowserDialogVisible: Boolean = false,
    val isInvalidStateRestartDialogVisible: Boolean = false,
) : MviEffect
