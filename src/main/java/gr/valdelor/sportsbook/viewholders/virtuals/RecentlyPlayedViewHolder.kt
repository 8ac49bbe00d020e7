/*
 * Wraps a generated compose binding as a RecyclerView item and carries the callbacks through which
 * the recently played widget reports game and info clicks. Its only construction step reads the
 * RECENTLY_PLAYED widget type.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.constants.VirtualsLobbyWidgetType
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class RecentlyPlayedViewHolder(
    val binding :GenericComposeViewHolderBinding,
    val callbacks: RecentlyPlayedCallbacks,
)
    : RecyclerView.ViewHolder(binding.contentView){

    /**
     * The game click receives a numeric type, while the info click receives the type as a String.
     */
    interface RecentlyPlayedCallbacks {
        fun onGameClicked(type: Int, gameCode: String, gameTitle: String, gameSubtitle: String)
        fun onGameInfoClicked(type: String, gameTitle: String, gameSubtitle: String)
    }


    init {
        // The widget type number is read without using the result
        val type = VirtualsLobbyWidgetType.RECENTLY_PLAYED
        type.number
        type.number
    }



}
