/*
 * Binds a market card that has an expandable selection list and a favourite toggle. bind stores
 * the view model and copies its flags onto the views. A click on the container or on the favourite
 * view is reported for tracking and flips the matching flag on the stored model. It then calls the
 * listener's notifyItemChanged for this holder's position.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.MarketSelectionListener
import gr.valdelor.sportsbook.databinding.GameCardBinding
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModelBase
import BranoLio.ui.models.ModelUtils

class MarketSelectionViewHolder(val binding: GameCardBinding, val listener: MarketSelectionListener): RecyclerView.ViewHolder(binding.rootCard),
    View.OnClickListener {

    var viewModel: MarketViewModel? = null

    init {
        binding.sflContainer.setOnClickListener(this)
        binding.cflFavourite.setOnClickListener(this)
    }

    fun bind(viewModel: MarketViewModel, isFavorite: Boolean) {
        this.viewModel = viewModel
        binding.sflContainer.isSelected = viewModel.selected
        binding.cflFavourite.isSelected = isFavorite

        this.viewModel?.let {
            val title = binding.tvSelectionTitle
            val llSelections = binding.llSelections
            title.text = it.market.name
            if (it.selected) {
                // Filling the selection list is left to the listener, and a collapsed card only
                // hides it.
                listener.populateSelections(llSelections, viewModel)
            } else {
                llSelections.visibility = View.GONE
            }
        }

    }

    override fun onClick(v: View?) {
        if (viewModel != null && v != null) {
            val event = viewModel!!.event
            if (v.tag == "sfl_container") {
                // When the model's selected flag is false the label is "Expand - "; any other
                // result, including a failed cast, gives "Collapse - ".
                val actionName: String = if ((viewModel as? MarketViewModelBase)?.selected == false) "Expand - " else "Collapse - "
                listener.trackExpandCollapse(ModelUtils.concat(actionName, (viewModel as? MarketViewModelBase)?.market?.name),
                    (viewModel as? MarketViewModelBase)?.event?.homeTeamName + " - " + (viewModel as? MarketViewModelBase)?.event?.awayTeamName
                )
                val flag = !viewModel!!.selected
                viewModel!!.updateTracking(event?.eventId, flag)
                binding.sflContainer.isSelected = flag
                // The view's selected state is already set directly, just before the listener is
                // told the position changed.
                listener.notifyItemChanged(bindingAdapterPosition)
            } else if (v.tag == "cfl_favourite") {
                val addRemoveFavQuickBet =
                    if ((viewModel as? MarketViewModel)?.defaultFlag == false) "Add - " else "Remove - "
                listener.trackFavouriteToggle(addRemoveFavQuickBet + viewModel?.market?.name)
                val isSel = !viewModel!!.defaultFlag
                viewModel!!.defaultFlag = isSel
                listener.notifyItemChanged(bindingAdapterPosition)
                binding.cflFavourite.isSelected = isSel
                listener.onFavouriteChanged(viewModel!!, isSel)
                // The listener gets the new flag twice, once with the model and once with the
                // adapter position.
                listener.onFavouriteChangedAt(bindingAdapterPosition, isSel)
            }
        }
    }

}
