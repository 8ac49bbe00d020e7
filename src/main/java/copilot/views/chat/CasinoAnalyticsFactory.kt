/*
 * Builds a product-click analytics event for a game shown in the copilot chat. One call fills the
 * event name, the flat string properties and a single item map from the game, studio, list
 * position and text-or-thumbnail flag.
 */
package copilot.views.chat

import com.selrinix.analytics.model.AnalyticsEvent

object CasinoAnalyticsFactory {

    fun createProductClickEvent(
        index: Int,
        game: String,
        studio: String,
        isText: Boolean
    ): ProductClickEvent {
        return ProductClickEvent().apply {
            eventName = "casinoGame"

            properties.apply {
                putString("event_category", "Enhanced Ecommerce")
                putString("event_action", "Product Click")
                putString("event_label", game)
                // isText picks between two category labels. The same choice is repeated for
                // item_category and item_brand below, so all three values always agree.
                putString("casinoCategory", if (isText) "Copilot Text" else "Copilot Thumb")
                putString("casinoEntryPoint", "Copilot")
                // index is zero-based, but the position is reported one-based. So index 0 becomes
                // "1" here and 1L in the item map.
                putString("casinoGamePosition", (index + 1).toString())
                putString("casinoProvider", studio)
                putItems(
                    mapOf(
                        "casinoGame" to game,
                        "item_name" to game,
                        "item_category" to if (isText) "Copilot Text" else "Copilot Thumb",
                        "item_variant" to studio,
                        "item_brand" to if (isText) "Copilot Text" else "Copilot Thumb",
                        "index" to (index + 1).toLong()
                    )
                )
            }
        }
    }


    class ProductClickEvent : AnalyticsEvent()
}
