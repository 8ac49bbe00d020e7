/*
 * Binds one bet slip group row. The BetSlipGroupViewModel supplies the name, background, text
 * color, end drawable and which of the two constructor callbacks a tap runs. The holder only
 * applies these values to its views.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

class BetSlipGroupChangeViewHolder(
    itemView: View,
    onDefaultClick: (BetSlipGroupViewModel) -> Unit,
    onSelectedClick: (Unit) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    private val nameContainer: ViewGroup = itemView.findViewById(R.id.betslip_group_name_container)
    private val nameView: TextView = itemView.findViewById(R.id.betslip_group_name)
    private val defaultClickListener = onDefaultClick
    private val selectedClickListener = onSelectedClick

    /**
     * A null model returns early, so the row keeps whatever a previous bind left on it.
     */
    fun bind(betSlipGroupViewModel: BetSlipGroupViewModel?) {
        if (betSlipGroupViewModel == null) {
            return
        }
        nameView.text = betSlipGroupViewModel.getName()
        // The model gets a lambda that resolves a theme attribute into the supplied value through
        // the item's theme, so it can choose its background from theme attributes.
        nameContainer.setBackgroundResource(betSlipGroupViewModel.getBackgroundResource { attr, value ->
            itemView.context.theme.resolveAttribute(
                attr, value, true
            )
        })
        nameView.setTextColor(ContextCompat.getColor(itemView.context, betSlipGroupViewModel.getTextColorRes()))
        nameContainer.setOnClickListener {
            // The model decides between the default and selected callbacks on each tap, and the
            // chosen one is invoked with Unit.
            betSlipGroupViewModel.getClickAction(
                defaultClickListener,
                selectedClickListener
            ).invoke(Unit)
        }
        nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, betSlipGroupViewModel.getEndDrawable(), 0);
    }

}
