/*
 * Turns report-modal user events into analytics events by filling the passed
 * EventTracker.EventBuilder from the current ReportState. map picks a branch by event, then by
 * modal kind. Post and comment modals both go through the SocialPost helpers. Profile modals go
 * through fillProfileEvent and then set action and label inline. The helpers are extensions on
 * ReportModal, so they read postType, postOwnerType, pageType and the selected predefined texts
 * straight from the state, writing into the same builder that map returns.
 */
package social.core.presentation.delegates.report

import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker

class ReportAnalyticsDelegate(
    private val analyticsPostTypeMapper: AnalyticsPostTypeMapper,
    private val analyticsUserTypeMapper: AnalyticsUserTypeMapper
) :
    AnalyticsEventMapper<ReportEvent, ReportState> {

    /**
     * Returns null only for events outside the three tracked ones. For a tracked event whose
     * effect is null or not one of the three modals, the builder comes back unchanged, so the
     * caller gets a non-null but unfilled builder.
     */
    override fun map(
        event: ReportEvent,
        effect: ReportState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        when (event) {
            ReportEvent.OnCloseClick -> {
                when (effect) {
                    is ReportState.ReportModal.ReportPostModal -> {
                        effect.fillPostCloseEvent(builder)
                    }

                    is ReportState.ReportModal.ReportCommentModal -> {
                        effect.fillPostCloseEvent(builder)
                    }

                    is ReportState.ReportModal.ReportProfileModal -> {
                        effect.fillProfileEvent(builder)
                        // Set after fillProfileEvent, which leaves action and label untouched, so
                        // the profile close event takes these values.
                        builder.setAction("Report Page Close")
                        builder.setLabel("X Button Click")
                    }
                    else -> Unit
                }
            }

            is ReportEvent.OnPredefinedTextSelected -> {
                when (effect) {
                    is ReportState.ReportModal.ReportPostModal -> {
                        // Comment modals share this helper, so a comment prompt is logged under
                        // the SocialPost event name just like a post prompt.
                        effect.fillPostPromptsEvent(builder)
                    }

                    is ReportState.ReportModal.ReportCommentModal -> {
                        effect.fillPostPromptsEvent(builder)
                    }

                    is ReportState.ReportModal.ReportProfileModal -> {
                        effect.fillProfileEvent(builder)
                        builder.setAction("Report Prompts")
                        builder.setLabel("Report Prompt Click")
                        // Sends every predefined text selected in the modal, not only the one in the
                        // event, joined by the default ", " separator; an empty list gives an empty
                        // string.
                        builder.putParameter(
                            "optionSelected", effect.predefinedTextContentUiModel.selectedPredefinedTexts.joinToString { it.id.toString() }
                        )
                    }
                    else -> Unit
                }
            }

            ReportEvent.OnReportClicked -> {
                when (effect) {
                    is ReportState.ReportModal.ReportPostModal -> {
                        effect.fillPostReportEvent(builder)
                    }

                    is ReportState.ReportModal.ReportCommentModal -> {
                        effect.fillPostReportEvent(builder)
                    }

                    is ReportState.ReportModal.ReportProfileModal -> {
                        effect.fillProfileEvent(builder)
                        builder.setAction("Report Button")
                        // The profile report uses the label "Report Button", while the post and
                        // comment helper uses "Report Button Click".
                        builder.setLabel("Report Button")
                        builder.putParameter(
                            "optionSelected",
                            effect.predefinedTextContentUiModel.selectedPredefinedTexts.joinToString { it.id.toString() })
                    }

                    else -> {}
                }
            }

            // Other events are not tracked
            else -> return null
        }

        // Reached for all three tracked events, whichever inner branch ran.
        return builder
    }

    private fun ReportState.ReportModal.fillPostCloseEvent(
        builder: EventTracker.EventBuilder,
    ) {
        builder.setEventName("SocialPost")
        builder.setCategory("SocialPost")
        builder.setAction("Report Page Close")
        builder.setLabel("X Button Click")
        // postType is first converted by the mapper before its title is sent, while postOwnerType
        // already carries a title and is sent as is.
        val analyticsPostType = AnalyticsPostTypeMapper.toAnalyticsPostType(postType)
        builder.putParameter("postType", analyticsPostType.title)
        builder.putParameter("userType", postOwnerType.title)
        builder.setPageType(pageType.title)
    }

    private fun ReportState.ReportModal.fillPostPromptsEvent(
        builder: EventTracker.EventBuilder,
    ) {
        builder.setEventName("SocialPost")
        builder.setCategory("SocialPost")
        builder.setAction("Report Prompts")
        builder.setLabel("Report Prompt Click")
        // Example: selected texts with ids 3 and 7 give "3, 7", and no selection gives "".
        builder.putParameter(
            "optionSelected",
            predefinedTextContentUiModel.selectedPredefinedTexts.joinToString { predefinedText -> predefinedText.id.toString() }
        )
        val analyticsPostType = AnalyticsPostTypeMapper.toAnalyticsPostType(postType)
        builder.putParameter("postType", analyticsPostType.title)
        builder.putParameter("userType", postOwnerType.title)
        builder.setPageType(pageType.title)
    }

    /**
     * Sends the same parameters as the prompt helper; only the action and label differ.
     */
    private fun ReportState.ReportModal.fillPostReportEvent(
        builder: EventTracker.EventBuilder,
    ) {
        builder.setEventName("SocialPost")
        builder.setCategory("SocialPost")
        builder.setAction("Report Button")
        builder.setLabel("Report Button Click")
        builder.putParameter(
            "optionSelected",
            predefinedTextContentUiModel.selectedPredefinedTexts.joinToString { predefinedText -> predefinedText.id.toString() }
        )
        val analyticsPostType = AnalyticsPostTypeMapper.toAnalyticsPostType(postType)
        builder.putParameter("postType", analyticsPostType.title)
        builder.putParameter("userType", postOwnerType.title)
        builder.setPageType(pageType.title)
    }

    /**
     * Sets only the event name, category, user type and page type, so each caller adds its own
     * action and label.
     */
    private fun ReportState.ReportModal.ReportProfileModal.fillProfileEvent(builder: EventTracker.EventBuilder) {
        builder.setEventName("SocialProfile")
        builder.setCategory("SocialProfile")
        // Unlike the post events, the user type here is resolved from profileUiModel by the
        // injected mapper instead of being read from a stored owner type.
        val userType = analyticsUserTypeMapper.resolvePresentationType(profileUiModel)
        builder.putParameter("userType", userType.title)
        builder.setPageType(pageType.title)
    }

}
