/*
 * Binds one bet slip group row per entry in the groups list. Each bind sets the group's name, text
 * colour, trailing icon and background, and wires the name container's click to onSelectedClick
 * with the group and its holder. Both callbacks are also handed to every holder when it is
 * created, so clicks the holder handles itself reach the same invokers.
 */
package gr.valdelor.sportsbook.adapters.betslip

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.enums.getColorFromView
import gr.valdelor.sportsbook.fragments.FragmentActionFunction4
import gr.valdelor.sportsbook.presenters.GroupChangeInvoker
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewholders.betslip.BetSlipGroupViewHolder

class BetSlipGroupAdapter(
    private val groups: ArrayList<BetSlipGroupViewModel>,
    private val onDefaultClick: GroupChangeInvoker,
    private val onSelectedClick: FragmentActionFunction4
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with (holder as BetSlipGroupViewHolder) {
            // A position past the end of the list leaves the holder as it was instead of throwing.
            val group = groups.getOrNull(position) ?: return
            groupNameView.text = group.displayName
            groupNameContainer.apply {
                // Default groups use the theme's selectable background, the rest their own resource
                val backgroundRes = if (group.type == BetSlipGroupViewModel.Type.DEFAULT) {
                    val value = TypedValue()
                    // With resolveRefs true, the theme fills value.resourceId with the drawable
                    // that the attribute points to.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    value.resourceId
                } else
                    group.backgroundRes
                setBackgroundResource(backgroundRes)
            }
            holder.itemView.let {
                groupNameView.setTextColor(
                    getColorFromView(
                        group.textColorAttr,
                        it
                    )
                )
            }
            groupNameContainer.setOnClickListener {
                onSelectedClick.dispatch(group, this)
            }
            // Only the end slot gets a drawable; the zeros clear the start, top and bottom slots.
            groupNameView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                group.iconRes,
                0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_betslip_group_change, parent, false)
        return BetSlipGroupViewHolder(view, onDefaultClick, onSelectedClick)
    }

    /**
     * The list is read directly, so the owner must call a notify method after changing it before
     * the RecyclerView shows the change.
     */
    override fun getItemCount(): Int = groups.size
}
