/*
 * A startup action that, when run, starts a load on the data source of the sports helper held by
 * PushNotificationAdapter.
 */
package com.selrinix.push.startup

import androidx.compose.material3.p2
import common.initialization.initializers.adapter.PushNotificationAdapter
import com.selrinix.contracts.SuspendingAction
import gr.valdelor.sportsbook.fragments.SwitchableLambda

internal class PushNotificationSportsInitializerImpl(
    private val pushSportsUpdater: PushNotificationAdapter,
) : SuspendingAction {
    override suspend fun execute() {
        val sportsHelper = pushSportsUpdater.sportsHelper
        // The same sportsHelper instance owns the data source and is handed to SwitchableLambda.
        sportsHelper.dataSource.load(SwitchableLambda(sportsHelper, 1), p2(21))
    }
}
