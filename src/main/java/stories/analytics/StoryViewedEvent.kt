/*
 * Builds the Stories "Story Viewed" analytics event. The category, action and storyType are always
 * written, while the label and vertical are written only when not blank. Position, id, text and
 * pandora properties are added only when a story is passed, so a call without a story records just
 * the type, label and vertical.
 */
package stories.analytics

import com.selrinix.analytics.model.AnalyticsEvent

import stories.domain.model.Story
import stories.utils.StoryType

class StoryViewedEvent : AnalyticsEvent() {

    object ViewedEventFactory {
        fun buildStoryViewedEvent(
            story: Story? = null,
            id: String,
            label: String?,
            storyIndex: Int,
            groupIndex: Int,
            storyType: StoryType,
            vertical: String
        ): StoryViewedEvent {
            // Converted to one-based, so storyIndex 0 sends Story_Position 1; these values go
            // unused when story is null.
            val actualStoryIndex = storyIndex + 1
            val storyGroupIndex = groupIndex + 1

            return StoryViewedEvent().apply {
                eventName = "Stories"

                properties.putString("event_category", "Stories")
                properties.putString("event_action", "Story Viewed")
                properties.addIfNotBlank("event_label", label)
                properties.putString("storyType", storyType.storyTypeName)
                properties.addIfNotBlank("vertical", vertical)

                if (story != null) {
                    // pandoraId is used unless it is -1, then the mission id; -1 means no
                    // pandoraID property is sent.
                    val pandoraId = story.pandoraId.takeIf { it != -1 } ?: story.missionInfo?.id ?: -1
                    if (pandoraId != -1) {
                        properties.putString("pandoraID", "$pandoraId")
                    }
                    properties.putString("Story_Position", "$actualStoryIndex")
                    properties.putString("Story_Group_Position", "$storyGroupIndex")
                    // StoryText comes from the subtitle, and StoryID is the id argument, not a
                    // value read from the story.
                    properties.addIfNotBlank("StoryText", story.subtitle)
                    properties.addIfNotBlank("StoryID", id)
                }
                properties.addIfNotBlank("PandoraCampaignType", null)
                properties.addIfNotBlank("rewardID", null)
                properties.addIfNotBlank("rewardType", null)

            }
        }
    }

}
