/*
 * Drives a RecyclerView whose row kind is chosen by the runtime class of each entry in the
 * inherited items list: a title model, a standings container, a spacer or an AdapterPart.CellPart,
 * with anything else falling to an empty placeholder row. setItems replaces the list and stores
 * the LeagueAdapterMapper. getItemViewType turns each entry into one of five integer codes, and
 * onCreateViewHolder turns each code into a view holder with its own binding. onBindViewHolder
 * then branches on the holder's class, not the code, and a standings container passes its phase
 * groups and the shared mapper into the holder's nested adapter. The mapper must be set before
 * standings rows bind, or those rows are left unfilled.
 */
package gr.valdelor.sportsbook.adapters.hottab

import BranoLio.ui.TaggedLambda
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.network.model.StatsType
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStore
import common.helpers.UserPreferences
import common.helpers.extensions.toArrayList
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.databinding.DualRecyclerBinding3
import gr.valdelor.sportsbook.databinding.PulsatingFrameViewBinding
import gr.valdelor.sportsbook.databinding.PulsatingSkeletonBinding
import gr.valdelor.sportsbook.databinding.RegularTitleBinding
import gr.valdelor.sportsbook.databinding.SkeletonStandingsRowBinding
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeagueStatsRouter
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel
import gr.valdelor.sportsbook.viewModels.hottab.SpacerItem
import gr.valdelor.sportsbook.viewModels.hottab.StandingsContainerUiModel
import gr.valdelor.sportsbook.viewModels.sportsstats.SkeletonRowUIModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabListViewHolder2
import gr.valdelor.sportsbook.viewholders.hottab.HotTabTitleViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsEmptyViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsSpacerViewHolder
import gr.valdelor.sportsbook.viewholders.sportsstats.StatsTitleViewHolder

/**
 * Most private properties are kept only to be handed to each HotTabListViewHolder2 built in
 * onCreateViewHolder, while the plain parameters go only to the BaseSelectionAdapter constructor.
 */
class HotTabAdapter3(
    context: Context?,
    private val imageUtils: ImageUtilsIf,
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    private val promotionMarketsListFactory: PromotionMarketListRenderer,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    dateFormatHelper: RelativeDateFormatter,
    private val localConfiguration: TerritoryManager,
    betslip: SelectionCallbacks,
    private val assetsImageUtils: AssetsImageUtils,
    private val onViewAllClickedCallback: TaggedLambda,
    private val leagueFragment: LeagueFragment?,
    private val headerListener: BaseSelectionAdapter.AnalyticsMapper?,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val statsActionIf: LeagueStatsRouter,
    private val serializerHelper: GsonSerializer,
    private val userPreferences: UserPreferences,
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
     * Shared with every nested standings adapter at bind time. While it is null, standings
     * container rows bind nothing, and setItems checks it before appending rows after a leading
     * SpacerItem.
     */
    var leagueAdapterMapper: LeagueAdapterMapper? = null

    override fun getItemCount(): Int = items.size

    /**
     * The first matching class wins. An out-of-range position gives null from getOrNull, and so
     * EMPTY_VIEW_TYPE rather than an exception. Example: a list of SpacerItem, CellPart, CellPart
     * yields codes 4, 3, 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.getOrNull(position) is HotTabTitleModel -> TITLE_VIEW_TYPE
            items.getOrNull(position) is StandingsContainerUiModel -> STANDINGS_CONTAINER_VIEW_TYPE
            items.getOrNull(position) is SpacerItem -> SPACER_VIEW_TYPE
            items.getOrNull(position) is AdapterPart.CellPart<*> -> SKELETON_VIEW_TYPE
            else -> EMPTY_VIEW_TYPE
        }
    }

    /**
     * Because dispatch is on the holder's class, each branch reads the item again with a safe
     * cast. A mismatched item becomes null, and the branch then either passes null on or does
     * nothing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is HotTabTitleViewHolder -> {
                // An item that is not a HotTabTitleModel reaches bind as null.
                viewHolder.bind((items.getOrNull(position) as? HotTabTitleModel))
            }

            is HotTabListViewHolder2 -> {
                // Copied into a local so that the null check can smart-cast the mutable property.
                val leagueAdapterMapper = leagueAdapterMapper
                if (leagueAdapterMapper != null) {
                    with(viewHolder) {
                        val competitionStandingsContainerUiModel =
                            (items.getOrNull(position) as? StandingsContainerUiModel)
                        // Only a container whose phase yields groups refreshes the nested list.
                        // With a null model, phase or group list, the nested adapter keeps its
                        // previous contents.
                        val groups = competitionStandingsContainerUiModel?.phase?.getGroups()
                        if (groups != null) {
                            adapter?.let {
                                it.leagueAdapterMapper = leagueAdapterMapper
                                // The mapper is assigned before the items, and the full refresh
                                // afterwards redraws every nested row.
                                it.items = groups.toArrayList()
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            is StatsSpacerViewHolder -> {

            }

            is StatsEmptyViewHolder -> {

            }

            is StatsTitleViewHolder -> {
                with(viewHolder) {
                    // Skeleton rows carry an AdapterPart.CellPart wrapping a SkeletonRowUIModel.
                    // Only that model's visibility is applied to the curve view, and any other
                    // wrapped model leaves the view as it was.
                    val curveViewVisibility =
                        (items.getOrNull(position) as? AdapterPart.CellPart<*>)
                    (curveViewVisibility?.model as? SkeletonRowUIModel)?.let {
                        binding.curveView.visibility = it.visibility
                    }
                }
            }
        }
    }

    /**
     * Each view type inflates its own binding without attaching it to the parent, as RecyclerView
     * expects. Any code outside the five companion constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TITLE_VIEW_TYPE -> {
                val binding = RegularTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HotTabTitleViewHolder(binding, onViewAllClickedCallback, null)
            }

            STANDINGS_CONTAINER_VIEW_TYPE -> {
                val binding = DualRecyclerBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                // The standings holder receives the inherited chronos, commonHelper,
                // selectionManager, dependencies and formatter together with the stored
                // constructor properties. Because chronos is force-unwrapped, it must be non-null
                // when this row type is first created.
                return HotTabListViewHolder2(
                    binding = binding,
                    dateFormatHelper = chronos!!,
                    analyticsEngine = commonHelper,
                    assetsImageUtils = assetsImageUtils,
                    imageUtils = imageUtils,
                    localConfiguration = localConfiguration,
                    betslip = selectionManager,
                    viewFactory = dependencies,
                    promotionMarketsListFactory = promotionMarketsListFactory,
                    promotionMarketsListMapper = promotionMarketsListMapper,
                    fragment = leagueFragment,
                    analyticsMapper = headerListener,
                    sbCasinoUserHelper = sbCasinoUserHelper,
                    serviceUrlHelper = serviceUrlHelper,
                    statsActionIf = statsActionIf,
                    serializerHelper = serializerHelper,
                    userPreferences = userPreferences,
                    themeDataStoreHelper = formatter
                )
            }

            SPACER_VIEW_TYPE -> {
                // Spacer rows use the pulsating skeleton layout, while SKELETON_VIEW_TYPE below
                // pairs with StatsTitleViewHolder, whose bind branch sets the curve view.
                val binding = PulsatingSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StatsSpacerViewHolder(binding)
            }

            SKELETON_VIEW_TYPE -> {
                val binding = SkeletonStandingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StatsTitleViewHolder(binding)
            }

            EMPTY_VIEW_TYPE -> {
                val binding = PulsatingFrameViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return StatsEmptyViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The mapper is stored before the check below reads it. Example: data holding only a
     * SpacerItem, with a non-null mapper, ends up as the spacer followed by whatever
     * createSkeletonItems returns for StatsType.STANDINGS_GROUP. With a null mapper, or a first
     * item that is not a spacer, the list stays as given.
     */
    fun setItems(data: List<Any>, newLeagueAdapterMapper: LeagueAdapterMapper?) {
        items = data.toArrayList()
        leagueAdapterMapper = newLeagueAdapterMapper
        // A leading SpacerItem gets the standings group rows appended
        if (items.firstOrNull() is SpacerItem && leagueAdapterMapper != null) {
            items.addAll(
                LeagueAdapterMapper.createSkeletonItems(StatsType.STANDINGS_GROUP.value)
            )
        }
        // A full refresh is used because both the list length and the view types can change.
        notifyDataSetChanged()
    }

    /**
     * getItemViewType produces these codes and onCreateViewHolder consumes them, so the two when
     * blocks must stay in step and the values must stay distinct.
     */
    companion object {
        private const val TITLE_VIEW_TYPE: Int = 0
        private const val STANDINGS_CONTAINER_VIEW_TYPE: Int = 1
        private const val SKELETON_VIEW_TYPE: Int = 3
        private const val EMPTY_VIEW_TYPE: Int = 2
        private const val SPACER_VIEW_TYPE: Int = 4
    }
}
