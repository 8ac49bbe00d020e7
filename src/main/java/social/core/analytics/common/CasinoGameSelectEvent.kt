/*
 * Builds a select_content analytics event for a casino game opened from the social timeline.
 * Callers go through Factory.create, because the bare constructor sets no name or properties.
 * create fills in the fixed ecommerce labels and an item map. It adds the game's title, subtitle
 * and sort order, plus the post and user types the caller passes in.
 */
package social.core.analytics.common

import com.selrinix.analytics.model.AnalyticsEvent
import social.core.presentation.models.casino.CasinoItem

class CasinoGameSelectEvent : AnalyticsEvent() {

    object Factory {
        fun create(
            casinoGame: CasinoItem,
            postType: String,
            userType: String,
        ): CasinoGameSelectEvent {
            return CasinoGameSelectEvent().apply {
                eventName = "select_content"
                properties.putString(
                    "event_category",
                    "Enhanced Ecommerce"
                )

                // Ecommerce item describing the selected game
                val item = mutableMapOf(
                    "name" to casinoGame.title,
                    "category" to "Social Timeline Play Click",
                    "variant" to casinoGame.subtitle,
                    "brand" to "Social Timeline Play Click",
                    "index" to 1,
                )

                properties.apply {
                    putItems(item)
                    putString("itemsList", "Social Timeline Play Click")
                    putString("event_action", "Product Click")
                    putString("event_label", casinoGame.title)
                    // putInteger takes the value first and the key second, the reverse of
                    // putString.
                    putInteger(1, "casinoCategoryPosition")
                    putString("casinoGame", casinoGame.title)
                    putString("casinoCategory", "Social Timeline Play Click")
                    putString("casinoEntryPoint", "Social Timeline Play Click")
                    // The game position goes out as the string "1", while casinoCategoryPosition
                    // above is sent as an integer.
                    putString("casinoGamePosition", "1")
                    // GameID is taken from the game's sortOrder, so reordering games changes the
                    // reported value.
                    putInteger(casinoGame.sortOrder, "GameID")
                    putString("postType", postType)
                    putString("userType", userType)
                    putString("casinoProvider", casinoGame.subtitle)
                }

            }
        }
    }
}
