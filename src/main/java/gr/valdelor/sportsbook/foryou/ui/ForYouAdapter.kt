/*
 * Feeds the For You screen's RecyclerView from a list of mixed UI models held by an
 * AsyncListDiffer. Each model class maps to an integer view type, each type gets its own holder,
 * and the item at the bound position is handed to that holder. Most rows are Compose content
 * inside one generic binding, while event rows inflate XML layouts and receive many shared
 * helpers. Skeleton rows get their placeholder composable once, when the holder is created. The
 * favouritesMode flag is read when event rows are bound, to pick their background, and when
 * mapAnalytics builds the add-to-betslip event; two list helpers read or rewrite the
 * CalendarUiModel in a list.
 */
package gr.valdelor.sportsbook.foryou.ui

import BranoLio.ui.CaseDispatchFunction
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.geo.sentinel.DelegatingAction
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtils
import common.interfaces.BetSelection
import common.operation.footer.FooterLoader
import common.viewholders.FooterViewHolder
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.GoToSettingsAction
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.databinding.ConstraintPanelBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.foryou.model.ForYouExcludedUserUiModel
import gr.valdelor.sportsbook.foryou.model.ForYouOptOutUserUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarEventsSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
import gr.valdelor.sportsbook.foryou.model.events.ui.ForYouEventsSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiType
import gr.valdelor.sportsbook.foryou.model.footer.ForYouFooterUiModel
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.LeagueExpandCollapseHelper
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder3
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder5
import gr.valdelor.sportsbook.viewholders.events.LeagueLogoViewHolder
import gr.valdelor.sportsbook.foryou.ui.bets.holder.BetsViewHolder
import gr.valdelor.sportsbook.foryou.ui.bets.holder.BetViewHolder
import gr.valdelor.sportsbook.foryou.ui.bets.holder.ForYouBetsSkeleton
import gr.valdelor.sportsbook.foryou.ui.calendar.CalendarViewHolder
import gr.valdelor.sportsbook.foryou.ui.calendar.CalendarViewHolder2
import gr.valdelor.sportsbook.foryou.ui.calendar.CalendarViewHolder3
import gr.valdelor.sportsbook.foryou.ui.calendar.ForYouCalendarEventsSkeleton
import gr.valdelor.sportsbook.foryou.ui.calendar.ForYouCalendarSkeleton
import gr.valdelor.sportsbook.foryou.ui.empty.holder.EmptyLoadingHolder
import gr.valdelor.sportsbook.foryou.ui.empty.holder.EmptySportHolder
import gr.valdelor.sportsbook.foryou.ui.events.holder.EventViewHolder
import gr.valdelor.sportsbook.foryou.ui.events.holder.ForYouEventsSkeleton
import gr.valdelor.sportsbook.foryou.ui.favorites.holder.FavoritesHolder
import gr.valdelor.sportsbook.foryou.ui.favorites.holder.ForYouFavoriteLeagues
import gr.valdelor.sportsbook.foryou.ui.title.holder.TitleHolder

import java.util.ArrayList

/**
 * Several constructor arguments go straight to BaseSelectionAdapter. The private ones are kept so
 * onCreateViewHolder can pass them into the holders it builds; the two ForYouFragment arguments
 * are wired up in init.
 */
class ForYouAdapter(
    componentContext: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?, viewFactory: ViewComponentFactory,
    fetchFooterDataOperation: FooterLoader, dateFormatHelper: RelativeDateFormatter,
    analyticsEngine: AnalyticsEventListener, private val localConfiguration: LocalConfiguration,
    betSlip: SelectionCallbacks, footerArticlesInterfaceListener: ForYouFragment,
    onEventClickedListener: ForYouFragment, private val onDismissOptOutUser: androidx.camera.core.featuregroup.a_2,
    private val onGoToSettings: GoToSettingsAction, private val betSlipListener: DispatchingFunction1?,
    private val onAllExpandCollapse: DelegatingAction, private val onDateSelected: CaseDispatchFunction,
    private val onEmptySportButtonClick: (String) -> Unit, private val imageUtils: ImageUtils,
    private val assetsImageUtils: AssetsImageUtils, private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    betBuilderBoosterBadgeClick: ControllerDispatcher,
    private val lineupsClick: ForYouActionDispatcher,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val statsActionIf: ForYouStatsActionHandler,
    private val serializerHelper: GsonSerializer,
    themeDataStoreHelper: ThemeDataStoreHelper
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(
    componentContext, viewFactory, fetchFooterDataOperation, dateFormatHelper,
    analyticsEngine, betSlip, themeDataStoreHelper
), BaseSelectionAdapter.AnalyticsMapper {

    // The constructor argument is assigned to a function type, so the same listener can be handed
    // to both event holder types in onCreateViewHolder.
    private val betBuilderBoosterBadgeListener: (EventViewModel) -> Unit = betBuilderBoosterBadgeClick
    // Read only when a ForYouBetsListUiModel row is bound. Reassigning it changes nothing on
    // screen until those rows are bound again.
    var selectedIds = setOf<String>()
    // Owns the displayed list: item count, view type and binding all read differ.currentList, so
    // changes must arrive through the differ for the three to agree.
    val differ = AsyncListDiffer(this, ItemDiffCallback())
    // The helper is given a callback that redraws every row with notifyDataSetChanged.
    // applyCollapseAllState also asks it for the icon type of a list.
    val leagueExpandCollapseHelper = LeagueExpandCollapseHelper(analyticsEngine, false) { notifyDataSetChanged() }

    // 1 while the adapter shows the favourites screen
    var favouritesMode = 0

    // Fills fields of the base adapter. The footer holder built for type 9 receives
    // footerCallback, and analyticsMapper points back at this adapter's mapAnalytics.
    init {
        footerCallback = footerArticlesInterfaceListener
        trackingListener = onEventClickedListener
        analyticsMapper = this
    }

    // Counts the differ's current list, not a list of this adapter's own, so it moves in step with
    // submitted updates.
    override fun getItemCount(): Int = differ.currentList.size

    // These codes must match the branches of onCreateViewHolder. An EventViewModel becomes 8 when
    // hasSixPackBlock() is true (six-pack layout) and 7 otherwise (regular row). An out-of-range
    // position gives null from getOrNull, which falls to the super call.
    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList.getOrNull(position)
        return when (item) {
            is ForYouBetsSkeletonUiModel -> 1
            is EmptyUiModel -> 2
            is EmptyEventsCalendarUiModel -> 13
            is ForYouBetsListUiModel -> 3
            is ForYouComponentTitleUiModel -> 4
            is ForYouEventsSkeletonUiModel -> 5
            is EventViewModel -> if (item.hasSixPackBlock()) 8 else 7
            is ForYouFooterUiModel -> 9
            is ForYouFavoriteLeaguesUiModel -> 10
            is CalendarUiModel -> 11
            is CalendarSkeletonUiModel -> 12
            is CalendarEventsSkeletonUiModel -> 15
            is LeagueTitleUiModel -> 14
            is ForYouExcludedUserUiModel -> 16
            is ForYouOptOutUserUiModel -> 17
            else -> super.getItemViewType(position)
        }
    }

    // Dispatches on the holder's class, then fetches the item at the position again and safe-casts
    // it. A model that does not match the holder is skipped without binding. Holders for types 1,
    // 5, 12 and 15 have no branch, because their skeleton content was set at creation.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleHolder -> (differ.currentList.getOrNull(position) as? ForYouComponentTitleUiModel)?.let {
                holder.bind(it)
            }
            is EmptyLoadingHolder -> (differ.currentList.getOrNull(position) as? EmptyUiModel)?.let {
                holder.bind(it)
            }
            is EmptySportHolder -> (differ.currentList.getOrNull(position) as? EmptyEventsCalendarUiModel)?.let {
                holder.bind(it)
            }
            is BetViewHolder -> (differ.currentList.getOrNull(position) as? ForYouBetsListUiModel)?.let { bets ->
                val finalIds = selectedIds
                holder.bind(bets, finalIds)
            }
            is EventViewHolder3 -> {
                (differ.currentList.getOrNull(position) as? EventViewModel)?.let { holder.bind(it) }
                // Runs even when the cast above fails. Recycled rows therefore always pick up the
                // background for the current favouritesMode.
                setContainerBackground(holder)
            }
            is EventViewHolder5 -> {
                (differ.currentList.getOrNull(position) as? EventViewModel)?.let { holder.bindEvent(it) }
                setContainerBackground(holder)
            }
            is FooterViewHolder -> holder.loadFooter()
            is FavoritesHolder -> (differ.currentList.getOrNull(position) as? ForYouFavoriteLeaguesUiModel)?.let { model ->
                holder.binding.apply {
                    // The suggested-leagues variant fills the parent's height, while every other
                    // variant wraps its content.
                    contentView.layoutParams.height =
                        if (model.favoriteLeaguesUiType == ForYouFavoriteLeaguesUiType.SUGGESTED_LEAGUES) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    // The height was changed on the existing LayoutParams object rather than
                    // through setLayoutParams, so a layout pass has to be requested explicitly.
                    contentView.requestLayout()
                    // Replaces the composition on every bind, so a recycled holder shows the newly
                    // bound model.
                    contentView.setContent { ForYouFavoriteLeagues(model) }
                }
            }
            is CalendarViewHolder3 -> (differ.currentList.getOrNull(position) as? CalendarUiModel)?.let {
                holder.bind(it)
            }
            is LeagueLogoViewHolder -> (differ.currentList.getOrNull(position) as? LeagueTitleUiModel)?.let {
                holder.bind(it)
            }
            is ForYouBindingViewHolder -> holder.bind()
            is ForYouPermissionViewHolder -> holder.bind(differ.currentList.getOrNull(position) as? ForYouOptOutUserUiModel)
        }
    }

    // Every type except 7, 8, 9 and 14 inflates the same generic Compose binding. Types 1, 5, 12
    // and 15 set their skeleton composable here, once per holder. Any code not listed throws, so a
    // new code in getItemViewType needs a branch here too.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetsViewHolder(binding.composeView).apply { binding.contentView.setContent { ForYouBetsSkeleton() } }
            }
            2 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyLoadingHolder(binding)
            }
            13 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptySportHolder(binding, onEmptySportButtonClick)
            }
            3 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BetViewHolder(binding)
            }
            4 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleHolder(binding)
            }
            5 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EventViewHolder(binding.composeView).apply { binding.contentView.setContent { ForYouEventsSkeleton() } }
            }
            7 -> {
                // The regular event row. Its layout must contain R.id.ll_regular_container,
                // because setContainerBackground looks it up on every bind.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_regular_event_v2, parent, false)
                EventViewHolder3(
                    this, chronos, view, Theme.PREEVENT, commonHelper, assetsImageUtils, sbCasinoUserHelper,
                    imageUtils, false, betBuilderBoosterHelper = betBuilderBoosterHelper, betBuilderBoosterBadgeListener = betBuilderBoosterBadgeListener,
                    lineUpsClickListener = lineupsClick, serviceUrlBuilder = serviceUrlHelper,
                    serializerHelper = serializerHelper, localConfiguration = localConfiguration,
                    eventStatusDataCollector = statsActionIf
                )
            }
            8 -> {
                // The six-pack row, which has the same container requirement as the regular row.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_six_pack_event_league_page_v2, parent, false)
                EventViewHolder5(
                    this, chronos, betBuilderBoosterHelper, betBuilderBoosterBadgeListener, null, rootView = view,
                    sixpackContainerOptions = SixpackContainerOptions.LEAGUE, theme = Theme.PREEVENT,
                    analyticsEngine = commonHelper, sbCasinoUserHelper = sbCasinoUserHelper,
                    statsAction = statsActionIf, serviceUrlHelper = serviceUrlHelper,
                    serializerHelper = serializerHelper, localConfiguration = localConfiguration,
                    assetsImageUtils = assetsImageUtils
                )
            }
            9 -> {
                // The footer view comes from the base class's dependencies. The holder gets the
                // footer loader and the footerCallback that init assigned.
                val legalView = dependencies.createLegalView(parent, imageUtils)
                FooterViewHolder(legalView, operationFooter, footerCallback)
            }
            10 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavoritesHolder(binding)
            }
            15 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CalendarViewHolder2(binding.composeView).apply { binding.contentView.setContent { ForYouCalendarEventsSkeleton() } }
            }
            11 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CalendarViewHolder3(binding, onDateSelected, onAllExpandCollapse)
            }
            12 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CalendarViewHolder(binding.composeView).apply { binding.contentView.setContent { ForYouCalendarSkeleton() } }
            }
            14 -> {
                val binding = ConstraintPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // League title rows get a fixed background colour, unlike the event rows, whose
                // colour depends on favouritesMode.
                binding.root.setBackgroundResource(R.color.kdsGlobalColorOffWhite15)
                // Keeps the title's current typeface family and only switches it to bold.
                binding.tvLeagueTitle.setTypeface(binding.tvLeagueTitle.typeface, Typeface.BOLD)
                LeagueLogoViewHolder(binding, assetsImageUtils, SwitchLambda(this, 5))
            }
            16 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ForYouBindingViewHolder(binding)
            }
            17 -> {
                val binding = GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ForYouPermissionViewHolder(binding, onDismissOptOutUser, onGoToSettings)
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    // Builds the add-to-betslip event. Every selection detail comes from the BetSelection
    // argument; only the label, the screen name, the page type and the tab date depend on
    // favouritesMode.
    override fun mapAnalytics(addToBetSlipAnalytics: BetSelection): AnalyticsEvent {
        val eventLabel: String
        val pageType: String
        val pageCode: String

        val forYouTab: String?

        if (favouritesMode == 1) {
            eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU_FAVOURITES.eventLabel
            pageType = AnalyticsPageType.FOR_YOU_FAVOURITES.fragmentName
            pageCode = "For You Favourites"
            val datesModel = differ.currentList.filterIsInstance<CalendarUiModel>().firstOrNull()
            val date = datesModel?.selectedDay?.dateNum
            val day = datesModel?.selectedDay?.day
            forYouTab = "$date $day"

        } else {
            eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel
            pageType = AnalyticsPageType.FOR_YOU.fragmentName
            pageCode = "Events for you"
            // Outside favourites mode the event is sent without a tab date.
            forYouTab = null
        }

        return BettingActivityEvent.create(
            eventLabel = eventLabel,
            sportSelected = addToBetSlipAnalytics.getSportName(),
            categoryName = addToBetSlipAnalytics.getEventName(),
            eventName = addToBetSlipAnalytics.getEventDescription(),
            selectionName = addToBetSlipAnalytics.getSelectionName(),
            screenName = pageType,
            pageType = pageCode,
            leagueName = addToBetSlipAnalytics.getLeagueName(),
            positionPlaced = addToBetSlipAnalytics.getPosition(),
            eventId = addToBetSlipAnalytics.getEventId(),
            selectionId = addToBetSlipAnalytics.getSelectionId(),
            selectionOdd = addToBetSlipAnalytics.getSelectionOdds(),
            marketName = addToBetSlipAnalytics.getMarketName(),
            forYouTabDate = forYouTab
        )
    }

    companion object {
        @JvmStatic
        fun getFirstCalendarDayId(list: List<RecyclerItemDiff>): String {
            val datesModel = list.filterIsInstance<CalendarUiModel>().firstOrNull()
            return datesModel?.selectedDay?.timestamp.toString()
        }
    }

    // Looks up the row's ll_regular_container by id, so both event layouts must contain it. In
    // favourites mode the colour comes from the bgContainerLowDefault theme attribute, resolved
    // against the container's own context; otherwise the container is made transparent.
    fun setContainerBackground(viewHolder: RecyclerView.ViewHolder) {
        val container = viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_regular_container)
        if (favouritesMode == 1) {
            container.setBackgroundColor(
                MaterialColors.getColor(
                    container,
                    R.attr.bgContainerLowDefault
                )
            )
        } else {
            container.setBackgroundColor(viewHolder.itemView.context.getColor(android.R.color.transparent))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyCollapseAllState(list: List<RecyclerItemDiff>?): ArrayList<RecyclerItemDiff>? {
        list ?: return null
        val allExpanded = leagueExpandCollapseHelper.resolveIconType(list) == LeagueExpandCollapseHelper.IconType.COLLAPSE_ALL

        // Copies the matching items instead of changing them, so the instances the differ already
        // holds stay untouched. Every other item is passed through as the same instance, in the
        // same order.
        return list.map { item ->
            when (item) {
                is CalendarUiModel -> item.copy(isExpandedAll = allExpanded)
                else -> item
            }
        } as ArrayList<RecyclerItemDiff>
    }
}
