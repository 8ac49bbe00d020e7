/*
 * Feeds a RecyclerView of upcoming events and bet-builder content from a single AsyncListDiffer
 * list. setData takes the raw items, hands them to LeagueExpandCollapseHelper, inserts spacer
 * rows, appends the footer item, then submits the helper's filtered result, which then drives
 * getItemCount and all binding. getItemViewType turns each item's class into an integer id,
 * onCreateViewHolder turns that id into a holder, and onBindViewHolder gives that holder the item
 * at its position, so the three mappings must be changed together. Standard event rows load team
 * logos while attached to the window and cancel the load on detach.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBannerViewHolder
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.fragments.LambdaDispatcher
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.TerritoryManager
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterLoader
import common.viewholders.FooterViewHolder
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.databinding.NoEventsBinding
import gr.valdelor.sportsbook.databinding.SingleRootBinding
import gr.valdelor.sportsbook.databinding.SkeletonHotTabBinding
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.fragments.FragmentActionFunction
import gr.valdelor.sportsbook.fragments.StatsNavigator
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragmentAction
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.LeagueExpandCollapseHelper
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.SingletonMarketItem
import gr.valdelor.sportsbook.viewModels.StaticDiffItem
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewModels.hottab.AlphabeticalOrderHeaderItem
import gr.valdelor.sportsbook.viewModels.hottab.GenericErrorDataItem
import gr.valdelor.sportsbook.viewModels.hottab.PlaceholderItem
import gr.valdelor.sportsbook.viewholders.ActionComposeViewHolder
import gr.valdelor.sportsbook.viewholders.ComposeRootViewHolder
import gr.valdelor.sportsbook.viewholders.ContentBindingViewHolder
import gr.valdelor.sportsbook.viewholders.ErrorViewHolder
import gr.valdelor.sportsbook.viewholders.HeaderComposeViewHolder
import gr.valdelor.sportsbook.viewholders.HeaderViewHolder
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import gr.valdelor.sportsbook.viewholders.PaletteViewHolder
import gr.valdelor.sportsbook.viewholders.SimpleBindingViewHolder
import gr.valdelor.sportsbook.viewholders.SpaceViewHolder
import gr.valdelor.sportsbook.viewholders.TabFiltersViewHolder
import gr.valdelor.sportsbook.viewholders.TutorialViewHolder
import gr.valdelor.sportsbook.viewholders.events.ComposeViewHolder
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5
import gr.valdelor.sportsbook.viewholders.events.LeagueLogoViewHolder

/**
 * Shared services go up to BaseSelectionAdapter; most of the private fields here are only passed
 * straight into view-holder constructors in onCreateViewHolder.
 */
class UpcomingAdapter<T : RecyclerItemDiff>(
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    context: Context?,
    dateFormatHelper: RelativeDateFormatter,
    private val localConfiguration: TerritoryManager,
    private val imageUtils: ImageUtilsIf,
    private val assetsImageUtils: AssetsImageUtils,
    betslip: SelectionCallbacks,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val fragmentRef: LambdaDispatcher?,
    fetchFooterDataOperation: FooterLoader,
    footerArticlesInterfaceListener: UpcomingFragment,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val betBuilderBoosterBadgeClick: FragmentActionFunction,
    private val lineupsClick: DispatchingFunction1,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val statsActionIf: StatsNavigator,
    private val serializerHelper: GsonSerializer,
    private val analyticsFiltersProvider: UpcomingFragmentAction,
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    fetchFooterDataOperation,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper,
) {
    /**
     * Every other method reads this list; submitList computes the diff with ItemDiffCallback on a
     * background thread, so currentList can still hold the previous list right after setData
     * returns.
     */
    private val itemDiffer = AsyncListDiffer<RecyclerItemDiff>(this, ItemDiffCallback())
    /**
     * Gets setData as its callback, so it can re-run the whole list build; setData in turn feeds
     * it each raw list through setItems before asking it to filter.
     */
    private val leagueExpandCollapseHelper = LeagueExpandCollapseHelper(
        analyticsEngine,
        true,
        ::setData
    )

    /**
     * Sets base-class fields before any holder exists: the footer listener is read when the id 9
     * footer holder is created, and any selection change rebinds every row instead of going
     * through the differ.
     */
    init {
        footerArticlesListener = footerArticlesInterfaceListener
        selectionChangedCallback = { notifyDataSetChanged() }
    }

    /**
     * Counts the built list, so spacers and the trailing footer are included; three input items
     * with no filter-then-six-pack pair become four rows if the helper drops none.
     */
    override fun getItemCount(): Int = itemDiffer.currentList.size

    /**
     * Each item class maps to a fixed id that onCreateViewHolder must recognise; an EventViewModel
     * picks between two ids, layoutType 4 giving 7 (six-pack row) and any other value giving 6. An
     * out-of-range position yields null, which matches no branch and throws like any unlisted
     * class; checks run in order, so a class matching two branches takes the first.
     */
    override fun getItemViewType(position: Int): Int = when (val item = itemDiffer.currentList.getOrNull(position)) {
        is EventViewModel -> if (itemDiffer.currentList.getOrNull(position) is EventViewModel && (itemDiffer.currentList.getOrNull(position) as EventViewModel).layoutType == 4) 7 else 6
        is SingletonMarketItem -> 5
        is StaticDiffItem -> 9
        is GenericErrorDataItem -> 8
        is PlaceholderItem -> 11
        is LeagueTitleUiModel -> 12
        is ShowAllMarketsAction -> 13
        is AlphabeticalOrderHeaderItem -> 22
        is BetBuilderPlusEventHeader -> 14
        is BetBuilderPlusEvent.BetBuilderPlusContent.Loading -> 15
        is BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState -> 16
        is BetBuilderPlusMarketTabFilters -> 17
        is MarketItem2 -> 18
        is TableMarketColumnHeaders -> 19
        is Tutorial -> 20
        is PlayerMarketsLineupsBanner -> 21
        else -> throw IllegalArgumentException("Unsupported item type")
    }

    /**
     * Dispatches on the holder's class, not the view type. The early branches use safe casts and
     * skip a mismatched item; the later ones index the list and cast directly, relying on
     * getItemViewType having given that position the matching id. Skeleton and spacer holders
     * carry no data and return at once, and the footer ignores the item and loads its own content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventViewHolder3 -> itemDiffer.currentList.getOrNull(position)?.let { (it as? EventViewModel)?.let { holder.bind(it) } }

            is EventViewHolder5 -> itemDiffer.currentList.getOrNull(position)?.let { (it as? EventViewModel)?.let { holder.bindEvent(it) } }

            is ComposeViewHolder -> itemDiffer.currentList.getOrNull(position)?.let {
                (it as? LeagueTitleUiModel)?.let {
                    holder.bind(
                        it
                    )
                }
            }

            is SimpleBindingViewHolder -> return
            is SpaceViewHolder -> return
            is LeagueLogoViewHolder -> itemDiffer.currentList.getOrNull(position)?.let { (it as? LeagueTitleUiModel)?.let { holder.bind(it) } }

            is ContentBindingViewHolder -> itemDiffer.currentList.getOrNull(position)
                ?.let { if (it is GenericErrorDataItem) holder.bind(it.textId) }

            is ComposeRootViewHolder -> itemDiffer.currentList.getOrNull(position)
                ?.let { (it as? AlphabeticalOrderHeaderItem)?.let { holder.bind(it) } }

            is FooterViewHolder -> holder.loadFooter()
            is HeaderViewHolder -> holder.showHeader(itemDiffer.currentList[position] as BetBuilderPlusEventHeader)
            is ErrorViewHolder -> holder.showError(itemDiffer.currentList[position] as BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState)
            is TabFiltersViewHolder -> holder.showTabFilters(itemDiffer.currentList[position] as BetBuilderPlusMarketTabFilters)
            is MarketViewHolder -> holder.showMarket(itemDiffer.currentList[position] as MarketItem2)
            is HeaderComposeViewHolder -> holder.bindHeader(itemDiffer.currentList[position] as TableMarketColumnHeaders)
            is TutorialViewHolder -> holder.bindTutorial(itemDiffer.currentList[position] as Tutorial)
            is ActionComposeViewHolder -> holder.bindAction(itemDiffer.currentList[position] as ShowAllMarketsAction)
            is PlayerMarketsLineupsBannerViewHolder -> holder.setBanner(itemDiffer.currentList[position] as PlayerMarketsLineupsBanner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // Standard event row for every layoutType except 4: inflated from the v2 regular-event
            // layout with the pre-event theme and footer content enabled, and the adapter itself
            // passed first as the dispatcher for row actions.
            6 -> EventViewHolder3(
                this,
                dateFormatHelper,
                LayoutInflater.from(parent.context).inflate(R.layout.row_regular_event_v2, parent, false),
                Theme.PREEVENT,
                analyticsEngine,
                assetsImageUtils,
                sbCasinoUserHelper,
                imageUtils,
                enableFooterContent = true,
                betBuilderBoosterHelper,
                betBuilderBoosterBadgeClick,
                lineupsClick = lineupsClick,
                serviceUrlHelper = serviceUrlHelper,
                serializerHelper = serializerHelper,
                localConfiguration = localConfiguration,
                statsActionIf = statsActionIf,
                analyticsFiltersProvider = analyticsFiltersProvider
            )

            // Six-pack row for layoutType 4 events, built with the league container option;
            // lineupsClick is null here, so unlike id 6 it receives no lineups handler.
            7 ->
                EventViewHolder5(
                    allDispatchingFunction = this,
                    chronos = dateFormatHelper,
                    betBuilderBoosterHelper = betBuilderBoosterHelper,
                    betBuilderBoosterBadgeClick = betBuilderBoosterBadgeClick,
                    lineupsClick = null,
                    rootView = LayoutInflater.from(parent.context).inflate(
                        R.layout.row_six_pack_event_league_page_v2,
                        parent,
                        false,
                    ),
                    container = SixpackContainerOptions.LEAGUE,
                    theme = Theme.PREEVENT,
                    analyticsEngine = analyticsEngine,
                    sbCasinoUserHelper = sbCasinoUserHelper,
                    statsActionIf = statsActionIf,
                    serviceUrlHelper = serviceUrlHelper,
                    serializerHelper = serializerHelper,
                    localConfiguration = localConfiguration,
                    assetsImageUtils = assetsImageUtils,
                    analyticsFiltersProvider = analyticsFiltersProvider,
                )

            // Id 5, used for SingletonMarketItem, shows a skeleton layout and is never bound, so
            // nothing from the item reaches the screen.
            5 -> SimpleBindingViewHolder(
                SkeletonHotTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // No-events layout for GenericErrorDataItem; onBindViewHolder passes it the item's
            // textId.
            8 -> ContentBindingViewHolder(NoEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Footer for StaticDiffItem, which setData appends to every list; it is built from the
            // legal view, the footer loader and the listener set in init.
            9 -> FooterViewHolder(viewFactory.createLegalView(parent, imageUtils), fetchFooterDataOperation, footerArticlesListener)
            // Spacer for PlaceholderItem rows inserted by setData; it has no binding.
            11 -> SpaceViewHolder(
                SingleRootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // League title row; its clicks are routed to the adapter's onClick.
            12 -> ComposeViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0),
                assetsImageUtils,
                ::onClick
            )
            13 -> ActionComposeViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0)
            )
            // Bet-builder-plus header, bound through showHeader with the BetBuilderPlusEventHeader
            // at its position.
            14 -> HeaderViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0),
                "upcoming_bet_builder_plus_event_header"
            )
            // Id 15 corresponds to BetBuilderPlusEvent.BetBuilderPlusContent.Loading. onBindViewHolder has no
            // branch for PaletteViewHolder, so this row is never bound to its item.
            15 -> PaletteViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0)
            )
            16 -> ErrorViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0)
            )
            17 -> TabFiltersViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0)
            )
            // Market row for MarketItem2, created with null as its third argument.
            18 -> MarketViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0),
                null
            )
            19 -> HeaderComposeViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0)
            )
            20 -> TutorialViewHolder(ComposeView(parent.context))

            // Banner holder is the only Compose row here built without a palette argument.
            21 -> PlayerMarketsLineupsBannerViewHolder(
                ComposeView(parent.context),
            )

            22 -> ComposeRootViewHolder(
                ComposeView(parent.context),
                ColorPalette.DesignPalette(0)
            )

            else -> throw RuntimeException("Unsupported ViewHolder type for Upcoming Adapter")
        }
    }

    /**
     * Logo loading starts only once an EventViewHolder3 is attached, and the detach override
     * cancels it, pairing each load with a cancel as rows scroll off; six-pack holders get neither
     * call.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? EventViewHolder3)?.loadTeamLogos()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? EventViewHolder3)?.cancelImageLoad()
    }

    /**
     * Rebuilds the displayed list from raw items; for example [filter F, event E with layoutType
     * 4, event G] becomes [F, PlaceholderItem, E, G, StaticDiffItem] before the helper filters it.
     */
    fun setData(newData: List<RecyclerItemDiff>) {
        // The helper receives the raw list, without spacers or footer, while filtering later
        // applies to the built list.
        leagueExpandCollapseHelper.setItems(newData)
        val newList = mutableListOf<RecyclerItemDiff>()
        // Looks one item ahead; the last item has no successor, getOrNull gives null, and no
        // spacer follows it.
        newData.forEachIndexed { index, currentItem ->
            val nextItem = newData.getOrNull(index + 1)
            newList.add(currentItem)
            // A filter row directly followed by a layout-type-4 event gets a spacer between them
            if (currentItem is MarketFilterUIModel && nextItem is EventViewModel &&
                nextItem.layoutType == 4) {
                // The same PlaceholderItem object is added at every such spot, so the differ sees
                // identical instances at different positions.
                newList.add(PlaceholderItem)
            }
        }
        // The footer item always goes last, even for an empty input, which leaves a list holding
        // just the footer unless the helper removes it.
        newList.add(StaticDiffItem)

        // The filtered list replaces the previous one through the differ, and rows update only
        // after the background diff completes.
        itemDiffer.submitList(leagueExpandCollapseHelper.filterItems("", newList))
    }
}
