package com.selrinix.updatemanager.helpers

import kotlinx.coroutines.flow.StateFlow

interface DownloadHelper {

    /**
     * A StateFlow always holds a current value, so collectors receive the latest state at once.
     */
    val downloadState: StateFlow<DownloadState>

    /**
     * Starts a download of the apk file.
     * @param url The url of the apk file.
     * @param fileName The name of the apk file.
     * @param title The title for the download notification.
     */
    fun startDownload(url: String, fileName: String, title: String)

    /**
     * Cancels any active downloading of the apk file.
     * @param fileName The name of the apk file.
     * @return true if cancel is successful, else false.
     */
    fun cancelDownload(fileName: String): Boolean

    /**
     * Checks if apk file is already downloaded and available on the device.
     * @param fileName The name of the apk file.
     * @return true if downloaded and available, else false.
     */
    fun isDownloaded(fileName: String): Boolean

    /**
     * Gets the size of the downloaded apk file.
     * @param fileName The name of the apk file.
     * @return the size of the apk file in bytes.
     */
    fun getFileSize(fileName: String): Long

    /**
     * Progress and status of the current download; the status tells whether progress is still
     * changing.
     */
    data class DownloadState(
        val progress: Int,
        val status: DownloadStatus
    )

    /**
     * INVALID_STATE is a separate value from FAILED, so a collector can tell the two outcomes
     * apart.
     */
    enum class DownloadStatus {
        FAILED, PENDING, PAUSED, RUNNING, SUCCESSFUL, INVALID_STATE
    }

}
