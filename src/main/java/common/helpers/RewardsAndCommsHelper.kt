/*
 * Turns story groups from the network into the StoryItem values the stories UI shows, and maps
 * integer reward types to drawables and localized labels. loadStoryGroups fetches groups only when
 * the casino stories config is enabled, and keeps only groups that have at least one mission.
 * Those filtered groups are what buildStory needs, since it reads the first mission of the group
 * at the given index. The reward mapping methods are independent lookups that share the
 * MissionRewardsType codes.
 */
package common.helpers

import com.betano.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import stories.data.StoryItem
import stories.data.response.StoryGroup
import stories.data.response.StoryReward
import stories.utils.MissionRewardsType

class RewardsAndCommsHelper(
    private val networkServiceController: NetworkServiceController,
    private val localConfiguration: LocalConfiguration,
) {
    /**
     * A missing storiesConfig counts as disabled, so loadStoryGroups then does nothing.
     */
    fun isStoriesEnabled() = localConfiguration.casinoConfiguration.storiesConfig?.isEnabled ?: false

    /**
     * The index must be within storyGroups, and the group must have at least one mission, because
     * first() throws on an empty list; groups from loadStoryGroups meet this.
     */
    fun buildStory(storyGroups: List<StoryGroup>, index: Int): StoryItem {
        val group = storyGroups[index]
        // A group without a story yields a default StoryItem rather than failing.
        val story = group.story ?: return StoryItem()
        val internalIdentifier = story.id
        val title = story.name
        // The subtitle is preferred as the id, and the story id is used only when the subtitle is
        // empty.
        val storyIdentifier = story.subtitle.ifEmpty { internalIdentifier }

        // If the first mission carries a mission object, the title and rewards come from it;
        // otherwise the story's own title, call-to-action text and single reward are used.
        return group.missions.first().mission?.let { mission ->
            StoryItem(
                id = storyIdentifier,
                backgroundUrl = story.imageUrl,
                title = mission.title,
                iconUrl = story.iconUrl,
                logoUrl = story.logoUrl,
                firstReward = mission.rewards?.getOrNull(0),
                secondReward = if ((mission.rewards?.size ?: 0) >= 2) {
                    // Index 1 is read only when there are at least two rewards; a list of one
                    // reward gives firstReward set and secondReward null.
                    mission.rewards?.get(1)
                } else {
                    null
                },
                missionsCount = group.missions.size,
                seenVersion = group.count,
            )
        } ?: StoryItem(
            id = storyIdentifier,
            backgroundUrl = story.imageUrl,
            title = title,
            ctaText = story.ctaText,
            iconUrl = story.iconUrl,
            logoUrl = story.logoUrl,
            firstReward = if (story.rewardName.isNotBlank()) {
                // A reward is built only when rewardName has non-whitespace text; a blank name
                // means no first reward.
                StoryReward(
                    name = story.rewardName,
                    type = story.rewardType,
                    value = story.rewardValue,
                )
            } else {
                null
            },
            secondReward = null,
            missionsCount = group.missions.size,
            seenVersion = group.count,
        )
    }

    /**
     * UNKNOWN shares the cash background, and any type not listed, including the free-bet types,
     * falls to the free-bet background.
     */
    fun getRewardBackground(type: Int): Int {
        return when {
            type == MissionRewardsType.FULL_BET.type || type == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type -> {
                R.drawable.bg_mission_reward_full_bet
            }
            type == MissionRewardsType.CASH.type ||
                type == MissionRewardsType.CASH_STAKE_PERCENTAGE.type ||
                type == MissionRewardsType.CASH_WITH_TAXATION.type ||
                type == MissionRewardsType.UNKNOWN.type -> {
                R.drawable.bg_missions_reward_cash
            }
            type == MissionRewardsType.FREE_SPINS.type -> R.drawable.bg_mission_reward_free_spins
            type == MissionRewardsType.GOLDEN_CHIPS.type -> R.drawable.bg_mission_reward_golden_chips
            else -> R.drawable.bg_mission_reward_free_bet
        }
    }

    /**
     * UNKNOWN and every unlisted type both resolve to the cash icon.
     */
    fun getRewardIcon(type: Int): Int {
        return when {
            type == MissionRewardsType.FULL_BET.type || type == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type -> {
                R.drawable.story_reward_fullbet
            }
            type == MissionRewardsType.FREE_BET.type || type == MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type -> {
                R.drawable.story_reward_freebet
            }
            type == MissionRewardsType.GOLDEN_CHIPS.type -> R.drawable.story_reward_golden_chips
            type == MissionRewardsType.FREE_SPINS.type -> R.drawable.story_reward_free_spins
            MissionRewardsType.UNKNOWN.type == type -> R.drawable.story_reward_cash
            else -> R.drawable.story_reward_cash
        }
    }

    /**
     * UNKNOWN is labeled as real money like the cash types, and an unlisted type gets an empty
     * label.
     */
    fun getRewardLabel(type: Int): String =
        when {
            type == MissionRewardsType.FULL_BET.type ||
                type == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type -> {
                AppUtils.getString(R.string.betslip___fullbet)
            }
            type == MissionRewardsType.CASH.type ||
                type == MissionRewardsType.CASH_STAKE_PERCENTAGE.type ||
                type == MissionRewardsType.CASH_WITH_TAXATION.type ||
                type == MissionRewardsType.UNKNOWN.type -> {
                AppUtils.getString(R.string.missions_home_page___real_money)
            }
            type == MissionRewardsType.FREE_SPINS.type ->
                AppUtils.getString(R.string.casino_tournament___free_spins_caps)
            type == MissionRewardsType.FREE_BET.type ||
                type == MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type -> {
                AppUtils.getString(R.string.betslip___freebet)
            }
            type == MissionRewardsType.GOLDEN_CHIPS.type ->
                AppUtils.getString(R.string.casino_tournament___golden_chips_caps)
            else -> ""
        }

    /**
     * When stories are disabled, updateStories is never called, so the caller keeps its previous
     * list.
     */
    fun loadStoryGroups(
        updateStories: (List<StoryGroup>) -> Unit,
    ) {
        if (isStoriesEnabled()) {
            networkServiceController.getStories(
                { storiesDto ->
                    val groups = storiesDto.groups.filter { it.missions.isNotEmpty() }
                    if (groups.isNotEmpty()) {
                        updateStories(groups)
                    } else {
                        updateStories(emptyList())
                    }
                },
                {
                    // A failed request reports an empty list, the same as a response where every
                    // group was filtered out.
                    updateStories(emptyList())
                },
            )
        }
    }
}
