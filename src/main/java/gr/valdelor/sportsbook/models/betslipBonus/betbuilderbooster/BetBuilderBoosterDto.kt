/*
 * Bundles a booster bet with its config, stake decimals and extra options.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto

data class BetBuilderBoosterDto(
    val bet: BetBuilderBoosterBetDto? = BetBuilderBoosterBetDto(),
    val config: BetBuilderBoosterConfigDto? = null,
    val stakeDecimals: Int? = 2,
    val additionalOptions: BetBuilderBoosterAdditionalOptionsDto? = null
)
