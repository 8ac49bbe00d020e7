/*
 * Builds the analytics event for adding a casino game to favourites or removing it, filling string
 * properties from the game model, the list name and the page name.
 */
package com.selrinix.casino.analytics.favourites

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.CasinoGameViewModel

internal class FavouriteAnalytics : AnalyticsEvent() {

    companion object Factory {
        fun create(model: CasinoGameViewModel, list: String, addFavourite: Boolean, page: String) =
            FavouriteAnalytics().apply {
                eventName = "Casino_Favorites"

                // When addFavourite is true, event_action is "Add Favorite"; when it is false,
                // event_action is "Remove Favorite".
                val action = if (addFavourite) "Add Favorite"
                else "Remove Favorite"

                with(properties) {
                    putString("event_action", action)
                    putString("event_label", model.title)
                    putString("event_category", "Casino Favorites")
                    putString("FavoriteCategory", "")
                    putString("FavoriteProvider", model.gameProvider.name)
                    putString("FavoriteList", list)
                    putString("FavoritePage", page)
                    // FavoritePosition is set, always to 1, only when page is exactly "Info Page";
                    // on every other page the property is left out.
                    if (page == "Info Page") putInteger(1, "FavoritePosition")
                }
            }
    }

}
