/*
 * Row hosting a nested list whose NestedButtonsAdapter forwards clicks to the
 * CouponButtonClickListener passed in.
 */
package gr.valdelor.sportsbook.viewholders

import renlaFen.presentation.CouponButtonClickListener
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.NestedButtonsAdapter
import gr.valdelor.sportsbook.databinding.ListContainerBinding

class NestedListCallbackViewHolder(
    binding: ListContainerBinding,
    onButtonClick: CouponButtonClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the same listener typed as (String) -> Unit, so CouponButtonClickListener must be
     * assignable to that function type.
     */
    val onButtonClick: (String) -> Unit = onButtonClick

    val adapter: NestedButtonsAdapter? = NestedButtonsAdapter(onButtonClick)

    init {
        binding.list.adapter = adapter
    }
}
