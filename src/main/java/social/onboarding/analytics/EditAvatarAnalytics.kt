/*
 * Maps avatar editor events to social onboarding analytics events for the edit avatar page. map
 * fills in the shared name, action, category and page type, then labels the event as the ready
 * button or the close button. It always returns the builder and ignores the state.
 */
package social.onboarding.analytics

import social.avatarEditor.AvatarEditorEvent
import social.avatarEditor.State as AvatarEditorState
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker

class EditAvatarAnalytics :
    AnalyticsEventMapper<AvatarEditorEvent, AvatarEditorState> {
    override fun map(
        event: AvatarEditorEvent,
        state: AvatarEditorState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder {
        builder.apply {
            eventName = "SocialOnboarding"
            setAction("Onboarding Events")
            setCategory("SocialOnboarding")
            putParameter("pageType", "Edit Avatar Page")
        }
        when (event) {
            is AvatarEditorEvent.OnAvatarReady -> {
                builder.setLabel("Ready Button")
            }

            is AvatarEditorEvent.OnCloseEditor -> {
                builder.setLabel("Close Button")
            }
        }
        return builder
    }
}
