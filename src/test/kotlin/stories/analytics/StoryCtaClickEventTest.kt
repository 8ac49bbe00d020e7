package stories.analytics

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import common.models.rewards.domain.reward.RewardPill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stories.domain.model.MissionInfo
import stories.domain.model.Story
import stories.utils.StoryType

class StoryCtaClickEventTest {

    private fun mission(id: Int = 77, name: String = "Score twice") = MissionInfo(id, name, emptyList(), null, "")

    private fun pill(type: RewardType) = RewardPill(reward = Reward(type = type, classification = RewardClassification.NONE))

    private fun event(
        story: Story,
        storyType: StoryType = StoryType.MISSIONS,
        label: String? = "Open",
        storyIndex: Int = 0,
        groupIndex: Int = 0,
        storyText: String? = null,
        storyId: String? = null,
        vertical: String? = "Sportsbook",
        thumbnailLabel: String? = null,
    ) = StoryCtaClickEvent.CtaEventFactory.buildCtaClickEvent(
        story, label, storyIndex, groupIndex, storyType, storyText, storyId, vertical, thumbnailLabel,
    ).properties.values

    @Test
    fun storyTextAndIdComeFromTheCallerForBetSlipStoriesElseFromTheStoryAndAThumbnailLabelWinsTheId() {
        val story = Story(promoText = "Promo", ctaText = "Bet now", missionInfo = mission())

        val betSlip = event(story, StoryType.ADD_TO_BET_SLIP_V2, storyText = "Acca of the day", storyId = "slip-9")
        assertEquals("Acca of the day", betSlip["StoryText"])
        assertEquals("slip-9", betSlip["StoryID"])
        assertEquals("Add to betslip", betSlip["storyType"])

        val missions = event(story)
        assertEquals("Score twice", missions["StoryText"])
        assertEquals("Bet now", missions["StoryID"])
        assertEquals("Promo", event(story.copy(missionInfo = null))["StoryText"])

        assertEquals("thumb", event(story, StoryType.ADD_TO_BET_SLIP_V2, storyId = "slip-9", thumbnailLabel = "thumb")["StoryID"])
        assertEquals("thumb", event(story, thumbnailLabel = "thumb")["StoryID"])
    }

    @Test
    fun positionsAreSentFromOneAndOnlyTheTwoProductVerticalsAndNonBlankLabelsAreKept() {
        val values = event(Story(), storyIndex = 0, groupIndex = 2, vertical = "Casino")
        assertEquals("Stories", values["event_category"])
        assertEquals("CTA Click", values["event_action"])
        assertEquals("1", values["Story_Position"])
        assertEquals("3", values["Story_Group_Position"])
        assertEquals("Casino", values["vertical"])
        assertEquals("Open", values["event_label"])

        val other = event(Story(), vertical = "Virtuals", label = " ")
        assertFalse(other.containsKey("vertical"))
        assertFalse(other.containsKey("event_label"))
        // Blank story texts and ids are left out too.
        assertFalse(other.containsKey("StoryText"))
        assertFalse(other.containsKey("StoryID"))
    }

    @Test
    fun thePandoraIdFallsBackToTheMissionIdAndTheRewardTypeIsTheFirstRewardsKnownMissionType() {
        assertEquals("15", event(Story(pandoraId = 15, missionInfo = mission(id = 77)))["pandoraID"])
        assertEquals("77", event(Story(missionInfo = mission(id = 77)))["pandoraID"])
        assertFalse(event(Story()).containsKey("pandoraID"))

        assertEquals("FREE_SPINS", event(Story(rewards = listOf(pill(RewardType.FREE_SPINS), pill(RewardType.CASH))))["rewardType"])
        // A reward type without a mission counterpart, or the unknown one, sends none.
        assertFalse(event(Story(rewards = listOf(pill(RewardType.GIFT), pill(RewardType.CASH)))).containsKey("rewardType"))
        assertFalse(event(Story(rewards = listOf(pill(RewardType.UNKNOWN)))).containsKey("rewardType"))
    }
}
