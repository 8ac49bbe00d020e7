/*
 * Hosts the casino hub screen, a pull-to-refresh list of hub content under a header app bar.
 * onCreate reads an optional CasinoTab argument to set the layout id and tab code. onCreateView
 * inflates a themed layout, wires the RecyclerView to a HubAdapter and sets up the header and
 * refresh gestures, then creates the presenter and starts loading content. The presenter reports
 * back through hideRefreshIndicator, openVirtualSports and showUserName. Orientation analytics are
 * delegated to a factory labelled "Hub".
 */
package casino.fragments

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arch.navigation_actions.NavigationAction
import casino.activities.CasinoActivityHolder
import casino.enums.CasinoVirtualsEntryPoint
import casino.models.CasinoTab
import casino.presenters.CasinoHubPresenter
import com.betano.sportsbook.R
import common.adapters.HubAdapter
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingEventFactory
import common.helpers.analytics.screenview.ScreenPage
import common.image_processing.ImageUtilsIf
import common.views.sessiontimers.interfaces.SessionTimersListener
import common.views.sessiontimers.presenters.SessionTimerPresenter
import common.widgets.HubHeaderAppBar
import casino.navigation.CasinoNavigatorImpl
import com.selrinix.territories.baseurl.BaseUrlStore
import casino.views.extentions.inflateWithTheme
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator
import javax.inject.Inject

@AndroidEntryPoint
class CasinoHubFragment : ThemeableCasinoFragmentDatapugHost(), OrientationTracker {
    /**
     * These views are bound in onCreateView; reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var hubContentRecyclerView: RecyclerView
    /**
     * Assigned at the end of onCreateView. The search and refresh lambdas read it only when they
     * fire, which is after this assignment.
     */
    lateinit var presenter: CasinoHubPresenter
    /**
     * Only assigned when an activity is attached during onCreateView, yet onConfigurationChanged
     * uses it without a check.
     */
    lateinit var hubAdapter: HubAdapter
    lateinit var hubHeaderAppBar: HubHeaderAppBar

    /**
     * Set from outside; while it is null, openVirtualSports does nothing.
     */
    @JvmField var activityHolder: CasinoActivityHolder? = null
    @JvmField var sessionTimerListener: SessionTimersListener? = null
    @Inject lateinit var casinoHubPresenterFactory: CasinoHubPresenter.PresenterFactory
    @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject lateinit var viewFactory: ViewComponentFactory
    @Inject lateinit var imageUtils: ImageUtilsIf
    @Inject lateinit var sessionTimerPresenter: SessionTimerPresenter
    @Inject lateinit var navigator: CasinoNavigatorImpl
    @Inject lateinit var baseUrlProvider: BaseUrlStore
    @Inject lateinit var localConfiguration: TerritoryManager

    @JvmField
    val orientationTrackingHelper = OrientationTrackingEventFactory(OrientationTrackingAnalytics.OrientationTrackingLabel.Screen("Hub"))

    /**
     * Tracks taps with the fragment's root view as the only target; listOfNotNull gives an empty
     * list until the view exists.
     */
    init {
        isTappableTrackingEnabled = true
        tappableViewsProvider = { listOfNotNull(view) }
    }

    /**
     * Both orientation queries go to the helper built with the "Hub" screen label.
     */
    override fun getAnalytics(orientation: Int) = orientationTrackingHelper.getAnalytics(orientation)
    override fun isTracked(orientation: Int) = orientationTrackingHelper.isTracked(orientation)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Hands the adapter the current activity after the configuration change, then rebinds
        // every row so it picks up the new configuration.
        hubAdapter.onConfigChanged(activity)
        hubAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsScreenViewParams = ScreenPage.Named("Casino Hub")

        // On API 33 and above the type-safe getParcelable overload is used, below it the
        // deprecated one; both read the "casinoTab" key. Without the argument, mLayoutId and
        // mTabCode keep their inherited values.
        arguments?.let {
            val casinoTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("casinoTab", CasinoTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<CasinoTab>("casinoTab")
            }
            casinoTab?.let {
                mLayoutId = casinoTab.id
                mTabCode = casinoTab.code
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themedInflater = inflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, false)
        val view = themedInflater.inflate(R.layout.fragment_hub_casino, container, false)
        val parentLayout: FrameLayout = view.findViewById(R.id.fl_parent)
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        hubContentRecyclerView = view.findViewById(R.id.rv_hub_content)
        hubHeaderAppBar = view.findViewById(R.id.hubHeaderAppBar)
        hubHeaderAppBar.setViewFactory(viewFactory)
        activity?.let {
            // The first element of the screen size is used as the window width the adapter is
            // built with.
            val windowWidth = AppUtils.getScreenSize(it)[0]
            hubAdapter = HubAdapter(imageUtils, windowWidth, themeDataStoreHelper)
            val layoutManager = LinearLayoutManager(activity)
            hubContentRecyclerView.layoutManager = layoutManager
            hubContentRecyclerView.itemAnimator = NoChangeItemAnimator()
            hubContentRecyclerView.adapter = hubAdapter
        }

        // The theme-mode button may be absent; when present and not already GONE it is hidden.
        hubHeaderAppBar.themeModeButton?.let { button ->
            if (button.visibility != View.GONE) {
                hubHeaderAppBar.themeModeButton.visibility = View.GONE
            }
        }
        hubHeaderAppBar.setToCasinoStyle("")
        hubHeaderAppBar.setOnSearchClickListener { presenter.onSearchClicked() }
        // A pull of 150 dp, converted to pixels, is required before a refresh starts.
        swipeRefreshLayout.setDistanceToTriggerSync(AppUtils.dpToPx(150))
        swipeRefreshLayout.setOnRefreshListener {presenter.refresh()}

        // Created after the listeners are registered. loggedInState is captured before
        // loadHubContent so loading sees the current login state.
        presenter = casinoHubPresenterFactory.create(this)
        presenter.loggedInState = presenter.isUserLoggedIn()
        presenter.loadHubContent()
        return view

    }

    override fun onDestroy() {
        // The presenter is missing if the view was never created. When present, it is detached as
        // an observer of its user helper so it no longer receives updates after the fragment is
        // destroyed.
        if (this::presenter.isInitialized) {
            presenter.sbCasinoUserHelper.deleteObserver(presenter)
        }
        sessionTimerPresenter.updateRegulatoryLogo()
        sessionTimerPresenter.stopObserving()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topBanner is optional; it is updated only after the view hierarchy exists.
        hubHeaderAppBar.topBanner?.updateBanner(true, false)
    }

    /**
     * Stops the spinner that the swipe gesture started through presenter.refresh.
     */
    fun hideRefreshIndicator() {
        swipeRefreshLayout.isRefreshing = false
    }
    fun openVirtualSports() {
        // If there is no holder or no activity, the call chain makes this a no-op; the virtuals
        // screen is opened with CASINO_HUB as its entry point.
        activityHolder?.activity?.navigateToVirtuals(arch.navigation_actions.NavigationAction.VirtualSports(), CasinoVirtualsEntryPoint.CASINO_HUB)
    }

    fun showUserName(username: String) {
        hubHeaderAppBar.setUserName(username)
    }
}
