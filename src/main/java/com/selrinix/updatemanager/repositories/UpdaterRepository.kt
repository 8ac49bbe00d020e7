/*
 * Reads the stored update details from DataStoreHelper under one fixed key and never returns null:
 * when nothing is stored, getUpdateInfo returns an UpdateInfo whose numbers are 0 and whose
 * strings are empty.
 */
package com.selrinix.updatemanager.repositories

import com.selrinix.updatemanager.helpers.DataStoreHelper

class UpdaterRepository internal constructor(
    internal val dataStoreHelper: DataStoreHelper
) {
    suspend fun getUpdateInfo(): UpdateInfo {
        return dataStoreHelper.loadUpdateInfo("updateInfoKey") ?: UpdateInfo(
            versionCode = 0,
            versionName = "",
            appName = "",
            updateMessageDefault = "",
            updateMessage = "",
            downloadDescription = "",
            mandatoryVersionCode = 0,
            updateUrl = "",
            maxSkips = 0,
            minSdk = 0
        )
    }

    /**
     * versionCode is a Long while mandatoryVersionCode is an Int, so comparing them needs a
     * widening conversion.
     */
    data class UpdateInfo(
        val versionCode: Long,
        val versionName: String,
        val appName: String,
        val updateMessageDefault: String,
        val updateMessage: String,
        val downloadDescription: String,
        val mandatoryVersionCode: Int,
        val updateUrl: String,
        val maxSkips: Int,
        val minSdk: Int
    )

    data class RemotePackageConfig(
        val playStorePackageName: String,
    )
}
