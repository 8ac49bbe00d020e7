package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.PackageManagerHelper
import com.selrinix.updatemanager.repositories.UpdaterRepository

class HasUpdate(
    private val packageManagerHelper: PackageManagerHelper,
    private val repository: UpdaterRepository,
) {
    // 'suspend' indicates these are asynchronous functions which can be paused and resumed
    suspend operator fun invoke(): Boolean {
        // Fetches the update info on every call, so nothing here is cached between checks.
        val updateInfo = repository.getUpdateInfo()
        // Strictly greater, so an equal version code counts as no update.
        return updateInfo.versionCode > packageManagerHelper.getInstalledVersionCode()
    }
}
