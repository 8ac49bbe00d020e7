package stories.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stories.domain.model.MissionInfo
import stories.domain.model.Story
import stories.utils.StoryType

class StoryViewedEventTest {

    private fun viewed(story: Story?, storyIndex: Int = 0, groupIndex: Int = 0, label: String? = "Switched", vertical: String = "Sportsbook") =
        StoryViewedEvent.ViewedEventFactory.buildStoryViewedEvent(
            story, "story-4", label, storyIndex, groupIndex, StoryType.MISSIONS, vertical,
        ).properties.values

    private fun mission(id: Int) = MissionInfo(id, "Score twice", emptyList(), null, "")

    @Test
    fun aViewedStoryIsSentWithItsOneBasedPositionsTextAndId() {
        val values = viewed(Story(subtitle = "Weekend boost", pandoraId = 12), storyIndex = 0, groupIndex = 2)

        assertEquals("Stories", values["event_category"])
        assertEquals("Story Viewed", values["event_action"])
        assertEquals("Switched", values["event_label"])
        assertEquals("Missions", values["storyType"])
        assertEquals("Sportsbook", values["vertical"])
        assertEquals("1", values["Story_Position"])
        assertEquals("3", values["Story_Group_Position"])
        assertEquals("Weekend boost", values["StoryText"])
        assertEquals("story-4", values["StoryID"])
        assertEquals("12", values["pandoraID"])
    }

    @Test
    fun withoutAPandoraIdTheMissionIdIsSentAndWithNeitherNone() {
        assertEquals("77", viewed(Story(missionInfo = mission(77)))["pandoraID"])
        assertEquals("12", viewed(Story(pandoraId = 12, missionInfo = mission(77)))["pandoraID"])
        assertFalse(viewed(Story()).containsKey("pandoraID"))
    }

    @Test
    fun withoutAStoryOnlyTheEventsOwnFieldsAreSentAndBlankOnesAreLeftOut() {
        val values = viewed(null, storyIndex = 3, label = " ", vertical = "")

        assertEquals(
            mapOf("event_category" to "Stories", "event_action" to "Story Viewed", "storyType" to "Missions"),
            values.toMap(),
        )
    }
}
