/*
 * Shows a list of rows that each hold a nested list of coupons. One click listener is shared by
 * every row. On bind, each row's HighlightsCouponsContainer hands its coupons to that row's inner
 * adapter.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import renlaFen.presentation.CouponButtonClickListener
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.ListContainerBinding3
import gr.valdelor.sportsbook.viewModels.HighlightsCouponsContainer
import gr.valdelor.sportsbook.viewholders.NestedListCallbackViewHolder

class CouponButtonsAdapter(private val onButtonClick: CouponButtonClickListener) :
    ListAdapter<HighlightsCouponsContainer, RecyclerView.ViewHolder>(ItemDiffCallback<HighlightsCouponsContainer>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NestedListCallbackViewHolder(
            ListContainerBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onButtonClick
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position throws a NullPointerException here.
        val coupons = getItem(position)!!

        // The cast holds because onCreateViewHolder only ever builds NestedListCallbackViewHolder.
        with(holder as NestedListCallbackViewHolder) {
            // If the holder has no inner adapter, the safe call skips the submit and the row stays
            // as it was.
            adapter?.submitList(coupons.coupons)
        }
    }
}
