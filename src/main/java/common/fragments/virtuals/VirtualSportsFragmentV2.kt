/*
 * Drives a virtual sports screen with a collapsing header that embeds a stream web view, an event
 * picker, sport tabs, a summary banner, a results list and, when enabled, a lobby header adapter.
 * onViewCreated builds the view model, hands it the subscription key, selected event id and screen
 * width, then registers lifecycle-bound blocks that copy view-model state into the binding.
 * Visibility of the picker, stream controls and click-to-watch button is worked out from the
 * shared flags showEventPicker and showStream together with the view model's layout and stream
 * config. The binding is nullable and cleared in onDestroyView, so view access goes through safe
 * calls, and onBecomeHidden blanks the web views and releases players.
 */
package common.fragments.virtuals

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import casino.helpers.PlayerPool
import casino.views.extentions.inflateWithTheme

import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.StringUtils

import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollToTopController
import common.helpers.StreamHtmlBuilder
import common.helpers.AnalyticsPageProvider
import common.helpers.TerritoryManager
import common.helpers.analytics.virtuals.VirtualEventStateTracker
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.listeners.NullSafeSwipeListener
import common.listeners.SwipeGestureListener
import common.operation.footer.FooterLoader
import common.presenters.ClickToWatchButtonState
import common.presenters.VirtualSportsViewModelV2

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.adapters.VirtualsLobbyAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.StateHolder
import gr.valdelor.sportsbook.helpers.VirtualResultListHelper
import gr.valdelor.sportsbook.helpers.VirtualsRepository
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder

import javax.inject.Inject

import kotlinx.coroutines.flow.combine

/**
 * Acts as the results adapter's callback, which handles login, and as the analytics page provider;
 * the listener helper objects below are built with this fragment and act back on its public fields
 * and methods.
 */
@AndroidEntryPoint
class VirtualSportsFragmentV2 : Hilt_VirtualSportsFragmentV2(), VirtualSportsAdapter.VirtualResultAdapterCallback, AnalyticsPageProvider {

    /**
     * Used only in onViewCreated, together with virtualsLiveDataHelper, to build the factory
     * handed to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: VirtualSportsViewModelV2.VirtualSportsViewModelCreator

    /**
     * Used only to build the FooterLoader passed to the results adapter.
     */
    @Inject
    lateinit var networkServiceController: SportsbookApi

    @Inject
    lateinit var virtualUiHelper: FavouriteStoreImpl

    @Inject
    lateinit var navigationController: SportsbookNavigator

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Its cached configuration decides whether the lobby block is registered in onViewCreated; it
     * is also passed to the lobby adapter.
     */
    @Inject
    lateinit var localConfiguration: TerritoryManager

    /**
     * Its UI-language flow is combined with the view state in collectViewState, so a language
     * change re-runs that block.
     */
    @Inject
    lateinit var sharedViewModel: LocaleConfigHolder

    /**
     * Returned unchanged by getTitle.
     */
    private val title = UiText.ResourceText(R.string.virtuals___virtuals_sports_title)

    /**
     * Returned by getScreenTag.
     */
    private val fragmentTag = "VirtualSportsFragmentV2"

    /**
     * Non-null only between onCreateView and onDestroyView; every method here reaches views
     * through safe calls, so a call outside that window does nothing.
     */
    var binding: FragmentVirtualsSportsBinding? = null

    /**
     * Detached from the app bar in onBecomeHidden.
     */
    var appBarOffsetListener: VirtualSportsOffsetListener? = null
    /**
     * Recomputed by collectEventState and read by updateEventPicker and isStreamVisible.
     */
    var showEventPicker = false
    /**
     * Copied from the view model's streamVisibility and passed to resolveStreamAction as its first
     * argument.
     */
    var showStream = false
    /**
     * Copied from the view model each time collectEventState runs.
     */
    var lastSportIndex = 0
    /**
     * Starts at 1 and is compared with the view model's layout2x3 value; collectEventState changes
     * it only when the device is not in portrait.
     */
    var layoutMode = 1

    /**
     * Read by loadStreamWebView to choose between a software and a hardware layer for the stream
     * web view.
     */
    var selectedEvent: VirtualSingleEventModel? = null

    /**
     * Created in onViewCreated; loadStreamWebView and onBecomeHidden blank its stream web view and
     * release its players.
     */
    var virtualsAdapter: VirtualSportsAdapter? = null

    @Inject
    lateinit var virtualsAdapterHelper: VirtualResultListHelper

    @Inject
    lateinit var preferencesHelper: StateHolder

    @Inject
    lateinit var virtualAnalyticsStateHelper: VirtualEventStateTracker

    /**
     * Helper objects that take this fragment; the lazy ones are built on first access, the others
     * when the fragment is constructed.
     */
    val clickCallbacks = VirtualSportsFragmentV2Callbacks()

    val lazyRefreshHelper: LazyRefreshHelper by lazy {
        LazyRefreshHelper(this)
    }

    val backPressCallback = VirtualsBackPressCallback(this)

    val lobbyCallbacks: VirtualsLobbyAdapter.VirtualsLobbyCallbacks by lazy {
        VirtualsLobbyListener(this)
    }

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    /**
     * Assigned in onViewCreated, so the swipe listener, adapterListener, clickToWatchListener and
     * every collector block need that call to have happened before they run; an earlier read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var virtualSportsViewModel: VirtualSportsViewModelV2

    @Inject
    lateinit var betslip: BetSlip

    var headerAdapter: VirtualsLobbyAdapter? = null

    var scrollToTopController: ScrollToTopController? = null

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * offsetAnimator is cancelled, stripped of its update listeners and set to null in
     * onBecomeHidden.
     */
    var headerAnimator: ObjectAnimator? = null
    var offsetAnimator: ValueAnimator? = null
    /**
     * Built once when the fragment is constructed and passed to the results adapter; swipes only
     * send analytics events.
     */
    val swipeGestureDetector: GestureDetector

    init {
        // The swipe listener is wrapped in NullSafeSwipeListener before it is handed to the
        // GestureDetector.
        swipeGestureDetector = GestureDetector(context, NullSafeSwipeListener(object : SwipeGestureListener.SwipeListener {
            override fun onSwipeLeft() {
                // Sends a base event with category "Virtual Sports", action "Carousel Event
                // selection" and label "Swipe Left"; the right swipe differs only in its label.
                virtualSportsViewModel.analyticsEngine.onEvent(
                    VirtualSportsEvent.createBase(
                        "Virtual Sports",
                        "Carousel Event selection",
                        "Swipe Left"
                    )
                )
            }

            override fun onSwipeRight() {
                virtualSportsViewModel.analyticsEngine.onEvent(
                    VirtualSportsEvent.createBase(
                        "Virtual Sports",
                        "Carousel Event selection",
                        "Swipe Right"
                    )
                )
            }
        }))
    }

    val sportTabSelectedListener: SportTabSelectedListener by lazy {
        SportTabSelectedListener(this)
    }

    val eventPickerScrollListener: EventPickerScrollListener by lazy {
        EventPickerScrollListener(this)
    }

    @Inject
    lateinit var defaultDataStoreHelper: DefaultDataStoreHelper

    @Inject
    lateinit var casinoUserState: PlayerPool.PlayerPoolFactory

    @Inject
    lateinit var virtualsLiveDataHelper: VirtualsRepository

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    /**
     * Returns a suspend block for repeatWithLifecycle. combine pairs the latest view state with
     * the latest UI language, so a change in either re-runs the body; the language value is thrown
     * away and serves only as a trigger. The body skips emissions while the host is not a running
     * SbActivity.
     */
    fun collectViewState(attachedFragment: VirtualSportsFragmentV2): suspend () -> Unit = {
        val fragment = attachedFragment
        combine(
            fragment.virtualSportsViewModel.viewState,
            fragment.sharedViewModel.localization.observeUiLanguage(),
            ::Pair
        ).collect { (state, _) ->
            if (!fragment.isActivityRunning()) return@collect
            // When the state has a current region, the options menu is rebuilt so it picks up that
            // region.
            if (state.currentRegion != null) {
                fragment.requireActivity().invalidateOptionsMenu()
            }
            val timeLeft = state.timeLeft
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In Matchday with a timer, the
            // stream details show only in a non-landscape orientation when the timer is not
            // inline: portrait with shouldShowInlineTimer false shows them, and landscape hides
            // them either way.
            if (state.twoLayoutType == VirtualUiLayout.MATCHDAY && timeLeft != null) {
                fragment.binding?.streamPlayer?.streamDetails?.isVisible =
                    fragment.resources.configuration.orientation != 2 && !timeLeft.shouldShowInlineTimer
            }
        }
    }

    /**
     * Runs once per invocation and collects no flow, reading the view model's current fields. The
     * second assignment to showEventPicker replaces the raw copy with the value from
     * VirtualSportsVisibilityStateV2. The header is then expanded or collapsed, the picker and
     * tabs are rebound, the summary banner is filled, and the click-to-watch button is restyled
     * before resetHeaderScale runs last.
     */
    fun collectEventState(attachedFragment: VirtualSportsFragmentV2): suspend () -> Unit = {
        val fragment = attachedFragment
        fragment.lastSportIndex = fragment.virtualSportsViewModel.lastSportIndex
        fragment.showEventPicker = fragment.virtualSportsViewModel.showEventPicker
        fragment.showStream = fragment.virtualSportsViewModel.streamVisibility.value
        fragment.showEventPicker = VirtualSportsVisibilityStateV2.shouldShowEventPicker(
            showEventPickerFromViewModel = fragment.virtualSportsViewModel.showEventPicker,
            showStreamFromViewModel = fragment.virtualSportsViewModel.streamVisibility.value,
            twoLayoutType = fragment.virtualSportsViewModel.currState.twoLayoutType,
            shouldShowEventPickerForMatchdayObraRiaFromViewModel = fragment.virtualSportsViewModel.shouldShowEventPickerForMatchdayObraRia
        )
        fragment.setHeaderExpanded(fragment.virtualSportsViewModel.currState.twoEvents.isNotEmpty())
        if (fragment.virtualSportsViewModel.currState.twoEvents.isNotEmpty()) {
            // Expands without animation whenever events exist, so the header is open once the
            // events are bound.
            fragment.binding?.appBar?.setExpanded(true, false)
        }
        fragment.updateClickToWatchButton()

        if (fragment.layoutMode != fragment.virtualSportsViewModel.layout2x3.getValue()) {
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait, layoutMode stays
            // as it is and the mismatch is checked again on the next run. Otherwise, with
            // layoutMode 1 and layout2x3 at 2, the refresh spinner starts and layoutMode becomes
            // 2.
            if (fragment.resources.configuration.orientation != 1) {
                fragment.binding?.swipeRefresh?.isRefreshing = true
                fragment.layoutMode = fragment.virtualSportsViewModel.layout2x3.getValue()
            }
        }

        fragment.updateEventPicker()
        fragment.updateSportTabs(fragment.virtualSportsViewModel.currState.tabs)
        fragment.binding?.summary?.container?.isVisible = fragment.virtualSportsViewModel.currState.twoSummary != null

        val bannerSummary = fragment.virtualSportsViewModel.currState.twoSummary
        val bannerView = fragment.binding?.summary
        if (bannerSummary == null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the banner is hidden when there is no
            // summary and shown when there is one.
            bannerView?.container?.setVisibility(8)
        } else {
            bannerView?.container?.setVisibility(0)
            bannerView?.title?.text = bannerSummary.matchdayAnalyticsLabel
            val subtitle = bannerSummary.scheduleText
            bannerView?.subtitle?.text = subtitle
            // An empty scheduleText hides the subtitle line, so no blank row is left under the
            // title.
            if (subtitle.length < 1) {
                bannerView?.subtitle?.setVisibility(8)
            } else {
                bannerView?.subtitle?.setVisibility(0)
            }
        }

        fragment.updateClickToWatchButton()
        fragment.updateClickToWatchVisibility(fragment.isStreamVisible())
        fragment.resetHeaderScale()
    }

    /**
     * Runs once per invocation and collects no flow; it is registered only when the lobby is
     * enabled. While headerAdapter is still null, the safe call skips the update.
     */
    fun collectLobbyState(attachedFragment: VirtualSportsFragmentV2): suspend () -> Unit = {
        val fragment = attachedFragment
        fragment.headerAdapter?.updateData(fragment.virtualSportsViewModel.items)
    }

    /**
     * Turns results adapter callbacks into view-model calls, marketListener calls or analytics
     * events; the view model is read at call time.
     */
    val adapterListener = object : VirtualSportsAdapter.VirtualSportsAdapterListener {
        // Both strings are forwarded in the same order to marketListener.onOpenLink.
        override fun onControlSelected(marketExpandCollapse: String, marketParticipants: String) {
            marketListener.onOpenLink(marketExpandCollapse, marketParticipants)
        }

        override fun onToggleViolateMarket(marketFavorite: String) {
            marketListener.onCopy(marketFavorite)
        }

        // Sends only an analytics event, with an empty label; login itself goes through
        // onLoginClicked.
        override fun onUnavailableSelected() {
            val vm = virtualSportsViewModel
            vm.analyticsEngine.onEvent(
                VirtualSportsEvent.createBase(
                    "Virtual Sports",
                    "Log in to watch",
                    ""
                )
            )
        }

        override fun onPrimarySwipeAction(
            eventName: String,
            marketName: String,
            selectionName: String,
            oddPrice: String
        ) {
            // The trailing false is passed on to marketListener.onShare as it stands.
            marketListener.onShare(eventName, marketName, selectionName, oddPrice, false)
        }

        override fun onAvailableSelected(marketComboComponentModel: VirtualMarketComboComponentModel, eventId: Long) {
            virtualSportsViewModel.onMarketSelectionClicked(marketComboComponentModel, eventId)
        }

        // Stores TRUE under the click-to-watch key, restyles the button, attaches
        // clickToWatchListener and logs "Got it - CTA". clickToWatchListener is the counterpart
        // that stores FALSE under the same key.
        override fun onClickEventObjectCallback() {
            val sharedPrefs = defaultDataStoreHelper
            sharedPrefs.addPreference(java.lang.Boolean.TRUE, "VIRTUALS_CLICK_TO_WATCH_ENABLED")
            val clickToWatchButton = binding?.header?.clickToWatchButton
            updateClickToWatchButton()
            clickToWatchButton?.setOnClickListener(clickToWatchListener)
            val vm = virtualSportsViewModel
            vm.analyticsEngine.onEvent(
                VirtualSportsEvent.createBase(
                    "Virtual Sports",
                    "Click to Watch",
                    "Got it - CTA"
                )
            )
            // The adapter is told the click-to-watch state changed, so its rows rebind with the
            // new preference.
            val adapter = virtualsAdapter
            adapter?.notifyClickToWatchChanged()
        }

        override fun onMasterSelection() {
            virtualSportsViewModel.onResultsClicked()
        }

        override fun onExpandedInteractiveSectionData() {
            virtualSportsViewModel.onClickFiltersForMatchDay()
        }

        override fun onNavigateBetDetails(eventId: String, title: String) {
            virtualSportsViewModel.onClickMarketForMatchDay(eventId, title)
        }

        // matchDay true logs "Expand" and false logs "Collapse", along with the selected league
        // name and sport type, either of which may be null.
        override fun onClickChangeEvent(matchDay: Boolean) {
            val vm = virtualSportsViewModel
            vm.analyticsEngine.onEvent(
                VirtualSportsEvent.createLeagueEvent(
                    "Match Expand",
                    if (matchDay) "Expand" else "Collapse",
                    vm.getSelectedLeague()?.leagueName,
                    vm.getSelectedSportType()
                )
            )
        }

        override fun onTitleClick(resultId: String, matchDayResultList: ArrayList<String>) {
            // The adapter's ArrayList is copied into a read-only List before it reaches the view
            // model.
            virtualSportsViewModel.onMatchDayResultClicked(resultId, matchDayResultList.toList())
        }

        override fun onCollapsedInteractiveSectionData(position: Int) {
            // Flags the "Event picker" page state as user-selected, if that state exists, before
            // the view model refreshes the event at this position with false.
            virtualAnalyticsStateHelper.getPageState("Event picker")?.isUserSelected = true
            virtualSportsViewModel.refreshEvent(position, false)
        }
    }

    val layoutListener = CollapseAction(this)

    /**
     * Logs the click, stores FALSE under the key that onClickEventObjectCallback sets to TRUE,
     * blanks the stream web view with about:blank and restyles the button.
     */
    val clickToWatchListener = View.OnClickListener {
        val vm = virtualSportsViewModel
        vm.analyticsEngine.onEvent(
            VirtualSportsEvent.createBase(
                "Virtual Sports",
                "Click to Watch"
            )
        )
        defaultDataStoreHelper.addPreference(java.lang.Boolean.FALSE, "VIRTUALS_CLICK_TO_WATCH_ENABLED")
        binding?.streamPlayer?.webView?.loadUrl("about:blank")
        updateClickToWatchButton()
    }

    val marketListener = MarketActionListener(this)

    /**
     * Gives false when there is no activity, when it is not an SbActivity or when it is finishing;
     * the collectors use this to drop emissions.
     */
    fun isActivityRunning(): Boolean {
        if (activity is SbActivity) {
            if (!(activity as SbActivity).isFinishing) {
                return true
            }
        }
        return false
    }

    /**
     * resolveStreamAction(showStream, isStreamVisible()) yields the button state that supplies the
     * background, tint attribute, visibility and alpha. A click listener is attached only for the
     * Available or Watching state and only if the button has none yet, so repeated calls keep an
     * existing listener, and other states leave whatever listener is already set.
     */
    fun updateClickToWatchButton() {
        val clickToWatchButton = binding?.header?.clickToWatchButton
        val buttonState = virtualSportsViewModel.resolveStreamAction(showStream, isStreamVisible()).buttonState
        if (clickToWatchButton != null) {
            clickToWatchButton.background = ResourcesCompat.getDrawable(
                resources,
                buttonState.backgroundRes,
                clickToWatchButton.context.theme
            )
            clickToWatchButton.imageTintList =
                ColorStateList.valueOf(MaterialColors.getColor(clickToWatchButton, buttonState.tintAttr))
            clickToWatchButton.visibility = buttonState.visibility
            clickToWatchButton.alpha = buttonState.alpha
        }
        if (buttonState is ClickToWatchButtonState.Available || buttonState is ClickToWatchButtonState.Watching) {
            val button = binding?.header?.clickToWatchButton
            if (button != null && !button.hasOnClickListeners()) {
                button.setOnClickListener(clickToWatchListener)
            }
        }
    }

    /**
     * Always blanks the adapter's stream web view, dropping the reference, and the header web view
     * first. It then either shows the stream container and loads the view model's URL, or hides
     * the container and shrinks the header's minimum height to the header content.
     */
    fun loadStreamWebView() {
        virtualsAdapter?.let { adapter ->
            adapter.streamWebView?.loadUrl("about:blank")
            adapter.streamWebView = null
        }
        binding?.let {
            it.streamPlayer.webView.loadUrl("about:blank")
        }
        val webView = binding?.streamPlayer?.webView
        val viewModel = virtualSportsViewModel
        val streamVisible = isStreamVisible()
        val isLoggedIn = sbCasinoUserHelper.isLoggedIn
        val showStreamIfLoggedOut = viewModel.streamConfig.showStreamIfLoggedOut ?: false
        val shouldShowStream = viewModel.resolveStreamAction(showStream, streamVisible).showStream
        // A stream is loaded only if the user is logged in or logged-out streaming is allowed
        // (null counts as false), the view model wants it shown, and the layout is not Matchday
        // ObraRia.
        if ((isLoggedIn || showStreamIfLoggedOut) && shouldShowStream &&
            !virtualSportsViewModel.virtualUiLayout.isMatchdayObraRia()
        ) {
            // While the stream shows, the header keeps at least the collapsed app-bar height.
            binding?.headerContainer?.minimumHeight =
                resources.getDimension(R.dimen.app_bar_collapsed_height).toInt()
            binding?.streamPlayer?.streamContainer?.visibility = View.VISIBLE
            val event = selectedEvent
            // A software layer is used only when the selected event is live and its model's
            // willGoLive is true; every other case, including no selected event, uses a hardware
            // layer.
            if (event != null && event.isLive && selectedEvent?.model?.willGoLive == true) {
                webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            } else {
                webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            val streamInitializationString = virtualSportsViewModel.virtualUiLayout.streamInitializationString
            StreamHtmlBuilder.setupStream(
                webView,
                streamInitializationString,
                virtualSportsViewModel.virtualUiLayout,
                virtualSportsViewModel.streamConfig.isStreamMuted ?: false
            )
            val streamUrl = virtualSportsViewModel.streamUrl
            val streamWebView = binding?.streamPlayer?.webView
            // The comparison is case-sensitive; when the web view already reports this URL,
            // loading is skipped.
            if (streamWebView?.url.equals(streamUrl, false)) {
                return
            }
            // Logs "-" in place of a URL that has no text.
            Logger.log(4, "Webview", "About to load url: " + (if (StringUtils.hasText(streamUrl)) streamUrl else "-"))
            streamWebView?.loadUrl(streamUrl)
            return
        }
        // Fallback taken when any stream condition fails: hardware layer, hidden container, and a
        // minimum height equal to the header content's current height.
        binding?.streamPlayer?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding?.streamPlayer?.streamContainer?.visibility = View.GONE
        binding?.let {
            it.headerContainer.minimumHeight = it.header.headerContent.height
        }
    }

    /**
     * Returns without creating a controller when the binding or its swipe refresh layout is
     * missing. Element 1 of getScreenSize is used as the screen height, while
     * onConfigurationChanged reads element 0 as the width. The threshold is set to that height
     * again when an activity is attached.
     */
    fun setupScrollHelper(recyclerView: RecyclerView) {
        val swipeRefreshLayout = binding?.swipeRefresh ?: return

        val screenHeight = AppUtils.getScreenSize(requireActivity())[1]

        scrollToTopController = ScrollToTopController(
            recyclerView,
            swipeRefreshLayout,
            screenHeight,
            helper,
            userScrollState,
            VirtualSportsV2AppBarCallback(this),
            binding?.scrollTopButton?.container
        )
        if (activity != null) {
            scrollToTopController?.threshold = AppUtils.getScreenSize(activity)[1]
        }
    }

    /**
     * Needs a bound view, because a null binding makes the non-null cast throw. Scrollable mode
     * uses scroll plus enterAlways, so the header comes back on any downward scroll; otherwise
     * exitUntilCollapsed plus snap collapses it to its minimum height and snaps it open or shut.
     */
    fun setAppBarScrollable(scrollable: Boolean) {
        val lp = (binding?.headerContainer?.layoutParams as AppBarLayout.LayoutParams)
        if (scrollable)
            lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        else
            lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
    }

    /**
     * Hiding an already gone progress returns at once without touching the swipe refresh. Hiding a
     * visible one also stops a running refresh spinner.
     */
    fun setProgressVisible(visible: Boolean) {
        if (!visible && binding?.loading?.progress?.visibility == View.GONE) return

        if (!visible) {
            binding?.swipeRefresh?.let {
                if (it.isRefreshing) it.isRefreshing = false
            }
        }

        binding?.loading?.progress?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * First matches the tab count to the list, then rebinds every tab. New tabs are added
     * unselected, and removal runs from the highest index down so the indices still to be removed
     * stay valid: 5 tabs and 3 items remove index 4, then index 3.
     */
    fun updateSportTabs(tabs: List<TabListItemModel>) {
        val tabItems = tabs.toList()
        val tabLayout = binding?.sportTabs ?: return
        if (tabItems.size > tabLayout.tabCount) {
            for (index in tabLayout.tabCount until tabItems.size) {
                val tab = tabLayout.newTab()
                tabLayout.addTab(tab, false)
            }
        } else if (tabItems.size < tabLayout.tabCount) {
            for (index in tabLayout.tabCount - 1 downTo tabItems.size) {
                tabLayout.removeTabAt(index)
            }
        }
        for (index in 0 until tabLayout.tabCount) {
            val item = tabItems[index]
            val sportId = item.sportId
            // Each tab gets the dark virtuals item layout and the tag "virtuals-main-menu-sport-"
            // followed by the sport id; its badge and counter are switched off before render.
            val badgeTab = tabLayout.setupTab(
                index,
                R.layout.tab_virtuals_item_dark,
                "virtuals-main-menu-sport-$sportId",
                false
            )
            badgeTab.iconRes = SportIcons.iconFor(item.sportId)
            tabItems[index].isSportLastLeague
            badgeTab.setText(item.tabName)
            badgeTab.showBadge = false
            badgeTab.showCounter = false
            badgeTab.render()
        }
    }

    /**
     * Expanding shows the header and summary, opens the app bar without animation and resets the
     * header scale; collapsing only hides the header and summary.
     */
    fun setHeaderExpanded(expanded: Boolean) {
        if (expanded) {
            binding?.headerContainer?.makeVisible()
            binding?.summary?.container?.makeVisible()
            binding?.appBar?.setExpanded(true, false)
            resetHeaderScale()
            return
        }
        binding?.headerContainer?.makeGone()
        binding?.summary?.container?.makeGone()
    }

    /**
     * Matchday ObraRia never shows the picker or the controls; otherwise the picker and the
     * stream controls are mutually exclusive.
     */
    fun updateEventPicker() {
        if (virtualSportsViewModel.virtualUiLayout.isMatchdayObraRia()) {
            binding?.header?.eventPicker?.visibility = View.GONE
            setControlsVisible(false)
            return
        }
        if (showEventPicker) {
            binding?.header?.eventPicker?.visibility = View.VISIBLE
            setControlsVisible(false)
            return
        }
        binding?.header?.eventPicker?.visibility = View.GONE
        setControlsVisible(true)
    }

    /**
     * Showing turns on the controls and title, and the details only outside landscape; hiding
     * turns off all three.
     */
    fun setControlsVisible(visible: Boolean) {
        val streamPlayer = binding?.streamPlayer
        if (visible) {
            streamPlayer?.streamControls?.visibility = View.VISIBLE
            streamPlayer?.streamTitle?.visibility = View.VISIBLE
            if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && streamPlayer != null) {
                streamPlayer.streamDetails.visibility = View.VISIBLE
            }
        } else {
            binding?.streamPlayer?.streamControls?.visibility = View.GONE
            streamPlayer?.streamTitle?.visibility = View.GONE
            streamPlayer?.streamDetails?.visibility = View.GONE
        }
    }

    /**
     * Besides restoring a scale of 1 on both axes, this hides the stream controls, so a caller
     * that ends with it leaves them hidden.
     */
    fun resetHeaderScale() {
        binding?.streamPlayer?.webView?.scaleX = 1.0f
        binding?.streamPlayer?.webView?.scaleY = 1.0f
        setControlsVisible(false)
    }

    /**
     * Throws if the host activity is not an SbActivity.
     */
    override fun onLoginClicked() {
        (requireActivity() as SbActivity).showLogin()
    }

    companion object {
        /**
         * True only when tabs exist but none is selected (position -1); an empty layout gives
         * false.
         */
        @JvmStatic
        fun isUnselectedWithTabs(tabs: BadgeTabLayout): Boolean {
            return tabs.selectedTabPosition == -1 && tabs.tabCount > 0
        }
    }

    override fun getScreenTag(): String {
        return fragmentTag
    }

    /**
     * Detaches the offset listener, cancels and drops the animator, blanks both web views,
     * releases the adapter's players and rebinds its rows before the base class handles hiding.
     */
    override fun onBecomeHidden() {
        binding?.appBar?.removeOnOffsetChangedListener(appBarOffsetListener)
        offsetAnimator?.cancel()
        offsetAnimator?.removeAllUpdateListeners()
        offsetAnimator = null
        virtualsAdapter?.let { adapter ->
            adapter.streamWebView?.loadUrl("about:blank")
            adapter.streamWebView = null
        }
        binding?.let {
            it.streamPlayer.webView.loadUrl("about:blank")
        }
        virtualsAdapter?.releasePlayers()
        virtualsAdapter?.notifyDataSetChanged()
        super.onBecomeHidden()
    }

    override fun getTitle(): UiText {
        return title
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the stream details and every other orientation shows them; the new
        // width, element 0 of getScreenSize, is then passed to the view model.
        binding?.streamPlayer?.streamDetails?.setVisibility(if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE)
        virtualSportsViewModel.onScreenWidthChanged(
            AppUtils.getScreenSize(activity)[0]
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dark no-action-bar theme is applied to the inflater before the binding is inflated,
        // so the whole view tree uses it.
        val themedInflater = inflater.inflateWithTheme(
            R.style.AppTheme_NoActionBar_KDS_Dark, helper, false
        )
        binding = FragmentVirtualsSportsBinding.inflate(themedInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is obtained through ViewModelProvider with this fragment as owner, so a
        // view recreated on the same fragment gets the same instance.
        virtualSportsViewModel = ViewModelProvider(
            this,
            VirtualSportsViewModelV2.ViewModelFactory(virtualsLiveDataHelper, viewModelFactory)
        )[VirtualSportsViewModelV2::class.java]
        // Missing arguments fall back to empty strings for both the subscription key and the
        // selected event id.
        val subscriptionKey = arguments?.getString("subscriptionKey", "") ?: ""
        val selectedEventId = arguments?.getString("selectedEventId", "") ?: ""
        val screenWidth = AppUtils.getScreenSize(activity)[0]
        virtualSportsViewModel.subscriptionKey = subscriptionKey
        virtualSportsViewModel.selectedEventId = selectedEventId
        virtualSportsViewModel.screenWidth = screenWidth

        // The blocks are tied to STARTED; the view-state block keeps collecting, while the
        // event-state block runs once per start.
        val state = Lifecycle.State.STARTED
        repeatWithLifecycle(state, collectViewState(this))
        repeatWithLifecycle(state, collectEventState(this))

        // virtuals lobby
        if (localConfiguration.getCachedConfiguration().isVirtualsLobbyEnabled()) {
            // The lobby block is registered only when the cached configuration enables the lobby.
            repeatWithLifecycle(state, collectLobbyState(this))
        }

        addVisibilityObserver(virtualSportsViewModel)

        // Receives the view model's mute action and update flow, plus the lifecycleScope and
        // dispatcher provider.
        headerAdapter = VirtualsLobbyAdapter(
            analyticsEngine,
            imageUtils,
            viewFactory,
            lobbyCallbacks,
            localConfiguration,
            betslip,
            virtualsAdapterHelper,
            lifecycleScope,
            dispatcherProvider,
            virtualSportsViewModel.toggleMuteAction,
            virtualSportsViewModel.updateFlow,
            helper
        )

        // The context must be the Hilt fragment wrapper, otherwise the cast throws; the swipe
        // detector and analytics state tracker are shared with this adapter.
        virtualsAdapter = VirtualSportsAdapter(
            context as ViewComponentManager.FragmentContextWrapper,
            adapterListener,
            viewFactory,
            FooterLoader(networkServiceController),
            imageUtils,
            this,
            this@VirtualSportsFragmentV2,
            dateFormatter,
            swipeGestureDetector,
            virtualAnalyticsStateHelper,
            analyticsEngine,
            betslip,
            virtualsAdapterHelper,
            sbCasinoUserHelper,
            helper
        )

        binding?.let {
            it.streamPlayer.webView.webViewClient = RaltefenWebViewClient(null)
        }
    }

    /**
     * Sets the matchday, split and arrow visibility from the layout, makes the arrow clickable
     * only in Matchday, and writes the title into both the header and the stream player. With time
     * "18:30", participants "A" and "B" and separator " v ", showEventTitles yields "18:30 | A v
     * B".
     */
    fun bindEventHeader(
        showEventTitles: Boolean,
        layoutType: VirtualUiLayout,
        isInstantPlay: Boolean,
        event: VirtualSingleEventModel
    ) {
        val americanAt = resources.getString(R.string.generic__bet_of_day_american_layout_at)
        // The separator comes from the view model, which gets the American "at" string as input.
        val separator = virtualSportsViewModel.getParticipantsSeparator(isInstantPlay, americanAt)

        binding?.header?.let {
            val arrow = it.streamChoiceArrow
            it.eventMatchday.setVisibility(layoutType.tvEventMatchdayVisibility)
            it.split.setVisibility(layoutType.tvSplitVisibility)
            arrow.setVisibility(layoutType.ivStreamChoiceArrowVisibility)
            when (layoutType) {
                VirtualUiLayout.SPORT,
                VirtualUiLayout.OBRARIA,
                VirtualUiLayout.NBA_MATCHDAY_OBRARIA,
                VirtualUiLayout.REPLAYSTRIKE,
                VirtualUiLayout.WORLD_MATCH,
                VirtualUiLayout.VISION_X -> arrow.setOnClickListener(null)

                // Only Matchday gives the arrow a handler, which forwards the click to
                // onStreamChoiceClicked; every other layout clears it.
                VirtualUiLayout.MATCHDAY -> arrow.setOnClickListener {
                    virtualSportsViewModel.onStreamChoiceClicked()
                }
            }
        }
        val titlePattern: String
        when {
            // Matchday puts "time | first participant" in the matchday field and the stream title,
            // while the header title shows the selected stream title.
            layoutType.isMatchDay -> {
                titlePattern = String.format(
                    "%s | %s",
                    dateFormatter.formatShortTime(event.timeToStart),
                    event.firstParticipant
                )

                binding?.header?.eventMatchday?.text = titlePattern
                binding?.header?.eventTitle?.text = virtualSportsViewModel.getSelectedStreamTitle()
                binding?.streamPlayer?.streamTitle?.text = titlePattern
            }

            showEventTitles -> {
                titlePattern = "%s | %s$separator%s"
                val title = String.format(
                    titlePattern,
                    dateFormatter.formatShortTime(event.timeToStart),
                    event.firstParticipant,
                    event.secParticipant
                )
                binding?.header?.eventTitle?.text = title
                binding?.streamPlayer?.streamTitle?.text = title
            }

            else -> {
                // Without event titles only the first participant is shown, as "time | first
                // participant".
                titlePattern = String.format(
                    "%s | %s",
                    dateFormatter.formatShortTime(event.timeToStart),
                    event.firstParticipant
                )
                binding?.header?.eventTitle?.text = titlePattern

                binding?.streamPlayer?.streamTitle?.text = titlePattern
            }
        }
    }

    /**
     * Acts only when enableClickToWatch is true (null counts as false): the button hides when
     * isStreamVisible is true and shows otherwise.
     */
    fun updateClickToWatchVisibility(isStreamVisible: Boolean) {
        if (virtualSportsViewModel.streamConfig.enableClickToWatch ?: false) {
            binding?.header?.clickToWatchButton?.run {
                visibility = if (isStreamVisible) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * True when the picker view is VISIBLE or showEventPicker is set.
     */
    fun isStreamVisible(): Boolean {
        return (binding?.header?.eventPicker?.visibility == View.VISIBLE || showEventPicker)
    }

    override fun getAnalyticsPageName(): String {
        // eventCount - 1 < 0 means no events: a count of 0 reports the lobby page, while 1 or more
        // reports the sports page.
        return if (virtualSportsViewModel.eventCount - 1 < 0) {
            AnalyticsPageType.VIRTUAL_LOBBY.fragmentName
        } else AnalyticsPageType.VIRTUAL_SPORTS.fragmentName
    }
}
