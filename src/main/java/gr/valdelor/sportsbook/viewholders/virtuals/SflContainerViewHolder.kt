/*
 * Selectable card row whose frame tap rebinds this row and reports the event id and shown title to
 * the market-container listener. The holder is its own click listener and acts only after a view
 * model has been assigned.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.SelectableCardBinding
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class SflContainerViewHolder(
    private val binding: SelectableCardBinding,
    private val listener: VirtualSportsAdapter,
    private val marketContainerListener: VirtualSportsAdapter.EnableStreamListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    init {
        binding.selectableFrame.setOnClickListener(this)
    }

    var viewModel: MarketViewModel? = null

    override fun onClick(v: View?) {
        if (viewModel != null && v != null) {
            // Only a clicked view whose tag equals the string sfl_container goes on; other tags
            // are ignored.
            if (v.getTag() == "sfl_container") {
                bindingAdapter?.notifyItemChanged(getBindingAdapterPosition())
                // A missing event or id becomes an empty string, so the listener never gets null.
                // The competition is whatever text the title shows at that moment.
                val eventId = viewModel?.event?.eventId ?: ""
                val competition = (binding.titleText.getText().toString())
                marketContainerListener.onMarketContainerClicked(eventId, competition)
            }
        }
    }
}
