/*
 * Sets up a row that holds a list backed by a new HotTabStandingAdapter. The constructor passes
 * nearly all of its dependencies straight to that adapter, attaches it to the binding's second
 * recycler and, on phones, adds a snap helper. Everything happens once in init, so the holder has
 * no bind step of its own and exposes the adapter for callers to fill. The stats router parameter
 * is kept as a StatsActionIf property and is also passed on to the adapter.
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
import gr.valdelor.sportsbook.adapters.hottab.HotTabStandingAdapter
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding3
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeagueStatsRouter
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.CenterSnapHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer

class HotTabListViewHolder2(
        binding: DualRecyclerBinding3,
        dateFormatHelper: RelativeDateFormatter,
        val analyticsEngine: AnalyticsEventListener,
        assetsImageUtils: AssetsImageUtils,
        val imageUtils: ImageUtilsIf,
        localConfiguration: TerritoryManager,
        val betslip: SelectionCallbacks,
    viewFactory: ViewComponentFactory,
    promotionMarketsListFactory: PromotionMarketListRenderer,
        promotionMarketsListMapper: PromotionMarketsMapper,
        fragment: LeagueFragment?,
    analyticsMapper: BaseSelectionAdapter.AnalyticsMapper?,
        sbCasinoUserHelper: SbCasinoUserHelper,
        serviceUrlHelper: ServiceUrlBuilder,
        statsActionIf: LeagueStatsRouter,
    serializerHelper: GsonSerializer,
    userPreferences: UserPreferences,
        themeDataStoreHelper: ThemeDataStoreHelper
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in init from the LeagueStatsRouter constructor parameter and stored under the
     * StatsActionIf type.
     */
    val statsActionIf: StatsActionIf

    val adapter: HotTabStandingAdapter

    init {
        // Inside init the bare name refers to the constructor parameter, so this line copies the
        // parameter into the property of the same name.
        this.statsActionIf = statsActionIf

        adapter = HotTabStandingAdapter(itemView.context,
                dateFormatHelper, analyticsEngine, assetsImageUtils,
                imageUtils,
                localConfiguration,
                betslip,
            viewFactory,
            promotionMarketsListFactory,
            promotionMarketsListMapper,
                fragment,
                analyticsMapper,
                sbCasinoUserHelper,
                serviceUrlHelper,
                statsActionIf,
            serializerHelper,
            userPreferences,
            themeDataStoreHelper
        )

        with(binding.secondRecyclerView) {
            // Inside with, the RecyclerView is the nearest receiver, so the bare adapter is the
            // list's own property. The holder's adapter needs the labelled this.
            adapter = this@HotTabListViewHolder2.adapter
            // Tablets get no snap helper and scroll freely; every other device gets one attached
            // to this list.
            if (!AppUtils.isTablet()) {
                CenterSnapHelper().attachToRecyclerView(this)
            }
        }
    }
}
