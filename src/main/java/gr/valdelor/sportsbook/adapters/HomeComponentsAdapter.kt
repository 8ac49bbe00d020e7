/*
 * Drives the sportsbook home screen list, turning an ordered list of configured home components
 * into typed rows and creating and binding a view holder for each row. `rebuildItems` fills
 * `items` from `homeComponents`, the `accas` and `starPlayers` fields, then hands the list to
 * `addFooterCallback`. `getItemViewType` reads each row's integer view type, `onCreateViewHolder`
 * maps that integer to a holder class, and `onBindViewHolder` feeds the holder either the row's
 * payload or one of the injected `StateFlow`s. Callers must set `accas` and `starPlayers` before
 * `rebuildItems`, because the rows keep only what those fields held at rebuild time.
 */
package gr.valdelor.sportsbook.adapters

import ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.p0
import androidx.compose.runtime.h0
import androidx.recyclerview.widget.RecyclerView
import casino.views.extentions.setTestTag
import com.betano.sportsbook.R
import com.raltefen.kds.theme.ThemePalette
import com.selrinix.android_utils.chronos.DateFormatHelper
import com.selrinix.network.helpers.serviceurl.ServiceUrlHelper
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesItemUiModel
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesUiState
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.utils.enums.EnumsCommon.Theme
import common.activities.CommonActivity
import common.adapters.ViewTypeAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.extensions.invisible
import common.helpers.extensions.visible
import common.helpers.serializers.SerializerHelper
import common.image_processing.ImageUtilsIf
import common.operation.footer.FetchFooterDataOperation
import common.services.responsible_gaming.risk_level.ui.BetBuilderBoosterBadgeClick
import common.viewholders.BindableViewHolder
import common.views.bottom_nav_bar.SmartPicksViewMoreClickListener
import gr.valdelor.sportsbook.acca.presentation.AccaAddToBetSlipAction
import gr.valdelor.sportsbook.acca.presentation.AccaSelectionAction
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.adapters.hottab.StatsClickListener
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointViewHolder
import gr.valdelor.sportsbook.betcopilot.ui.OfferIconClickListener
import gr.valdelor.sportsbook.betslip.ui.content.AddFooterCallback
import gr.valdelor.sportsbook.constants.HotEventsTitles
import gr.valdelor.sportsbook.databinding.LayoutComposeViewBinding
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.fragments.PopularLinkClickListener
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.homepage.NavigateToLiveOverview
import gr.valdelor.sportsbook.homepage.NavigateToSportPage
import common.models.StatsActionIf
import gr.valdelor.sportsbook.homepage.moregames.MoreGamesViewHolder
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventInteractionType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsViewHolder
import common.viewholders.FooterViewHolder
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksViewHolder
import gr.valdelor.sportsbook.viewModels.CategorizedTabsViewModelContract
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.HomeViewModel
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolder
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolderFactory
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.SixPackEventViewHolder
import gr.valdelor.sportsbook.viewholders.hot.AccasViewHolder
import gr.valdelor.sportsbook.viewholders.hot.CategorizedMarketTitleViewHolder
import gr.valdelor.sportsbook.viewholders.hot.CategorizedTabsViewHolder
import gr.valdelor.sportsbook.viewholders.hot.PopularLeaguesViewHolder
import gr.valdelor.sportsbook.viewholders.hot.StarPlayersViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.CategorizedMarketTitleUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.StateFlow as c0

class HomeComponentsAdapter internal constructor(
    activity: CommonActivity,
    viewFactory: ViewComponentFactory,
    fetchFooterDataOperation: FetchFooterDataOperation,
    private val imageUtils: ImageUtilsIf,
    private val assetsImageUtils: AssetsImageUtils,
    analyticsEngine: AnalyticsEngine,
    footerArticlesInterfaceListener: HomeFragment,
    dateFormatHelper: DateFormatHelper,
    private val sportsbookFlow: SportsbookFlow,
    private val localConfiguration: LocalConfiguration,
    betslip: BetSlip,
    internal val onPopularLeagueClicked: p0,
    private val onPopularLinkClicked: PopularLinkClickListener,
    internal val onSpecialPopularLeagueClicked: h0,
    private val addFooterCallback: AddFooterCallback,
    private val getHomeFooterViewCallback: HomeFooterViewCallback,
    internal val homeFragment: HomeFragment?,
    private val homeComponents: List<HomeComponentsType>,
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    private val serviceUrlHelper: ServiceUrlHelper,
    private val statsActionIf: StatsActionIf,
    private val serializerHelper: SerializerHelper,
    private val onMoreGamesItemClick: (MoreGamesItemUiModel) -> Unit,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val betBuilderBoosterBadgeClick: BetBuilderBoosterBadgeClick,
    private val onAccaSelectionButtonClick: (AccaSelectionAction) -> Unit,
    private val onAccaAddToBetSlipButtonClick: (AccaAddToBetSlipAction) -> Unit,
    private val onOfferIconClick: OfferIconClickListener,
    private val onEventClick: (EventViewModel) -> Unit,
    internal val lineupsClick: ActionDispatchLambda,
    private val onStatsClick: StatsClickListener,
    themeDataStoreHelper: ThemeDataStoreHelper,
    private val topEventsUiState: StateFlow<TopEventsUiState>,
    private val navigateToLiveOverview: NavigateToLiveOverview,
    private val navigateToSportPage: NavigateToSportPage,
    private val smartPicks: StateFlow<SmartPicksUiState>,
    private val onSmartPicksViewMoreClick: SmartPicksViewMoreClickListener,
    private val betCopilotEntrypointUiState: StateFlow<BetCopilotEntrypointState>,
    private val moreGamesUiState: StateFlow<MoreGamesUiState>,
    private val popularLeaguesUiState: StateFlow<PopularLeaguesUiState>,
) : BaseSportsbookAdapter<RecyclerView.ViewHolder>(
    activity,
    viewFactory,
    fetchFooterDataOperation,
    dateFormatHelper,
    analyticsEngine,
    betslip,
    themeDataStoreHelper,
) {
    // Holds a view model reference for whoever sets it; no method here reads it.
    var viewModel: HomeViewModel? = null
    // Read only by `rebuildItems`; assigning a new list changes nothing on screen until
    // `rebuildItems` runs again, and a null or empty list drops both acca rows.
    var accas: List<AccaUIModel>? = null
    // Read only by `rebuildItems`, which stores this reference as the payload of the view type 15
    // row, so later reassignment does not reach an existing row.
    var starPlayers: StarPlayersListUiModel? = null
    var cachedHomeFragment: HomeFragment? = null
    // Backing list for `getItemCount` and `getItemViewType`, refilled in place by `rebuildItems`.
    // Each entry pairs a view type with the payload type that `onBindViewHolder` casts to, so a
    // mismatched pair throws at bind time.
    val items: ArrayList<HomeItem> = ArrayList()

    init {
        // Any data change reported through this listener redraws the whole list rather than single
        // rows.
        onDataChangedListener = { notifyDataSetChanged() }
        this.fetchFooterDataOperation = fetchFooterDataOperation
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener
        // Row clicks at the adapter level do nothing; each holder installs its own click handling.
        itemClickListener = { }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here must be one of the types handled in `onCreateViewHolder`, or
        // creation throws.
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by the holder's runtime class, and `when` takes the first branch that
        // matches, so branch order decides which bind a holder gets. Holders backed by a
        // `StateFlow` get the flow itself, not a payload, and their rows carry no payload.
        when (holder) {
            is BetMentorViewHolder -> {
                // Click handling is set here, at bind time, and the callback was supplied at
                // creation for view type 2, which opens Bet Mentor through `sportsbookFlow`.
                holder.itemView.setOnClickListener { holder.onBetMentorClickedCallback.invoke() }
            }

            is CategorizedMarketTitleViewHolder -> {
                // Unchecked cast: rows of view type 3 must carry a
                // `CategorizedMarketTitleUIModel`, as `rebuildItems` provides.
                val payload = items[position].payload as CategorizedMarketTitleUIModel
                with(payload.titleType) {
                    val titleRes = HotEventsTitles.getTitle(this)
                    // When no title resource is found for this type, the text and content
                    // description are left as they were, but the test tag below is still set.
                    titleRes?.second?.let { resId ->
                        holder.title.setText(resId)
                        holder.itemView.run {
                            // The row reads the title string as its content description, while its
                            // own subtree is marked as not important for accessibility.
                            contentDescription = context.getString(resId)
                            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                    }
                    // The tag is built from the title type's string form; for example title type
                    // 21 gives "21_title_test_tag".
                    holder.container.setTestTag("${this}_title_test_tag")
                }
            }

            is CategorizedTabsViewHolder -> {
                // Rows of view type 8 must carry a `CategorizedTabsViewModelContract`; anything
                // else throws here.
                val payload = items[position].payload as CategorizedTabsViewModelContract
                with(holder.tabLayout) {
                    if (payload.shouldShowTabs()) {
                        // A fresh tab-selected listener is built from this payload on every bind,
                        // and the current selected tab is restored from the payload.
                        setupTabs(
                            payload.tabs(),
                            holder.tabSelectedListenerFactory.invoke(payload),
                            payload.selectedTab(),
                            R.layout.tab_sports_item_light,
                            false
                        )

                        visible()
                    } else {
                        // Hiding via `invisible` rather than removing the row keeps the holder in
                        // the list when tabs should not show.
                        invisible()
                    }
                }
            }

            is RegularEventViewHolder -> {
                // Rows of view type 4 must carry an `EventViewModel`.
                val payload = items[position].payload as EventViewModel
                holder.bind(payload)
            }

            is BindableViewHolder -> {
                // Such holders bind with no payload, so they take what they need from their own
                // state.
                holder.bind()
            }

            is SixPackEventViewHolder -> {
                // Rows of view type 6 must carry an `EventViewModel`, just like regular event
                // rows.
                val payload = items[position].payload as EventViewModel
                holder.bind(payload)
            }

            is PopularLeaguesViewHolder -> {
                holder.bind(popularLeaguesUiState)
            }

            is MoreGamesViewHolder -> {
                holder.bind(moreGamesUiState)
            }

            is AccasViewHolder -> {
                // The generic cast is unchecked, so a list of another element type passes here and
                // fails only when an element is used.
                val payload = items[position].payload as List<AccaUIModel>
                holder.bind(payload)
            }

            is StarPlayersViewHolder -> {
                // The payload is the `starPlayers` object captured when `rebuildItems` ran.
                val payload = items[position].payload as StarPlayersListUiModel
                holder.bind(payload)
            }

            is FooterViewHolder -> {
                val footerDto = holder.footerDto
                // With no footer data yet, binding starts the fetch operation instead of drawing;
                // once the holder has a DTO, later binds draw it directly.
                if (footerDto == null) {
                    holder.fetchFooterDataOperation.execute(null)
                } else {
                    holder.footerView.bind(footerDto)
                }
            }

            is TopEventsViewHolder -> {
                holder.bind(topEventsUiState)
            }

            is SmartPicksViewHolder -> {
                holder.bind(smartPicks)
            }

            is BetCopilotEntrypointViewHolder -> {
                holder.bind(betCopilotEntrypointUiState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is built from the activity. Some branches below inflate with the parent's
        // context instead.
        val inflater = LayoutInflater.from(activity)
        return when (viewType) {
            // View type 2 routes the Bet Mentor click, wired up in `onBindViewHolder`, to
            // `sportsbookFlow.openBetMentor`.
            2 -> BetMentorViewHolderFactory.create(parent = parent,
                themeDataStoreHelper = themeDataStoreHelper,
                onBetMentorClickedCallback = {
                    sportsbookFlow.openBetMentor()
                })

            3 -> {
                val view =
                    inflater.inflate(R.layout.hot_events_generic_title, parent, false)
                CategorizedMarketTitleViewHolder(view)
            }

            4 -> {
                val view = inflater.inflate(R.layout.row_regular_event_v2, parent, false)

                // This holder gets the adapter itself plus the injected helpers and click
                // callbacks, and is fixed to the pre-event theme.
                RegularEventViewHolder(
                    this,
                    dateFormatHelper,
                    view,
                    Theme.PREEVENT,
                    analyticsEngine,
                    assetsImageUtils,
                    sbCasinoUserHelper,
                    imageUtils,
                    false,
                    betBuilderBoosterHelper = betBuilderBoosterHelper,
                    betBuilderBoosterBadgeClick = betBuilderBoosterBadgeClick,
                    onEventClick = onEventClick,
                    lineupsClick = lineupsClick,
                    serviceUrlHelper = serviceUrlHelper,
                    serializerHelper = serializerHelper,
                    localConfiguration = localConfiguration,
                    statsActionIf = statsActionIf
                )
            }

            6 -> {
                val view =
                    inflater.inflate(R.layout.row_six_pack_event_league_page_v2, parent, false)

                // Six-pack rows are built for the league container layout and take the same
                // booster, stats and event click wiring as regular event rows.
                SixPackEventViewHolder(
                    this,
                    dateFormatHelper,
                    betBuilderBoosterHelper,
                    betBuilderBoosterBadgeClick,
                    onEventClick,
                    view,
                    SixpackContainerOptions.LEAGUE,
                    analyticsEngine = analyticsEngine,
                    userHelper = sbCasinoUserHelper,
                    statsActionIf = statsActionIf,
                    serviceUrlHelper = serviceUrlHelper,
                    serializerHelper = serializerHelper,
                    localConfiguration = localConfiguration,
                    assetsImageUtils = assetsImageUtils
                )
            }

            8 -> {
                val view =
                    inflater.inflate(R.layout.hot_events_generic_holder, parent, false)
                // The adapter is passed in alongside the view, giving the holder a path back to
                // it.
                CategorizedTabsViewHolder(view, this)
            }

            10 -> {
                // The footer view comes from the host through the callback. `homeFragment` is
                // attached as its listener only when it is non-null, so with a null fragment
                // footer interactions go unheard.
                val view = getHomeFooterViewCallback.invoke(parent)
                homeFragment?.let { view.setFooterListener(it) }
                // The fetch operation given here is the one `onBindViewHolder` runs while the
                // holder has no footer DTO.
                FooterViewHolder(
                    view,
                    this,
                    fetchFooterDataOperation
                )
            }

            11 -> {
                MoreGamesViewHolder(
                    binding = LayoutComposeViewBinding.inflate(inflater, parent),
                    onMoreGamesItemClick = onMoreGamesItemClick,
                )
            }

            16 -> {
                // The league click handlers are passed through as received, and the palette is
                // built from a fixed argument.
                PopularLeaguesViewHolder(
                    binding = LayoutComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent),
                    onLeagueClicked = onPopularLeagueClicked,
                    onLinkClicked = onPopularLinkClicked,
                    onSpecialLeagueClicked = onSpecialPopularLeagueClicked,
                    themePalette = ThemePalette(0),
                )
            }

            17 -> {
                // Lineups and stats taps both go to `navigateToSportPage` with the same three
                // identifiers and differ only in the route appended. For example, a stats tap
                // passes `TopEventInteractionType.Stats.route` as the fourth argument.
                TopEventsViewHolder(
                    binding = LayoutComposeViewBinding.inflate(inflater, parent),
                    onTopEventsLineups = { homeComponentsType, eventsGroupId, eventId ->
                        navigateToSportPage.invoke(
                            homeComponentsType,
                            eventsGroupId,
                            eventId,
                            TopEventInteractionType.Lineups.route
                        )
                    },
                    onTopEventsStats = { homeComponentsType, eventsGroupId, eventId ->
                        navigateToSportPage.invoke(
                            homeComponentsType,
                            eventsGroupId,
                            eventId,
                            TopEventInteractionType.Stats.route
                        )
                    },
                    onStatsClick = onStatsClick,
                    navigateToSportPage = navigateToSportPage,
                    navigateToLiveOverview = navigateToLiveOverview
                )
            }

            13 -> {
                // Stats requests from acca cards are dropped when the provider is null; otherwise
                // home event stats open with sport, event group and type all left null.
                AccasViewHolder(
                    binding = LayoutComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent),
                    analyticsEngine = analyticsEngine,
                    statsActionIf = { eventId, provider ->
                        if (provider != null) {
                            statsActionIf.showHomeEventStats(
                                eventId = eventId,
                                provider = provider,
                                sportId = null,
                                eventGroupId = null,
                                type = null,
                            )
                        }
                    },
                    onAccaSelectionButtonClick = onAccaSelectionButtonClick,
                    onAccaAddToBetSlipButtonClick = onAccaAddToBetSlipButtonClick,
                    onOfferIconClick = onOfferIconClick,
                )
            }

            15 -> {
                StarPlayersViewHolder(
                    LayoutComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent),
                    analyticsEngine
                )
            }

            18 -> {
                SmartPicksViewHolder(
                    binding = LayoutComposeViewBinding.inflate(LayoutInflater.from(parent.context), parent),
                    onMoreSmartPicksClick = onSmartPicksViewMoreClick,
                )
            }

            19 -> {
                // Like the other Compose-backed holders, this one is bound later to its
                // `StateFlow` rather than to a row payload.
                BetCopilotEntrypointViewHolder(binding = LayoutComposeViewBinding.inflate(inflater, parent))
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Rebuilds the displayed items from the configured home components
     * and passes them to [addFooterCallback].
     */
    fun rebuildItems() {
        // The local name refers to the same list as the property, so clearing it empties the
        // adapter's rows directly.
        val items = items
        items.clear()

        // Rows follow the order of `homeComponents`, and component types not matched below add
        // nothing. Example: [TOP_EVENTS, POPULAR_ACCAS, SMART_PICKS] with two accas gives view
        // types [17, 3, 13, 18]; with `accas` empty or null it gives [17, 18].
        homeComponents.forEach { componentType ->
            when (componentType) {
                HomeComponentsType.POPULAR_LEAGUES -> items.add(HomeItem(16))

                HomeComponentsType.TOP_EVENTS -> items.add(HomeItem(17))

                // A title row and a content row are added together, or neither, so a title never
                // appears without its accas.
                HomeComponentsType.POPULAR_ACCAS -> {
                    if (!accas.isNullOrEmpty()) {
                        items.run {
                            // The title row carries title type 21 for `onBindViewHolder` to
                            // resolve into a string resource.
                            add(
                                HomeItem(
                                    3, CategorizedMarketTitleUIModel(
                                        titleType = 21
                                    )
                                )
                            )
                            // The payload is the `accas` list as it stands now; `onBindViewHolder`
                            // casts it back to a list.
                            add(
                                HomeItem(
                                    13,
                                    payload = accas
                                )
                            )
                        }
                    }
                }

                // A null `starPlayers` makes the safe call yield null, which is not equal to true,
                // so no rows are added. A model that is still loading with an empty player list
                // does add its rows.
                HomeComponentsType.STAR_PLAYERS -> {
                    // Shown while loading or when there are players to list
                    if (starPlayers?.let { listUiModel ->
                            listUiModel.isLoading || listUiModel.players.isNotEmpty()
                        } == true) {
                        items.run {
                            // Star players get their own title row, with title type 22.
                            add(
                                HomeItem(
                                    3, CategorizedMarketTitleUIModel(
                                        titleType = 22
                                    )
                                )
                            )
                            add(
                                HomeItem(
                                    15,
                                    payload = starPlayers
                                )
                            )
                        }
                    }
                }

                HomeComponentsType.CROSS_SELL_PRODUCTS -> {
                    items.add(HomeItem(11))
                }

                HomeComponentsType.SMART_PICKS -> {
                    items.add(HomeItem(18))
                }

                HomeComponentsType.BET_COPILOT -> {
                    items.add(HomeItem(19))
                }

                else -> {}
            }
        }

        // This method does not call any notify method itself; the filled list is passed on, and
        // the callback decides what happens next.
        addFooterCallback.invoke(items)
    }

    // Pairs a view type with an optional payload. The default view type of -1 has no branch in
    // `onCreateViewHolder`, so such an item throws if it is ever displayed.
    class HomeItem(
        viewType: Int = -1,
        payload: Any? = null,
    ) : ViewTypeAdapter.Item(viewType) {
        /**
         * Typed as `Any?`, so `onBindViewHolder` must cast it to the type that matches the view
         * type.
         */
        val payload: Any? = payload
    }
}
