/*
 * Shows the For You screen: a swipe-to-refresh list fed by ForYouFragmentViewModel, with tabs that
 * switch between the general feed and favourites. onViewCreated wires the refresh gesture and tab
 * listener, builds the ForYouAdapter, then starts coroutines on the view lifecycle that collect
 * state, events and selection changes. handleUiState pushes each state into the adapter, the event
 * collector turns view-model events into navigation or dialogs, and trackSelection reports taps on
 * selections to analytics before navigating. The binding and every adapter lookup go through
 * nullable access, so callbacks that arrive after the view is destroyed do nothing.
 */
package gr.valdelor.sportsbook.foryou.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import arch.navigation_actions.NavigationAction
import com.betano.sportsbook.R
import com.jaltalin.navigation.FragmentAnimation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionCallbacks
import com.selrinix.sportsbook.domain.selection.selectionLabels
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.serializers.GsonSerializer
import common.image_processing.ImageUtils
import common.operation.footer.FooterLoader
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.controllers.ControllerDispatcher
import gr.valdelor.sportsbook.databinding.FragmentForYouBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouState
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.foryou.presentation.ForYouFragmentViewModel
import gr.valdelor.sportsbook.foryou.ui.bets.viewmore.ForYouViewMoreFragment
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.LayoutHeightObserver
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.SportsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForYouFragment : Hilt_ForYouFragment(), LayoutHeightObserver, BaseSelectionAdapter.TrackingListener {

    @Inject lateinit var sportsbookFlow: SportsbookNavigator
    @Inject lateinit var viewFactory: ViewComponentFactory
    @Inject lateinit var fetchFooterDataOperation: FooterLoader
    @Inject lateinit var analyticsEngine: AnalyticsEventListener
    @Inject lateinit var localConfiguration: TerritoryManager
    @Inject lateinit var betSlip: SelectionCallbacks
    @Inject lateinit var imageUtils: ImageUtils
    @Inject lateinit var assetsImageUtils: AssetsImageUtils
    @Inject lateinit var betBuilderBoosterHelper: BetBuilderBoosterHelper
    @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject lateinit var serializerHelper: GsonSerializer
    /**
     * Heights reported through the LayoutHeightObserver callbacks. They stay null until the
     * matching callback fires.
     */
    private var tabPosition: Int? = null
    private var subTabPosition: Int? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentForYouBinding? = null
    /**
     * All three view models are scoped to the activity, so other fragments of the same activity
     * share this state.
     */
    val sbViewModel by activityViewModels<SbViewModel>()
    val forYouViewModel by activityViewModels<ForYouFragmentViewModel>()
    private val sportsViewModel by activityViewModels<SportsViewModel>()

    override val screenName: String = TAG

    /**
     * A null tab maps to position -1, the same value the refresh gesture and the first load pass
     * to fetchData.
     */
    private val tabSelectedListener: (TabLayout.Tab?) -> Unit = { tab ->
        val position = tab?.position ?: -1
        forYouViewModel.fetchData(position, refresh = false)
    }

    /**
     * Three flows call this: uiState, favoritesUiState and filteredDates. They all write to the
     * same adapter, so the most recent emission from any of them decides what the list shows.
     */
    private fun handleUiState(uiState: ForYouState?) {
        // Once a state marked excluded arrives, the pull-to-refresh gesture is switched off for
        // this view.
        uiState?.let { if (it.isExcluded) binding?.swipeRefresh?.isEnabled = false }
        uiState?.errorMessageRes?.let { errorMessageRes ->
            ToastPresenter.showWarning(context, 0, getString(errorMessageRes))
        }
        // Posting to the tabs view delays the adapter update until the message queue runs. The
        // binding may be gone by then, which is why the lookup stays nullable.
        binding?.includedState?.tabs?.post {
            getForYouAdapter()?.let { adapter ->
                adapter.favouritesMode = forYouViewModel.selectedTab
                val oldList = adapter.differ.currentList
                // The first non-empty load goes straight through submitList. Later loads go
                // through processDiff against the list already shown.
                if (oldList.isEmpty()) adapter.submitList(uiState?.uiModels)
                else adapter.processDiff(newList = uiState?.uiModels)
            }
        }
    }

    /**
     * One instance is created with the fragment and handed to the adapter, so it lives as long as
     * the fragment rather than the view.
     */
    private val actionListener: ControllerDispatcher =
        ControllerDispatcher(this, 1)

    fun getForYouAdapter(): ForYouAdapter? =
        binding?.recyclerView?.adapter as? ForYouAdapter

    /**
     * The bottom offset comes from onHeightMeasured and the top offset from onLayoutSettled; both
     * are null before their callbacks run.
     */
    override fun getBottomOffset(): Int? = subTabPosition

    override fun getTopOffset(): Int? = tabPosition

    override fun getAnchorView(): View? = binding?.swipeRefresh

    override fun getAppBar(): AppBarLayout? = binding?.includedState?.appBar

    override fun onLayoutSettled(height: Int?) { tabPosition = height }

    override fun onHeightMeasured(height: Int?) { subTabPosition = height }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentForYouBinding.inflate(inflater, container, false)
        .also { binding = it }.run { root }

    /**
     * The binding is cleared after super so the fragment holds no view references once the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, it asks the shared league picker to reset its view.
        sportsViewModel.leaguePicker.send(LeaguePickerAction.ResetView(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeRefresh?.let { refresh ->
            refresh.setDistanceToTriggerSync(AppUtils.dpToPx(230))
            refresh.setOnRefreshListener { forYouViewModel.fetchData(-1) }
        }

        binding?.includedState?.tabs?.setOnTabSelected(tabSelectedListener)

        binding?.recyclerView?.adapter = ForYouAdapter(
            // Hilt hands fragments a wrapped context
            context as ViewComponentManager.FragmentContextWrapper?,
            viewFactory,
            fetchFooterDataOperation,
            dateFormatHelper,
            analyticsEngine,
            localConfiguration,
            betSlip,
            this,
            this,
            ::dispatchToAppAction,
            ::selectLiveTrackerEventTab,
            ::manipulatePreEventViewRange,
            ::launchVisualWidget,
            ::launchVisualWidgetLMT,
            ::showMultiPicksInfoPopUp,
            imageUtils,
            assetsImageUtils,
            betBuilderBoosterHelper,
            actionListener,
            ForYouActionDispatcher(this, 0),
            sbCasinoUserHelper,
            serviceUrlProvider,
            ForYouStatsActionHandler(this),
            serializerHelper,
            helper
        )

        // With no item animator, the notifyItemChanged calls below rebind rows without running a
        // change animation.
        binding?.recyclerView?.itemAnimator = null
        // This sets the mode before the first state arrives; handleUiState keeps it in step
        // afterwards.
        getForYouAdapter()?.favouritesMode = forYouViewModel.selectedTab

        // The scope is cancelled when the view is destroyed. Each collect suspends for as long as
        // its flow runs, so every collector needs its own launch; sequential calls would never get
        // past the first one.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                forYouViewModel.uiState.collect { handleUiState(it) }
            }

            launch {
                forYouViewModel.events.collect { event ->
                    when (event) {
                        is ForYouViewModelEvent.ShowEvent ->
                            navigateToWithoutSubtitle(
                                eventId = event.eventId,
                                sportId = event.sportId,
                                competitionId = event.leagueId,
                                isLive = false,
                                flow = sportsbookFlow
                            )

                        is ForYouViewModelEvent.ViewMoreBets ->
                            sportsbookFlow.showFragment(
                                fragment = ForYouViewMoreFragment(),
                                moveTo = true,
                                container = R.id.fl_for_you_bets_view_more_container,
                                animation = FragmentAnimation.SLIDE_UP_FADE_IN_SCALE_UP,
                            )

                        ForYouViewModelEvent.ViewMoreBetsClosed -> {
                            // Nothing to do here
                        }

                        is ForYouViewModelEvent.EditFavorites -> {
                            // Opens the favourite leagues picker as a dialog. The selected IDs are
                            // copied into an ArrayList because the Bundle call only accepts that
                            // type.
                            ForYouFavoriteLeaguesPickerFragment()
                                .also {
                                    it.arguments = Bundle().apply {
                                        putStringArrayList(
                                            "SELECTED_LEAGUE_IDS",
                                            ArrayList(event.selectedLeagueIds)
                                        )
                                    }
                                }.show(childFragmentManager, null)

                            // After the dialog is shown, the view model's selected league IDs are
                            // reset to an empty set.
                            forYouViewModel.favoritesUseCase.selectedLeagueIds.value = emptySet()
                        }

                        is ForYouViewModelEvent.NavigateToLeague ->
                            sportsbookFlow.openLeagues(event.leagueUiModel.sportId, event.leagueUiModel.leagueId)

                        is ForYouViewModelEvent.NavigateToUpcoming -> {
                            // If the activity does not implement NavigationListener, the cast
                            // yields null and the event is dropped.
                            val parent = activity as? NavigationListener
                            parent?.openCoupon(event.action)
                        }

                        is ForYouViewModelEvent.NavigateToMyAccount -> {
                            val parent = activity as? NavigationListener
                            parent?.openMyAccount(event.action)
                        }
                    }
                }
            }

            launch {
                forYouViewModel.favoritesUiState.collect { handleUiState(it) }
            }

            launch {
                forYouViewModel.filteredDates.collect { handleUiState(it) }
            }

            launch {
                forYouViewModel.betsUseCase.selectedIds.collect { ids ->
                    getForYouAdapter()?.run {
                        // The adapter's selectedIds is replaced before any row is notified, so
                        // rebound rows read the new set.
                        val oldIds = selectedIds
                        selectedIds =ids
                        // This takes the symmetric difference of the two sets, so it catches both
                        // added and removed IDs. For example, old {a, b} and new {b, c} give the
                        // union {a, b, c}; b is dropped because it is in both, which leaves [a,
                        // c].
                        val modifiedIds = oldIds.union(ids).filterNot {
                            oldIds.contains(it) && ids.contains(it)
                        }

                        if (modifiedIds.isNotEmpty()) {
                            differ.currentList.forEachIndexed { index, item ->
                                if (item is ForYouBetsListUiModel) {
                                    // A row counts as affected when any label of one of its
                                    // selections is among the changed IDs. A change to only some
                                    // of those labels also rebinds the row.
                                    val match = item.models.any { model ->
                                        model.selection.selectionLabels().any {
                                            modifiedIds.contains(it)
                                        }
                                    }
                                    // Only matching bet rows are rebound; other item types are
                                    // never notified here.
                                    if (match) notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs the initial load once the adapter and all collectors are in place.
        forYouViewModel.fetchData(-1, false)
    }

    override fun trackSelection(
        selectionId: String?, marketId: String?, eventId: String?, eventName: String?,
        isLive: Boolean, selectionType: String?, analyticsData: SelectionAnalyticsData?
    ) {
        // A selected tab at position 1 picks the favourites labels. Any other position, including
        // a missing tab layout, falls back to the general feed labels.
        val (pageName, addToBetSlip, fragmentName) =
            if (binding?.includedState?.tabs?.selectedTabPosition == 1)
                Triple(
                    "For You Favourites",
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU_FAVOURITES.eventLabel,
                    AnalyticsPageType.FOR_YOU_FAVOURITES.fragmentName
                )
            else
                Triple(
                    "Events for you",
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_FOR_YOU.eventLabel,
                    AnalyticsPageType.FOR_YOU.fragmentName
                )

        // The league description from the market analytics data is used as the event category; it
        // is null when the data is missing.
        val eventCategory =
            analyticsData?.marketAnalyticsData?.leagueDescription

        forYouViewModel.sendPreEventClickAnalytics(
            pageName, marketId, selectionType, eventCategory, selectionId, analyticsData?.abTestGroup,
            analyticsData?.abTestModel, analyticsData?.position, addToBetSlip,
            fragmentName, preSelectedEventData = null,
            eventViewMode = null, periodId = null, sportName = null
        )
        // Navigation starts only after the analytics call has been made.
        navigateToWithCallback(
            selectionId, marketId, null, eventId, false, false, isLive, false, eventName, sportsbookFlow
        )
    }

    /**
     * Implemented by the hosting activity to open the coupon and my-account screens for view-model
     * events.
     */
    interface NavigationListener {
        fun openMyAccount(action: NavigationAction.MyAccount)
        fun openCoupon(action: NavigationAction.Coupon)
    }

    companion object {
        /**
         * Also used as the screen name.
         */
        private const val TAG = "ForYouFragment"
    }
}
