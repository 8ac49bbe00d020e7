/*
 * Lays out the hot tab's cross-promotion section as rows whose kind depends on the item: a
 * SpacerItem gives a skeleton row, and any other item gives a row holding a nested list. Items
 * live in an AsyncListDiffer, so getItemCount, getItemViewType and onBindViewHolder all read its
 * currentList. Binding a nested row passes the model's crossPromotions to that holder's own
 * adapter, or hides the inner list when it is empty. Clicks in the nested rows go to
 * deepLinkCallback.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowCrossPromotionsBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabCrossPromotionsBinding
import gr.valdelor.sportsbook.fragments.LeagueFragmentFunction
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsContainerUiModel
import gr.valdelor.sportsbook.viewModels.hottab.SpacerItem
import gr.valdelor.sportsbook.viewholders.hottab.HotTabHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.NestedListViewHolder

class CrossPromotionsContainerAdapter<T : RecyclerItemDiff>(
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    private val imageUtils: ImageUtilsIf,
    context: Context?,
    dateFormatHelper: RelativeDateFormatter,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val deepLinkCallback: LeagueFragmentFunction,
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
) {

    /**
     * The differ takes this adapter as its update target, so it sends the insert, remove and
     * change notifications itself when each diff finishes.
     */
    private val asyncDiffer = AsyncListDiffer(this, ItemDiffCallback<RecyclerItemDiff>())

    /**
     * When a non-null list replaces a non-empty one, currentList changes only after the background
     * diff completes, not on return from this call.
     */
    fun submitList(items: List<T>?) {
        asyncDiffer.submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // Skeleton row shown while the promotions load
            VIEW_TYPE_HEADER -> {
                HotTabHeaderViewHolder(
                    RowSkeletonHotTabCrossPromotionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                )
            }

            VIEW_TYPE_NESTED -> {
                NestedListViewHolder(
                    HotTabRowCrossPromotionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    imageUtils,
                    deepLinkCallback::invoke
                )
            }

            else -> throw RuntimeException("Unsupported ViewHolder type for Special Bets Adapter")

        }
    }

    override fun getItemCount(): Int {
        return asyncDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = asyncDiffer.currentList[position]
        // For a list [SpacerItem, model], position 0 gives VIEW_TYPE_HEADER and position 1 gives
        // VIEW_TYPE_NESTED.
        return if (item is SpacerItem) VIEW_TYPE_HEADER else VIEW_TYPE_NESTED
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton rows need no data, so only nested rows are bound. Any item that is not a
        // SpacerItem must be a CrossPromotionsContainerUiModel, or the cast throws.
        if (holder is NestedListViewHolder) {
            val specialBet =
                asyncDiffer.currentList[position] as CrossPromotionsContainerUiModel
            val promotionList = specialBet.crossPromotions
            val itemBinding = holder.binding
            // A null crossPromotions is not an empty list here, so it takes the else branch and
            // null is submitted to the inner adapter.
            if (promotionList?.isEmpty() == true) {
                itemBinding.itemsList.makeGone()
            } else {
                // A recycled holder may have been hidden for an empty list, so visibility is
                // restored on every non-empty bind.
                itemBinding.itemsList.makeVisible()
                val rvAdapter = holder.adapter
                // When the holder has no adapter, nothing is submitted.
                rvAdapter?.submitList(promotionList)
            }
        }

    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_NESTED = 1
    }
}
