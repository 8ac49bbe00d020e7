/*
 * Builds the Stories "CTA Click" analytics event from a story, its positions and its type. Text
 * and id are resolved by type: add-to-betslip stories use the caller's storyText and storyId,
 * while other stories use the mission name or promo text and the CTA text. A thumbnailLabel
 * overrides the id for every type. Positions are sent one-based, and optional values go through
 * addIfNotBlank, so blank ones leave their keys out.
 */
package stories.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.utils.enums.Product

import stories.domain.model.Story
import stories.utils.MissionRewardsType
import stories.utils.StoryType

class StoryCtaClickEvent : AnalyticsEvent() {

    object CtaEventFactory {
        fun buildCtaClickEvent(
            story: Story,
            label: String?,
            storyIndex: Int,
            groupIndex: Int,
            storyType: StoryType,
            storyText: String? = null,
            storyId: String? = null,
            vertical: String?,
            thumbnailLabel: String? = null,
        ): StoryCtaClickEvent {

            val isAddToBetSlip = storyType == StoryType.ADD_TO_BET_SLIP_V2

            // A story with missionInfo sends the mission name; otherwise it sends promoText, which
            // is omitted if it is blank.
            val resolvedStoryText = if (isAddToBetSlip) {
                storyText
            } else {
                story.missionInfo?.name ?: story.promoText
            }

            // A non-null thumbnailLabel wins for every story type, even when it is empty, although
            // addIfNotBlank then drops an empty value.
            val resolvedStoryId = if (thumbnailLabel != null) {
                thumbnailLabel
            } else if (isAddToBetSlip) {
                storyId
            } else {
                story.ctaText
            }
            // Zero-based inputs become one-based: storyIndex 0 and groupIndex 2 send
            // Story_Position 1 and Story_Group_Position 3.
            val actualStoryIndex = storyIndex + 1
            val storyGroupIndex = groupIndex + 1

            return StoryCtaClickEvent().apply {
                eventName = "Stories"

                properties.putString("event_category", "Stories")
                properties.putString("event_action", "CTA Click")
                properties.addIfNotBlank("event_label", label)
                properties.addIfNotBlank("vertical", vertical.takeIf {
                    it == Product.SPORTSBOOK.productName || it == Product.CASINO.productName
                })
                properties.addIfNotBlank("storyType", storyType.storyTypeName)
                properties.putString("Story_Position", "$actualStoryIndex")
                properties.putString("Story_Group_Position", "$storyGroupIndex")
                properties.addIfNotBlank("StoryText", resolvedStoryText)
                properties.addIfNotBlank("StoryID", resolvedStoryId)

                // -1 marks a missing id. pandoraId is used unless it is -1, then the mission id;
                // for example, pandoraId -1 with mission id 42 sends 42, and a final -1 skips the
                // property.
                val pandoraId = story.pandoraId.takeIf { it != -1 } ?: story.missionInfo?.id ?: -1
                if (pandoraId != -1) {
                    properties.putString("pandoraID", "$pandoraId")
                }

                // First known reward type (other than UNKNOWN) matching the first reward's type id
                val campaignType = story.rewards?.firstOrNull()?.reward?.type?.id?.let { rewardTypeId ->
                    MissionRewardsType.entries.firstOrNull {
                        it.type == rewardTypeId && it != MissionRewardsType.UNKNOWN
                    }?.name
                }

                // rewardType is written only when the first reward's type id matches a known
                // entry.
                if (campaignType != null) {
                    properties.putString("rewardType", campaignType)
                }
                properties.addIfNotBlank("PandoraCampaignType", null)
                properties.addIfNotBlank("rewardID", null)
                properties.addIfNotBlank("rewardType", null)
            }
        }
    }
}
