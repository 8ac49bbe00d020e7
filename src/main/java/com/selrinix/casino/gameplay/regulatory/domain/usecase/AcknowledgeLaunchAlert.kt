/*
 * Records that a launch alert was acknowledged by setting a true flag keyed by a prefix plus the
 * type's value, and ignores UNDEFINED.
 */
package com.selrinix.casino.gameplay.regulatory.domain.usecase

import casino.di.gameplay.regulatory.AlertAcknowledgements
import com.selrinix.casino.model.enums.CasinoLaunchAlertType

class AcknowledgeLaunchAlert(
    private val acknowledgements: AlertAcknowledgements,
) {
    fun execute(type: CasinoLaunchAlertType) {
        if (type == CasinoLaunchAlertType.UNDEFINED) return
        // This key must match the one DecideLaunchAlert reads, or show-once alerts would keep
        // appearing.
        acknowledgements.setAcknowledged(
            key = "$LAUNCH_ALERT_FLAG_PREFIX${type.value}",
            value = true,
        )
    }

    private companion object {
        const val LAUNCH_ALERT_FLAG_PREFIX = "casino_launch_alert_"
    }
}
