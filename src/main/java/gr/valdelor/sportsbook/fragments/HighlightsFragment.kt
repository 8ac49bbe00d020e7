/*
 * Shows a sport's highlights as one refreshable list, built from a sport id and a list of
 * highlight components read from the fragment arguments, which are also handed to the
 * HighlightsViewModel factory. onCreateView parses the arguments, binds the layout and builds the
 * adapter through HighlightsAdapterHelper, passing callbacks bound to this fragment. onViewCreated
 * then collects two view-model flows while the view is started: one-off UI events that open bet
 * mentor or switch the parent to the upcoming segment, and load states that are flattened into
 * ordered rows for the adapter's differ. SportsViewModel and SbViewModel are shared with the
 * activity, and two more view models with the parent fragment. Performance timing starts on attach
 * unless nested in SportsSegmentedFragment and is cancelled on every pause.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.betano.sportsbook.R
import com.selrinix.performance.Constants
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksListItem
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksViewMore
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtilsIf
import common.performance.PerformanceManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.SpecialBetsAdapter
import gr.valdelor.sportsbook.analytics.TabClickAnalyticsEvent
import gr.valdelor.sportsbook.databinding.CoordinatorListBinding
import gr.valdelor.sportsbook.enums.HighlightComponentModel
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.HighlightsAdapterHelper
import gr.valdelor.sportsbook.models.AnalyticsEventDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.state.LoadState
import gr.valdelor.sportsbook.viewModels.EmptyUIModel
import gr.valdelor.sportsbook.viewModels.HighlightsViewModel
import gr.valdelor.sportsbook.viewModels.PlaceholderItem
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.SingletonMarketItem
import gr.valdelor.sportsbook.viewModels.SportsSegmentedViewModel
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import gr.valdelor.sportsbook.viewModels.StaticDiffItem
import gr.valdelor.sportsbook.viewModels.StaticRecyclerItem
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardDiffCallback
import gr.valdelor.sportsbook.viewModels.hottab.DividerItem
import gr.valdelor.sportsbook.viewModels.hottab.GenericErrorDataItem
import gr.valdelor.sportsbook.viewModels.hottab.LoadingItem
import gr.valdelor.sportsbook.viewModels.ViewLeagueEventsButtonUIModel
import BranoLio.ui.models.InsightCardsUtils
import arch.states.ViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HighlightsFragment : Hilt_HighlightsFragment() {

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEventListener: AnalyticsEventListener

    @Inject
    lateinit var highlightsAdapterHelper: HighlightsAdapterHelper

    @Inject
    lateinit var navigationHelper: SportsbookNavigator

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper

    @Inject
    lateinit var performanceManager: PerformanceManager

    @Inject
    lateinit var serializerHelper: GsonSerializer

    /**
     * Scoped to the hosting activity, so other fragments of the same activity see the same
     * instance.
     */
    val sportsViewModel: SportsViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment; requireParentFragment throws if this fragment is not nested,
     * and the first access happens only when an OpenUpcomingPage event arrives.
     */
    private val sportsSegmentedViewModel: SportsSegmentedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Shares the parent's instance, so the filter set here is what the upcoming segment reads.
     */
    private val upcomingViewModel: UpcomingFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val sbViewModel: SbViewModel by activityViewModels()

    // The assisted factory callback is handed to Hilt through the creation extras
    val highlightsViewModel: HighlightsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HighlightsViewModel.Factory> { factory ->
                factory.create(sportId, highlights)
            }
        }
    )

    /**
     * Non-null only between onCreateView and onDestroyView; every read goes through a safe call,
     * so posted work and collectors skip it once the view is gone.
     */
    internal var binding: CoordinatorListBinding? = null
    /**
     * Created in onCreateView; the state collector replaces its rows through asyncListDiffer.
     */
    private var adapter: SpecialBetsAdapter<RecyclerItemDiff>? = null

    /**
     * Both fields are read by the highlightsViewModel factory when the view model is created, so
     * they must be filled before its first access, which is the createAdapter call after the
     * arguments are parsed.
     */
    var sportId = ""
    var highlights: List<HighlightComponentModel> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Skipped when nested in SportsSegmentedFragment.
        if (parentFragment !is SportsSegmentedFragment) {
            performanceManager.beginLoading(Constants.Screen.SPORTS_HIGHLIGHTS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without arguments, sportId and highlights keep their empty defaults.
        arguments?.apply {
            sportId = getString("sport_id") ?: ""

            // API 33 added the class-typed getParcelableArrayList overload; older versions need
            // the deprecated generic call.
            val components = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("highlights", HighlightComponentModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<HighlightComponentModel>("highlights")
            }

            // A missing highlights entry gives an empty list rather than null.
            highlights = components ?: listOf()
        }

        // The inflated fragment_highlights view is bound with CoordinatorListBinding, so that
        // layout must contain the views the binding expects.
        val view = inflater.inflate(R.layout.fragment_highlights, container, false)
        binding = CoordinatorListBinding.bind(view).apply {
            // Pull-to-refresh only asks the view model to reload; the result comes back through
            // the state collector in onViewCreated.
            srlRefresh.setOnRefreshListener { highlightsViewModel.refreshHighlights() }
        }

        // The method references are bound to this fragment, so adapter clicks run its handlers;
        // the arguments are positional and must follow the helper's parameter order.
        adapter = highlightsAdapterHelper.createAdapter(
            view.context,
            ::onBetslipItemsChanged,
            ::onMarketItemsClicked,
            ::goToMatch,
            ::onOptionOddBoosted,
            ::goToCompetition,
            this,
            sportId,
            betBuilderBoosterHelper,
            ::onBadgeClickListener,
            ::onButtonClickListener,
            ::handleClickAction,
            sbCasinoUserHelper,
            serviceUrlProvider,
            ::openStats,
            serializerHelper,
            highlightsViewModel.smartPicksState,
            ::openSmartPicksBottomSheet
        ).apply {
            analyticsMapper = InsightCardsUtils()

            // Betslip interactions reported by the adapter are forwarded to the activity-scoped
            // SbViewModel.
            trackingListener = androidx.constraintlayout.compose.z {
                sbViewModel.trackBetslipInteraction(it)
            }
        }

        binding?.recyclerView?.adapter = adapter
        // The binding's coordinatorLayout is returned as the fragment's view.
        return binding?.coordinatorLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy until
        // the next onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, not only when loading is still in progress.
        performanceManager.cancelLoadingTime(Constants.Screen.SPORTS_HIGHLIGHTS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both child coroutines run only while the view is at least started and end with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                highlightsViewModel.uiEvents.collect { event ->
                    when(event) {
                        is HighlightsViewModel.UiEvent.OpenBetMentor -> {
                            trackBetMentorOpen()
                        }
                        is HighlightsViewModel.UiEvent.OpenUpcomingPage -> {
                            // The filter is set before the segment switch, so the upcoming segment
                            // opens with the requested hours type already applied.
                            upcomingViewModel.setFilterType(event.nextHoursType)
                            sportsSegmentedViewModel.setSegmentPosition(SportsSegmentType.UPCOMING.index)
                        }
                    }
                }
            }
            launch {
                highlightsViewModel.state.collect { state ->
                    when (state) {
                        is LoadState.SuccessState -> {
                            adapter?.let {
                                // Rows are rebuilt from scratch on every state, and the order of
                                // the blocks below is the on-screen order of sections.
                                val items = arrayListOf<RecyclerItemDiff>()

                                // Success with null data and any state other than Success or
                                // Loading add no row for hero cards.
                                when (val heroCards = state.data.heroCardsState) {
                                    is ViewState.Success -> {
                                        heroCards.data?.let {
                                            items.add(it)
                                        }
                                    }

                                    is ViewState.Loading -> {
                                        val item = HeroCardDiffCallback
                                        items.add(item)
                                    }

                                    else -> {}
                                }

                                // A loaded section adds its title row, then the section itself.
                                when (val  specialBets = state.data.specialBetsState) {
                                    is ViewState.Success -> {
                                        specialBets.data?.let {
                                            items.addAll(listOf(it.titleUIModel, it))
                                        }
                                    }
                                    is ViewState.Loading -> {
                                        val item = LoadingItem
                                        items.add(item)
                                    }

                                    else -> {}
                                }

                                // Filters add title, filter row and markets row in that order;
                                // unlike the sections above, an error here adds a row.
                                when (val trendingFilters = state.data.trendingFiltersState) {
                                    is ViewState.Success -> {
                                        trendingFilters.data?.let {
                                            items.addAll(listOf(it.titleUiModel, it, it.marketsModel))
                                        }
                                    }
                                    is ViewState.Loading -> {
                                        val item = EmptyUIModel
                                        items.add(item)
                                    }
                                    is ViewState.Error -> {
                                        items.add(GenericErrorDataItem(R.string.trending_events_error_message))
                                    }

                                    else -> {}
                                }

                                // The league-events button row is added on success even when the
                                // event data is null.
                                when (val trendingEvents = state.data.trendingEventsState) {
                                    is ViewState.Success -> {
                                        trendingEvents.data?.let {
                                            // A null eventViewModelList adds no event rows.
                                            items.addAll(it.eventViewModelList ?: emptyList())
                                        }
                                        items.add(ViewLeagueEventsButtonUIModel("", ""))
                                    }
                                    is ViewState.Error -> {
                                        // The filters block already adds the shared trending error
                                        // row, so it is not repeated: filters Error with events
                                        // Error gives one error row, and filters Success with
                                        // events Error also gives one.
                                        if (state.data.trendingFiltersState !is ViewState.Error) {
                                            items.add(GenericErrorDataItem(R.string.trending_events_error_message))
                                        }
                                    }
                                    is ViewState.Loading -> {
                                        // Eight SingletonMarketItem rows stand in for the events
                                        // while they load.
                                        repeat(8) {
                                            items.add(SingletonMarketItem)
                                        }
                                    }

                                    else -> {}
                                }

                                when (val couponButtons = state.data.couponButtonsState) {
                                    is ViewState.Success -> {
                                        couponButtons.data?.let {
                                            items.addAll(listOf(it.titleUiModel, it))
                                        }
                                    }
                                    is ViewState.Loading -> {
                                        val item = StaticRecyclerItem
                                        items.add(item)
                                    }

                                    else -> {}
                                }

                                when (val promotions = state.data.smartPicksState) {
                                    is ViewState.Success -> {
                                        promotions.data?.let {
                                            items.addAll(listOf(it.titleUiModel, it))
                                        }
                                    }
                                    is ViewState.Loading -> {
                                        val item = DividerItem
                                        items.add(item)
                                    }
                                    else -> {}
                                }
                                
                                // The SmartPicksListItem row is added whenever the flag is set,
                                // apart from the smart picks section above.
                                if(state.data.showSmartPicksV2){
                                    items.add(SmartPicksListItem)
                                }

                                // Compared with true, so a null flag adds no placeholder.
                                if (state.data.betMentorExists == true) {
                                    items.add(PlaceholderItem)
                                }

                                // StaticDiffItem ends the list in both the success and the error
                                // path.
                                val item = StaticDiffItem
                                items.add(item)

                                // toList gives the differ its own list, so the local items list is
                                // not shared with it; null passes no commit callback.
                                it.asyncListDiffer.submitList(items.toList(), null)
                            }

                            adapter?.heroCardsPosition = state.data.maxDetailsLinesNum

                            // Posted so the tracking runs in a later main-thread message, after
                            // the current one has been handled.
                            binding?.recyclerView?.post { trackBetslipAnalyticsData() }

                            // Load completion is reported only once none of these five section
                            // states is Loading; couponButtonsState is not part of the check.
                            if (state.data.heroCardsState !is ViewState.Loading &&
                                state.data.smartPicksState !is ViewState.Loading &&
                                state.data.specialBetsState !is ViewState.Loading &&
                                state.data.trendingEventsState !is ViewState.Loading &&
                                state.data.trendingFiltersState !is ViewState.Loading) {
                                // Goes through view, which is null after the view is destroyed, so
                                // a late post does nothing then.
                                this@HighlightsFragment.view?.post{ trackScreenLoadCompleted() }
                            }

                        }
                        is LoadState.ErrorState -> {
                            // An error state replaces the whole list with one error row and the
                            // closing static row.
                            adapter?.let {
                                val items = arrayListOf<RecyclerItemDiff>()
                                items.add(GenericErrorDataItem(R.string.league_standings_error_message))

                                val item = StaticDiffItem
                                items.add(item)

                                it.asyncListDiffer.submitList(items.toList(), null)
                            }
                            // An error state also reports the screen load as completed.
                            this@HighlightsFragment.view?.post{ trackScreenLoadCompleted() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the host activity is not an SbActivity.
     */
    private fun openSmartPicksBottomSheet(viewMore: SmartPicksViewMore) {
        (activity as? SbActivity)?.let {
            it.smartPicksNavigator.openBottomSheet(it.supportFragmentManager, SmartPicksTab.Highlights, viewMore)
        }
    }

    /**
     * Calls openBetMentor with the casino user helper, then sends a tab-click event built from an
     * AnalyticsEventDto that carries the view model's sportId.
     */
    internal fun trackBetMentorOpen() {
        this.openBetMentor(sbCasinoUserHelper)
        val dto = AnalyticsEventDto(
            "BetMentor",
            "Bet Mentor",
            "Open",
            "Highlights",
            null,
            highlightsViewModel.sportId
        )

        highlightsViewModel.analyticsEngine.onEvent(
            TabClickAnalyticsEvent.TabClickFactory.buildFromDto(dto)

        )
    }
}
