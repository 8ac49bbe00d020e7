/*
 * Groups the odds formatter and the reward pill mapper into one object that exposes them as public
 * properties.
 */
package ralmeTec.domain.mapper

import common.mappers.rewards.presentation.MegaOddsFormatter
import common.mappers.rewards.presentation.RewardPillMapper

class RewardPresentationMappers(
    actionMapper: OfferActionMapper,
    val megaOddsFormatter: MegaOddsFormatter,
    val rewardPillUiModelMapper: RewardPillMapper
)
