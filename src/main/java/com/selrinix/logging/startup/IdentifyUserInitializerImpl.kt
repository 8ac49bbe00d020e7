package com.selrinix.logging.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.logging.Logger3
import common.helpers.AppUtils

/**
 * Uses AppUtils.getAndroidId() (the device UID) as the logger user id.
 */
class IdentifyUserInitializerImpl : SuspendingAction {

    override suspend fun execute() {
        Logger3.setUserId(AppUtils.getAndroidId())
    }
}
