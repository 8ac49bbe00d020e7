/*
 * Holds a roster row whose content is drawn by an embedded ComposeView, along with the callback
 * for a player click.
 */
package gr.valdelor.sportsbook.detailedinfo.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer

class RosterPlayerViewHolder(
    val view: View,
    val onPlayerClicked: (RosterPlayer) -> Unit

) : RecyclerView.ViewHolder(view) {
    val composeView: ComposeView = view.findViewById(R.id.compose_holder)
}
