/*
 * Holds the play-something lobby item and reports button taps to LobbyItemListener with the
 * holder's position field.
 */
package casino.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import casino.adapters.LobbyItemListener

import casino.views.extentions.setViewTag

import gr.valdelor.sportsbook.databinding.PlaySomethingBinding

class LobbyItemViewHolder(
    itemView: View,
    val listener: LobbyItemListener
) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var position: Int = RecyclerView.NO_POSITION

    init {
        with(PlaySomethingBinding.bind(itemView)) {
            root.setViewTag("lobby_item_type_play_something")
            // Starts at NO_POSITION (-1); unless it is assigned elsewhere, taps report -1.
            position = RecyclerView.NO_POSITION

            buttonContainer.button.setOnClickListener {
                listener.onPlaySomethingClicked(position)
            }
        }
    }
}
