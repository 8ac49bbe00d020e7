/*
 * Holds a single-list row backed by a LeagueAdapter: the constructor forwards its dependencies
 * into the adapter, fills several adapter slots with null, and sets three listeners after
 * construction rather than through the constructor. The adapter is a property initializer, so it
 * exists before init attaches it to the binding's list. Only a few dependencies remain as
 * properties on the holder.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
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
import gr.valdelor.sportsbook.databinding.RecyclerScreenBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.interfaces.Tagged
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer

class MarketsListViewHolder(
    binding: RecyclerScreenBinding,
    dateFormatHelper: RelativeDateFormatter,
    val analyticsEngine: AnalyticsEventListener,
    assetsImageUtils: AssetsImageUtils,
    val imageUtils: ImageUtilsIf,
    promotionMarketsListFactory: PromotionMarketListRenderer,
    promotionMarketsListMapper: PromotionMarketsMapper,
    localConfiguration: TerritoryManager,
    val betslip: SelectionCallbacks,
    viewFactory: ViewComponentFactory,
    tableListener: ParticipantListener?,
    analyticsMapper: BaseSelectionAdapter.AnalyticsMapper?,
    footerListener: Tagged?,
    sbCasinoUserHelper: SbCasinoUserHelper,
    serviceUrlHelper: ServiceUrlBuilder,
    val statsActionIf: StatsActionIf,
    serializerHelper: GsonSerializer,
    userPreferences: UserPreferences,
    themeDataStoreHelper: ThemeDataStoreHelper
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Arguments are positional, so the nulls fill LeagueAdapter constructor slots this row does
     * not supply; reordering or adding parameters in LeagueAdapter would shift their meaning
     * without a compile error when types still match.
     */
    val adapter = LeagueAdapter(
        itemView.context,
        viewFactory,
        null,
        imageUtils,
        analyticsEngine,
        null,
        dateFormatHelper,
        assetsImageUtils,
        localConfiguration,
        betslip,
        promotionMarketsListFactory,
        promotionMarketsListMapper,
        null,
        null,
        null,
        null,
        null,
        sbCasinoUserHelper,
        serviceUrlHelper,
        statsActionIf,
        serializerHelper,
        userPreferences,
        themeDataStoreHelper
    ).apply {
        // apply runs right after construction, so these nullable listeners are in place before
        // init attaches the adapter; the explicit this is needed because the constructor
        // parameters share the same names.
        this.tableListener = tableListener
        this.footerListener = footerListener
        this.analyticsMapper = analyticsMapper
    }

    init {
        binding.list.adapter = adapter
    }
}
