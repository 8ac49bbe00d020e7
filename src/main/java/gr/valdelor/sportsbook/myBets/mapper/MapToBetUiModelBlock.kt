/*
 * Holds the inputs for mapping one bet so the work can run later by calling the object. Each call
 * passes them unchanged to BetsMapper.buildBetUiModel.
 */
package gr.valdelor.sportsbook.myBets.mapper

import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.myBets.models.BetUiModel

class MapToBetUiModelBlock(
    private val betsMapper: BetsMapper,
    private val betDto: BetDto,
    private val betBonus: BetBonusOffer,
    private val assetsModel: AssetsModel,
    private val requireBonusAmount: Boolean,
) {
    suspend operator fun invoke(): BetUiModel {
        return betsMapper.buildBetUiModel(
            betDto,
            betBonus,
            assetsModel,
            requireBonusAmount,
        )
    }
}
