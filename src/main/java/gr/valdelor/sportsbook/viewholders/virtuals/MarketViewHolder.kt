/*
 * Binds one market row of a RecyclerView by showing its name, its expanded state and its favourite
 * state, and hands the inner selection list and all click reporting to the owning adapter. Clicks
 * on the container and on the favourite icon both arrive at onClick, which tells them apart by
 * view tag. A toggle updates the model or tracking and reports the adapter position. The
 * selections list is filled or hidden only inside bind, from the model's selected flag.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkBinding
import gr.valdelor.sportsbook.interfaces.SelectionListener
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class MarketViewHolder(
        val binding: MarketSelectionDarkBinding,
        selectionListener: SelectionListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var viewModel: MarketViewModel? = null
    /**
     * The cast throws ClassCastException during construction if the given SelectionListener is not
     * a BaseSelectionAdapter.
     */
    val listener = selectionListener as BaseSelectionAdapter<*>


    init {
        binding.container.setOnClickListener(this)
        binding.favourite.setOnClickListener(this)
    }

    fun bind(vm: MarketViewModel, isDefault: Boolean) {
        viewModel = vm
        binding.apply {
            container.isSelected = viewModel!!.selected
            favourite.isSelected = isDefault
        }

        viewModel?.let {
            val titleView = binding.title
            val container = binding.selections
            titleView.text = it.market?.name

            // A collapsed market hides the selections container; an expanded one has the adapter
            // fill it through bindItemView.
            if (it.selected) {
                listener.bindItemView(container, it)
            } else {
                container.visibility = View.GONE
            }
        }



    }

    override fun onClick(v: View?) {

        viewModel?.let {

            v?.let { _ ->
                val actionText: String

                // Tags are matched as plain strings: "sfl_container" toggles expansion and
                // "cfl_favourite" toggles the default flag; any other tag, or a null view, does
                // nothing.
                when (v.tag) {
                    "sfl_container" -> {
                        // The label names the action about to happen. A collapsed market about to
                        // open reports "Expand - " plus the market name, with "home - away" team
                        // names as the second value.
                        actionText = if (viewModel?.selected == false) "Expand - " else "Collapse - "

                        listener.onValueChanged(
                            actionText + viewModel?.market?.name,
                            viewModel?.event?.homeTeamName + " - " + viewModel?.event?.awayTeamName
                        )

                        // Set the new selected status of the item
                        val newSelect = !it.selected

                        // Store the new expanded state for the event
                        it.updateTracking(it.event?.eventId, newSelect)

                        // Mark the container with the new state
                        binding.container.isSelected = newSelect

                        // Notify the listener about the item's position
                        listener.onPositionChanged(bindingAdapterPosition)
                    }
                    "cfl_favourite" -> {
                        // A market whose default flag is false reports "Add - ", because this
                        // click is about to set the flag.
                        actionText = if (viewModel?.defaultFlag == false) "Add - " else "Remove - "
                        listener.onTitleChanged(actionText + viewModel?.market?.name)

                        val newSelect = !it.defaultFlag
                        // Set the new selected status of the item
                        it.defaultFlag = newSelect
                        // The model flag is set before the adapter is notified, so each following
                        // listener call sees the new value.
                        listener.onPositionChanged(bindingAdapterPosition)
                        binding.favourite.isSelected = newSelect
                        listener.onItemToggled(it, newSelect)
                        listener.onPositionToggled(bindingAdapterPosition, newSelect)
                    }
                }
            }

        }
    }
}
