/*
 * Holds a bet builder header row whose title and subtitle strings are resolved lazily from the
 * item view's context on first access.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R

class BetBuilderViewHolder(
    view: View,
    betBuilderLocalizedName: String,
    val showBetBuilder: Boolean
) : RecyclerView.ViewHolder(view) {
    val localizedName = betBuilderLocalizedName

    val titleProvider = lazy { itemView.context.getString(R.string.line_e_header_title, localizedName) }

    val subtitleProvider = lazy {
        itemView.context.getString(
            if (showBetBuilder) {
                R.string.line_event_ii
            } else {
                R.string.bet_builder___events_info_i
            }
        )
    }
}
