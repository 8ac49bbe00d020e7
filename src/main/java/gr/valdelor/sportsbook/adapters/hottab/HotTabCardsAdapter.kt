/*
 * Shows a list of cards of two kinds, chosen by each item's runtime class: special-bet cards built
 * with view binding and promotion-market cards drawn in Compose. Callers submit lists through the
 * public differ, which diffs them off the main thread. Count, view type and binding all read the
 * differ's current list by position. This adapter does not handle selection toggles or event
 * clicks itself but hands the constructor callbacks to the view holders.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.SpecialBetsBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsListUiModel
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetUIModel
import gr.valdelor.sportsbook.viewholders.hottab.ComposeViewHolder2
import gr.valdelor.sportsbook.viewholders.hottab.HotTabSelectionViewHolder

class HotTabCardsAdapter<T : RecyclerItemDiff>(
    context: Context?,
    dateFormatHelper: RelativeDateFormatter,
    betslip: SelectionCallbacks,
    viewFactory: ViewComponentFactory,
    val imageUtils: ImageUtilsIf,
    val onSelectionToggleCallback: (SelectionButton, SelectionViewModel) -> Unit,
    val onEventClick: (String) -> Unit,
    analyticsEngine: AnalyticsEventListener,
    val assetsImageUtils: AssetsImageUtils,
    themeDataStoreHelper: ThemeDataStoreHelper
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(context, viewFactory, dateFormatHelper, analyticsEngine, betslip, themeDataStoreHelper){
    /**
     * Holds every displayed item. ItemDiffCallback decides which rows count as the same or as
     * changed between submitted lists.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    // 1: special bet card, 2: promotion market card
    override fun getItemViewType(position: Int): Int {
        // Anything that is not a SpecialBetUIModel, including null for an out-of-range position,
        // is treated as a promotion-market card.
        return when (differ.currentList.getOrNull(position)) {
            is SpecialBetUIModel -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = SpecialBetsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The special-bet card gets the toggle and event-click callbacks directly, plus
                // the base adapter's analytics listener.
                HotTabSelectionViewHolder(
                    binding,
                    imageUtils,
                    onSelectionToggleCallback,
                    onEventClick,
                    analyticsEngine
                )
            }
            2 -> {
                // The layout root must be a ComposeView, or the cast throws.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.generic_compose_view_holder, parent, false) as ComposeView
                // The promotion card gets the same selection toggle callback as the special-bet
                // card.
                ComposeViewHolder2(
                    view,
                    analyticsEngine,
                    assetsImageUtils,
                    viewFactory,
                    { ui: SelectionViewModel, callback: AnalyticsEventListener? -> },
                    onSelectionToggleCallback
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Binding goes by holder class. A special-bet card receives null when the item is missing or
     * of another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList.getOrNull(position)

        if (holder is HotTabSelectionViewHolder) {
            val specialBet = item as? SpecialBetUIModel
            holder.bind(specialBet)
        }else if (holder is ComposeViewHolder2) {
            val cardUiModel = item as? PromotionMarketsListUiModel
            // Only the first promotion market is shown, so an item holding three markets binds
            // just index 0. bind is not called when the item is not a PromotionMarketsListUiModel,
            // its list is null, or the list is empty.
            cardUiModel?.promotionMarkets?.firstOrNull()?.let {
                holder.bind(it)
            }
        }
    }
}
