/*
 * Passes recently played game clicks on to the lobby adapter's lobbyCallbacks and tags each one
 * with the recently played widget's analytics name.
 */
package gr.valdelor.sportsbook.adapters

import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.viewholders.virtuals.RecentlyPlayedViewHolder

class VirtualsRecentlyPlayedListener(
    val parent: VirtualsLobbyAdapter
) : RecentlyPlayedViewHolder.RecentlyPlayedCallbacks {


    override fun onGameClicked(
        gameOrder: Int,
        gameCode: String,
        gameTitle: String,
        gameSubtitle: String,
    ) {
        // The arguments are reordered so that subtitle comes before code and title, and null fills
        // the slot before the analytics name.
        parent.lobbyCallbacks.onGameClicked(
            gameOrder,
            gameSubtitle,
            gameCode,
            gameTitle,
            null,
            VirtualsLobbyWidgetType.RECENTLY_PLAYED.analyticsName
        )
    }

    override fun onGameInfoClicked(
        subKey: String,
        title: String,
        subtitle: String,
    ) {
        // Subtitle again comes before title, and null fills both the fourth and the last slots.
        parent.lobbyCallbacks.onGameInfoClicked(
            subKey,
            subtitle,
            title,
            null,
            VirtualsLobbyWidgetType.RECENTLY_PLAYED.analyticsName,
            null
        )
    }
}
