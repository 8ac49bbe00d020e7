/*
 * Row wrapping a coupon button list whose CouponButtonsAdapter receives the click listener passed
 * in.
 */
package gr.valdelor.sportsbook.viewholders

import renlaFen.presentation.CouponButtonClickListener
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.CouponButtonsAdapter
import gr.valdelor.sportsbook.databinding.RecyclerListBinding

class NestedListViewHolder(
    val binding: RecyclerListBinding,
    onButtonClick: CouponButtonClickListener
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: CouponButtonsAdapter? = CouponButtonsAdapter(onButtonClick)

    /**
     * Attaching in init gives each holder a single adapter for its whole lifetime.
     */
    init {
        binding.itemsList.adapter = adapter
    }
}
