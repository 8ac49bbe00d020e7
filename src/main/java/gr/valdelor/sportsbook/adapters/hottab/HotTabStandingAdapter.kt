/*
 * Shows a list of standings groups, each row a HotTabNestedListViewHolder whose nested adapter
 * renders the items that LeagueAdapterMapper.buildStandingsItems builds from one GroupItemDto.
 * There is a single row kind, so onCreateViewHolder always inflates the same
 * RecyclerLayoutBinding, and the stored constructor properties exist only to be handed to that
 * holder. leagueAdapterMapper has to be assigned before any GroupItemDto row binds.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.network.model.GroupItemDto
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStore
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.models.StatsActionIf
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.RecyclerLayoutBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.interfaces.ParticipantListener
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewholders.hottab.HotTabNestedListViewHolder

/**
 * The plain parameters go only to BaseSelectionAdapter, with null in its third position. The
 * private properties are forwarded into each nested holder.
 */
class HotTabStandingAdapter(
    context: Context?,
    dateFormatHelper: RelativeDateFormatter,
    analyticsEngine: AnalyticsEventListener,
    private val assetsImageUtils: AssetsImageUtils,
    private val imageUtils: ImageUtilsIf,
    private val localConfiguration: TerritoryManager,
    betslip: SelectionCallbacks,
    viewFactory: ViewComponentFactory,
    private val promotionMarketsListFactory: PromotionMarketListRenderer,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    private val listener: ParticipantListener?,
    private val headerListener: BaseSelectionAdapter.AnalyticsMapper?,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val statsActionIf: StatsActionIf,
    private val serializerHelper: GsonSerializer,
    private val userPreferences: UserPreferences,
    themeDataStoreHelper: ThemeDataStore
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    null,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper
) {

    /**
     * Must be set by the owner before binding. A null value makes onBindViewHolder throw for any
     * GroupItemDto row because of the force-unwrap there.
     */
    var leagueAdapterMapper: LeagueAdapterMapper? = null

    override fun getItemCount(): Int = items.size

    /**
     * Only HotTabNestedListViewHolder is handled, which is the only holder type onCreateViewHolder
     * creates.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is HotTabNestedListViewHolder -> {
                with(viewHolder) {
                    val item = items.getOrNull(position)
                    // Items that are not GroupItemDto, and positions past the end, leave the
                    // nested adapter untouched.
                    val dto = (item as? GroupItemDto)
                    val leagueAdapterMapper = leagueAdapterMapper
                    if (dto != null) {
                        adapter?.mapper = leagueAdapterMapper
                        // The !! applies to the whole safe-call chain, so a null mapper throws
                        // NullPointerException here. If the holder's adapter is null, Kotlin skips
                        // the assignment without evaluating the right side, so nothing throws.
                        adapter?.mListItems = leagueAdapterMapper?.buildStandingsItems(dto)!!
                        // A full refresh is used because the nested list was replaced as a whole.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same nested-list holder. The binding is
     * inflated without attaching to the parent, as RecyclerView expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // chronos is force-unwrapped, so it must be non-null when the first row is created. The
        // other inherited members are passed across as they are.
        return HotTabNestedListViewHolder(
            binding = binding,
            dateFormatHelper = chronos!!,
            analyticsEngine = commonHelper,
            assetsImageUtils = assetsImageUtils,
            imageUtils = imageUtils,
            promotionMarketsListFactory = promotionMarketsListFactory,
            promotionMarketsListMapper = promotionMarketsListMapper,
            localConfiguration = localConfiguration,
            betslip = selectionManager,
            viewFactory = dependencies,
            participantListener = listener,
            analyticsMapper = headerListener,
            sbCasinoUserHelper = sbCasinoUserHelper,
            serviceUrlHelper = serviceUrlHelper,
            statsActionIf = statsActionIf,
            serializerHelper = serializerHelper,
            userPreferences = userPreferences,
            themeDataStoreHelper = formatter
        )
    }
}
