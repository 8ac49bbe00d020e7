/*
 * Shows a list that mixes skeleton placeholders, section titles and promotion market blocks, with
 * list changes diffed by an AsyncListDiffer. The class of each item decides its view type: 2 for
 * promotion markets, 1 for titles and 0 for anything else. onCreateViewHolder maps that type to a
 * holder, and onBindViewHolder binds titles and the first tab of a promotion model. The item
 * count, the view types and the bound items are all read from listDiffer.currentList, so a new
 * list takes effect once it is submitted there.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper as AddToBetslipTriggerPointMapper2
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.constants.HotTabTitles
import gr.valdelor.sportsbook.databinding.RegularTitleBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSmartPicksBinding
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUiModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabBindingFunction
import gr.valdelor.sportsbook.viewholders.hottab.HotTabEmptyViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabTitleViewHolder
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel
import BranoLio.ui.OnViewAllClickedCallback

/**
 * The context, view factory, analytics listener, betslip callbacks and theme helper go to the base
 * selection adapter; the other arguments are kept for building title and promotion market holders.
 */
class PromoMarketsAdapter<T>(
    context: Context,
    viewFactory: ViewComponentFactory,
    val promotionMarketsListFactory: PromotionMarketListRenderer,
    analyticsEngine: AnalyticsEventListener,
    themeDataStoreHelper: ThemeDataStoreHelper,
    betslip: SelectionCallbacks,
    val promotionMarketsListMapper: PromotionMarketsMapper,
    val onViewAllClickedCallback: OnViewAllClickedCallback,
    val hotTabCallback: HotTabBindingFunction?
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
) where T : RecyclerItemDiff {

    /**
     * Every promotion market holder is created with this pre-event theme.
     */
    val theme = EnumsCommon.Theme.PREEVENT
    /**
     * Passing this adapter lets the differ send insert, remove and change notifications to it once
     * each diff completes.
     */
    val listDiffer = AsyncListDiffer(this, ItemDiffCallback<RecyclerItemDiff>())
    override fun getItemCount(): Int = listDiffer.currentList.size

    /**
     * The promotion check runs first, and an out-of-range position gives null from getOrNull,
     * which falls through to type 0, the skeleton row. Example: a list of [title, promotion model,
     * other] gives types 1, 2 and 0.
     */
    override fun getItemViewType(position: Int): Int = when {
        listDiffer.currentList.getOrNull(position) is PromotionMarketsUiModel -> 2
        listDiffer.currentList.getOrNull(position) is HotTabTitleModel -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val shimmerBinding = RowSkeletonHotTabSmartPicksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HotTabEmptyViewHolder(shimmerBinding)
            }
            1 -> {
                val titleBinding = RegularTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                HotTabTitleViewHolder(titleBinding, onViewAllClickedCallback, null)
            }
            2 -> {
                val containerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.promo_market_container_with_tabs, parent, false)
                // The holder gets this adapter as its listener and the base adapter's commonHelper
                // and formatter as its analytics and theme helpers. Its tab icon and title are
                // fetched for 9, and betslip additions are tagged with the smart picks origin
                // under the league page hot parent.
                PromotionMarketViewHolder(
                    view = containerView,
                    theme = theme,
                    listener = this,
                    hotTabCallback = hotTabCallback,
                    analyticsEngine = commonHelper,
                    promotionMarketsListFactory = promotionMarketsListFactory,
                    promotionMarketsListMapper = promotionMarketsListMapper,
                    themeDataStoreHelper = formatter,
                    tabIconAndTitle = HotTabTitles.getTabIconAndTitle(9),
                    null,
                    triggerPoint = AddToBetslipTriggerPointMapper2.create(
                        AddToBetslipTriggerOrigin.SmartPicks,
                        AddToBetslipTriggerParentOrigin.LeaguePageHot
                    )
                )
            }
            else -> throw RuntimeException("Unsupported ViewHolder type for Promo Markets Adapter")
        }
    }

    /**
     * Skeleton holders are not bound. The as? casts give null instead of throwing when the item
     * has another class, and that null is passed on to the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HotTabTitleViewHolder) {
            holder.bind(listDiffer.currentList.getOrNull(position) as? HotTabTitleModel)
        } else if (holder is PromotionMarketViewHolder) {
            val model = listDiffer.currentList.getOrNull(position) as? PromotionMarketsUiModel
            // Only the first promotion tab is bound; if there is no model or the tab list is
            // empty, null is passed.
            holder.bindMarkets(model?.promotionMarketTabs?.firstOrNull())
        }
    }

}
