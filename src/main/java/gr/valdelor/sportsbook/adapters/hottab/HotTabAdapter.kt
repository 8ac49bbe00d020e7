/*
 * Shows a list of items kept by an AsyncListDiffer. Spacer items get one view type and every other
 * item gets another. Both view types inflate the same generic Compose binding, and
 * onCreateViewHolder wraps it in a holder chosen by view type. onBindViewHolder then picks its
 * work by the holder's class, not by the item. Callers supply content through differ, because the
 * item count and every item lookup read differ's current list.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.ThemeDataStore
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.viewModels.hottab.OfferBannersUiModel
import gr.valdelor.sportsbook.viewModels.hottab.SpacerItem
import gr.valdelor.sportsbook.viewholders.AttachedStateViewHolder
import gr.valdelor.sportsbook.viewholders.PlayerStatsLambdas
import gr.valdelor.sportsbook.viewholders.PromptItemViewHolder

class HotTabAdapter<T : RecyclerItemDiff>(
    context: Context?,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    dateFormatHelper: RelativeDateFormatter,
    localConfiguration: LocalConfiguration,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStore
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
) {
    /**
     * Compares lists on a background thread using ItemDiffCallback, then sends the resulting
     * change notifications to this adapter.
     */
    val differ = AsyncListDiffer<RecyclerItemDiff>(this, ItemDiffCallback())

    override fun getItemCount() = differ.currentList.size

    // View type 1 is a spacer item, 0 is the offer banners item
    override fun getItemViewType(position: Int): Int {
        // If the position is out of range, getOrNull gives null, which falls to the else branch
        // and yields type 0.
        val item = differ.currentList.getOrNull(position)
        return when (item) {
            is SpacerItem -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AttachedStateViewHolder -> {
                // Only OfferBannersUiModel items are bound here, and any other item in this slot
                // leaves the holder as it was.
                when (val item = differ.currentList.getOrNull(position)) {
                    is OfferBannersUiModel -> {
                        holder.bind(item)
                    }
                }
            }

            is PromptItemViewHolder -> {
                // The spacer holder ignores its item and always shows the same
                // PlayerStatsLambdas.content.
                holder.binding.contentView.setContent(PlayerStatsLambdas.content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GenericComposeViewHolderBinding.inflate(inflater, parent)

        // These cases must match the numbers returned by getItemViewType, because any other value
        // throws.
        return when (viewType) {
            0 -> {
                AttachedStateViewHolder(binding)
            }
            1 -> PromptItemViewHolder(binding)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
