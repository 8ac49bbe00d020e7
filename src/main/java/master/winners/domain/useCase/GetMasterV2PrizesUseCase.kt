/*
 * Loads a master's settlement from BonusApi and turns it into a PrizesUiModel. The mapping runs
 * inside toResultDefault and copies the campaign title, the player total and one reward entry per
 * settlement reward. Nullable text fields fall back to empty strings.
 */
package master.winners.domain.useCase

import androidx.compose.foundation.text.c1
import common.controllers.bonus.BonusApi
import common.mappers.toResultDefault
import common.models.rewards.domain.reward.RewardPill
import common.mappers.rewards.data.RewardDtoMapper
import gr.valdelor.sportsbook.mappers.missions.toRewardText
import master.winners.ui.models.PrizesUiModel
import master.winners.ui.models.MasterV2SettlementInfo
import master.winners.ui.models.WinnersReward
import master.winners.ui.models.WinnersRewardsList

class GetMasterV2PrizesUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: c1,
) {

    suspend operator fun invoke(masterId: String): Result<PrizesUiModel> {
        return bonusServiceController.getSettlement(masterId).toResultDefault {
            PrizesUiModel(
                campaignTitle = it.masterTitle.orEmpty(),
                totalPlayers = toRewardText(it.totalPlayers),
                rewards = WinnersRewardsList(
                    it.rewards.orEmpty().map {
                        // A missing pill falls back to a default RewardPill instead of null.
                        WinnersReward(
                            title = it.correctPredictions.orEmpty(),
                            rewardPill = it.rewardPill?.let(RewardDtoMapper::fromCommonRewardPillDto) ?: RewardPill(),
                            settlementInfo = MasterV2SettlementInfo(toRewardText(it.settlementInfo))
                        )
                    }
                ),
                isLoading = false,
                error = false,
            )
        }
    }
}
