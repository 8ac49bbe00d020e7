/*
 * Shows past predictions as rows that each host a nested list. getItemViewType maps an
 * AllPastPrediction or MyPastPrediction item to a layout id, onCreateViewHolder turns that id into
 * a holder whose RecyclerView gets a vertical LinearLayoutManager, and onBindViewHolder fills that
 * inner list. The two inner CampaignPageAdapter instances live in public fields and are shared by
 * every row of their kind, so later binds reuse them through submitList. Items of any other type
 * get a plain EventViewHolder2 over the inflated fallback layout and are never bound. Each row
 * switches between its inner list and an empty-screen container depending on whether its list has
 * items.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.recyclerview.RecyclerItemDiff

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.ListAllPastPredictionsBinding
import gr.valdelor.sportsbook.databinding.MyPastPredictionsHolderBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.AllPastPrediction
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.MyPastPrediction
import gr.valdelor.sportsbook.seri.presentation.adapters.page.CampaignPageAdapter
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder2

/**
 * T is bounded by RecyclerItemDiff so ItemDiffCallback can diff the outer rows; each String click
 * callback is passed only to the inner adapter of the matching kind.
 */
class PastPredictionsAdapter<T : RecyclerItemDiff>(
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: RelativeDateFormatter,
    private val onMyPastPredictionClick: (String) -> Unit,
    private val onAllPastPredictionClick: (String) -> Unit):
    ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback<T>()) {

    /**
     * Layout ids double as view type ids, so onCreateViewHolder compares viewType against the same
     * R.layout constants; e.g. a MyPastPrediction yields my_past_predictions_holder and later gets
     * a PastPredictionSummaryViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is AllPastPrediction -> R.layout.all_past_predictions_holder
            is MyPastPrediction -> R.layout.my_past_predictions_holder
            else -> R.layout.empty_holder_layout
        }
    }

    /**
     * Null until the first AllPastPrediction row is bound; afterwards it holds the inner adapter
     * reused by every such row.
     */
    var allPastPredictionsAdapter: CampaignPageAdapter<RecyclerItemDiff>? = null
    var myPastPredictionsAdapter: CampaignPageAdapter<RecyclerItemDiff>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PastPredictionViewHolder -> {

                // The cast relies on getItemViewType having mapped this position to
                // all_past_predictions_holder; any other item type here would throw
                // ClassCastException.
                val items = (getItem(position) as AllPastPrediction).allPastPrediction

                // The inner adapter is created on first bind. Later binds reuse it and submit the
                // current items to it.
                val allPastPredictionsReference =
                    allPastPredictionsAdapter?.apply { submitList(items) } ?: createAllPastPredictionAdapter(items)
                // Storing the reference keeps the next bind from building a second inner adapter.
                allPastPredictionsAdapter = allPastPredictionsReference

                // An empty list still gets the adapter assigned below; only visibility changes.
                // Each branch sets both views because a recycled holder may arrive in the opposite
                // state.
                if(items.isEmpty()) {
                    holder.binding.emptyScreen.pastPredictionsEmptyScreenContainer.makeVisible()
                    holder.binding.pastPredictionsRecyclerView.makeGone()
                } else {
                    holder.binding.emptyScreen.pastPredictionsEmptyScreenContainer.makeGone()
                    holder.binding.pastPredictionsRecyclerView.makeVisible()
                }
                holder.binding.pastPredictionsRecyclerView.adapter = allPastPredictionsReference
            }
            is PastPredictionSummaryViewHolder -> {

                // Mirrors the AllPastPrediction branch for MyPastPrediction rows, using the
                // summary holder's myPastPredictionsRecyclerView.
                val items = (getItem(position) as MyPastPrediction).myPastPrediction

                val myPastPredictionsReference =
                    myPastPredictionsAdapter?.apply { submitList(items) } ?: createMyPastPredictionsAdapter(items)

                myPastPredictionsAdapter = myPastPredictionsReference

                if(items.isEmpty()) {
                        holder.binding.emptyScreen.pastPredictionsEmptyScreenContainer.makeVisible()
                        holder.binding.myPastPredictionsRecyclerView.makeGone()
                    } else {
                        holder.binding.emptyScreen.pastPredictionsEmptyScreenContainer.makeGone()
                        holder.binding.myPastPredictionsRecyclerView.makeVisible()
                    }
                holder.binding.myPastPredictionsRecyclerView.adapter = myPastPredictionsReference
            }
        }
    }
        /**
         * Builds the inner adapter for MyPastPrediction rows. Only onMyPastPredictionClick is
         * wired and the two trailing lambdas do nothing. The first list is submitted here because
         * the bind path skips submitList when it creates the adapter.
         */
        private fun createMyPastPredictionsAdapter(items: List<RecyclerItemDiff>) = CampaignPageAdapter<RecyclerItemDiff>(imageUtils,
            dateFormatHelper = dateFormatHelper,
            onMyPastPredictionClick,
            {_,_->}, {}
        ).apply {
            submitList(items)
        }

    /**
     * Any viewType other than the two prediction layouts is inflated directly as a layout
     * resource, which for getItemViewType's fallback is empty_holder_layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == R.layout.my_past_predictions_holder -> {
                val binding = MyPastPredictionsHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = PastPredictionSummaryViewHolder(binding)
                val recyclerView = binding.myPastPredictionsRecyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // Turning off change animations on the default SimpleItemAnimator makes items
                // updated through submitList redraw in place instead of cross-fading.
                recyclerView.itemAnimator?.apply {
                    if (this is SimpleItemAnimator) {
                        supportsChangeAnimations = false
                    }
                }

                return holder
            }
            viewType == R.layout.all_past_predictions_holder -> {
                val binding = ListAllPastPredictionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = PastPredictionViewHolder(binding)
                val recyclerView = binding.pastPredictionsRecyclerView
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.itemAnimator?.apply {
                    if (this is SimpleItemAnimator) {
                        supportsChangeAnimations = false
                    }
                }

                return holder
            }
            else -> EventViewHolder2(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        }
    }

    /**
     * Counterpart of createMyPastPredictionsAdapter that wires onAllPastPredictionClick instead.
     */
    private fun createAllPastPredictionAdapter(items: List<RecyclerItemDiff>) =
        CampaignPageAdapter<RecyclerItemDiff>(imageUtils,
            dateFormatHelper = dateFormatHelper,
            onAllPastPredictionClick,
            {_,_->}, {}
        ).apply {
            submitList(items)
        }
}
