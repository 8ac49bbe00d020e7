/*
 * Turns story groups into a flat list of thumbnail models for display, running on the IO
 * dispatcher from DispatcherProvider. Each group gives at most one item. A last-played-game group
 * gives a LastPlayedGameThumbnail. A group whose thumbnail is flagged enhanced gives an
 * EnhancedThumbnail built from that thumbnail and the group's first story. Any other group with a
 * thumbnail gives the thumbnail itself, and a group without one gives nothing. Reward pills for
 * enhanced items come from firstNonEmptyRewards, and the result is List<Any> because these model
 * types are mixed.
 */
package stories.use_cases

import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.rewards.domain.reward.RewardPill
import kotlinx.coroutines.withContext
import stories.data.EnhancedThumbnail
import stories.data.LastPlayedGameThumbnail
import stories.domain.model.Story
import stories.domain.model.StoryGroup
import stories.domain.model.Thumbnail
import stories.utils.StoryType

class GetStoryGroupThumbnailsUseCase(
        private val dispatcherProvider: DispatcherProvider
) {
    /**
     * flatMap over one-element or empty lists works as map plus filter: group order is kept, but
     * the output can be shorter than the input when groups are dropped.
     */
    suspend operator fun invoke(storyGroups: List<StoryGroup>): List<Any> {
        return withContext(dispatcherProvider.ioDispatcher) {
            storyGroups.flatMap { storyGroup ->
                val storyType = storyGroup.storyType
                val stories = storyGroup.stories
                val thumbnail = storyGroup.thumbnail

                when(storyType) {
                    // storyType holds the raw type value, so it is matched against the enum's type
                    // field rather than the enum itself.
                    StoryType.LAST_PLAYED_GAME.type -> {
                        // Any missing link gives an empty string: no stories, a null or empty
                        // casinoGames list, or a null URL.
                        val model = stories.firstOrNull()?.casinoGames?.firstOrNull()?.getImageUrl() ?: ""
                        // Null thumbnail fields fall back to empty strings, so this branch yields
                        // an item even when the group has no thumbnail.
                        return@flatMap listOf(
                                LastPlayedGameThumbnail(
                                        thumbnail?.profileIcon ?: "",
                                        model,
                                        thumbnail?.title ?: "",
                                )
                        )
                    }

                    else -> {
                        // Comparing with true skips a null thumbnail as well as a null or false
                        // flag; inside the branch, thumbnail is smart-cast to non-null.
                        if (thumbnail?.enhanced == true) {
                            // An empty story list gives null here, so both mission infos are null
                            // and the else branch below is used.
                            val firstStory = stories.getOrNull(0)
                            val missionInfo = firstStory?.missionInfo
                            val casinoMissionInfo = firstStory?.casinoMissionInfo
                            // The landscape image is preferred, and only an empty string falls
                            // back; for example, landscape "" and background "a.png" gives
                            // "a.png".
                            val backgroundImage =
                                if (thumbnail.landscapeBackgroundImage.isEmpty()) {
                                    thumbnail.backgroundImage
                                } else {
                                    thumbnail.landscapeBackgroundImage
                                }
                            return@flatMap listOf(
                                    when {
                                        // missionInfo is checked first, so when a story has both
                                        // kinds of mission info, the casino one is ignored.
                                        missionInfo != null -> {
                                            // The mission's own rewards are used only when both
                                            // the thumbnail's and the story's reward lists are
                                            // empty.
                                            val rewards = firstNonEmptyRewards(
                                                    thumbnail,
                                                    firstStory,
                                                    missionInfo.rewards
                                            )
                                            // Only the first two pills are shown; with one reward,
                                            // secondReward is null. totalStories counts every
                                            // story in the group, though only the first is read.
                                            EnhancedThumbnail(
                                                    backgroundImage = backgroundImage,
                                                    profileIcon = thumbnail.profileIcon,
                                                    title = missionInfo.name,
                                                    logoImage = thumbnail.logoImage,
                                                    firstReward = rewards.getOrNull(0),
                                                    secondReward = rewards.getOrNull(1),
                                                    totalStories = stories.size,
                                                    storyType = storyGroup.storyType,
                                            )
                                        }

                                        casinoMissionInfo != null -> {
                                            val rewards = firstNonEmptyRewards(
                                                    thumbnail,
                                                    firstStory,
                                                    casinoMissionInfo.rewards
                                            )
                                            EnhancedThumbnail(
                                                    backgroundImage = backgroundImage,
                                                    profileIcon = thumbnail.profileIcon,
                                                    title = casinoMissionInfo.name,
                                                    logoImage = thumbnail.logoImage,
                                                    firstReward = rewards.getOrNull(0),
                                                    secondReward = rewards.getOrNull(1),
                                                    totalStories = stories.size,
                                                    storyType = storyGroup.storyType,
                                            )
                                        }

                                        else -> {
                                            // No mission info, but enhanced = true
                                            val rewards = firstNonEmptyRewards(
                                                    thumbnail,
                                                    firstStory,
                                                    emptyList()
                                            )
                                            // Only this branch sets subTitle and takes the title
                                            // from the thumbnail; the mission branches leave
                                            // subTitle at the constructor default.
                                            EnhancedThumbnail(
                                                    backgroundImage = backgroundImage,
                                                    profileIcon = thumbnail.profileIcon,
                                                    title = thumbnail.title,
                                                    subTitle = thumbnail.subTitle,
                                                    logoImage = thumbnail.logoImage,
                                                    firstReward = rewards.getOrNull(0),
                                                    secondReward = rewards.getOrNull(1),
                                                    totalStories = stories.size,
                                                    storyType = storyGroup.storyType,
                                            )
                                        }
                                    }
                            )
                        } else if (thumbnail != null) {
                            // A non-enhanced thumbnail is passed through as the Thumbnail object
                            // itself.
                            return@flatMap listOf(thumbnail)
                        }
                    }
                }
                // Reached only for a group that is not last-played and has a null thumbnail, which
                // is thereby dropped.
                return@flatMap listOf()
            }
        }
    }

    /**
     * Returns the first non-empty rewards list.
     * Priority: thumbnail.rewards -> story.rewards -> fallback
     */
    private fun firstNonEmptyRewards(
            thumbnail: Thumbnail,
            story: Story?,
            fallback: List<RewardPill>
    ): List<RewardPill> {
        // Example: empty thumbnail rewards, a null story and a fallback of [a] give [a]; when all
        // three are empty, the result is an empty list.
        return listOf(thumbnail.rewards, story?.rewards ?: emptyList(), fallback)
                .firstOrNull { it.isNotEmpty() }
                ?: emptyList()
    }
}
