/*
 * Shows a mixed list of hot-tab and league content, such as special bets, promotion markets,
 * filters, events, coupons, hero cards, smart picks and a footer, in one RecyclerView. Items live
 * in an AsyncListDiffer. getItemViewType maps each item's runtime class to an integer,
 * onCreateViewHolder builds the holder for that integer, and onBindViewHolder picks the branch by
 * holder class and fetches the item again from currentList. Most constructor arguments are only
 * handed on to holders as callbacks or helpers. heroCardsPosition is the one piece of mutable
 * state the adapter keeps: the hero-cards holder writes it, and each new hero-cards holder reads
 * it. Regular event holders start their countdown timer when attached and stop it when detached.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ActionFunction
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksListItem
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.hide
import common.helpers.extensions.makeVisible
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.multiplefactorauth.twofactorauth.DispatchLambda
import common.operation.footer.FooterLoader
import common.viewholders.FooterViewHolder
import common.views.betslip.TaggedFunction1
import common.views.receipt.MultiActionFunction
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.constants.ContainerConstants
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.databinding.HighlightsCouponsButtonsVerticalContainerBinding
import gr.valdelor.sportsbook.databinding.NoEventsBinding
import gr.valdelor.sportsbook.databinding.RegularTitleBinding
import gr.valdelor.sportsbook.databinding.RowBetBuilderHeroCardsBinding
import gr.valdelor.sportsbook.databinding.RowLeagueMarketFiltersBinding
import gr.valdelor.sportsbook.databinding.RowLeaguesSelectedFiltersBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonBetBuilderHeroCardItemBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonCouponButtonsBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSmartPicksBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSpecialBetsBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonTrendingFiltersBinding
import gr.valdelor.sportsbook.databinding.RowTrendingFiltersBinding
import gr.valdelor.sportsbook.databinding.RowViewAllLeaguesBinding
import gr.valdelor.sportsbook.databinding.SpecialBetsRowBinding
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.fragments.FragmentClickAction
import gr.valdelor.sportsbook.fragments.FragmentClickHandler
import gr.valdelor.sportsbook.fragments.FragmentEventHandler
import gr.valdelor.sportsbook.fragments.HighlightsFragment
import gr.valdelor.sportsbook.fragments.HighlightsPreEventClickTracker
import gr.valdelor.sportsbook.fragments.HighlightsStatsAction
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsMapper
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketListRenderer
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketViewHolder
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksViewHolder
import gr.valdelor.sportsbook.viewModels.BetMentorItem
import gr.valdelor.sportsbook.viewModels.CouponButtonsSkeletonItem
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.FooterItem
import gr.valdelor.sportsbook.viewModels.HighlightsCouponsContainer
import gr.valdelor.sportsbook.viewModels.LeagueMarketFiltersUiModel
import gr.valdelor.sportsbook.viewModels.SelectedLeaguesFiltersUiModel
import gr.valdelor.sportsbook.viewModels.TrendingFiltersItem
import gr.valdelor.sportsbook.viewModels.TrendingFiltersSkeletonItem
import gr.valdelor.sportsbook.viewModels.ViewAllLeaguesItem
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardsContainerUIModel
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardsSkeletonItem
import gr.valdelor.sportsbook.viewModels.hottab.HotTabEmptyStateModel
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksSkeletonItem
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetResultUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsItem
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsSkeletonItem
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsTitleModel
import gr.valdelor.sportsbook.viewholders.CouponButtonsSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.HighlightsCouponsViewHolder
import gr.valdelor.sportsbook.viewholders.HotTabEmptyStateViewHolder
import gr.valdelor.sportsbook.viewholders.LeagueMarketFiltersViewHolder
import gr.valdelor.sportsbook.viewholders.SelectedLeaguesFiltersViewHolder
import gr.valdelor.sportsbook.viewholders.TrendingFiltersSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.TrendingFiltersViewHolder
import gr.valdelor.sportsbook.viewholders.ViewAllLeaguesViewHolder
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.BetBuilderHeroCardsViewHolder
import gr.valdelor.sportsbook.viewholders.betbuilderherocards.HeroCardsSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolder
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolderFactory
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.SixPackEventViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUiModel
import gr.valdelor.sportsbook.viewholders.hottab.SmartPicksSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsHeaderViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsViewHolder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.StateFlow as c0
import kotlin.math.ceil

/**
 * Clicks from holders are forwarded through lambdas to the nullable fragment listeners, so a click
 * is simply dropped when its listener is null. Several values used by the holders, such as
 * betslip, chronos, dependencies, commonHelper, formatter and fetchFooterDataOperation, are read
 * as members in onCreateViewHolder rather than kept as properties here, so they come from
 * BaseSelectionAdapter.
 */
class SpecialBetsAdapter<T : RecyclerItemDiff>(
    analyticsEngine: AnalyticsEventListener,
    viewFactory: ViewComponentFactory,
    private val imageUtils: ImageUtilsIf,
    private val assetsImageUtils: AssetsImageUtils,
    betslip: SelectionCallbacks,
    context: Context,
    dateFormatHelper: RelativeDateFormatter,
    private val localConfiguration: TerritoryManager,
    private val promotionMarketsListMapper: PromotionMarketsMapper,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val receiptListener: MultiActionFunction?,
    private val mainFragmentListener: FragmentClickHandler?,
    private val viewAllLeaguesListener: FragmentClickAction?,
    private val promotionMarketsListFactory: PromotionMarketListRenderer,
    private val onBetMentorClickedCallback: ActionFunction,
    private val onCouponButtonClickedCallback: DispatchLambda,
    fetchFooterDataOperation: FooterLoader,
    footerArticlesInterfaceListener: HighlightsFragment,
    private val sportId: String,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val betBuilderBoosterBadgeClick: TaggedFunction1,
    private val lineupsClickCallback: FragmentEventHandler,
    private val heroCardEventClick: HighlightsPreEventClickTracker,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val statsActionIf: HighlightsStatsAction,
    private val serializerHelper: GsonSerializer,
    private val smartPicksV2UiState: StateFlow<SmartPicksUiState>,
    private val onSmartPicksV2ViewMoreClick: (ViewMore) -> Unit
) : BaseSelectionAdapter<RecyclerView.ViewHolder>(context, viewFactory, fetchFooterDataOperation, dateFormatHelper, analyticsEngine, betslip, themeDataStoreHelper) {

    // Used only when building PromotionMarketViewHolder; the other holders are given
    // EnumsCommon.Theme.PREEVENT directly.
    private val theme = EnumsCommon.Theme.PREEVENT
    // Starting position handed to each new BetBuilderHeroCardsViewHolder, and updated by that
    // holder's position callback. A recreated hero-cards holder therefore resumes at the last
    // reported position instead of 0.
    var heroCardsPosition: Int = 0

    // The only source of items: item count, view types and binding all read currentList, so the
    // list must be changed through this differ's submitList for RecyclerView to receive the diffed
    // updates that ItemDiffCallback computes.
    val asyncListDiffer: AsyncListDiffer<RecyclerItemDiff> = AsyncListDiffer(this, ItemDiffCallback())

    // Set once at construction so that every footer holder built for view type 14 receives the
    // fragment as its articles callback.
    init {
        footerCallback = footerArticlesInterfaceListener
    }

    // Counts currentList, which may trail a just-submitted list until the differ has applied it.
    override fun getItemCount() = asyncListDiffer.currentList.size

    // The numbers are not in class order, and each one must match a branch in onCreateViewHolder.
    // An item of any other class throws. So does a position outside the list, because getOrNull
    // then gives null, no type check matches it, and it falls into the else branch.
    override fun getItemViewType(position: Int): Int {
        return when (asyncListDiffer.currentList.getOrNull(position)) {
            is SpecialBetsSkeletonItem -> 1
            is SmartPicksSkeletonItem -> 3
            is SpecialBetsTitleModel -> 0
            is SpecialBetResultUIModel -> 2
            is PromotionMarketsUiModel -> 4
            is SelectedLeaguesFiltersUiModel -> 7
            is LeagueMarketFiltersUiModel -> 8
            is EventViewModel -> {
                // Event items share one class but two layouts. For example, layoutType 4 gives 11
                // (SixPackEventViewHolder), and any other value such as 2 gives 9
                // (RegularEventViewHolder).
                if ((asyncListDiffer.currentList.getOrNull(position) as EventViewModel).layoutType == 4) {
                    11
                } else {
                    9
                }
            }
            is HotTabEmptyStateModel -> 13
            is TrendingFiltersSkeletonItem -> 5
            is TrendingFiltersItem -> 6
            is ViewAllLeaguesItem -> 10
            is BetMentorItem -> 12
            is FooterItem -> 14
            is HighlightsCouponsContainer -> 15
            is CouponButtonsSkeletonItem -> 16
            is HeroCardsContainerUIModel -> 17
            is HeroCardsSkeletonItem -> 18
            is SmartPicksListItem -> 19
            else -> throw IllegalArgumentException("Unsupported item type")
        }
    }

    // The branch is chosen by holder class, not by view type. Each branch looks the item up again
    // with a safe cast, so an item of an unexpected class becomes null: some holders are then
    // bound with null, and others are skipped. Branches that yield Unit have no per-item data to
    // bind here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpecialBetsHeaderViewHolder -> holder.bind(asyncListDiffer.currentList.getOrNull(position) as? SpecialBetsTitleModel)
            is SpecialBetsSkeletonViewHolder -> Unit
            is SpecialBetsViewHolder -> holder.bind(asyncListDiffer.currentList.getOrNull(position) as? SpecialBetsItem)
            is SmartPicksSkeletonViewHolder -> Unit
            is PromotionMarketViewHolder -> holder.bind((asyncListDiffer.currentList.getOrNull(position) as? PromotionMarketsUiModel)?.promotionsMarketTabsModel?.firstOrNull())
            is SelectedLeaguesFiltersViewHolder -> {
                (asyncListDiffer.currentList.getOrNull(position) as? SelectedLeaguesFiltersUiModel)?.selectedLeagues?.let { selectedLeagues ->
                    holder.bind(
                        selectedLeagues,
                        (asyncListDiffer.currentList.getOrNull(position) as? SelectedLeaguesFiltersUiModel)?.availableLeagues
                    )
                }
            }
            is LeagueMarketFiltersViewHolder -> {
                // Binding goes through the holder's marketFiltersView, which receives null if the
                // item is not a LeagueMarketFiltersUiModel.
                holder.marketFiltersView.bind(asyncListDiffer.currentList.getOrNull(position) as? LeagueMarketFiltersUiModel)
            }
            is RegularEventViewHolder -> {
                (asyncListDiffer.currentList.getOrNull(position) as? EventViewModel)?.let {
                    // Regular events are bound only when the item really is an EventViewModel;
                    // otherwise the holder keeps its previous content.
                    holder.bind(it)
                }
            }
            is SixPackEventViewHolder -> {
                (asyncListDiffer.currentList.getOrNull(position) as? EventViewModel)?.let {
                    // Same guard as for regular events, because both holder types are built from
                    // the same EventViewModel class.
                    holder.bind(it)
                }
            }
            is TrendingFiltersSkeletonViewHolder, is TrendingFiltersViewHolder -> Unit
            is CouponButtonsSkeletonViewHolder -> Unit
            is HotTabEmptyStateViewHolder -> {
                (asyncListDiffer.currentList.getOrNull(position) as? HotTabEmptyStateModel)?.let {
                    // errorMessage is passed to getString, so it must be a string resource id, not
                    // literal text.
                    holder.binding.tvErrorCountDown.text = holder.binding.root.context.getString(it.errorMessage)
                }
            }
            is ViewAllLeaguesViewHolder -> Unit
            is BetMentorViewHolder -> holder.itemView.setOnClickListener { holder.onBetMentorClicked() }
            is FooterViewHolder -> holder.bindViews()
            is HighlightsCouponsViewHolder -> {
                // A wrong item class makes data null, and the container is then hidden further
                // down.
                val data = asyncListDiffer.currentList.getOrNull(position) as? HighlightsCouponsContainer
                val binding = holder.binding

                // Up to four coupons stay in one row. For more, the first row takes the rounded-up
                // half: 7 coupons give ceil(3.5) = 4, so the rows are 4 and 3, and 5 coupons give
                // 3 and 2. The rows are subList views of the item's list.
                val coupons = data?.coupons?.run {
                    // More than four coupons are split into two rows
                    if (size <= 4) {
                        listOf(this)
                    } else {
                        val middleIndex = ceil((size / 2.0)).toInt()
                        listOf(subList(0, middleIndex), subList(middleIndex, size))
                    }
                }?.map {
                    // Each row is wrapped in its own HighlightsCouponsContainer, with null as the
                    // second argument, so the nested adapter sees one container per row.
                    HighlightsCouponsContainer(it, null)
                }

                // The container is hidden when the item or its coupons list is null. Otherwise the
                // rows are submitted to the holder's nested adapter, if that adapter exists, and
                // the container is made visible.
                coupons?.run {
                    if (this.isNotEmpty()) {
                        holder.nestedListAdapter?.submitList(coupons)
                        binding.rvContainer.makeVisible()
                    } else {
                        binding.rvContainer.hide()
                    }
                } ?: binding.rvContainer.hide()

            }
            is HeroCardsSkeletonViewHolder -> Unit
            is BetBuilderHeroCardsViewHolder -> {
                // A missing or mistyped item is treated like an empty card list.
                val cardsList = (asyncListDiffer.currentList.getOrNull(position) as? HeroCardsContainerUIModel)?.cardsList ?: emptyList()
                if (cardsList.isEmpty()) {
                    // Only the carousel is hidden here; the bullets' visibility is left as it was.
                    holder.binding.heroCardsCarousel.hide()
                } else {
                    // A single card needs no page indicator, so the bullets are shown only for two
                    // or more cards.
                    val visibilityState = if (cardsList.size > 1) View.VISIBLE else View.GONE
                    holder.binding.llBulletsNavigation.visibility = visibilityState
                    // Cards are loaded only while the offset and single item adapters are still
                    // empty. Later binds of the same holder leave the loaded cards and the bullets
                    // as they are.
                    if (holder.offsetAdapter?.itemCount == 0 && (holder.singleItemAdapter?.itemCount ?: 0) == 0) {
                        // One card goes to the single-item adapter, which is then moved to
                        // position 2. Two to four cards, for example 3, go to the offset adapter,
                        // and the carousel is set to page 0. Five or more go to the single-item
                        // adapter with no position change.
                        when {
                            cardsList.size == 1 -> {
                                holder.singleItemAdapter?.addItem(cardsList)
                                holder.singleItemAdapter?.moveToPosition(2)
                            }
                            (cardsList.size in 2..4) -> {
                                holder.offsetAdapter?.submitList(cardsList)
                                holder.binding.heroCardsCarousel.setCurrentItem(0)
                            }
                            else -> {
                                holder.singleItemAdapter?.addItem(cardsList)
                            }
                        }
                        // The indicator is sized to the card count, so 3 cards give 3 bullets. It
                        // is set up only on the first load, together with the cards.
                        if (cardsList.size > 1) {
                            holder.bulletsNavigation.setup(cardsList.size)
                        }
                    }
                }
            }
            is SmartPicksViewHolder -> {
                // The holder receives the StateFlow itself rather than a snapshot, so the smart
                // picks shown do not depend on the diffed item at this position.
                holder.bind(smartPicksV2UiState)
            }
        }
    }

    // Builds the holder for the integer returned by getItemViewType. A number with no branch here
    // throws, so a new view type must be added in both methods.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The two trailing arguments are passed as null for this title row.
            0 -> SpecialBetsHeaderViewHolder(RegularTitleBinding.inflate(inflater, parent, false), null, null)
            1 -> SpecialBetsSkeletonViewHolder(
                RowSkeletonHotTabSpecialBetsBinding.inflate(
                    inflater,
                    parent,
                    false
                ).root
            )
            // chronos!! throws if the inherited chronos is null when the first special-bet row is
            // created. Special-bet and receipt clicks are forwarded to the nullable listeners.
            2 -> SpecialBetsViewHolder(
                chronos!!,
                betslip,
                dependencies,
                SpecialBetsRowBinding.inflate(inflater, parent, false),
                imageUtils,
                { mainFragmentListener?.onSpecialBetClicked(it) },
                { receiptListener?.onReceiptRequested(it) },
                commonHelper,
                assetsImageUtils,
                formatter
            )
            3 -> SmartPicksSkeletonViewHolder(RowSkeletonHotTabSmartPicksBinding.inflate(inflater, parent, false))
            // The holder receives this adapter, the container padding for value 9 and the
            // adapter's sportId. Promotion market clicks go to mainFragmentListener.
            4 -> PromotionMarketViewHolder(
                inflater.inflate(R.layout.promo_market_container_with_tabs, parent, false),
                theme,
                this,
                { promotionMarket -> mainFragmentListener?.onPromotionMarketClicked(promotionMarket) },
                commonHelper,
                promotionMarketsListFactory,
                promotionMarketsListMapper,
                formatter,
                ContainerConstants.paddingFor(9),
                sportId,
                null
            )
            // Skeleton holders take only the inflated root view, because they bind no data.
            5 -> TrendingFiltersSkeletonViewHolder(
                RowSkeletonTrendingFiltersBinding.inflate(inflater, parent, false).root
            )
            6 -> TrendingFiltersViewHolder(
                RowTrendingFiltersBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            // Removing a league chip is forwarded as onLeagueRemoved, and nothing in the adapter's
            // list changes here.
            7 -> SelectedLeaguesFiltersViewHolder(
                RowLeaguesSelectedFiltersBinding.inflate(inflater, parent, false),
                imageUtils
            ) { league -> mainFragmentListener?.onLeagueRemoved(league) }
            // The filter's index and title are handed unchanged to deeplinkFunction.
            8 -> LeagueMarketFiltersViewHolder(
                RowLeagueMarketFiltersBinding.inflate(inflater, parent, false),
                formatter,
                EnumsCommon.Theme.PREEVENT
            ) { index, title -> mainFragmentListener?.deeplinkFunction(index, title) }
            // Inflates row_regular_event_v2 and receives this adapter plus the shared helpers.
            // This holder's countdown timer is driven by the attach and detach callbacks below.
            9 -> RegularEventViewHolder(
                this,
                chronos,
                inflater.inflate(R.layout.row_regular_event_v2, parent, false),
                EnumsCommon.Theme.PREEVENT,
                commonHelper,
                assetsImageUtils,
                sbCasinoUserHelper,
                null,
                false,
                betBuilderBoosterHelper,
                betBuilderBoosterBadgeClick,
                null,
                lineupsClickCallback,
                serviceUrlHelper,
                serializerHelper,
                localConfiguration,
                statsActionIf,
                null
            )
            // Clicks on this row go to viewAllLeaguesListener, which may be null.
            10 -> ViewAllLeaguesViewHolder(
                RowViewAllLeaguesBinding.inflate(inflater, parent, false),
                viewAllLeaguesListener
            )
            // Used for events whose layoutType is 4, with the league-page six-pack layout and the
            // LEAGUE container option.
            11 -> SixPackEventViewHolder(
                this,
                chronos,
                betBuilderBoosterHelper,
                betBuilderBoosterBadgeClick,
                null,
                inflater.inflate(R.layout.row_six_pack_event_league_page_v2, parent, false),
                SixpackContainerOptions.LEAGUE,
                EnumsCommon.Theme.PREEVENT,
                commonHelper,
                sbCasinoUserHelper,
                statsActionIf,
                serviceUrlHelper,
                serializerHelper,
                localConfiguration,
                assetsImageUtils
            )
            // Inflation is left to the factory, which receives the parent, the formatter and the
            // click callback.
            12 -> BetMentorViewHolderFactory.create(
                parent,
                formatter,
                onBetMentorClickedCallback
            )
            // Inflated without data; the message text is set in onBindViewHolder.
            13 -> HotTabEmptyStateViewHolder(
                NoEventsBinding.inflate(inflater, parent, false)
            )
            // The legal view is created by dependencies, and the footer gets the callback assigned
            // in init.
            14 -> FooterViewHolder(
                dependencies.createLegalView(parent, imageUtils),
                fetchFooterDataOperation,
                footerCallback
            )
            // A tapped coupon is passed unchanged to onCouponButtonClickedCallback.
            15 -> HighlightsCouponsViewHolder(
                HighlightsCouponsButtonsVerticalContainerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            ) { coupon -> onCouponButtonClickedCallback.invoke(coupon) }
            16 -> CouponButtonsSkeletonViewHolder(
                RowSkeletonCouponButtonsBinding.inflate(inflater, parent, false).root
            )

            // Reads heroCardsPosition when the holder is created and writes it back through the
            // position lambda, so the value outlives this holder. Event taps on a card go to
            // heroCardEventClick.
            17 -> BetBuilderHeroCardsViewHolder(
                RowBetBuilderHeroCardsBinding.inflate(inflater, parent, false),
                heroCardsPosition,
                commonHelper,
                dependencies,
                imageUtils,
                { heroCardsPosition = it },
                { event -> heroCardEventClick.invoke(event) },
                betBuilderBoosterHelper
            )

            18 -> HeroCardsSkeletonViewHolder(
                RowSkeletonBetBuilderHeroCardItemBinding.inflate(
                    inflater,
                    parent,
                    false
                ).root
            )

            // Inflates a generic Compose container; View More taps go to
            // onSmartPicksV2ViewMoreClick.
            19 -> SmartPicksViewHolder(
                GenericComposeViewHolderBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onSmartPicksV2ViewMoreClick
            )

            else -> throw RuntimeException("Unsupported ViewHolder type for Special Bets Adapter")
        }
    }


    // Only RegularEventViewHolder starts a timer; six-pack and other holders are left alone.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? RegularEventViewHolder)?.startCountdownTimer()
    }

    // Pairs with the attach callback, so a regular event's countdown runs only while its view is
    // attached to the window.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? RegularEventViewHolder)?.stopCountdownTimer()
    }

}
