/*
 * Builds a row containing a nested list backed by a LeagueAdapter. Init constructs the adapter
 * with several dependencies passed as null, then sets its table listener and analytics mapper as
 * properties, and finally sizes the inner list and attaches the adapter. The width is computed
 * only once, here in init, so a later change in screen size does not affect it unless a new holder
 * is created.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.getScreenSize
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.models.StatsActionIf
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.databinding.RecyclerLayoutBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer

class HotTabNestedListViewHolder(binding: RecyclerLayoutBinding,
                                 dateFormatHelper: RelativeDateFormatter,
                                 val analyticsEngine: AnalyticsEventListener,
                                 assetsImageUtils: AssetsImageUtils,
                                 val imageUtils: ImageUtilsIf,
                                 promotionMarketsListFactory: PromotionMarketListRenderer,
                                 promotionMarketsListMapper: PromotionMarketsMapper,
                                 localConfiguration: TerritoryManager,
                                 val betslip: SelectionCallbacks,
                                 viewFactory: ViewComponentFactory,
                                 participantListener: ParticipantListener?,
                                 analyticsMapper: BaseSelectionAdapter.AnalyticsMapper?,
                                 sbCasinoUserHelper: SbCasinoUserHelper,
                                 serviceUrlHelper: ServiceUrlBuilder,
                                 val statsActionIf: StatsActionIf,
                                 serializerHelper: GsonSerializer,
                                 userPreferences: UserPreferences,
                                 themeDataStoreHelper: ThemeDataStoreHelper
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: LeagueAdapter

    init {
        // Screen width from the context. It is treated as pixels because it is combined below with
        // dp values multiplied by density.
        val screenWidth = itemView.context.let { it.getScreenSize().x }
        // Density comes from the system resources, not from itemView's context; one dp equals this
        // many pixels.
        val dpMultiplier = Resources.getSystem().displayMetrics.density
        adapter = LeagueAdapter(itemView.context, viewFactory,
            null,
            imageUtils, analyticsEngine,
            null,
            dateFormatHelper,
            assetsImageUtils,
            localConfiguration,
            betslip,
            promotionMarketsListFactory,
            promotionMarketsListMapper,
            null, null, null, null, null,
            sbCasinoUserHelper ,
            serviceUrlHelper, statsActionIf,
            serializerHelper, userPreferences,
            themeDataStoreHelper)
        // Both values may be null, and in this file the adapter receives them only through these
        // properties, after it has been constructed.
        adapter.tableListener = participantListener
        adapter.analyticsMapper = analyticsMapper
        // For example, at density 3 on a 1080 px screen the width is min(1080 - 96, 1200) = 984
        // px. At density 2 on a 2560 px screen it is min(2496, 800) = 800 px, so wide screens hit
        // the cap.
        with(binding.list) {
            // Screen width minus 32dp, capped at 400dp
            layoutParams.width = Math.min(screenWidth - (32 * dpMultiplier).toInt(), (400 * dpMultiplier).toInt())
            // The labelled this is needed because inside with the bare adapter name resolves to
            // the RecyclerView's property.
            adapter = this@HotTabNestedListViewHolder.adapter
        }
    }
}
