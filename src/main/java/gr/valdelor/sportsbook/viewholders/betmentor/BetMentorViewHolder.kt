/*
 * Holds a row that binds a card-image layout on creation and keeps a public no-argument click
 * callback.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.CardImageBinding2

class BetMentorViewHolder(view: View, val onBetMentorClickedCallback: () -> Unit) :
    RecyclerView.ViewHolder(view) {

    init {
        val binding = CardImageBinding2.bind(view)
    }
}
