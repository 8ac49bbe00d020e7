package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.AndroidVersion
import com.selrinix.updatemanager.repositories.UpdaterRepository

class IsSdkValid(
    private val repository: UpdaterRepository,
    private val buildHelper: AndroidVersion,
) {
    // 'suspend' indicates these are asynchronous functions which can be paused and resumed
    suspend operator fun invoke(): Boolean {
        // Fetches the update info on every call, like HasUpdate.
        val updateInfo = repository.getUpdateInfo()
        // Inclusive check, so a device exactly at minSdk is valid.
        return buildHelper.sdkInt >= updateInfo.minSdk
    }
}
