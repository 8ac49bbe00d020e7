/*
 * Forwards bet and more-info clicks from starting-soon virtual game holders to the lobby adapter's
 * lobbyCallbacks. Every argument is passed on unchanged and in the same order.
 */
package gr.valdelor.sportsbook.adapters

import gr.valdelor.sportsbook.viewholders.virtuals.VirtualsStartingSoonViewHolder

class VirtualsGameListener(
    val parent: VirtualsLobbyAdapter
) : VirtualsStartingSoonViewHolder.VirtualsCallbacks {

    override fun onBetClicked(
        eventName: String,
        marketName: String,
        selectionName: String,
        oddPrice: String,
        sportType: String
    ) = parent.lobbyCallbacks.onBetClicked(
        eventName, marketName, selectionName, oddPrice, sportType
    )

    override fun onMoreInfoClicked(
        subKey: String,
        sportType: String
    ) = parent.lobbyCallbacks.onMoreInfoClicked(subKey, sportType)
}
