package elreLio.presentation.mappers

import common.mappers.rewards.RewardCardMapper

/**
 * Holds the mapper used for the common active reward data.
 *
 * @param activeRewardMapper the mapper used to generate the overall common data
 */
class ActiveRewardMapperHolder(
    val activeRewardMapper: RewardCardMapper,
)
