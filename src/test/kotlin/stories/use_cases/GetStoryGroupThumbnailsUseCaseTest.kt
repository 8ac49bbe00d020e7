package stories.use_cases

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.rewards.domain.reward.RewardPill
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stories.data.EnhancedThumbnail
import stories.data.LastPlayedGameThumbnail
import stories.domain.model.CasinoMissionInfo
import stories.domain.model.MissionInfo
import stories.domain.model.Story
import stories.domain.model.StoryGroup
import stories.domain.model.Thumbnail
import stories.utils.StoryType

class GetStoryGroupThumbnailsUseCaseTest {

    private val useCase = Dispatchers.Unconfined.let { GetStoryGroupThumbnailsUseCase(DispatcherProvider(it, it, it)) }

    private fun thumbnail(
        enhanced: Boolean = false,
        landscape: String = "",
        rewards: List<RewardPill> = emptyList(),
    ) = Thumbnail(enhanced, landscape, "bg.png", "logo.png", "icon.png", "Weekend", "Top picks", rewards)

    private fun pill(id: Long) = RewardPill(id = id, info = "reward $id")

    @Test
    fun eachGroupGivesItsOwnKindOfThumbnailInOrderAndGroupsWithoutOneAreDropped() = runBlocking {
        val plain = thumbnail()
        val lastPlayed = StoryGroup(
            storyType = StoryType.LAST_PLAYED_GAME.type,
            stories = listOf(Story(casinoGames = listOf(CasinoGameViewModel(_imageUrl = "roulette.png")))),
            thumbnail = thumbnail(),
        )

        val items = useCase(
            listOf(
                StoryGroup(storyType = StoryType.UNIVERSAL.type, thumbnail = plain),
                StoryGroup(storyType = StoryType.MISSIONS.type, thumbnail = null),
                lastPlayed,
                StoryGroup(storyType = StoryType.LAST_PLAYED_GAME.type, thumbnail = null),
            ),
        )

        assertEquals(
            listOf(
                plain,
                LastPlayedGameThumbnail("icon.png", "roulette.png", "Weekend"),
                LastPlayedGameThumbnail("", "", ""),
            ),
            items,
        )
    }

    @Test
    fun anEnhancedThumbnailShowsTheMissionWithTheFirstRewardsThatAreSet() = runBlocking {
        val missionRewards = listOf(pill(1), pill(2), pill(3))
        val mission = MissionInfo(7, "Score 3 goals", missionRewards, null, "Football")
        val casinoMission = CasinoMissionInfo(8, "Spin 10 times", listOf(pill(9)), null, "Slots")
        val storyRewards = listOf(pill(4))

        val items = useCase(
            listOf(
                StoryGroup(
                    storyType = StoryType.MISSIONS.type,
                    thumbnail = thumbnail(enhanced = true, landscape = "wide.png"),
                    stories = listOf(Story(missionInfo = mission, casinoMissionInfo = casinoMission), Story()),
                ),
                StoryGroup(
                    storyType = StoryType.CASINO_MISSIONS.type,
                    thumbnail = thumbnail(enhanced = true),
                    stories = listOf(Story(casinoMissionInfo = casinoMission, rewards = storyRewards)),
                ),
                StoryGroup(
                    storyType = StoryType.MISSIONS.type,
                    thumbnail = thumbnail(enhanced = true, rewards = listOf(pill(5), pill(6))),
                    stories = listOf(Story(missionInfo = mission, rewards = storyRewards)),
                ),
            ),
        )

        assertEquals(
            listOf(
                EnhancedThumbnail("wide.png", "icon.png", "Score 3 goals", "", "logo.png", pill(1), pill(2), 2, StoryType.MISSIONS.type),
                EnhancedThumbnail("bg.png", "icon.png", "Spin 10 times", "", "logo.png", pill(4), null, 1, StoryType.CASINO_MISSIONS.type),
                EnhancedThumbnail("bg.png", "icon.png", "Score 3 goals", "", "logo.png", pill(5), pill(6), 1, StoryType.MISSIONS.type),
            ),
            items,
        )
    }

    @Test
    fun anEnhancedThumbnailWithoutMissionKeepsItsOwnTitles() = runBlocking {
        val items = useCase(
            listOf(StoryGroup(storyType = StoryType.TODAY_OFFER.type, thumbnail = thumbnail(enhanced = true), stories = emptyList())),
        )

        assertEquals(
            listOf(EnhancedThumbnail("bg.png", "icon.png", "Weekend", "Top picks", "logo.png", null, null, 0, StoryType.TODAY_OFFER.type)),
            items,
        )
    }
}
