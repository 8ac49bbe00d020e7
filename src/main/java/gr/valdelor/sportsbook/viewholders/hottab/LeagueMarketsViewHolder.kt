/*
 * Holds a row that hosts a nested list: the constructor takes every dependency a
 * HotTabGroupStandingAdapter needs, builds that adapter from them plus the item view's context,
 * and installs it on the binding's secondaryList. Only analyticsEngine, imageUtils, betslip and
 * statsActionIf stay reachable as properties; the other parameters pass straight through to the
 * adapter. On non-tablet devices the list also gets a CenterSnapHelper; on tablets none is
 * attached.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.models.StatsActionIf
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabGroupStandingAdapter
import gr.valdelor.sportsbook.databinding.TwoRecyclerBinding
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeagueStatsRouter
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.CenterSnapHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer

class LeagueMarketsViewHolder(
    binding: TwoRecyclerBinding,
    dateFormatHelper: RelativeDateFormatter,
    val analyticsEngine: AnalyticsEventListener,
    assetsImageUtils: AssetsImageUtils,
    val imageUtils: ImageUtilsIf,
    localConfiguration: TerritoryManager,
    val betslip: SelectionCallbacks,
    viewFactory: ViewComponentFactory,
    promotionMarketsListFactory: PromotionMarketListRenderer,
    promotionMarketsListMapper: PromotionMarketsMapper,
    footerListener: LeagueFragment?,
    analyticsMapper: BaseSelectionAdapter.AnalyticsMapper?,
    headerListener: LeagueFragment?,
    sbCasinoUserHelper: SbCasinoUserHelper,
    serviceUrlHelper: ServiceUrlBuilder,
    statsActionIf: LeagueStatsRouter,
    serializerHelper: GsonSerializer,
    userPreferences: UserPreferences,
    themeDataStoreHelper: ThemeDataStoreHelper
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Re-exposes the LeagueStatsRouter parameter under the StatsActionIf type; inside the
     * initializers below, the name statsActionIf still means the constructor parameter, which
     * shadows this property.
     */
    val statsActionIf: StatsActionIf = statsActionIf

    /**
     * Built as a property initializer, before init runs, because Kotlin executes initializers and
     * init blocks in declaration order; itemView is already set by the superclass constructor.
     */
    val adapter = HotTabGroupStandingAdapter(
        itemView.context,
        dateFormatHelper,
        analyticsEngine,
        assetsImageUtils,
        imageUtils,
        localConfiguration,
        betslip,
        viewFactory,
        promotionMarketsListFactory,
        promotionMarketsListMapper,
        footerListener,
        analyticsMapper,
        headerListener,
        sbCasinoUserHelper,
        serviceUrlHelper,
        statsActionIf,
        serializerHelper,
        userPreferences,
        themeDataStoreHelper
    )

    init {
        binding.secondaryList.apply {
            // The label is required: inside apply, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@LeagueMarketsViewHolder.adapter

            // The snap helper is attached once, when the holder is created, so a recycled holder
            // keeps it for every later bind.
            if (!AppUtils.isTablet()) {
                CenterSnapHelper().attachToRecyclerView(this)
            }
        }
    }
}
