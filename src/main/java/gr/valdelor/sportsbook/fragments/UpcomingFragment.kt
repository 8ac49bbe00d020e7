/*
 * Shows a sportsbook screen of upcoming events in a RecyclerView, optionally topped by
 * Compose-based calendar, market and start-time filters. onCreateView inflates the views and
 * builds the adapter. onViewCreated then wires the filter views, an UpcomingFiltersController when
 * filters are enabled, and several coroutines that collect view-model flows under the view
 * lifecycle. Rendering goes through toUpcomingState, which merges the filter UI model with loaded
 * events, and renderUpcomingState, which pushes mapped items into the adapter. View references are
 * nullable because they exist only between onCreateView and onDestroyView, and the collectors are
 * cancelled with the view lifecycle scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import arch.navigation_actions.NavigationAction
import arch.observeFlow
import arch.states.UiState
import com.betano.sportsbook.R
import com.selrinix.mvi.collectStates
import com.selrinix.performance.Constants
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.recyclerview.AdapterItem
import common.dependencyinjection.DependencyContainer
import common.fragments.FragmentLambdas
import common.helpers.SbCasinoUserHelper
import common.helpers.dialogs.DialogHelper
import common.listeners.OnLoadMoreScrollListener
import common.performance.PerformanceManager
import common.views.receipt.ReceiptLambdas
import gr.valdelor.sportsbook.activities.ActivityLambdas
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.AdapterLambdas
import gr.valdelor.sportsbook.adapters.UpcomingEventsAdapter
import gr.valdelor.sportsbook.animations.UpcomingItemAnimator
import gr.valdelor.sportsbook.betslip.ui.screen.ScreenLambdas
import gr.valdelor.sportsbook.databinding.FragmentUpcomingBinding
import gr.valdelor.sportsbook.databinding.MarketFilterListBinding
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.EventOffersDialogHelper
import common.helpers.ResourceHelper
import gr.valdelor.sportsbook.helpers.UpcomingAdapterHelper
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.state.EventsState
import gr.valdelor.sportsbook.state.LoadState
import gr.valdelor.sportsbook.state.UpcomingState
import gr.valdelor.sportsbook.upcoming.ui.FilterContent
import gr.valdelor.sportsbook.upcoming.ui.UpcomingFiltersController
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingUiModel
import gr.valdelor.sportsbook.viewModels.MelveNoEffect
import gr.valdelor.sportsbook.viewModels.NavigationEffect
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.ShowMessageEffect
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewholders.events.MarketFilterHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class UpcomingFragment : Hilt_UpcomingFragment() {
    /**
     * Hilt fills these lateinit fields during onAttach, so none may be read before super.onAttach
     * has run.
     */
    @Inject
    lateinit var upcomingAdapterHelper: UpcomingAdapterHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var performanceManager: PerformanceManager

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var dependencyContainer: DependencyContainer
    /**
     * Set in onCreateView and nulled in onDestroyView. Every use goes through a safe call, so
     * callbacks that arrive after the view is gone do nothing.
     */
    var upcomingBinding: FragmentUpcomingBinding? = null
    var upcomingAdapter: UpcomingEventsAdapter<AdapterItem>? = null
    var loadMoreListener: UpcomingLoadMoreListener? = null
    var marketFilterHolder: MarketFilterHolder? = null
    /**
     * Scoped to this fragment, so each fragment instance gets its own view model.
     * sbViewModelDelegate below is instead shared with the hosting activity.
     */
    val viewModel: UpcomingFragmentViewModel by viewModels()

    var calendarView: ComposeView? = null
    var marketFiltersView: ComposeView? = null
    var nextHourFilterView: ComposeView? = null
    var sortByFilterView: ComposeView? = null
    var startTimeEventsView: ComposeView? = null
    /**
     * Created in onViewCreated only when filters are enabled and both the calendar and start-time
     * views exist; otherwise it stays null. The league-expansion collector in setUpAdapter skips
     * values while it is null.
     */
    var upcomingComposeState: UpcomingFiltersController? = null

    var hasBeenShown: Boolean = false

    val sbViewModelDelegate: SbViewModel by activityViewModels()

    /**
     * Built once per fragment instance and handed to the filter controller on each onViewCreated.
     */
    val footerFactory = FooterFactoryLambdas(this, 3)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Loading is started only when this screen is not hosted inside SportsSegmentedFragment,
        // while the stop in onStop runs in every case.
        if (parentFragment !is SportsSegmentedFragment) {
            performanceManager.beginLoading(Constants.Screen.SPORTS_UPCOMING)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        upcomingBinding = FragmentUpcomingBinding.inflate(inflater, container, false)
        setUpAdapter()

        viewModel.startEventPollingObserver()
        return upcomingBinding?.root
    }

    /**
     * Builds the events adapter through UpcomingAdapterHelper and hooks its all-leagues expansion
     * flow to the filter controller. It then installs the adapter, a new item animator, the layout
     * manager and the load-more listener on rvData. This runs from onCreateView, before
     * onViewCreated creates upcomingComposeState.
     */
    private fun setUpAdapter() {
        val eventsAdapter = upcomingAdapterHelper.createAdapter(
            context = upcomingBinding?.root?.context,
            itemListener = UpcomingItemListener(this),
            fragmentActions = FragmentLambdas(this, 10),
            footerArticlesInterfaceListener = this,
            betBuilderBoosterHelper = betBuilderBoosterHelper,
            betBuilderBoosterBadgeClick = BoosterBadgeLambdas(this, 4),
            lineupsOnclickCallback = ScreenLambdas(this, 9),
            sbCasinoUserHelper = sbCasinoUserHelper,
            statsActionIf = UpcomingStatsAction(this),
            analyticsFiltersProvider = UpcomingLeaguesLambdas(this, 1),
        )
        upcomingAdapter = eventsAdapter
        // allLeaguesExpanded may be null. When present, it is collected for the life of the view,
        // and each non-null value is copied into the controller's sgmExpandedState. Values that
        // arrive while upcomingComposeState is still null, such as any before onViewCreated
        // creates it, are skipped.
        eventsAdapter.expandCollapseState.allLeaguesExpanded?.let { allLeaguesExpanded ->
            viewLifecycleOwner.lifecycleScope.launch {
                allLeaguesExpanded.collect { isExpanded ->
                    val composeState = upcomingComposeState
                    if (composeState != null && isExpanded != null) {
                        composeState.sgmExpandedState.value = isExpanded
                    }
                }
            }
        }
        val layoutManager = LinearLayoutManager(context)
        // The listener is given the same layout manager instance that is set on rvData below.
        loadMoreListener = UpcomingLoadMoreListener(layoutManager, this)
        upcomingBinding?.let {
            it.rvData.apply {
                itemAnimator = UpcomingItemAnimator()
                setLayoutManager(layoutManager)
                // The cast cannot see a null here, because loadMoreListener was assigned just
                // above.
                addOnScrollListener(loadMoreListener as OnLoadMoreScrollListener)
                adapter = upcomingAdapter
            }
        }
    }

    /**
     * Views and the adapter are dropped because the fragment can outlive its view;
     * marketFilterHolder, loadMoreListener and the next-hour and sort-by views are cleared
     * here too.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        upcomingAdapter = null
        upcomingBinding = null
        calendarView = null
        marketFiltersView = null
        startTimeEventsView = null
        upcomingComposeState = null
        marketFilterHolder = null
        loadMoreListener = null
        nextHourFilterView = null
        sortByFilterView = null
    }

    /**
     * Loading is stopped on every onStop, whether or not onAttach began it.
     */
    override fun onStop() {
        super.onStop()
        performanceManager.stopLoading(Constants.Screen.SPORTS_UPCOMING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The market filter list is found by id in the inflated view rather than through
        // upcomingBinding. It is wrapped in a holder that uses the pre-event theme.
        val marketFilterBinding = MarketFilterListBinding.bind(view.findViewById(R.id.rv_market_filter))

        marketFilterHolder = MarketFilterHolder(
            marketFilterBinding,
            EnumsCommon.Theme.PREEVENT,
            UpcomingMarketLambdas(this, 0),
        )

        calendarView = view.findViewById(R.id.cv_upcoming_calendar)
        marketFiltersView = view.findViewById(R.id.cv_upcoming_market_filters)
        nextHourFilterView = view.findViewById(R.id.compose_next_hour_filter)
        sortByFilterView = view.findViewById(R.id.compose_sort_by_filter)
        startTimeEventsView = view.findViewById(R.id.cv_start_time_events)

        // With filters enabled, the header, market filters and filter controller are wired up.
        // Otherwise only the calendar and market filter views are hidden. The collectors set up
        // after this branch run in both cases.
        if (viewModel.isUpcomingFiltersEnabled) {
            marketFiltersView?.let { marketFiltersComposeView ->
                upcomingBinding?.let { binding ->
                    val recyclerView = binding.rvData
                    // The top padding is captured once here and passed to
                    // MarketFiltersLayoutListener, so the listener receives the padding as it was
                    // before any layout change.
                    val initialRecyclerPaddingTop = recyclerView.paddingTop
                    // With clipToPadding off, rows can draw into the top padding area as the list
                    // scrolls instead of being clipped at its edge.
                    recyclerView.clipToPadding = false

                    upcomingBinding?.upcomingHeader?.addOnOffsetChangedListener(UpcomingHeaderOffsetListener(this))

                    marketFiltersComposeView.addOnLayoutChangeListener(
                        MarketFiltersLayoutListener(this, recyclerView, initialRecyclerPaddingTop),
                    )
                }
            }

            // Local copies of the mutable properties let Kotlin smart-cast them to non-null, which
            // the var properties themselves do not allow.
            val calendarView = calendarView
            if (calendarView != null) {
                val startTimeEventsView = startTimeEventsView
                if (startTimeEventsView != null) {
                    // The market filters view and the header may still be null here; only the
                    // calendar and start-time views are required.
                    val filterController = UpcomingFiltersController(
                        calendarView,
                        marketFiltersView,
                        startTimeEventsView,
                        upcomingBinding?.upcomingHeader,
                    )
                    filterController.bind(
                        uiStateFlow = viewModel.filterSelectionState,
                        onEventClick = UpcomingEventLambdas(this, 1),
                        onSelectionClick = androidx.compose.runtime.g1(this, 8),
                        onStatisticsClick = UpcomingMarketLambdas(this, 1),
                        onLineUpsClick = LineupsLambdas(this, 1),
                        onLoadMore = androidx.camera.camera2.impl.b_2(this, 25),
                        onExpandCollapseAllLeaguesClick = UpcomingLeaguesLambdas(this, 0),
                        footerFactory = footerFactory,
                    )

                    upcomingComposeState = filterController
                }
            }
        } else {
            calendarView?.visibility = View.GONE
            marketFiltersView?.visibility = View.GONE
        }

        viewModel.flowLce.collectStates(
            viewLifecycleOwner.lifecycle,
            viewLifecycleOwner.lifecycleScope,
            UpcomingEventLambdas(this, 0),
        )

        observeFlow(viewModel.eventState, viewLifecycleOwner, ReceiptLambdas(this, 13))

        // Each child launch collects one flow in the view lifecycle scope. Destroying the view
        // cancels them all together, and a collector that never completes does not hold up the
        // others.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Scroll back to the top once the selected filter changes
                var previousFilterId: Int? = null
                combine(
                    viewModel.filterSelectionState,
                    viewModel.eventState,
                ) { uiModel, eventState ->
                    Pair(uiModel, eventState)
                }.collect { (uiModel, eventState) ->
                    if (!viewModel.isUpcomingFiltersEnabled) return@collect
                    startTimeEventsView?.visibility =
                        if (uiModel.showStartTimeEvents) View.VISIBLE else View.GONE
                    val previous = previousFilterId
                    // filterChanged is false on the first emission because no id was seen before.
                    // For example, ids 3, 3, 5 give false, false, true, so only the switch to 5
                    // scrolls to the top and re-expands the header.
                    val filterChanged = previous != null && previous != uiModel.selectedFilterId
                    previousFilterId = uiModel.selectedFilterId

                    if (uiModel.showStartTimeEvents) {
                        // While start-time events are shown, the list is hidden and emptied, but
                        // only on the emission that finds it visible. Repeated emissions in this
                        // mode therefore do not reset the adapter again. INVISIBLE keeps the
                        // list's layout space, unlike GONE.
                        upcomingBinding?.rvData?.takeIf { it.visibility == View.VISIBLE }?.let { recyclerView ->
                            recyclerView.visibility = View.INVISIBLE
                            upcomingAdapter?.setData(viewModel.mapToAdapterItems(UpcomingState()))
                        }
                        return@collect
                    }
                    // In every other mode the list is made visible again before the merged state
                    // is rendered.
                    upcomingBinding?.rvData?.visibility = View.VISIBLE
                    renderUpcomingState(toUpcomingState(uiModel, eventState))
                    if (filterChanged) {
                        upcomingBinding?.rvData?.scrollToPosition(0)
                        upcomingBinding?.upcomingHeader?.setExpanded(true, false)
                    }
                }
            }
            launch {
                // Each id from refreshEvents triggers loadEvents with its second argument set to
                // true.
                viewModel.refreshEvents.collect { id ->
                    viewModel.loadEvents(id, true)
                }
            }
            launch {
                // The sport id comes from the fragment arguments and is null when there are no
                // arguments or no such key.
                viewModel.showFilters.collect { filtersModel ->
                    sportsbookFlow.showUpcomingFilters(
                        parentFragmentManager,
                        arguments?.getString(SPORT_ID),
                        filtersModel,
                        UpcomingFilterClickListener(this@UpcomingFragment),
                    )
                }
            }
            launch {
                // Effects are dispatched by type. A NavigationEffect is ignored when the host
                // activity is not an SbActivity, and the offers dialog is shown only when
                // createDialog returns one.
                viewModel.betslipNotificationEvent.collect { effect ->
                    when (effect) {
                        is ShowMessageEffect -> DialogHelper.showMessageDialog(context, null, effect.message)
                        is MelveNoEffect -> when (effect) {
                            is MelveNoEffect.OpenDetails ->
                                navigationActions.value = NavigationAction.MelveNoDetails(effect.marketId)
                            is MelveNoEffect.ShowOffers -> {
                                val offersModel = effect.offers
                                EventOffersDialogHelper.createDialog(
                                    context,
                                    layoutInflater,
                                    offersModel,
                                    parentFragmentManager,
                                    sportsbookFlow,
                                    helper,
                                    R.layout.dialog_event_market_offer,
                                    AdapterLambdas(offersModel, 9),
                                    null,
                                )?.show()
                            }
                        }
                        is NavigationEffect -> (activity as? SbActivity)?.handleNavigation(
                            effect.destination,
                            ActivityLambdas(this@UpcomingFragment, 8),
                        )
                    }
                }
            }
            launch {
                // Each state emission re-renders from the current event and filter values. With
                // filters disabled, only a Loaded event state is rendered, and its UpcomingState
                // is passed as is. With filters enabled, nothing is rendered while start-time
                // events are shown, matching the combined collector above.
                viewModel.state.collect {
                    if (!viewModel.isUpcomingFiltersEnabled) {
                        (viewModel.eventState.value as? EventsState.Loaded)?.state?.let { upcomingState ->
                            renderUpcomingState(upcomingState)
                        }
                        return@collect
                    }

                    val uiModel = viewModel.filterSelectionState.value
                    if (uiModel.showStartTimeEvents) return@collect

                    renderUpcomingState(toUpcomingState(uiModel, viewModel.eventState.value))
                }
            }
        }
    }

    /**
     * Merges the two sources. Events and hot-tab items come from eventState only when it is
     * Loaded, while market filters and hot-tab state always come from uiModel. For example, while
     * eventState is not yet Loaded, the result has null events and hot-tab items but keeps the
     * current market filters.
     */
    fun toUpcomingState(uiModel: UpcomingUiModel, eventState: EventsState): UpcomingState {
        val loadedState = eventState as? EventsState.Loaded
        return UpcomingState(
            events = loadedState?.state?.events,
            marketFilters = uiModel.marketFilters,
            hotTabState = uiModel.hotTabState,
            hotTabItems = loadedState?.state?.hotTabItems,
        )
    }

    /**
     * Only Content and Loading change anything. Content sets the Compose content and hides the
     * filter skeleton, Loading shows the skeleton, and any other state leaves both untouched. One
     * skeleton serves every filter rendered here.
     */
    fun <T> renderFilter(
        composeView: ComposeView?,
        filterState: UiState<out T>,
        titleMapper: (T) -> String,
        onFilterClick: (T) -> Unit,
    ) {
        if (filterState is UiState.Content) {
            composeView?.setContent {
                FilterContent(titleMapper, filterState, onFilterClick)
            }
            upcomingBinding?.let { binding ->
                binding.filtersSkeleton.root.visibility = View.GONE
            }
        } else if (filterState is UiState.Loading) {
            upcomingBinding?.let { binding ->
                binding.filtersSkeleton.root.visibility = View.VISIBLE
            }
        }
    }

    fun renderUpcomingState(state: UpcomingState) {
        // When the adapter is null the mapping is skipped too, since Kotlin does not evaluate the
        // arguments of a safe call on null.
        upcomingAdapter?.setData(viewModel.mapToAdapterItems(state))
        val hotTabState = state.hotTabState
        // The runnable is posted to rvData only once the hot tab has finished with Success or
        // Error, after the new data has been handed to the adapter. In any other load state
        // nothing is posted.
        if (hotTabState is LoadState.Success || hotTabState is LoadState.Error) {
            upcomingBinding?.rvData?.post(androidx.camera.camera2.internal.o2(this, 25))
        }
    }

    companion object {
        /**
         * Argument key read when opening the upcoming filters.
         */
        private const val SPORT_ID = "sport_id"
    }
}
