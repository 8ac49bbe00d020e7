package com.selrinix.casino.gameplay.regulatory.domain.usecase

import casino.di.gameplay.regulatory.AlertAcknowledgements
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.AlertConfigKey

/**
 * Decides which launch alert, if any, is shown before the game launches.
 *
 * An alert configured to be shown once is skipped after it has been acknowledged.
 */
class DecideLaunchAlert(
    private val configurationProvider: ConfigurationProvider,
    private val acknowledgements: AlertAcknowledgements,
) {
    fun execute(): CasinoLaunchAlertType? {
        val config = configurationProvider.getConfig(AlertConfigKey.GameLaunchAlertKey.INSTANCE) ?: return null
        // A config type missing from the map is treated as UNDEFINED and yields no alert rather
        // than failing.
        val type = CasinoLaunchAlertType.map[config.type] ?: CasinoLaunchAlertType.UNDEFINED
        if (type == CasinoLaunchAlertType.UNDEFINED) return null
        // The flag is only consulted for show-once alerts; other types are returned every launch
        // even after acknowledgement.
        if (config.showOnce && acknowledgements.isAcknowledged(LAUNCH_ALERT_FLAG_PREFIX + type.value)) return null
        return type
    }

    private companion object {
        /**
         * Must stay identical to the prefix in AcknowledgeLaunchAlert so both read and write the
         * same flag key.
         */
        const val LAUNCH_ALERT_FLAG_PREFIX = "casino_launch_alert_"
    }
}
