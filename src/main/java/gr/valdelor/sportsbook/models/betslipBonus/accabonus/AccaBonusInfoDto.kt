/*
 * Bundles a bet with its bonus configuration and stake decimal count, all null by default.
 */
package gr.valdelor.sportsbook.models.betslipBonus.accabonus

import common.models.AccaBonusConfigurationDto

data class AccaBonusInfoDto(
    val bet: AccaBonusBetDto? = null,
    val config: AccaBonusConfigurationDto? = null,
    val stakeDecimals: Int? = null
)
