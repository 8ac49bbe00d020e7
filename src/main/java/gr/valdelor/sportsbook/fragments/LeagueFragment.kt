/*
 * Shows one league, or a set of selected leagues, as a scrolling page, and can also host a league
 * picker. onCreate reads the arguments and creates the view models, onCreateView inflates the
 * layout and wires LeagueAdapter and the header view holders, and onViewCreated starts the first
 * load and registers the observers, so the lateinit views must exist before any callback reads
 * them. loadData forwards the fragment's filter fields to LeagueFragmentViewModel.loadLeague. Each
 * emitted state goes through leagueStateObserver, which clears the loading indicators and calls
 * onLeagueDataLoaded. That method rebuilds the adapter mapper, the header filters, the badge, the
 * blog and, when present, the hot tab, which swaps a concat adapter into the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.fragments

import renlaFen.presentation.fragment.HeaderBackground
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arch.navigation_actions.utils.common.NavigationActionRouter
import arch.states.UiState
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.keyboardUtils.hideKeyboard
import com.selrinix.android_utils.resources.ResourceProvider
import com.selrinix.performance.Constants
import com.selrinix.scripting.deeplink.DeepLinkHandler
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.TriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.enums.ParticipantType
import com.selrinix.utils.primitives.StringUtils
import common.dependencyinjection.ViewDependencies
import common.enums.ThemeAttrs
import common.fragments.ChatDialogFragment
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.AnalyticsPageProvider
import common.helpers.AnalyticsTracker
import common.helpers.AnimationHelper
import common.helpers.AppState
import common.helpers.ChatEntryHelper
import common.helpers.TerritoryManager
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollingPerMarketHelper
import common.helpers.SessionHelper
import common.helpers.UserPreferences
import common.helpers.analytics.playerStats.PlayerStatsAnalytics
import common.helpers.dialogs.DialogHelper
import common.helpers.extensions.hideView
import common.helpers.extensions.showView
import com.selrinix.network.serializer.JsonSerializer
import common.image_processing.ImageUtilsIf
import common.operation.footer.FooterProvider
import common.performance.PerformanceManager
import common.views.chat.ChatButton
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.animations.LeagueItemAnimator
import gr.valdelor.sportsbook.betbuilder.BetBuilderHelper
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.ui.InsightContextProvider
import gr.valdelor.sportsbook.blog.ui.BlogArticlesContent
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel
import gr.valdelor.sportsbook.controllers.TriggerOfferClickEvent
import gr.valdelor.sportsbook.databinding.MarketFilterBinding
import gr.valdelor.sportsbook.databinding.MatchTypeTabsBinding
import gr.valdelor.sportsbook.detailedinfo.onboarding.DetailedInfoOnboardingProvider
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetMentorHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.EventInfoHelper
import gr.valdelor.sportsbook.helpers.LegalFooterHelper
import gr.valdelor.sportsbook.helpers.SportsbookConfigHelper
import gr.valdelor.sportsbook.helpers.TooltipHelper
import gr.valdelor.sportsbook.interfaces.LeaguePageListener
import gr.valdelor.sportsbook.interfaces.MarketTabListener
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.interfaces.ParticipantSearchListener
import gr.valdelor.sportsbook.interfaces.SelectionChangedListener
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerEvent
import gr.valdelor.sportsbook.leaguepicker.ui.LeaguePickerView
import gr.valdelor.sportsbook.models.hottab.TeamsComponentTitleUiModel
import gr.valdelor.sportsbook.navigationcomponent.Navigator
import gr.valdelor.sportsbook.preeventpage.analytics.PreEventAnalytics
import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsProvider
import gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketsViewFactory
import gr.valdelor.sportsbook.sealedClasses.AdapterItem
import gr.valdelor.sportsbook.statistics.StatsPopup
import gr.valdelor.sportsbook.statistics.StatsRequest
import gr.valdelor.sportsbook.statistics.popup.StatsPopupFactory
import gr.valdelor.sportsbook.ui.composables.hottab.TeamsComponentType
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.LeagueEventAction
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.SportsParentViewModel
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUiModel
import gr.valdelor.sportsbook.viewholders.events.LeagueDropdownViewHolder
import gr.valdelor.sportsbook.viewholders.events.MarketFilterViewHolder
import gr.valdelor.sportsbook.viewholders.events.MatchTypeTabsViewHolder
import gr.valdelor.sportsbook.viewholders.events.SelectedLeaguesTabsViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.HotTabViewHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * Implements the adapter and picker listener interfaces so LeagueAdapter and HotTabViewHolder can
 * call straight back into it; onCreateView passes `this` for several of their constructor
 * parameters.
 */
@AndroidEntryPoint
open class LeagueFragment : Hilt_LeagueFragment(), LeagueAdapter.TabSelectedListener,
    LeagueAdapter.BetBuilderToggleListener, SelectionChangedListener, ParticipantSearchListener,
    MarketTabListener, LeagueAdapter.ParticipantClickListener, LeaguePageListener, InsightContextProvider,
    AnalyticsPageProvider {
    /**
     * Set in onCreateView. Until then getLeagueAdapterMapper returns null, and most rendering code
     * checks for null before using it.
     */
    var leagueAdapter: LeagueAdapter? = null
    @Inject lateinit var chatEntryHelperFactory: ChatEntryHelper.Factory
    /**
     * Assigned in onCreateView before HotTabViewHolder is built, so the hot tab receives the same
     * non-null lambda that refreshes one row of LeagueAdapter.
     */
    var marketClickListener: ((Int) -> Unit)? = null
    /**
     * Built in onCreate from chatEntryHelperFactory. The chat observers in onBecomeVisible and
     * onViewCreated forward to it.
     */
    lateinit var chatEntryHelper: ChatEntryHelper
    /**
     * Created only in onViewCreated when showFilters is true. onPause and onResume skip the search
     * watcher handling while it is null.
     */
    var picker: LeaguePickerView? = null
    lateinit var chatViewModel: ChatViewModel
    var leagueDropdownViewHolder: LeagueDropdownViewHolder? = null
    lateinit var sportsParentViewModel: SportsParentViewModel
    var matchTypeTabsViewHolder: MatchTypeTabsViewHolder? = null
    lateinit var sbViewModel: SbViewModel
    var marketFilterViewHolder: MarketFilterViewHolder? = null
    var selectedLeaguesTabsViewHolder: SelectedLeaguesTabsViewHolder? = null
    var hotTabViewHolder: HotTabViewHolder? = null
    /**
     * The latest hot tab state, including null. HotTabViewHolder reads it through a lambda, so it
     * always sees the value stored by the most recent onLeagueDataLoaded.
     */
    var hotTabUiModel: HotTabUiModel? = null
    var chatButtonListener: ChatButton.Listener? = null
    lateinit var sportsViewModel: SportsViewModel
    /**
     * Filled from the "sportId" argument in onCreate, with "" as the default. It is passed to the
     * view model factory and to every loadLeague call.
     */
    var sportId: String? = null
    lateinit var leagueViewModel: LeagueFragmentViewModel
    /**
     * Comma-joined league ids. It starts from the argument and is replaced by onLeaguesSelected,
     * for example ["12","34"] becomes "12,34".
     */
    var leagueIds: String? = null
    lateinit var articleViewModel: BlogViewModel
    /**
     * newInstance always writes 0 here. Other values can arrive only through arguments built
     * elsewhere.
     */
    var timeFilter: Int = 0
    /**
     * Set to true by loadData and back to false by onRefresh. It brackets each request.
     */
    var isLoadingLeagues: Boolean = false
    var regionId: String? = null
    /**
     * The "league_type" argument, 0 by default. Only 0 takes the onViewCreated branch that
     * registers the tab listener and calls AppState.onLeagueOpened.
     */
    var leagueType: Int = 0
    /**
     * When true, onViewCreated shows the league picker instead of loading a league.
     * showLeaguePicker also refuses to open while this is false.
     */
    var showFilters: Boolean = false
    @Inject lateinit var leagueViewModelFactory: LeagueFragmentViewModel.LeagueViewModelAssistedFactory
    @Inject lateinit var articleViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var networkServiceController: NetworkServiceController
    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var chronos: RelativeDateFormatter
    /**
     * Like the other lateinit view fields, it is assigned in onCreateView. Reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: ViewGroup
    @Inject lateinit var resourceProvider: ResourceProvider
    lateinit var loadingOverlay: FrameLayout
    @Inject lateinit var betBuilderHelper: BetBuilderHelper
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var sessionHelper: SessionHelper
    @Inject lateinit var footerProvider: FooterProvider
    @Inject lateinit var casinoUserHelper: SbCasinoUserHelper
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var configHelper: TerritoryManager
    @Inject lateinit var sportsbookConfigHelper: SportsbookConfigHelper
    @Inject lateinit var promotionMarketsProvider: PromotionMarketsProvider
    @Inject lateinit var dependencies: ViewDependencies
    @Inject lateinit var leagueImageUtils: ImageUtilsIf
    lateinit var leagueList: RecyclerView
    @Inject lateinit var legalFooterHelper: LegalFooterHelper
    @Inject lateinit var deepLinkHandler: DeepLinkHandler
    @Inject lateinit var statsPopupFactory: StatsPopupFactory
    @Inject lateinit var assetsImageUtils: AssetsImageUtils
    @Inject lateinit var detailedInfoOnboardingProvider: DetailedInfoOnboardingProvider
    @Inject lateinit var betMentorHelper: BetMentorHelper
    @Inject lateinit var promotionMarketsViewFactory: PromotionMarketsViewFactory
    lateinit var swipeRefresh: SwipeRefreshLayout
    @Inject lateinit var betSlip: BetSlip
    lateinit var leaguesPickerRoot: FrameLayout
    @Inject lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper
    lateinit var blockingOverlay: View
    @Inject lateinit var sbViewModelFactory: SbViewModel.Factory
    lateinit var errorContainer: LinearLayout
    @Inject lateinit var scrollingPerMarketHelper: ScrollingPerMarketHelper
    lateinit var leagueLogo: ImageView
    @Inject lateinit var navigationHelper: NavigationActionRouter
    lateinit var filtersContainer: ViewGroup
    @Inject lateinit var serializer: JsonSerializer
    lateinit var leagueRibbon: ImageView
    @Inject lateinit var userPreferences: UserPreferences
    lateinit var blogComposeView: ComposeView
    @Inject lateinit var dataStoreHelper: DefaultDataStoreHelper
    /**
     * Found in onCreateView. onLeagueDataLoaded dereferences it with `!!`, and scrollListener
     * reads it to show or hide the badge.
     */
    var sponsoredBadge: ViewGroup? = null
    @Inject lateinit var performanceManager: PerformanceManager
    /**
     * The current market tab type. loadData overwrites it only when fetchPickerData is true.
     * onLeagueDataLoaded uses it to find the players stats url of the matching parent tab.
     */
    var tab: String = ""
    /**
     * Passed to loadLeague with every request. onLeaguesSelected clears it to "" when the user
     * picks leagues.
     */
    var selectedLeague: String = ""
    /**
     * Chooses the remove-from-favorites confirmation dialog over a plain message in
     * onNoEventsFound.
     */
    var comesFromFavorites: Boolean = false
    /**
     * Handed to LeagueDropdownViewHolder, and read back in onLeagueDataLoaded as
     * dropdown.hideDropdown to hide the arrow.
     */
    var hideLeaguesDropdown: Boolean = false

    /**
     * Registered non-recursively on parentFragmentManager in onViewCreated and unregistered in
     * onDestroyView. When a ChatDialogFragment's view is destroyed, it posts a full rebind of the
     * league list onto the list's queue, so the rebind runs after the destroy callback has
     * returned.
     */
    val fragmentLifeCycleListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is ChatDialogFragment) {
                val fragment = this@LeagueFragment
                // The callback can fire while this fragment has no view yet, so the list is used
                // only once onCreateView has assigned it.
                if (fragment::leagueList.isInitialized) {
                    fragment.leagueList.post { fragment.leagueAdapter?.notifyDataSetChanged() }
                }
            }
        }
    }

    /**
     * Forwards adapter row actions to the view model. The guard drops actions that arrive before
     * onCreate has assigned leagueViewModel.
     */
    val onEventActionListener: (LeagueEventAction) -> Unit = { action ->
        if (::leagueViewModel.isInitialized) {
            leagueViewModel.onEventAction(action)
        }
    }

    /**
     * The position is ignored downstream: onTabClicked reloads by tab name only.
     */
    val onTabClickListener: (Int?, String) -> Unit = { position, tab -> onTabClicked(position, tab) }

    /**
     * Keeps the sponsored badge visible only while row 0 is the first visible row; scrolling
     * further hides it. A NO_POSITION result, as on an empty list, leaves the badge unchanged. It
     * is attached only while a badge is shown; see onLeagueDataLoaded.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val badge = sponsoredBadge
                    if (badge != null) {
                        if (firstVisibleItemPosition == 0) {
                            badge.showView()
                            return
                        }
                        badge.hideView()
                    }
                }
            }
        }
    }

    /**
     * Takes lambdas rather than values, so it always reads the current adapter, mapper and bet
     * builder flag, even after onLeagueDataLoaded replaces the mapper.
     */
    val eventInfoHelper = EventInfoHelper({ leagueAdapter }, { getLeagueAdapterMapper() }, { isBetBuilderEnabled() })
    /**
     * Created in onCreate only when an activity is attached. It is passed to LeagueAdapter,
     * possibly as null.
     */
    var tooltipHelper: TooltipHelper? = null

    val onLeagueTabListener: (String) -> Unit = { tab -> onSelectedLeaguesTabSelected(tab) }

    /**
     * Declared as an anonymous function so the bare `return` leaves only this handler. Outside
     * SbActivity it does nothing. Otherwise it collapses the bet slip, tracks the click when state
     * and leagueIdDto exist, and then opens the offer's deep link in every case.
     */
    val offerClickListener = fun(offer: TriggerOfferUiModel) {
        if (activity !is SbActivity) {
            return
        }
        (activity as SbActivity).collapseBetslip()
        val model = leagueViewModel
        val state = model.currentState()
        if (state != null) {
            val league = state.leagueIdDto
            if (league != null) {
                val parentTab = model.getCurrentParentMarketTab(league)
                // Uses the first selected league. For example, latinName "A" with tab name "B"
                // gives the header title "A - B"; when both are missing the title is " - ".
                val latinName = league.selectedLeagues?.firstOrNull { it.getSelected() }?.latinName ?: ""
                // Falls back from the tab name to the tab type, then to "".
                val tabName = parentTab?.tabName ?: parentTab?.type ?: ""
                val matchType = league.selectedLeagues?.firstOrNull { it.getSelected() }?.latinName
                val tracker = model.getAnalyticsTracker()
                val headerTitle = "$latinName - $tabName"
                val cardType = offer.cardType
                val cardName = offer.cardName
                val selectedMatchType = matchType ?: ""
                // Prefers the sub market tab type, then the parent tab type, then "".
                val selectedTab = model.getCurrentMarketTab(league)?.type
                    ?: model.getCurrentParentMarketTab(league)?.type ?: ""
                val screenViewPage = model.screenViewPage
                tracker.track(
                    AnalyticsTrackerBuilder.buildAnalyticsTracker(
                        null,
                        TriggerOfferClickEvent(headerTitle, selectedTab, cardType, cardName, selectedMatchType, screenViewPage)
                    ).model
                )
            }
        }
        // Runs even when no state or league is available, so the deep link opens without the
        // analytics event.
        deepLinkHandler.setDeepLink(offer.action.deepLink)
        deepLinkHandler.handle()
    }

    val openPickerListener: () -> Unit = { showLeaguePicker() }

    /**
     * Every emission, null included, first stops the refresh spinner and hides the loader through
     * onRefresh. Only non-null states are then rendered.
     */
    val leagueStateObserver = Observer<LeagueFragmentViewModel.State?> { state ->
        onRefresh()
        if (state != null) {
            onLeagueDataLoaded(state)
        }
    }

    /**
     * Observed only between onResume and onPause. Reload asks the picker view model to load
     * leagues again, keeping the currently selected id from its data source. Visibility forwards
     * event.isVisible to the picker view model after passing Visibility(false) to
     * sportsViewModel.leaguePickerEvents.
     */
    val leaguePickerStateObserver = Observer<LeaguePickerEvent> { event ->
        if (event is LeaguePickerEvent.Reload) {
            val model = leaguePickerViewModel
            val data = model.pickerDataSource.current()
            model.loadLeagues(data?.selectedId)
            return@Observer
        }
        if (event is LeaguePickerEvent.Visibility) {
            val isVisible = event.isVisible
            sportsViewModel.leaguePickerEvents.l(LeaguePickerEvent.Visibility(false))
            leaguePickerViewModel.setPickerVisible(isVisible)
        }
    }

    /**
     * Ignores both the tag and the success flag, and always calls onRetry.
     */
    val retryListener = object : BaseFragment.OnResultListener {
        override fun onResult(tag: String, success: Boolean) {
            onRetry()
        }
    }

    /**
     * Renders one view model state, in this order: header background and theme, a new adapter
     * mapper, the choice of header filter, match type tabs, market filters, logo and ribbon,
     * sponsor badge, player stats, phase, blog, then either LeagueAdapter or the hot tab, and
     * finally the onboarding check. When the new mapper has no hot tab the method returns after
     * attaching LeagueAdapter, so the hot tab binding and the onboarding check run only for hot
     * tab mappers, or when no mapper exists.
     */
    fun onLeagueDataLoaded(state: LeagueFragmentViewModel.State) {
        val theme = state.theme
        // Gives the filters container the header theme's background with rounded bottom corners
        // sized by league_header_bottom_radius. A null theme passes a null header.
        HeaderBackground.setRoundedBackground(
            theme?.header, filtersContainer,
            R.dimen.league_header_bottom_radius, 4
        )
        if (theme != sportsViewModel.currentTheme.d()) {
            sportsViewModel.setNonLivePage(theme, isVisible)
        }
        val adapter = leagueAdapter
        if (adapter != null) {
            val league = state.league
            val isLive = state.isLive
            val configuration = configHelper.getConfiguration()
            // Counts as enabled only when the configuration, its match combo section and the flag
            // all exist and the flag is true. A missing configuration counts as off.
            val autoToggleEnabled = configuration?.matchComboConfiguration?.isAutoToggleEnabled == true
            val isLoggedIn = AppState.isLoggedIn()
            val expandScope = configHelper.getConfiguration()?.expandCollapseConfig?.league
            // The mapper is rebuilt from scratch for every state. Everything below that depends on
            // it, such as header filters, the stats url, phase and hot tab presence, is read back
            // through getLeagueAdapterMapper or adapter.mapper.
            adapter.setMapper(
                LeagueAdapterMapper.create(
                    league, true, false, isLive, true, autoToggleEnabled, 0, chronos, resourceProvider,
                    betBuilderHelper, state.theme, state.scoreboard, state.boosts, state.teams, state.subTabFilter,
                    state.betBuilderPlus, state.expandedMarkets, configHelper, sportsbookConfigHelper, isLoggedIn, true,
                    expandScope
                )
            )
        }
        val leagueLogos = state.leagueLogos
        val mapper = getLeagueAdapterMapper()
        if (mapper != null) {
            val isMultiLeague = mapper.isMultiLeague
            // Picks one header control. A multi-league mapper with multipleLeagues set and
            // showLeaguesDropdown true gets the dropdown. A multi-league mapper without the
            // dropdown flag gets the selected-league tabs. Anything else, such as a single league
            // or null multipleLeagues, gets neither.
            val filters = if (isMultiLeague && mapper.multipleLeagues != null) {
                if (mapper.showLeaguesDropdown) {
                    LeagueAdapterMapper.VisibleLeagueFilters.LEAGUE_FILTERS_DROPDOWN
                } else {
                    LeagueAdapterMapper.VisibleLeagueFilters.SELECTED_LEAGUES_TABS_VIEW
                }
            } else {
                LeagueAdapterMapper.VisibleLeagueFilters.NONE
            }
            if (filters == LeagueAdapterMapper.VisibleLeagueFilters.LEAGUE_FILTERS_DROPDOWN) {
                val dropdownMapper = getLeagueAdapterMapper()
                if (dropdownMapper != null) {
                    val dropdown = leagueDropdownViewHolder
                    if (dropdown != null) {
                        val multipleLeagues = dropdownMapper.multipleLeagues
                        if (multipleLeagues != null) {
                            val options = dropdownMapper.leagueOptions
                            val hasOptions = options != null && !options.isEmpty()
                            val logo = dropdown.logo
                            val title = dropdown.title
                            val root = dropdown.root
                            // With more than one league selected the dropdown title row is hidden
                            // here. The line after the branch makes it visible in every other case
                            // where multipleLeagues is non-null.
                            if (multipleLeagues.size > 1) {
                                root.visibility = View.GONE
                            } else {
                                // The single-league path: the title row shows that league's name.
                                // An empty list gives null here and binds nothing, though the root
                                // is still made visible below.
                                val selected = multipleLeagues.getOrNull(0)
                                if (selected != null) {
                                    root.visibility = View.VISIBLE
                                    // A width of 0 with weight 1 lets the title take the remaining
                                    // width of the row, leaving room for the logo and the arrow.
                                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                                    val textColor = ThemeAttrs.getColor(R.attr.textAbsoluteWhite, title)
                                    title.layoutParams = params
                                    title.text = selected.name
                                    title.setTextColor(textColor)
                                    if (leagueLogos != null) {
                                        // Only the first entry of leagueLogos is loaded into the
                                        // dropdown logo. Entries without a logo builder leave the
                                        // logo as it was.
                                        val logoItem = leagueLogos.firstOrNull()
                                        if (logoItem != null) {
                                            val builder = logoItem.getLogoBuilder()
                                            if (builder != null) {
                                                val input = builder.build()
                                                dropdown.imageUtils.loadImageInput(logo.context, logo, input)
                                            }
                                        }
                                    }
                                    val arrow = dropdown.arrow
                                    // The arrow needs a non-empty option list and a dropdown not
                                    // hidden by the HIDE_LEAGUES_DROPDOWN argument. For example,
                                    // an empty option list hides it even when hideDropdown is
                                    // false.
                                    arrow.visibility = if (hasOptions && !dropdown.hideDropdown) View.VISIBLE else View.GONE
                                    arrow.imageTintList = ColorStateList.valueOf(textColor)
                                }
                            }
                            if (multipleLeagues.size <= 1) {
                                dropdown.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // The dropdown and the selected-league tabs are exclusive, so each branch hides
                // the control it did not choose.
                selectedLeaguesTabsViewHolder?.root?.visibility = View.GONE
            } else if (filters == LeagueAdapterMapper.VisibleLeagueFilters.SELECTED_LEAGUES_TABS_VIEW) {
                val tabsMapper = getLeagueAdapterMapper()
                if (tabsMapper != null && tabsMapper.multipleLeagues != null) {
                    val tabsViewHolder = selectedLeaguesTabsViewHolder
                    if (tabsViewHolder != null) {
                        // Binds the tabs together with the league logos from the state, then shows
                        // them.
                        tabsViewHolder.bind(tabsMapper.selectedLeagueTabs, leagueLogos)
                        tabsViewHolder.root.visibility = View.VISIBLE
                    }
                }
                leagueDropdownViewHolder?.root?.visibility = View.GONE
            } else {
                selectedLeaguesTabsViewHolder?.root?.visibility = View.GONE
                leagueDropdownViewHolder?.root?.visibility = View.GONE
            }
            // Match type tabs appear only for a multi-league mapper that has match types and no
            // match type chosen yet. In every other case their container is hidden.
            if (mapper.hasMatchTypes && isMultiLeague && mapper.selectedMatchType == null) {
                val matchTypesMapper = getLeagueAdapterMapper()
                if (matchTypesMapper != null) {
                    val matchTypesViewHolder = matchTypeTabsViewHolder
                    if (matchTypesViewHolder != null) {
                        val matchTypeTabs = matchTypesMapper.matchTypeTabs
                        val tabsView = matchTypesViewHolder.binding.rvMatchTypeTabs
                        if (matchTypeTabs == null) {
                            tabsView.visibility = View.GONE
                        } else {
                            val tabs = matchTypeTabs.tabs
                            // A null or empty tab list hides the tab recycler, but the container
                            // root is still made visible below.
                            tabsView.visibility = if (!tabs.isNullOrEmpty()) View.VISIBLE else View.GONE
                            val tabsAdapter = matchTypesViewHolder.tabsAdapter
                            // The layout is requested in submitList's commit callback, after the
                            // new list has been applied.
                            tabsAdapter?.submitList(tabs) { tabsView.requestLayout() }
                        }
                        matchTypesViewHolder.binding.root.visibility = View.VISIBLE
                    }
                }
            } else {
                matchTypeTabsViewHolder?.binding?.root?.visibility = View.GONE
            }
            val filtersMapper = getLeagueAdapterMapper()
            // Market filters are rebound here only while no market filter is selected, so a chosen
            // filter keeps its current binding. The phase branch below rebinds regardless.
            if (filtersMapper != null && filtersMapper.selectedMarketFilter == null) {
                marketFilterViewHolder?.bind(filtersMapper.marketFilters)
            }
        }
        if (theme != null) {
            val header = theme.header
            // The logo is loaded even when showLogo is false; only the visibility decides whether
            // it is seen. A null theme hides the logo.
            header.logo.load(imageUtils, leagueLogo)
            leagueLogo.visibility = if (header.showLogo) View.VISIBLE else View.GONE
        } else {
            leagueLogo.visibility = View.GONE
        }
        val ribbonUrl = theme?.ribbonUrl
        if (ribbonUrl != null) {
            leagueRibbon.visibility = View.VISIBLE
            // The ribbon is shown and loaded only when the theme has a ribbon url.
            imageUtils.loadUrlWithContext(context, ribbonUrl, leagueRibbon)
        } else {
            leagueRibbon.visibility = View.GONE
        }
        val isSponsored = state.isSponsored
        val isOfficialSupporter = state.isOfficialSupporter
        // The badge shows for sponsored or official-supporter leagues. When both flags are true,
        // the official supporter text wins.
        val showBadge = isSponsored || isOfficialSupporter
        val sponsorText = getString(R.string.league_sponsor_badge_text)
        val badgeText = if (isOfficialSupporter) getString(R.string.league_official_supporter_badge_text) else sponsorText
        // Relies on onCreateView having found R.id.ll_sponsored_badge in the layout.
        sponsoredBadge!!.findViewById<TextView>(R.id.tv_sponsor_text).text = badgeText
        sponsoredBadge!!.visibility = if (showBadge) View.VISIBLE else View.GONE
        // The scroll listener is added only while a badge is shown, so the badge is visible only
        // while row 0 is first. It is removed before being added, so RecyclerView keeps at most
        // one copy in its list.
        val listener = scrollListener
        if (showBadge) {
            leagueList.removeOnScrollListener(listener)
            leagueList.addOnScrollListener(listener)
        } else {
            leagueList.removeOnScrollListener(listener)
        }
        val statsAdapter = leagueAdapter
        if (statsAdapter != null) {
            val statsMapper = statsAdapter.mapper
            if (statsMapper != null) {
                // Takes the first parent tab whose type equals the fragment's current tab. A null
                // or empty players stats url skips the request.
                val type = tab
                val url = statsMapper.parentTabs?.firstOrNull { it.type == type }?.playersStats?.url
                if (url != null && url.isNotEmpty()) {
                    val controller = networkServiceController
                    val onLoading: () -> Unit = { loadingOverlay.visibility = View.VISIBLE }
                    // The `.also` runs onLoading as soon as the failure lambda is built, so the
                    // loader is shown before getPlayerStats is called. Both the success and the
                    // failure callbacks call onRefresh, which hides the loader again.
                    controller.getPlayerStats(url, { _ -> onRefresh() }, { _ -> onRefresh() }.also { onLoading.invoke() })
                }
            }
        }
        val phase = state.phase
        // With a phase, the mapper is replaced by its phase-specific copy, and the market filters
        // are rebound from that copy even when a filter is already selected.
        if (phase != null) {
            val phaseAdapter = leagueAdapter
            if (phaseAdapter != null) {
                val phaseMapper = phaseAdapter.mapper
                if (phaseMapper != null) {
                    phaseAdapter.setMapper(phaseMapper.withPhase(phase, isBetBuilderEnabled()))
                }
            }
            val filtersMapper = getLeagueAdapterMapper()
            if (filtersMapper != null) {
                marketFilterViewHolder?.bind(filtersMapper.marketFilters)
            }
        }
        val blogPath = state.blogPath
        // For a blog page, the blog view model gets the path, its state is reset to Loading(0) and
        // its pager is refreshed before the compose content is set again. showBlog then hides the
        // league list.
        if (blogPath != null) {
            val blogViewModel = articleViewModel
            blogViewModel.path = blogPath
            blogViewModel.uiState.update { UiState.Loading(0) }
            blogViewModel.articlesPager.refresh()
            val composeView = blogComposeView
            val viewModel = articleViewModel
            val scrollState = userScrollState
            val onArticleClicked: (String) -> Unit = { url ->
                deepLinkHandler.setDeepLink(url)
                deepLinkHandler.handle()
            }
            // A new legal footer view is created for every blog state and handed to the compose
            // content.
            val footerView = legalFooterHelper.createFooterView(dependencies, composeView, this)
            // Disposes the composition when the view tree's lifecycle is destroyed, so the blog
            // content does not outlive the fragment view.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                BlogArticlesContent(scrollState, viewModel, onArticleClicked, footerView)
            }
            showBlog(true)
        } else {
            showBlog(false)
        }
        val currentAdapter = leagueAdapter
        if (currentAdapter != null) {
            val currentMapper = currentAdapter.mapper
            // Without a hot tab, LeagueAdapter is reattached if the hot tab's concat adapter had
            // replaced it, and the method ends here.
            if (currentMapper != null && !currentMapper.hasHotTab()) {
                if (leagueList.adapter != leagueAdapter) {
                    leagueList.adapter = leagueAdapter
                    return
                }
                return
            }
        }
        val hotTab = state.hotTab
        // Stored before the null check, so a state without a hot tab also clears the value seen by
        // HotTabViewHolder.
        hotTabUiModel = hotTab
        // A labelled block: each return@bindHotTab skips only the remaining hot tab binding, and
        // the onboarding check after the block still runs.
        run bindHotTab@{
            if (hotTab == null) {
                return@bindHotTab
            }
            val fixtures = hotTab.fixtures
            val standings = hotTab.standings
            val matches = hotTab.matches
            val viewHolder = hotTabViewHolder ?: return@bindHotTab
            val betCopilotState = hotTab.betCopilot
            val copilotAdapter = viewHolder.betCopilotAdapter
            // The bet copilot adapter receives the state through its uiState value, null included.
            if (copilotAdapter != null) {
                copilotAdapter.uiState.value = betCopilotState
            }
            if (matches != null) {
                val betBuilderPlus = matches.betBuilderPlus
                val matchItems = matches.matches
                val title = viewHolder.createTitle(12, HotTabType.MATCHES, !matchItems.isNullOrEmpty())
                val matchesAdapter = viewHolder.matchesAdapter
                val matchesMapper = matchesAdapter?.mapper
                if (matchesAdapter != null && matchesMapper != null) {
                    // The matches list is mutated in place, so notifications are computed by hand
                    // from the old and new sizes. For example, with 5 old items and 8 new: a
                    // changed header at position 0 gives notifyItemChanged(0) plus 3 insertions
                    // starting at 1. Without a changed header it gives 3 insertions at 5 and a
                    // change of rows 0 to 4.
                    val items = matchesAdapter.items!!
                    val oldSize = items.size
                    items.clear()
                    // Null matches leave the list empty and trigger a full refresh.
                    if (matchItems == null) {
                        matchesAdapter.notifyDataSetChanged()
                    } else {
                        val result = matchesMapper.mapMatches(
                            matchItems, null, title, matches.selectedMarkets,
                            betBuilderPlus?.selections, true
                        )
                        items.addAll(result.items)
                        val newSize = items.size
                        val changedHeader = result.changedHeader
                        if (changedHeader != null) {
                            var position = changedHeader.position
                            matchesAdapter.notifyItemChanged(position)
                            if (newSize > oldSize) {
                                position++
                                matchesAdapter.notifyItemRangeInserted(position, newSize - oldSize)
                            } else {
                                // When the sizes are equal, this branch removes a range of length
                                // zero after the header.
                                position++
                                matchesAdapter.notifyItemRangeRemoved(position, oldSize - newSize)
                            }
                        } else if (newSize > oldSize) {
                            matchesAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
                            matchesAdapter.notifyItemRangeChanged(0, oldSize)
                        } else if (newSize < oldSize) {
                            matchesAdapter.notifyItemRangeRemoved(newSize, oldSize - newSize)
                            matchesAdapter.notifyItemRangeChanged(0, newSize)
                        } else {
                            matchesAdapter.notifyItemRangeChanged(0, newSize)
                        }
                    }
                }
                // The bet builder plus view takes over the rest of the hot tab
                if (betBuilderPlus != null) {
                    return@bindHotTab
                }
            }
            val container = hotTab.container
            if (container != null) {
                val containerAdapter = viewHolder.containerAdapter
                // Counts as a first load when the container adapter is empty or its first row has
                // view type 0. A missing adapter gives false, so onLoadContainer is not called.
                val isFirstLoad = containerAdapter != null &&
                    (containerAdapter.itemCount == 0 || containerAdapter.getItemViewType(0) == 0)
                // The container is always submitted as a one-item list, replacing the previous
                // one.
                viewHolder.containerAdapter?.differ?.submitList(listOf(container), null)
                // Container loading is started only once: the container must be unloaded and this
                // must be its first load.
                if (!container.isLoaded() && isFirstLoad) {
                    viewHolder.onLoadContainer.invoke()
                }
            }
            val smartPicks = hotTab.smartPicks
            if (smartPicks != null) {
                // Smart picks are submitted as a title row followed by the picks model. The
                // title's flag is true only when there are picks.
                val title = viewHolder.createTitle(9, HotTabType.SMART_PICKS, smartPicks.picks.isNotEmpty())
                viewHolder.smartPicksAdapter?.differ?.submitList(listOf(title, smartPicks), null)
            }
            val highlights = hotTab.highlights
            if (highlights != null) {
                viewHolder.highlightsAdapter?.differ?.submitList(listOf(highlights), null)
            }
            // Each widget in the state is bound in order by the view holder.
            hotTab.widgets.forEach(viewHolder::bindWidget)
            val topGoalscorers = hotTab.topGoalscorers
            if (topGoalscorers != null) {
                val table = topGoalscorers.table
                val title = viewHolder.createTitle(
                    13, HotTabType.TOP_GOALSCORER, table != null,
                    note = table?.marketNote
                )
                val goalscorersAdapter = viewHolder.topGoalscorersAdapter
                val goalscorersMapper = goalscorersAdapter?.mapper
                if (goalscorersAdapter != null && goalscorersMapper != null) {
                    // The goalscorer rows are cleared and refilled in place, followed by a full
                    // refresh. A null table leaves the list empty.
                    val items = goalscorersAdapter.items!!
                    items.clear()
                    if (table != null) {
                        val list = ArrayList<Any>()
                        goalscorersMapper.mapTopGoalscorers(
                            topGoalscorers.table, list, title, false,
                            TriggerPointMapper.create(
                                AddToBetslipTriggerOrigin.TopGoalscorer,
                                AddToBetslipTriggerParentOrigin.LeaguePageHot
                            )
                        )
                        items.addAll(list)
                    }
                    goalscorersAdapter.notifyDataSetChanged()
                }
            }
            if (standings != null) {
                val standingsPhase = standings.phase
                // Standings are submitted only while a league mapper exists. Without a phase, the
                // standings mapper passed along is null.
                if (getLeagueAdapterMapper() != null) {
                    val leagueMapper = getLeagueAdapterMapper()!!
                    val betBuilderEnabled = isBetBuilderEnabled()
                    val hasGroups = standingsPhase != null && !standingsPhase.groups.isEmpty()
                    val marketName = standingsPhase?.marketTypes?.firstOrNull()?.name
                    val title = viewHolder.createTitle(15, HotTabType.STANDINGS, hasGroups, subtitle = marketName)
                    val standingsMapper = if (standingsPhase != null) leagueMapper.withPhase(standingsPhase, betBuilderEnabled) else null
                    viewHolder.standingsAdapter?.submit(listOf(title, standings), standingsMapper)
                }
            }
            if (fixtures != null && getLeagueAdapterMapper() != null) {
                // Fixtures are bound with the view model's fixturesExpanded state, so the
                // expansion survives a rebind.
                viewHolder.bindFixtures(fixtures, getLeagueAdapterMapper()!!, isBetBuilderEnabled(), leagueViewModel.fixturesExpanded)
            }
            val teams = hotTab.teams
            if (teams != null) {
                val teamItems = teams.teams
                // Teams are submitted only when the list is non-empty. Otherwise the previously
                // submitted teams stay.
                if (teamItems != null && !teamItems.isEmpty()) {
                    val link = viewHolder.tabConfigs?.firstOrNull { it.type == HotTabType.TEAMS }?.link
                    val titleModel = TeamsComponentTitleUiModel(
                        TeamsComponentType.TEAMS, StringUtils.isNotNullOrBlank(link), null, null,
                        {
                            deepLinkHandler.setDeepLink(link)
                            deepLinkHandler.handle()
                        }
                    )
                    viewHolder.teamsAdapter?.differ?.submitList(listOf(titleModel, teams), null)
                }
            }
            val offerBanners = hotTab.offerBanners
            if (offerBanners != null) {
                val banners = offerBanners.banners
                // An empty or null banner list submits an empty list, which clears the banners
                // shown earlier.
                if (banners != null && !banners.isEmpty()) {
                    viewHolder.offerBannersAdapter?.differ?.submitList(listOf(offerBanners), null)
                } else {
                    viewHolder.offerBannersAdapter?.differ?.submitList(emptyList(), null)
                }
            }
            val hotTabAdapter = viewHolder.concatAdapter
            // The concat adapter is attached only when it is not already the list's adapter. On
            // that switch the item animator is removed.
            if (leagueList.adapter != hotTabAdapter) {
                leagueList.adapter = hotTabAdapter
                leagueList.itemAnimator = null
            }
            // The bet mentor row needs both the helper's global switch and the state's flag.
            val showBetMentor = betMentorHelper.isEnabled() && hotTab.showBetMentor
            val footerAdapter = viewHolder.footerAdapter
            if (footerAdapter != null) {
                footerAdapter.hotTabListener = viewHolder.hotTabListener
            }
            // Builds the footer rows. With bet mentor the list is [BetMentor at 0, LegalFooter at
            // 1]; without it, [LegalFooter at 0]. A footer adapter without a mapper gets a null
            // list.
            if (footerAdapter != null) {
                val list: ArrayList<Any>?
                if (footerAdapter.mapper != null) {
                    list = ArrayList()
                    var footerPosition: Int
                    if (showBetMentor) {
                        list.add(AdapterItem.BetMentor(AdapterViewType.TYPE_BET_MENTOR, 0, null))
                        footerPosition = 1
                    } else {
                        footerPosition = 0
                    }
                    list.add(AdapterItem.LegalFooter(AdapterViewType.LEGAL_FOOTER, footerPosition))
                } else {
                    list = null
                }
                footerAdapter.items = list
            }
            // The footer is always refreshed in full after its items are replaced.
            viewHolder.footerAdapter?.notifyDataSetChanged()
        }
        val selectedLeagues = state.league.selectedLeagues
        // Onboarding depends on the first selected league's flag. No selected leagues, or none
        // marked selected, means false.
        val individualPageOnboardingEnabled = if (selectedLeagues != null) {
            selectedLeagues.firstOrNull { it.selected }?.isIndividualPageOnboardingEnabled ?: false
        } else {
            false
        }
        if (individualPageOnboardingEnabled) {
            val provider = detailedInfoOnboardingProvider
            // All three must hold: the data store flag, which is true when never written, the
            // configuration switch, and AppState's permission.
            if (provider.dataStore.getBoolean("ShouldShowDetailedInfoOnboarding", true) &&
                provider.configurationProvider.getConfiguration().isTeamPlayerDetailedInfoOnboardingEnabled &&
                AppState.isOnboardingAllowed()
            ) {
                val mainLooper = Looper.getMainLooper()
                // Posted to the main looper so the full rebind runs after the current rendering
                // pass.
                Handler(mainLooper).post { leagueAdapter?.notifyDataSetChanged() }
            }
        }
    }

    /**
     * Hides the blocking overlay, shows the error container and empties the league list.
     */
    fun showError() {
        blockingOverlay.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        leagueAdapter?.clear()
    }

    /**
     * Opens the picker only when filters are enabled and the picker root is not already visible.
     * It returns true when the open was started; the view model's visible flag is set through
     * AnimationHelper.slide's callback.
     */
    fun showLeaguePicker(): Boolean {
        if (showFilters && leaguesPickerRoot.visibility != View.VISIBLE) {
            leagueViewModel.onLeaguePickerOpened()
            AnimationHelper.slide(leaguesPickerRoot, { leaguePickerViewModel.setPickerVisible(true) }, null, true)
            return true
        }
        return false
    }

    /**
     * The blog and the league list are exclusive. Pull-to-refresh is disabled while the blog is
     * shown and enabled again when the list returns.
     */
    fun showBlog(show: Boolean) {
        if (show) {
            leagueList.visibility = View.GONE
            swipeRefresh.isEnabled = false
            blogComposeView.visibility = View.VISIBLE
            return
        }
        leagueList.visibility = View.VISIBLE
        swipeRefresh.isEnabled = true
        blogComposeView.visibility = View.GONE
    }

    override fun getFragmentTag(): String {
        return "LeagueFragment"
    }

    /**
     * Acts only inside SbActivity. It navigates to the team page for TEAM and to the player page
     * for any other type, passing "" when sportId is null or empty. Afterwards it tracks the
     * search, filling the league, region and market fields from the current mapper, or with "" and
     * null when there is none.
     */
    override fun onParticipantSelected(type: ParticipantType, id: String, participantName: String, searchQuery: String) {
        if (activity !is SbActivity) {
            return
        }
        (activity as SbActivity).collapseBetslip()
        val empty = ""
        if (type == ParticipantType.TEAM) {
            navigator.navigateToTeam(participantName, id, if (StringUtils.isNotNullOrEmpty(sportId)) sportId else "")
        } else {
            navigator.navigateToPlayer(participantName, id, if (StringUtils.isNotNullOrEmpty(sportId)) sportId else "")
        }
        val tracker = analyticsTracker
        val sport = sportId
        val pageName = leagueViewModel.screenViewPage.pageName
        val leagueName = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.leagueName else ""
        val regionName = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.regionName else ""
        val marketType = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.getMarketType() else empty
        val matchType = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.getMatchType() else null
        val selectedMarketType = leagueViewModel.getSelectedMarketType()
        tracker.track(
            PlayerStatsAnalytics.participantSearch(
                searchQuery, sport, pageName, leagueName, regionName, marketType, matchType, type, selectedMarketType
            )
        )
    }

    override fun onSelectionChanged(side: String?, selectionId: String?) {
        if (selectionId != null) {
            // The key is side followed by selectionId, for example side "A" and id "7" give "A7".
            // side must be non-null whenever selectionId is.
            eventInfoHelper.removePreMatchEvent(side!! + selectionId)
        }
    }

    /**
     * Reapplies the league theme and adds the chat button observer each time the page becomes
     * visible. onBecomeHidden removes that observer.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        betSlip.setShouldShow(true)
        sportsViewModel.setNonLivePage(leagueViewModel.getTheme(), isVisible)
        if (view != null) {
            chatViewModel.chatButtonState.observe(viewLifecycleOwner) { chatEntryHelper.onChatStateChanged(it) }
        }
    }

    override fun onBecomeHidden() {
        // The theme is cleared even when the view is not ready; the rest runs only once
        // isViewReady is true.
        sportsViewModel.setNonLivePage(null, true)
        if (isViewReady()) {
            super.onBecomeHidden()
            if (view != null) {
                chatViewModel.chatButtonState.removeObservers(viewLifecycleOwner)
            }
        }
    }

    override fun onParticipantClick(
        view: View,
        participantId: String,
        participantType: ParticipantType,
        imageUrl: String,
        name: String,
        position: String
    ) {
        // The stats popup needs an attached activity. The analytics event is tracked either way.
        if (activity != null) {
            val statPopup = StatsPopup(activity)
            val participantStats = StatsRequest.Participant(name)
            statsPopupFactory.create(view, statPopup, participantStats).show()
        }
        val tracker = analyticsTracker
        val sport = sportId
        val pageName = leagueViewModel.screenViewPage.pageName
        val leagueName = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.leagueName else ""
        val regionName = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.regionName else ""
        val marketType = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.getMarketType() else ""
        val matchType = if (getLeagueAdapterMapper() != null) getLeagueAdapterMapper()!!.getMatchType() else null
        // Category and action both resolve to "PlayersClicks" for players and "TeamsClicks" for
        // any other type.
        val category = if (participantType == ParticipantType.PLAYER) "PlayersClicks" else "TeamsClicks"
        val action = if (participantType != ParticipantType.PLAYER) "TeamsClicks" else "PlayersClicks"
        tracker.track(
            PlayerStatsAnalytics.statsClick(
                category, action, "Stats Click", position, matchType, leagueName, regionName, marketType, sport,
                pageName, null
            )
        )
    }

    /**
     * Used as the bet builder toggle handler. It tracks On or Off, then reloads with an empty tab,
     * without picker data, and with reloadDates equal to the toggle value. Because fetchPickerData
     * is false, the fragment's tab field is left unchanged.
     */
    override fun setLoading(isLoading: Boolean) {
        val tracker = analyticsTracker
        tracker.track(
            PreEventAnalytics.clickEvent(
                "PreEventClicks", "Pre Event Clicks", "Bet Builder Toggle",
                if (isLoading) "On" else "Off", "League Screen", null
            )
        )
        loadData("", false, false, false, isLoading)
    }

    /**
     * Deselecting a league tab triggers nothing.
     */
    override fun onSelectedLeaguesTabDeselected(tab: String?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The performance trace starts only when the fragment is not hosted inside
        // SportsSegmentedFragment. onPause stops it unconditionally.
        if (parentFragment !is SportsSegmentedFragment) {
            performanceManager.startTrace(Constants.Screen.SPORTS_COMPETITIONS)
        }
    }

    /**
     * Reads the arguments with their defaults; when no arguments exist, the field initial values
     * stay. The league view model is keyed to this fragment and built with sportId. The parent and
     * activity view models are created only when a parent or an activity exists, so
     * sportsParentViewModel and sbViewModel can stay uninitialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            sportId = args.getString("sportId", "")
            leagueIds = args.getString("leagueIds", "")
            timeFilter = args.getInt("timeFilter", 0)
            regionId = args.getString("regionId", "")
            leagueType = args.getInt("league_type", 0)
            showFilters = args.getBoolean("show_filters", false)
            tab = args.getString("TAB", "")
            selectedLeague = args.getString("SELECTED_LEAGUE", "")
            comesFromFavorites = args.getBoolean("COMES_FROM_FAVORITES")
            hideLeaguesDropdown = args.getBoolean("HIDE_LEAGUES_DROPDOWN", false)
        }
        val factory = LeagueFragmentViewModel.LeagueViewModelFactory(leagueViewModelFactory, sportId)
        leagueViewModel = ViewModelProvider(this, factory)[LeagueFragmentViewModel::class.java]
        articleViewModel = ViewModelProvider(this, articleViewModelFactory)[BlogViewModel::class.java]
        if (activity != null) {
            tooltipHelper = TooltipHelper(activity, dataStoreHelper)
        }
        if (parentFragment != null) {
            val parent = parentFragment!!
            sportsParentViewModel = ViewModelProvider(parent)[SportsParentViewModel::class.java]
        }
        if (activity != null) {
            val activity = activity!!
            sbViewModel = ViewModelProvider(activity, sbViewModelFactory)[SbViewModel::class.java]
        }
        // Activity-scoped, so every fragment in the activity shares the same chat state.
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        // The helper receives lambdas, so it reads leagueList lazily; the list only exists after
        // onCreateView.
        chatEntryHelper = chatEntryHelperFactory.create(
            { getAnalyticsPageName() }, { getInsightContext() }, { isVisible },
            parentFragmentManager, { leagueList }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Builds the whole view tree and every view holder here. onViewCreated then starts loading
        // against these views.
        rootView = inflater.inflate(R.layout.fragment_league_view, container, false) as ViewGroup
        leagueList = rootView.findViewById(R.id.rv_league_view)
        val layoutManager = LinearLayoutManager(context)
        leagueList.layoutManager = layoutManager
        blockingOverlay = rootView.findViewById(R.id.v_loading_overlay)
        errorContainer = rootView.findViewById(R.id.ll_error_container)
        swipeRefresh = rootView.findViewById(R.id.srl_refresh)
        // Pull-to-refresh reloads the current tab with picker data, without initialising tabs.
        swipeRefresh.setOnRefreshListener { loadData(tab, true, false, false, false) }
        loadingOverlay = rootView.findViewById(R.id.loader)
        leaguesPickerRoot = rootView.findViewById(R.id.fl_league_picker)
        // The context is cast to Hilt's fragment context wrapper; the cast throws
        // ClassCastException for any other context.
        val adapter = LeagueAdapter(
            context as ViewComponentManager.FragmentContextWrapper, leagueType, dependencies, footerProvider,
            imageUtils, analyticsTracker, this, chronos, assetsImageUtils, configHelper, betSlip, this, tooltipHelper,
            this, onEventActionListener, onTabClickListener, promotionMarketsViewFactory, promotionMarketsProvider,
            betBuilderBoosterHelper, onLeagueTabListener, offerClickListener, openPickerListener,
            scrollingPerMarketHelper, casinoUserHelper, serviceUrlProvider, { isBetBuilderEnabled() }, serializer,
            userPreferences, stringsProvider
        )
        adapter.participantClickListener = this
        adapter.betBuilderToggleListener = this
        // Shared by LeagueAdapter and, through marketClickListener, by HotTabViewHolder. It
        // refreshes only the tapped row of LeagueAdapter.
        val clickListener: (Int) -> Unit = { position -> adapter.notifyItemChanged(position) }
        marketClickListener = clickListener
        adapter.marketClickListener = clickListener
        // Reloads the current tab and initialises tabs again.
        adapter.itemListener = { loadData(tab, true, false, true, false) }
        adapter.loadMoreListener = { onRetry() }
        leagueList.adapter = adapter
        leagueList.itemAnimator = LeagueItemAnimator()
        leagueAdapter = adapter
        // Assigned here rather than in onCreate. The observers and onLeagueDataLoaded run after
        // this, so they can use it.
        sportsViewModel = ViewModelProvider(requireActivity())[SportsViewModel::class.java]
        val dropdownView = rootView.findViewById<View>(R.id.cl_league_title_dropdown_holder)
        // Tapping the dropdown title opens the picker through showLeaguePicker.
        leagueDropdownViewHolder = LeagueDropdownViewHolder(dropdownView, imageUtils, hideLeaguesDropdown) { showLeaguePicker() }
        val matchTypeTabsBinding = MatchTypeTabsBinding.bind(rootView.findViewById(R.id.rv_match_type_tabs))
        // A match type tab reloads the page with that match type as the tab, with no position.
        matchTypeTabsViewHolder = MatchTypeTabsViewHolder(matchTypeTabsBinding) { matchType: String -> onTabClicked(null, matchType) }
        val selectedTabsView = rootView.findViewById<View>(R.id.tl_leagues_selected_tabs)
        // Tapping a selected league tab narrows the page to that single league id.
        selectedLeaguesTabsViewHolder = SelectedLeaguesTabsViewHolder(selectedTabsView, imageUtils) { leagueId: String ->
            onLeaguesSelected(listOf(leagueId))
        }
        val marketFilterBinding = MarketFilterBinding.bind(rootView.findViewById(R.id.rv_market_filter))
        marketFilterViewHolder = MarketFilterViewHolder(marketFilterBinding, EnumsCommon.Theme.PREEVENT) { tab: String ->
            onSelectedLeaguesTabSelected(tab)
        }
        leagueLogo = rootView.findViewById(R.id.iv_league_logo)
        filtersContainer = rootView.findViewById(R.id.filters_container_cl)
        leagueRibbon = rootView.findViewById(R.id.iv_league_ribbon)
        // Reads leagueViewModel.betCopilotState while being built, so the view model must already
        // exist from onCreate.
        hotTabViewHolder = HotTabViewHolder(
            imageUtils, analyticsTracker, dependencies, promotionMarketsViewFactory,
            context as ViewComponentManager.FragmentContextWrapper, chronos, configHelper, betSlip,
            promotionMarketsProvider, assetsImageUtils, footerProvider,
            { position: Int?, tab: String -> onTabClicked(position, tab) },
            { showLeaguePicker() },
            { onRetry() },
            { isBetBuilderEnabled() },
            { tab: String -> onSelectedLeaguesTabSelected(tab) },
            { onRefresh() },
            this, this, marketClickListener, this, betBuilderBoosterHelper, onLeagueTabListener, offerClickListener,
            scrollingPerMarketHelper, casinoUserHelper, serviceUrlProvider,
            { getLeagueAdapterMapper() },
            serializer, userPreferences, stringsProvider, this,
            { hotTabUiModel },
            { getInsightContext() },
            { loadData(tab, true, false, false, false) },
            leagueViewModel.betCopilotState,
            { leagueId: String -> onLeaguesSelected(listOf(leagueId)) }
        )
        blogComposeView = rootView.findViewById(R.id.blog_compose_view)
        sponsoredBadge = rootView.findViewById(R.id.ll_sponsored_badge)
        return rootView
    }

    /**
     * Unregisters the callbacks that onViewCreated registered, before the view is torn down.
     */
    override fun onDestroyView() {
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifeCycleListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops any running picker search and stops observing picker state until onResume
        // registers the observer again.
        val searchJob = leaguePickerViewModel.searchJob
        searchJob?.cancel(null)
        sportsViewModel.leaguePickerState.removeObservers(viewLifecycleOwner)
        val leaguePicker = picker
        if (leaguePicker != null) {
            // The watcher is removed first, so clearing the text below does not trigger it; the
            // filter is reset explicitly with filter("") instead.
            leaguePicker.searchInput.removeTextChangedListener(leaguePicker.searchTextWatcher)
            // The search text is cleared and the filter reset only while the activity itself is
            // still at least RESUMED.
            if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val currentPicker = picker!!
                val searchInput = currentPicker.searchInput
                val text: CharSequence? = searchInput.text
                if (text != null && text.length != 0) {
                    searchInput.setText(Editable.Factory.getInstance().newEditable(""))
                    currentPicker.filter("")
                }
            }
        }
        performanceManager.stopTrace(Constants.Screen.SPORTS_COMPETITIONS)
    }

    override fun onResume() {
        super.onResume()
        // Undoes the picker visibility on return: the shared event gets Visibility(false) and the
        // picker view model is told the picker is hidden.
        sportsViewModel.leaguePickerEvents.l(LeaguePickerEvent.Visibility(false))
        leaguePickerViewModel.setPickerVisible(false)
        val model = sportsViewModel
        // The shared flag is synced from the picker root's actual visibility, which onPause does
        // not change.
        val pickerVisible = leaguesPickerRoot.visibility == View.VISIBLE
        model.isLeaguePickerVisible.l(pickerVisible)
        leaguePickerViewModel.refresh()
        // Registers the observer that onPause removed.
        sportsViewModel.leaguePickerState.observe(viewLifecycleOwner, leaguePickerStateObserver)
        val leaguePicker = picker
        if (leaguePicker != null) {
            // Reattaches the search watcher that onPause detached.
            leaguePicker.searchInput.addTextChangedListener(leaguePicker.searchTextWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the image helper's coroutine work to the view lifecycle, so it is cancelled when
        // the view is destroyed.
        assetsImageUtils.scope = viewLifecycleOwner.lifecycleScope
        // The false flag limits the callbacks to fragments directly under parentFragmentManager,
        // not their children.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifeCycleListener, false)
        // With filters, the picker is shown and initialised for the sport, and no league is loaded
        // yet. Loading starts when selectedLeagueIds emits and onLeaguesSelected runs.
        if (showFilters) {
            val viewDependencies = dependencies
            val pickerRoot = leaguesPickerRoot
            val model = leaguePickerViewModel
            val leaguePicker = LeaguePickerView(viewDependencies.viewContext, pickerRoot, imageUtils, navigationHelper, model)
            picker = leaguePicker
            leaguesPickerRoot.addView(leaguePicker.root)
            leaguesPickerRoot.visibility = View.VISIBLE
            loadingOverlay.visibility = View.GONE
            leaguePickerViewModel.init(sportId)
        } else if (leagueType == 0) {
            val nonLiveTab: String
            // Consumes the TAB argument. For a tab "x", the field is cleared and loadData("x",
            // true, ...) stores "x" again, because fetchPickerData is true.
            if (tab != "") {
                nonLiveTab = tab
                tab = ""
            } else {
                nonLiveTab = ""
            }
            loadData(nonLiveTab, true, false, true, false)
            // Only the default league type listens for tab selection and reports the opened league
            // to AppState.
            leagueAdapter?.tabSelectedListener = this
            if (activity != null) {
                AppState.onLeagueOpened()
            }
        } else {
            val nonLiveTab: String
            if (tab != "") {
                nonLiveTab = tab
                tab = ""
            } else {
                nonLiveTab = ""
            }
            loadData(nonLiveTab, true, false, true, false)
        }
        // The state flow is observed through LiveData bound to the view lifecycle, so rendering
        // stops when the view is destroyed.
        leagueViewModel.leagueState.asLiveData().observe(viewLifecycleOwner, leagueStateObserver)
        leaguePickerViewModel.selectedLeagueIds.observe(viewLifecycleOwner) { ids -> onLeaguesSelected(ids) }
        leaguePickerViewModel.openPickerEvents.asLiveData().observe(viewLifecycleOwner) { showLeaguePicker() }
        leagueViewModel.errorEvents.asLiveData().observe(viewLifecycleOwner) { showError() }
        leagueViewModel.noEventsEvents.asLiveData().observe(viewLifecycleOwner) { onNoEventsFound() }
        chatViewModel.chatEvents.asLiveData().observe(viewLifecycleOwner) { chatEntryHelper.onChatEvent(it) }
    }

    /**
     * Shows the loader and marks loading before the request. The tab field is updated only when
     * fetchPickerData is true. The list scrolls to the top if it exists. The view model call
     * passes fetchPickerDataOnly before fetchPickerData.
     */
    fun loadData(nonLiveTab: String, fetchPickerData: Boolean, fetchPickerDataOnly: Boolean, initTabs: Boolean, reloadDates: Boolean) {
        loadingOverlay.visibility = View.VISIBLE
        isLoadingLeagues = true
        if (fetchPickerData) {
            tab = nonLiveTab
        }
        if (::leagueList.isInitialized) {
            leagueList.scrollToPosition(0)
        }
        leagueViewModel.loadLeague(
            fetchPickerDataOnly, fetchPickerData, sportId, leagueIds, timeFilter, regionId, selectedLeague, tab,
            initTabs, reloadDates
        )
    }

    /**
     * Null until onCreateView has created the adapter or until the first state has set a mapper.
     */
    fun getLeagueAdapterMapper(): LeagueAdapterMapper? {
        val adapter = leagueAdapter ?: return null
        return adapter.mapper
    }

    /**
     * Uses the first league marked selected in the current state. Without a state, league or
     * selection, it returns a default InsightContext.
     */
    override fun getInsightContext(): InsightContext {
        val state = leagueViewModel.currentState()
        if (state != null) {
            val league = state.leagueIdDto
            if (league != null) {
                val selectedLeagues = league.selectedLeagues
                if (selectedLeagues != null) {
                    val selected = selectedLeagues.firstOrNull { it.getSelected() }
                    if (selected != null) {
                        return InsightContext(leagueId = selected.id, regionId = selected.regionId)
                    }
                }
            }
        }
        return InsightContext()
    }

    /**
     * With no state yet this is false, which the adapter and hot tab lambdas see until the first
     * state arrives.
     */
    fun isBetBuilderEnabled(): Boolean {
        val state = leagueViewModel.currentState()
        return if (state != null) state.isBetBuilderEnabled else false
    }

    /**
     * Ends any visible loading: stops the spinner if it is running, hides the loader and clears
     * isLoadingLeagues. It runs on every state emission and after the player stats callbacks.
     */
    fun onRefresh() {
        val refreshLayout = swipeRefresh
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        loadingOverlay.visibility = View.GONE
        isLoadingLeagues = false
    }

    /**
     * Outside SbActivity, or with one or no entries on the bottom tab stack, nothing happens.
     * Otherwise it logs the error code and pops the stack to its root.
     */
    fun onRetry() {
        if (activity is SbActivity) {
            val sbActivity = activity as SbActivity
            if (sbActivity.bottomTabActivityViewModel.getTabStack().size > 1) {
                AppState.logError("", "CODE_39")
                sbActivity.bottomTabActivityViewModel.popToRoot(false, false)
            }
        }
    }

    /**
     * Selecting a league tab or market filter reloads with that tab, with picker data and without
     * initialising tabs.
     */
    override fun onSelectedLeaguesTabSelected(tab: String) {
        loadData(tab, true, false, false, false)
    }

    fun onNoEventsFound() {
        // Does nothing when the fragment is not active. Favorites get a confirmation dialog: yes
        // calls onRetry and no empties the list. Other pages get a message and an emptied list.
        if (isFragmentActive()) {
            if (comesFromFavorites) {
                DialogHelper.showConfirmation(
                    context, null,
                    getString(R.string.warning___no_event_found_remove_from_favorites),
                    getString(R.string.generic___yes),
                    getString(R.string.generic___no),
                    { onRetry() }, { leagueAdapter?.clear() }, true
                )
                return
            }
            messageHelper.showMessage(getString(R.string.league_picker___no_event))
            leagueAdapter?.clear()
        }
    }

    /**
     * The position is not used; only the tab name reaches loadData.
     */
    fun onTabClicked(position: Int?, tab: String) {
        loadData(tab, true, false, false, false)
    }

    override fun getAnalyticsPageName(): String {
        return AnalyticsPageType.LEAGUE_V2.fragmentName
    }

    /**
     * Hides the keyboard, slides the picker closed if it is visible, and joins the ids with
     * commas. For example ["12","34"] gives "12,34", and an empty list gives "". It then clears
     * the tab and the selected league and reloads picker data only with tab initialisation.
     * Finally it registers this fragment as the adapter's tab listener.
     */
    fun onLeaguesSelected(leagueIds: List<String>) {
        activity?.hideKeyboard()
        val visibility = leaguesPickerRoot.visibility
        if (visibility == View.VISIBLE) {
            AnimationHelper.slide(leaguesPickerRoot, { leaguePickerViewModel.setPickerVisible(false) }, null, false)
        }
        val builder = StringBuilder()
        for (i in leagueIds.indices) {
            builder.append(leagueIds[i])
            if (i < leagueIds.size - 1) {
                builder.append(",")
            }
        }
        this.leagueIds = builder.toString()
        tab = ""
        selectedLeague = ""
        val nonLiveTab: String
        if (tab != "") {
            nonLiveTab = tab
            tab = ""
        } else {
            nonLiveTab = ""
        }
        loadData(nonLiveTab, true, true, true, false)
        leagueAdapter?.tabSelectedListener = this
    }

    companion object {
        /**
         * Matches the default leagueType that onCreate uses when the argument is absent.
         */
        const val LEAGUE_TYPE_DEFAULT = 0

        @JvmStatic
        fun newInstance(sportId: String, leagueIds: String, regionId: String, tab: String, selectedLeague: String): LeagueFragment {
            val fragment = LeagueFragment()
            val bundle = Bundle()
            bundle.putString("sportId", sportId)
            bundle.putString("leagueIds", leagueIds)
            bundle.putInt("timeFilter", 0)
            bundle.putString("regionId", regionId)
            bundle.putString("TAB", tab)
            bundle.putString("SELECTED_LEAGUE", selectedLeague)
            bundle.putBoolean("COMES_FROM_FAVORITES", false)
            fragment.arguments = bundle
            return fragment
        }
    }
}
