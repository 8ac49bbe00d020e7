/*
 * Row with a show-all / show-less button. Each click flips the expanded state, swaps the label and
 * reports the adapter position and the new state to the listener. setExpanded lets the adapter
 * restore the state when it binds a row, without calling the listener.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.setViewTag
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.databinding.ShowAllButtonRowBinding

class ShowMoreMarketsViewHolder internal constructor(
    private val binding: ShowAllButtonRowBinding,
    private val listener: OnSelectionChangedListener
) : RecyclerView.ViewHolder(
    binding.root
) {
    private var isExpanded = false

    init {
        binding.showAllButton.setOnClickListener {
            if (isExpanded) {
                isExpanded = false
                setExpanded(false)
            } else {
                isExpanded = true
                setExpanded(true)
            }

            // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound to
            // an adapter position.
            listener.onSelectionChanged(adapterPosition, isExpanded)
        }

        binding.showAllButton.setViewTag("table_layout_show_more_button")

        binding.container.setBackgroundResource(R.drawable.bg_market_bottom_rounded_stroke_light)
    }

    fun setExpanded(isExpanded: Boolean) {
        // Keeps the field in step so the next click toggles from the state shown.
        this.isExpanded = isExpanded
        if (isExpanded)
            binding.showAllButton.text = binding.root.context.getString(R.string.special_competition___selection_list_show_less_cta)
        else
            binding.showAllButton.text = binding.root.context.getString(R.string.special_competition___selection_list_show_all_cta)
    }

    interface OnSelectionChangedListener {
        fun onSelectionChanged(position: Int, isExpanded: Boolean)
    }
}
