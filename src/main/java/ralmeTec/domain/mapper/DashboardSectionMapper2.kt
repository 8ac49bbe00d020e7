/*
 * Turns a rewards-slider DTO into its model. An optional reward becomes an active reward card
 * through RewardDtoMapper and the injected RewardCardMapper, and each click action is mapped by
 * OfferActionMapper.
 */
package ralmeTec.domain.mapper

import common.mappers.rewards.RewardCardMapper
import common.mappers.rewards.data.RewardDtoMapper
import ralmeTec.data.model.all.MyDashboardRewardsSliderItemDto
import ralmeTec.domain.model.all.MyDashboardRewardsSliderItemModel

class DashboardSectionMapper2(
    actionMapper: OfferActionMapper,
    private val activeRewardMapper: RewardCardMapper,
) {
    fun mapSection(item: MyDashboardRewardsSliderItemDto): MyDashboardRewardsSliderItemModel {

        return with(item) {
            val rewardDto = reward
            val activeRewardCard = if (rewardDto != null) {
                val cardData = RewardDtoMapper.fromCommonRewardCard(rewardDto)
                activeRewardMapper.toActiveRewardModel(cardData)
            } else {
                null
            }
            // A null action list maps to an empty list rather than null.
            val onClickActionsModel = (onClickActions ?: emptyList()).map {action ->
                OfferActionMapper.toActionModel(action)
            }
            // A null id is stored as -1.
            MyDashboardRewardsSliderItemModel(
                id = id ?: -1,
                activeRewardModel = activeRewardCard,
                onClickActions = onClickActionsModel
            )
        }

    }

}
