/*
 * Holds the views of a bet slip group row, found once in the item view, and the two click
 * callbacks the row's binding code invokes, exposed as plain function types.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.fragments.FragmentActionFunction4
import gr.valdelor.sportsbook.presenters.GroupChangeInvoker
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

class BetSlipGroupViewHolder(itemView: View, onDefaultClick: GroupChangeInvoker, onSelectedClick: FragmentActionFunction4) : RecyclerView.ViewHolder(itemView) {

    val onDefaultClick: (BetSlipGroupViewModel) -> Unit = onDefaultClick
    val onSelectedClick: (Unit) -> Unit = onSelectedClick as (Unit) -> Unit

    /**
     * Container and name view are looked up by id in the inflated row layout, so that layout must
     * contain both ids.
     */
    val groupNameContainer = itemView.findViewById<ViewGroup>(R.id.betslip_group_name_container)
    val groupNameView = itemView.findViewById<TextView>(R.id.betslip_group_name)

}
