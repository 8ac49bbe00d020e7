/*
 * Builds the analytics events for the virtual games lobby. create fills the shared fields, always
 * including the VIRTUAL_LOBBY page type and using defaults for name and category. virtualGameClick
 * builds on create and adds the clicked game's details. The factory object holds no state, and the
 * companion exposes it as VirtualLobbyGameEvent.factory.
 */
package common.helpers.analytics.virtuals

import com.selrinix.analytics.model.AnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

class VirtualLobbyGameEvent : AnalyticsEvent() {
    companion object {
        val factory = VirtualLobbyEventFactory
    }

    object VirtualLobbyEventFactory {

        /**
         * Only the action is required: eventName defaults to Virtual_Games and eventCategory to
         * Virtual Games. A null eventLabel leaves the event_label key out rather than writing
         * null.
         */
        fun create(
            eventAction: String,
            eventLabel: String? = null,
            eventName: String = "Virtual_Games",
            eventCategory: String = "Virtual Games",
        ): VirtualLobbyGameEvent {
            val pageType: String = AnalyticsPageType.VIRTUAL_LOBBY.fragmentName

            return VirtualLobbyGameEvent().apply {
                this.eventName = eventName
                this.properties.apply {
                    putString("event_category", eventCategory)
                    putString("event_action", eventAction)
                    if (eventLabel != null) {
                        putString("event_label", eventLabel)
                    }
                    putString("pageType", pageType)
                }
            }
        }

        fun virtualGameClick(
            game: VirtualLobbyGameUIModel,
            position: String,
            entryPoint: String
        ): VirtualLobbyGameEvent {
            return create("Virtual Game Click").apply {
                this.properties.apply {
                    putString("casinoGame", game.title)
                    // The same numeric gameId is written as text under both GameID and
                    // Virtual_Game_ID.
                    putString("GameID", game.gameId.toString())
                    putString("Virtual_Game_ID", game.gameId.toString())
                    // ifEmpty turns an empty position into null, which is skipped, so
                    // virtualPosition appears only when a position was given.
                    position.ifEmpty { null }?.let { putString("virtualPosition", it) }
                    putString("virtualCategory", game.gameType)
                    putString("entryPoint", entryPoint)
                }
            }
        }

    }
}
