/*
 * Builds the missions home screen from a themed layout with two tabs, one for available missions
 * and one for mission history, plus pull-to-refresh and a scroll-to-top control on the missions
 * list. User actions and visibility changes are sent to SbMissionsHomeViewModel as HomeAction
 * events. The view model answers through a state flow, rendered by bindViewState, and an effect
 * channel, handled by dispatchViewEffects. Every state rebuilds the history list and rebinds both
 * recyclers, while effects open a mission panel or redraw the header. An ExoPlayer is created with
 * each view and released in onDestroyView.
 */
package gr.valdelor.sportsbook.fragments

import android.app.ActivityOptions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.collectEffects
import com.selrinix.mvi.collectStates
import casino.views.extentions.withTheme
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.ScrollToTopController
import common.helpers.SbCasinoUserHelper
import common.helpers.SharedConfigHolder
import common.helpers.AnalyticsPageProvider
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.image_processing.ImageUtilsIf
import common.mappers.rewards.presentation.MegaOddsFormatter
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.adapters.AvailableMissionsAdapter
import gr.valdelor.sportsbook.adapters.MissionListAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.MissionsLauncher
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.missions.MissionFragmentHeaderDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.missions.ContentUiState
import gr.valdelor.sportsbook.viewModels.missions.HeaderUiState
import gr.valdelor.sportsbook.viewModels.missions.HomeAction
import gr.valdelor.sportsbook.viewModels.missions.HomeContract
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel
import gr.valdelor.sportsbook.views.MissionErrorView
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class MissionsFragment : Hilt_MissionsFragment(), AnalyticsPageProvider {

    /**
     * fragmentTag is set during construction, so it already holds its fixed string whenever the
     * subtitle is asked for.
     */
    override fun getSubtitle() = fragmentTag
    val fragmentTag = "MissionsFragment"

    @Inject
    lateinit var sharedConfigHolder: SharedConfigHolder

    @Inject
    lateinit var rewardsMapper: MegaOddsFormatter

    @Inject
    lateinit var missionsAdapter: AvailableMissionsAdapter

    /**
     * Built in onCreateView and set back to null in onDestroyView, so only a live view holds a
     * player.
     */
    var player: ExoPlayer? = null
    @Inject lateinit var imageUtils: ImageUtilsIf

    /**
     * These views are assigned only in onCreateView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoPlayer: PlayerView
    lateinit var v: View
    lateinit var missionsFragmentRecycler: RecyclerView
    lateinit var historyRecycler: RecyclerView
    lateinit var refresh: SwipeRefreshLayout
    lateinit var labelsHolder: LinearLayout
    lateinit var headerVideoContainer: ConstraintLayout
    lateinit var headerUi: ConstraintLayout
    lateinit var headerBgImage: ImageView
    lateinit var missionsRecyclerBg: ImageView
    private lateinit var progressContainer: FrameLayout
    lateinit var errorView: MissionErrorView
    /**
     * Built on first access through the injected viewModelFactory, so it must not be read before
     * injection has set that factory.
     */
    val viewModel: SbMissionsHomeViewModel
            by lazy { ViewModelProvider(this, viewModelFactory)[SbMissionsHomeViewModel::class.java] }

    var historyAdapter: MissionListAdapter? = null
    /**
     * Backs the history recycler. It is cleared and refilled on every state, and the tab listener
     * reads it to decide whether to show the no_history label.
     */
    val historyItems = ArrayList<Any>()


    @Inject lateinit var sportsbookCallbacks: SportsbookApi
    @Inject lateinit var settingsHelper: MissionsLauncher
    @Inject lateinit var casinoUserHelper: SbCasinoUserHelper
    @Inject lateinit var dependencyProvider: ViewComponentFactory
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var chronos: TimeRemaining
    var playerListener: MissionPlayerListener? = null
    @Inject lateinit var sportsbookFlow: SportsbookNavigator
    @Inject lateinit var analyticsEngine: AnalyticsEventListener

    /**
     * Entering view sends OnBecomingVisible, and leaving it sends StopTimer, so the view model's
     * timer is stopped whenever the screen is hidden.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        viewModel.sendEvent(HomeAction.OnBecomingVisible)
    }

    override fun onBecomeHidden() {
        super.onBecomeHidden()
        viewModel.sendEvent(HomeAction.StopTimer)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns the inflated view itself and does not
        // add it to the container.
        v = inflater.withTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark,
            helper,
            false
        ).inflate(R.layout.missions_fragment, container, false)

        val tabsHolder: BadgeTabLayout = v.findViewById(R.id.mission_tabs)
        missionsFragmentRecycler = v.findViewById(R.id.missions_fragment_recycler)
        historyRecycler = v.findViewById(R.id.mission_fragment_history_recycler)
        refresh = v.findViewById(R.id.srl_refresh)
        labelsHolder = v.findViewById(R.id.labels_holder)
        headerVideoContainer = v.findViewById(R.id.header_video_container)
        headerUi = v.findViewById(R.id.header_ui)
        headerBgImage = v.findViewById(R.id.header_bg_image)
        missionsRecyclerBg = v.findViewById(R.id.missions_recycler_bg)
        progressContainer = v.findViewById(R.id.missions_fragment_progress)
        errorView = v.findViewById(R.id.errorView)
        videoPlayer = v.findViewById(R.id.video_player)
        val appContext = AppUtils.appContext
        // A new player is built with the application context on every view creation, and it is
        // paired with the release in onDestroyView.
        player = ExoPlayer.Builder(appContext).build()

        // The controller is not stored in a field. It is given the missions recycler, the root
        // view, the second element of the screen-size result and the back-to-top container.
        ScrollToTopController(
            missionsFragmentRecycler,
            v as ViewGroup,
            AppUtils.getScreenSize(activity)[1],
            helper,
            userScrollState,
            null,
            v.findViewById<ViewGroup>(R.id.fl_back_to_top_button_container)
        )

        // The first tab is added as selected, so the missions list is the starting page.
        // Accessibility is switched off on the tab views, and their content descriptions are still
        // set.
        tabsHolder.newTab().apply {
            tabsHolder.addTab(this, true)
            contentDescription = getString(R.string.mission___missions)
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        tabsHolder.newTab().apply {
            tabsHolder.addTab(this, false)
            contentDescription = getString(R.string.missions_home_page___mission_history)
            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // Indexes 0 and 1 refer to the tabs in the order they were added above, so these custom
        // tab layouts depend on that order.
        tabsHolder.tabBuilderAt(0, R.layout.tab_missions_content).apply {
            setTabTitle(kotlin.text.n.h(requireContext().getString(R.string.mission___missions)))
            badgeVisible = false
            updateTabView()
        }
        tabsHolder.tabBuilderAt(1, R.layout.tab_missions_content).apply {
            setTabTitle(kotlin.text.n.h(requireContext().getString(R.string.missions_home_page___mission_history)))
            badgeVisible = false

            updateTabView()
        }

        // Position 0 shows the missions list and its background. Any other position shows history,
        // and the no_history frame is looked up anew on each selection.
        tabsHolder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val mainLabel = v.findViewById<FrameLayout>(R.id.no_history)
                if (tab?.position == 0) {
                    missionsFragmentRecycler.visibility = View.VISIBLE
                    historyRecycler.visibility = View.GONE
                    mainLabel.visibility = View.GONE
                    missionsRecyclerBg.visibility = View.VISIBLE
                    analyticsEngine.onEvent(
                        SbMissionsAnalytics.HomeHistoryAnalytics()
                            .putStringProperty(
                                "event_action",
                                SbMissionsAnalytics.HomeHistoryAnalytics.AnalyticsAction.MISSIONS_TAB.value
                            )
                    )
                } else {
                    missionsFragmentRecycler.visibility = View.GONE
                    historyRecycler.visibility = View.VISIBLE
                    // For example, selecting history while historyItems has 0 entries shows the
                    // no_history frame, and with 3 entries it hides it.
                    mainLabel.visibility = if (historyItems.isEmpty()) View.VISIBLE else View.GONE
                    missionsRecyclerBg.visibility = View.GONE
                    analyticsEngine.onEvent(
                        SbMissionsAnalytics.HomeMissionAnalytics()
                            .putStringProperty(
                                "event_action",
                                SbMissionsAnalytics.HomeMissionAnalytics.AnalyticsAction.HISTORY_TAB.value
                            )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // A swipe only sends OnRefresh. The spinner stops when a later state arrives with
        // isRefreshing false.
        refresh.setOnRefreshListener {
            viewModel.sendEvent(HomeAction.OnRefresh)
        }
        // Both collectors are tied to the view lifecycle and scope, so effects and states stop
        // arriving when the view is destroyed.
        viewModel.effectChannel.receiveAsFlow().collectEffects(viewLifecycleOwner.lifecycle, viewLifecycleOwner.lifecycleScope, ::dispatchViewEffects)
        viewModel.stateFlow.collectStates(viewLifecycleOwner.lifecycle, viewLifecycleOwner.lifecycleScope, ::bindViewState)

        return v
    }

    /**
     * Effects are handled one at a time as they arrive. OpenMissionPanel hands its missionId to
     * openMissionPanel, whose parameter is named missionIndex.
     */
    private suspend fun dispatchViewEffects(effect: HomeContract.Effect) {
        when (effect) {
            is HomeContract.Effect.OpenMissionPanel -> openMissionPanel(effect.missionId)
            is HomeContract.Effect.UpdateHeaderUi -> {
                bindHeader(effect.headerData)

            }
        }
    }

    /**
     * Only a Content header is bound here, and any other header state leaves the header views as
     * they were.
     */
    private fun bindViewState(state: HomeContract.State) {
        // Header
        state.header.let { headerUiState ->
            when (headerUiState) {
                is HeaderUiState.Content -> bindHeader(headerUiState.dto)
            }
        }

        refresh.isRefreshing = state.isRefreshing
        errorView.visibility = if (state.inError) View.VISIBLE else View.GONE
        progressContainer.visibility = if (state.showLoading) View.VISIBLE else View.GONE
        // History Items
        historyItems.clear()
        // The list is emptied first so that it mirrors only this state. Hidden and Empty both
        // leave it empty, and each other item is mapped with its position, so the third item gets
        // index 2.
        if (state.history !is ContentUiState.Hidden && state.history !is ContentUiState.Empty) {
            historyItems.addAll((0 until state.history.items.size).map {
                BaseHistoryMission(settingsHelper, rewardsMapper).map(
                    state.history.items[it],
                    it,
                    activity
                )
            })
        }
        // This is recomputed here as well as in the tab listener, because new states can arrive
        // while the history tab is already showing.
        v.findViewById<FrameLayout>(R.id.no_history).visibility =
            if (historyRecycler.visibility == View.VISIBLE && historyItems.isEmpty()) View.VISIBLE else View.GONE
        historyRecycler.reSetupAdapter(
            historyAdapter,
            historyItems,
            null,
            true,
            true,
            true
        )
        // Available Items
        missionsFragmentRecycler.reSetupAdapter(
            missionsAdapter,
            state.missions
        ).run {
            // The click handler is replaced on every state, so it captures the latest
            // state.missions and looks up the clicked index in that list.
            missionsAdapter.onBlipClicked = {
                settingsHelper.openMissionInfoBottomSheetDialog(
                    state.missions[it],
                    casinoUserHelper.getIsLoggedIn(),
                    activity
                )
            }
        }
    }

    /**
     * The player is stopped and released before super.onDestroyView. The PlayerView reference is
     * then cleared, so the view does not keep the released player.
     */
    override fun onDestroyView() {
        player?.let {
            it.stop()
            it.release()
            playerListener?.let { listener ->
                it.removeListener(listener)
            }
        }
        player = null
        videoPlayer.player = null
        super.onDestroyView()
    }

    /**
     * The panel receives the index as a string inside a SPORTSBOOK_MISSION PanelData and opens
     * with a slide-up animation over a held background.
     */
    fun openMissionPanel(missionIndex: Int) {
        sportsbookFlow.showPanelWithOptions(
            PanelData(PanelType.SPORTSBOOK_MISSION, missionIndex.toString()),
            ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_up_in_over_other,
                R.anim.slide_hold
            )
        )
    }

    /**
     * The background image loads only for a non-null dto, but the header and background views
     * become visible in either case.
     */
    fun bindHeader(dto: MissionFragmentHeaderDto?) {
        dto?.let { header ->
            imageUtils.loadUrlWithContext(context, header.getBackgroundImage(), headerBgImage)
        }
        headerUi.visibility = View.VISIBLE
        headerBgImage.visibility = View.VISIBLE
    }
    override fun getAnalyticsPageName() = AnalyticsPageType.MISSIONS.fragmentName

}
