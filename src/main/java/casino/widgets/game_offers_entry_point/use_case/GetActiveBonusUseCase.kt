/*
 * Fetches the player's active bonus for a language and turns it into an optional card for the
 * offers widget. A service error becomes a Failure carrying the exception. A successful response
 * is mapped in two steps: raw data to a reward model, then that model plus the label and new flag
 * to a header model.
 */
package casino.widgets.game_offers_entry_point.use_case

import casino.composables.common.evdeNex.uiModel.BonusRewardMappers
import casino.composables.common.evdeNex.uiModel.EvdeNexCard

import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result2

import common.controllers.bonus.BonusApi

class GetActiveBonusUseCase(
    private val bonusServiceController: BonusApi,
    private val evdeNexCardMapper: BonusRewardMappers
) {
    suspend operator fun invoke(
        playerId: String,
        language: String
    ): Result2<EvdeNexCard?> {
        return when (val result = bonusServiceController.getActiveBonus(playerId, language)) {
            is ResultState.ErrorState -> Result2.Failure(result.exception)
            is ResultState.SuccessState -> {
                val activeBonus = result.data

                val evdeNexCard = activeBonus?.let { data ->
                    // "+N" label, only when there is at least one bonus
                    val campaignId = if (data.numberOfBonuses > 0) {
                        "+" + data.numberOfBonuses
                    } else {
                        null
                    }

                    // The reward model is built first because the header mapper takes it as input.
                    val bonusReward = evdeNexCardMapper.bonusRewardMapper.invoke(data)

                    val cardModel = evdeNexCardMapper.bonusRewardUiItemMapper.toHeaderModel(
                        bonusReward,
                        campaignId,
                        data.hasNew
                    )

                    EvdeNexCard(
                        activeRewardModel = cardModel,
                        campaignId = campaignId,
                        shouldShowNewIndicator = data.hasNew,
                        expirationDate = data.expirationDate
                    )
                }

                // A successful call with no bonus data returns Success(null), so callers must
                // treat a missing card separately from a failure.
                Result2.Success(evdeNexCard)
            }
        }
    }
}
