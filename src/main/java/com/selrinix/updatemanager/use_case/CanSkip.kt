/*
 * Decides whether the user may skip the offered update by combining the repository's update info,
 * the stored skip count and the installed version code.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.repositories.UpdaterRepository

class CanSkip(
    private val packageManagerHelper: PackageManagerHelper,
    private val updaterRepository: UpdaterRepository
) {

    suspend fun invoke(): Boolean {
        val updateInfo = updaterRepository.getUpdateInfo()
        val dataStoreData = updaterRepository.dataStoreHelper.loadSkipCount(
            "skipCountKey"
        )
        // Both conditions must hold; with maxSkips 3, skipping is allowed at counts 0 to 2 and
        // refused at 3.
        return (
                packageManagerHelper.getInstalledVersionCode() >= updateInfo.mandatoryVersionCode &&
                dataStoreData < updateInfo.maxSkips
                )
    }
}
