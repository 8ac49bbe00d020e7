/*
 * Hosts the virtual sports screen: it inflates the binding, gets a VirtualSportsViewModel from a
 * factory that receives this fragment, and builds a VirtualSportsAdapter around actionListener and
 * the swipe detector. Public methods such as updateMarkets, bindEventLayout, refreshStream,
 * updateStreamVisibility and setLoadingVisible write to the bound views. Every one of them
 * tolerates a null binding after onDestroyView. Stream state is shared through streamVisible,
 * loggedIn, liveEvent and the config in virtualsDto, and canShowStream and updateClickToWatchStyle
 * combine these. Tab, swipe and market interactions are turned into VirtualSportsEvent analytics
 * through the view model's analyticsEngine. tabTimerRunnable counts the league tabs down by
 * reposting itself every second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common.fragments.virtuals

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import com.selrinix.logging.Logger
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.format.date.formatDate
import com.selrinix.utils.primitives.hasLength
import common.helpers.startRotationWobble
import common.helpers.AppUtils
import common.helpers.DefaultDataStoreHelper
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.StreamHtmlBuilder
import common.helpers.TerritoryManager
import common.helpers.ScrollToTopController
import common.helpers.analytics.screenview.VirtualSportsScreenView
import common.helpers.analytics.virtuals.VirtualEventStateTracker
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setOnSafeClickListener
import common.helpers.AnalyticsEventListener
import common.image_processing.ImageUtilsIf
import common.listeners.NullSafeSwipeListener
import common.listeners.SwipeGestureListener
import common.dependencyinjection.ViewComponentFactory
import common.operation.footer.FooterLoader
import common.presenters.PresenterStyle
import common.presenters.VirtualSportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import gr.valdelor.sportsbook.adapters.MarketSelectionListener
import gr.valdelor.sportsbook.adapters.SelectableItemAdapter
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.helpers.VirtualResultListHelper
import gr.valdelor.sportsbook.helpers.VirtualsRepository
import gr.valdelor.sportsbook.interfaces.ActionHandler
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.activities.SbActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VirtualSportsFragment : Hilt_VirtualSportsFragment(), VirtualSportsAdapter.ItemClickCallback {

    // region injected dependencies

    @Inject
    lateinit var networkServiceController: SportsbookApi

    @Inject
    lateinit var userFavourites : FavouriteStoreImpl

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var localConfiguration: TerritoryManager

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var virtualAnalyticsStateHelper: VirtualEventStateTracker

    @Inject
    lateinit var navigator: SportsbookNavigator

    @Inject
    lateinit var viewFactory: ViewComponentFactory

    @Inject
    lateinit var localeConfigHolder: LocaleConfigHolder

    /**
     * Handed to VirtualSportsViewModel.ViewModelFactory in onViewCreated, together with this
     * fragment and viewModelFactory.
     */
    @Inject
    lateinit var virtualsLiveDataHelper: VirtualsRepository
    @Inject
    lateinit var virtualsAdapterHelper: VirtualResultListHelper
    @Inject
    lateinit var betslip: BetSlip
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject
    lateinit var defaultDataStoreHelper: DefaultDataStoreHelper

    // endregion

    var binding: FragmentVirtualsSportsBinding? = null
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException, and most listeners and update methods here read it.
     */
    lateinit var virtualSportsViewModel: VirtualSportsViewModel
    var offsetListener: VirtualSportsOffsetListener? = null

    /**
     * Flipped by clickToWatchListener. When true, updateStreamVisibility shows flStream, and
     * isStreamShowing reports true even if the frame itself is hidden.
     */
    var streamVisible = false
    /**
     * Only passed to resolvePlaybackState by canShowStream and updateClickToWatchStyle.
     * canShowStream also checks sbCasinoUserHelper.isLoggedIn on its own.
     */
    private var loggedIn = false
    var pendingPosition = 0
    var defaultPage = 1

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * tabTimerRunnable reposts itself on it every 1000 ms.
     */
    val handler = Handler()
    /**
     * refreshStream reads model.willGoLive from this only when it is non-null and isLive, and uses
     * it to choose the web view's layer type.
     */
    var liveEvent: VirtualSingleEventModel? = null
    val errorCallback: ResultCallbackTask<Exception> = object : ResultCallbackTask<Exception>() {
        override fun onResult(e: Exception) {
            AppUtils.logThrowable(e)
        }
    }
    var adapter: VirtualSportsAdapter? = null
    var swipeHelper: ScrollToTopController? = null
    /**
     * Wrapped in Lazy because getString needs an attached context, which the fragment lacks at
     * construction. The tab is built on the first read of value.
     */
    internal lateinit var lazyDefaultTab: Lazy<TabListItemModel>
    internal var pulseAnimator: ObjectAnimator? = null

    /**
     * Wraps refreshStream as a Runnable so it can be posted to a Handler or a view's queue.
     */
    private val refreshStreamRunnable = Runnable { refreshStream() }

    @Inject
    lateinit var viewModelFactory: VirtualSportsViewModel.ViewModelAssistedFactory


    init {
        this.lazyDefaultTab = lazy {
            TabListItemModel(
                getString(R.string.common___all_sports),
                "-1",
                "-1",
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                "0",
                ""
            )
        }
    }

    override fun getTitle(): UiText = UiText.ResourceText(R.string.virtuals___virtuals_sports_title)

    override fun getSubtitle(): String = fragmentTag

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the cast
     * throws if the host is not an SbActivity.
     */
    override fun onVirtualsClosed() {
        (requireActivity() as SbActivity).closeVirtuals()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The full-screen button is hidden in landscape and shown otherwise on each configuration
        // change delivered here. setOverlayVisible applies the same landscape rule when the
        // overlay is turned on.
        binding?.show?.rgFullScreenButton?.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE
            else View.VISIBLE
    }

    private val swipeGestureDetector: GestureDetector

    /**
     * Swipes only produce analytics: each direction sends a genericEvent with the same category
     * and action and a "Swipe Right" or "Swipe Left" label. The detector is handed to the adapter
     * in onViewCreated.
     */
    init {
        val listener = object : SwipeGestureListener.SwipeListener {
            override fun onSwipeRight() {
                virtualSportsViewModel.analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.genericEvent(
                        "Virtual Sports",
                        "Carousel Event selection",
                        "Swipe Right"
                    )
                )
            }

            override fun onSwipeLeft() {
                virtualSportsViewModel.analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.genericEvent(
                        "Virtual Sports",
                        "Carousel Event selection",
                        "Swipe Left"
                    )
                )
            }
        }
        swipeGestureDetector = GestureDetector(context, NullSafeSwipeListener(listener))
    }

    /**
     * Receives the adapter's callbacks. Market-related ones are forwarded to marketListener so
     * their analytics payloads are built in one place, and the rest open bottom sheets on
     * SbActivity or notify the view model.
     */
    private val actionListener = object : VirtualSportsAdapter.VirtualSportsAdapterListener {
        override fun onControlSelected(marketExpandCollapse: String, marketParticipants: String) {
            // Forwarded to onOpenLink, which sends a marketSorting event carrying both strings
            // plus the selected sport, leagueDay and league.
            marketListener.onOpenLink(marketExpandCollapse, marketParticipants)
        }

        // Forwarded to onCopy, which logs a "Favorite Market Sorting" event with the market name
        // as the label.
        override fun onToggleViolateMarket(marketFavorite: String) {
            marketListener.onCopy(marketFavorite)
        }

        override fun onUnavailableSelected() {
            val viewModel = this@VirtualSportsFragment.virtualSportsViewModel
            viewModel.analyticsEngine.onEvent(
                VirtualSportsEvent.factory.genericEvent("Virtual Sports", "Log in to watch", "")
            )
        }

        override fun onPrimarySwipeAction(
            eventName: String,
            marketName: String,
            selectionName: String,
            oddPrice: String,
        ) {
            // favorite is always false on this path, and onShare uses it only in its matchday
            // branch.
            marketListener.onShare(
                eventName,
                marketName,
                selectionName,
                oddPrice,
                false
            )
        }

        override fun onAvailableSelected(
            marketComboComponentModel: VirtualMarketComboComponentModel,
            comboOdds: Long,
        ) {
        }

        // Stores VIRTUALS_CLICK_TO_WATCH_ENABLED as true, restyles the click-to-watch icon,
        // attaches clickToWatchListener, logs the "Got it - CTA" event, and finally calls
        // adapter.reset().
        override fun onClickEventObjectCallback() {
            defaultDataStoreHelper.addPreference(true, "VIRTUALS_CLICK_TO_WATCH_ENABLED")
            val clickToWatchIcon = binding?.eventSelection?.rgClickToWatch
            updateClickToWatchStyle()
            // Replaces any listener that updateClickToWatchStyle set. Both set the same
            // clickToWatchListener, so the outcome is identical.
            clickToWatchIcon?.setOnClickListener(clickToWatchListener)
            virtualSportsViewModel.analyticsEngine.onEvent(
                VirtualSportsEvent.factory.genericEvent("Virtual Sports", "Click to Watch", "Got it - CTA")
            )
            adapter?.reset()
        }

        override fun onMasterSelection() {
            with(virtualSportsViewModel) {
                // view is a VirtualSportsFragment reference held by the view model. The sheet
                // opens only when the host is an SbActivity that is not finishing, so a tap during
                // teardown does nothing. The adapter lists normalMarketTypes with
                // selectedMarketType as the current value, and a pick goes to onMarketTypeSelected
                // through VirtualsClickHandler.
                if (view.activity is SbActivity && !(view.activity as SbActivity).isFinishing) {
                    (view.activity as SbActivity).showSelectionBottomSheet(
                        view.getString(R.string.virtuals___select_market),
                        null,
                        SelectableItemAdapter(
                            view.context as ViewComponentManager.FragmentContextWrapper,
                            view.viewFactory,
                            FooterLoader(view.networkServiceController),
                            view.dateFormatHelper,
                            view.analyticsEngine,
                            view.betslip,
                            view.helper,
                            normalMarketTypes,
                            selectedMarketType,
                            VirtualsClickHandler(view) { view.virtualSportsViewModel.onMarketTypeSelected(it) }
                        ),
                        null
                    )
                }
            }
        }

        override fun onExpandedInteractiveSectionData() {
            virtualSportsViewModel.onResultsButtonClicked()
        }

        // Logs seeMoreOdds first, then opens a sheet titled with the event title and leagueDay
        // that lists every market of eventId.
        override fun onNavigateBetDetails(eventId: String, title: String) {
            with(virtualSportsViewModel) {
                analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.seeMoreOdds(
                        getSelectedSportId() ?: "",
                        getSelectedSportId(),
                        leagueDay,
                        getSelectedLeague()?.leagueName,
                        title,
                        getSportType2()
                    )
                )
                if (view.activity is SbActivity && !(view.activity as SbActivity).isFinishing) {
                    (view.activity as SbActivity).showSelectionBottomSheet(
                        title,
                        leagueDay,
                        MarketSelectionListener(
                            view.context as ViewComponentManager.FragmentContextWrapper,
                            view.viewFactory,
                            FooterLoader(view.networkServiceController),
                            view.dateFormatHelper,
                            view.analyticsEngine,
                            view.helper,
                            view.userFavourites,
                            view.marketListener,
                            view.localConfiguration,
                            view.betslip
                        ).apply {
                            // The safe call makes items null when completeEvent is null, and the
                            // sheet is still shown.
                            items = completeEvent?.getAllMarketsFromSpecificSingleEvent(eventId)
                        },
                        null
                    )
                }
            }
        }

        // isExpanding picks the "Expand" or "Collapse" label for the "Match Expand" market event.
        override fun onClickChangeEvent(isExpanding: Boolean) {
            with(virtualSportsViewModel) {
                analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.createMarketEvent(
                        "Match Expand",
                        if (isExpanding) "Expand" else "Collapse",
                        getSelectedLeague()?.leagueName,
                        getSportType2()
                    )
                )
            }
        }

        // The list is copied with toList and again with toMutableList, so the adapter does not
        // share the caller's ArrayList. resultId is passed as the current choice, and a pick sends
        // its index to onEventSelected. collapseCallback, passed last, logs the "Collapse" event
        // that pairs with the "Expand" logged here.
        override fun onTitleClick(resultId: String, matchDayResultList: ArrayList<String>) {
            with(virtualSportsViewModel) {
                val itemsList = matchDayResultList.toList()
                analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.matchdayDropdown(
                        "Expand",
                        getSelectedLeague()?.leagueName,
                        getSportType2()
                    )
                )
                val onEventSelected: (Int) -> Unit = { view.virtualSportsViewModel.onEventSelected(it) }

                if (view.activity is SbActivity && !(view.activity as SbActivity).isFinishing) {
                    (view.activity as SbActivity).showSelectionBottomSheet(
                        view.getString(R.string.virtuals___select_matchday),
                        null,
                        SelectableItemAdapter(
                            view.context as ViewComponentManager.FragmentContextWrapper,
                            view.viewFactory,
                            FooterLoader(view.networkServiceController),
                            view.dateFormatHelper,
                            view.analyticsEngine,
                            view.betslip,
                            view.helper,
                            itemsList.toMutableList(),
                            resultId,
                            VirtualsClickHandler(view, onEventSelected)
                        ),
                        view.collapseCallback
                    )
                }
            }
        }

        // Sets pickerVisible on the "Event picker" tracker state when that state exists, then
        // selects the event at position.
        override fun onCollapsedInteractiveSectionData(position: Int) {
            virtualAnalyticsStateHelper.getState("Event picker")?.pickerVisible = true
            virtualSportsViewModel.onEventSelected(position)
        }
    }

    fun updateMarkets(
        markets: List<*>,
        selectedPosition: Int,
        marketSizes: List<*>,
        completeEvent: Boolean,
    ) {
        // The work goes through runOnUiThread, so callers may be on a background thread; on the
        // main thread it runs at once. When the fragment is detached, activity is null and the
        // update is dropped.
        this.activity?.runOnUiThread(
            VirtualSportsEventsRunnable(
                this,
                markets,
                selectedPosition,
                marketSizes,
                completeEvent
            )
        )
    }

    /**
     * Applies the visibilities from layoutType, wires the stream toggle, and writes one title to
     * both the toolbar and the stream overlay. Example: with trackEvents true, isCombo false,
     * start 20:15 and participants A and B, the title is "20:15 | A - B"; with isCombo true, the
     * separator becomes the at-string with a space on each side.
     */
    fun bindEventLayout(
        trackEvents: Boolean,
        layoutType: VirtualUiLayout,
        isCombo: Boolean,
        viewModel: VirtualSingleEventModel,
    ) {
        val atString = resources.getString(R.string.generic__bet_of_day_american_layout_at)
        val description =
            if (isCombo) " " + atString + " " else " - "
        binding?.eventSelection?.let {
            it.tvMatchDayInfo.visibility = layoutType.tvEventMatchdayVisibility
            it.tvMatchDaySplit.visibility = layoutType.tvSplitVisibility
            it.rlToggleStream.visibility = layoutType.ivStreamChoiceArrowVisibility
            // Only MATCHDAY makes the toggle open the matchday info screen. The listed layouts
            // clear the listener so one left from an earlier layout cannot fire, and unlisted
            // layouts keep whatever listener is set.
            when (layoutType) {
                VirtualUiLayout.NBA_MATCHDAY_OBRARIA,
                VirtualUiLayout.OBRARIA,
                VirtualUiLayout.VISION_X,
                VirtualUiLayout.SPORT,
                VirtualUiLayout.WORLD_MATCH,
                VirtualUiLayout.REPLAYSTRIKE -> it.rlToggleStream.setOnClickListener(null)
                VirtualUiLayout.MATCHDAY ->
                    it.rlToggleStream.setOnClickListener {
                        startActivity(navigator.createVirtualsMatchdayInfoIntent())
                    }
            }
        }

        // Matchday layouts show only the first participant. The time and participant go to
        // tvMatchDayInfo and the overlay, while the toolbar title comes from getStreamTitle.
        if (layoutType.isMatchDay) {
            val title = String.format(
                "%s | %s",
                dateFormatHelper.formatShortTime(viewModel.timeToStart),
                viewModel.firstParticipant
            )
            binding?.eventSelection?.tvMatchDayInfo?.text = title
            binding?.eventSelection?.tvTitle?.text = virtualSportsViewModel.getStreamTitle()
            binding?.show?.tvTitle?.text = title
        } else if (trackEvents) {
            // The pattern is assembled by concatenation, for example "%s | %s - %s" when
            // description is " - ".
            val title = String.format(
                "%s | %s" + description + "%s",
                dateFormatHelper.formatShortTime(viewModel.timeToStart),
                viewModel.firstParticipant,
                viewModel.secParticipant
            )
            binding?.eventSelection?.tvTitle?.text = title
            binding?.show?.tvTitle?.text = title
        } else {
            val title = String.format(
                "%s | %s",
                dateFormatHelper.formatShortTime(viewModel.timeToStart),
                viewModel.firstParticipant
            )
            binding?.eventSelection?.tvTitle?.text = title
            binding?.show?.tvTitle?.text = title
        }
    }

    /**
     * binding is cleared before super so later calls from the view model or the timer see null and
     * skip their view work.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Blanks the adapter's web view and drops the adapter's reference to it, then blanks the
     * header web view. It then either sets up and loads the stream or hides the stream area.
     * Loading about:blank first replaces whatever page was playing before a new URL is chosen.
     */
    fun refreshStream() {
        adapter?.also {
            it.webView?.also { webView ->
                FS.trackWebView(webView)
                webView.loadUrl("about:blank")
            }
            it.webView = null
        }
        binding?.show?.webView?.also { webView ->
            FS.trackWebView(webView)
            webView.loadUrl("about:blank")
        }

        val webView = binding?.show?.webView

        // A stream loads only when the user may watch (logged in, or the config allows logged-out
        // viewing) and the layout is not matchday Obraria. Otherwise the stream area is hidden
        // and the app bar shrinks to the toolbar height.
        if (canShowStream() && !this.virtualSportsViewModel.uiLayout.isMatchdayObraRia()) {

            // While a stream shows, the app bar's minimum height is app_bar_collapsed_height. The
            // else branch uses the toolbar's measured height, which is 0 before the first layout
            // pass.
            binding?.appBar?.setMinimumHeight(resources.getDimension(R.dimen.app_bar_collapsed_height).toInt())

            binding?.show?.streamLayout?.visibility = View.VISIBLE

            // Example: liveEvent live with willGoLive true selects a software layer. A null
            // liveEvent, a non-live one, or willGoLive false selects a hardware layer.
            val model =
                if (liveEvent != null && liveEvent!!.isLive) liveEvent!!.model else null
            if (model != null && model.willGoLive) {
                webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            } else {
                webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            // Runs before the URL comparison, so the layout's init string and the mute flag are
            // reapplied on every refresh; a null mute flag counts as unmuted.
            StreamHtmlBuilder.initStream(
                webView,
                this.virtualSportsViewModel.uiLayout.streamInitializationString,
                this.virtualSportsViewModel.uiLayout,
                this.virtualSportsViewModel.virtualsDto.getIsStreamMuted() ?: false
            )
            val url = virtualSportsViewModel.streamUrl
            // Kotlin's nullable equals compares case-sensitively and treats two nulls as equal, so
            // an unchanged URL, including null to null, returns without reloading.
            if (webView?.url.equals(url, false)) return
            // Logs the URL, or "-" when hasLength rejects it.
            Logger.log(
                Log.INFO,
                "Webview",
                "About to load url: " + (if (hasLength(url)) url else "-")
            )
            webView?.also {
                FS.trackWebView(it)
                it.loadUrl(url)
            }
        } else {
            // Stream not allowed or matchday Obraria: the hardware layer is restored and the
            // stream layout is removed from layout with GONE.
            webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            binding?.show?.streamLayout?.visibility = View.GONE
            binding?.let { it.appBar.minimumHeight = it.eventSelection.toolbar.height }
        }
    }

    /**
     * true lets the app bar scroll away and re-enter on any downward scroll. false lets it scroll
     * only down to its minimum height and snap to the nearest edge.
     */
    fun setAppBarScrollEnabled(enable: Boolean) {
        val lp = binding?.appBar?.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            lp.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            )
        } else {
            lp.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            )
        }
    }

    /**
     * Removes every tab listener, including lazySportTabListener if it was attached, and installs
     * the league listener, so the same TabLayout reports league picks from then on.
     */
    fun resetTabListener() {
        binding?.tabs?.tabLayout?.clearOnTabSelectedListeners()
        binding?.tabs?.tabLayout?.addOnTabSelectedListener(lazyLeagueTabListener)
    }

    /**
     * Built once on first use, so every attach and removal uses the same listener instance.
     */
    private val lazySportTabListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // sportChanged is set before the early return, so it is flagged even when the
                // sport stays the same.
                virtualAnalyticsStateHelper.getState("League selection")?.sportChanged = true
                val position = tab.position
                with(virtualSportsViewModel) {
                    // Selecting the sport that is already current does nothing more, which avoids
                    // a second subscription.
                    if (position == selectedSportPosition) return
                    selectedSportPosition = tab.position
                    analyticsEngine.onEvent(
                        VirtualSportsEvent.factory.sportSelection(getSelectedSportId() ?: "", false)
                    )
                    keepSelection = false
                    // selectedSubscriptionKey is read after selectedSportPosition changes, so it
                    // follows the new sport.
                    subscriptionManager.subscribe(selectedSubscriptionKey)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        }
    }

    private val lazyLeagueTabListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting the current league clears the tracker flags without sending
                // anything.
                virtualAnalyticsStateHelper.reset("League selection")
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                with(virtualSportsViewModel) {
                    val position = tab.position
                    val dto = virtualsDto
                    // Both indexes are checked first: the sport position must fall within the menu
                    // items and the tab within that sport's upcoming events, and null events count
                    // as size 0. Example: three events and tab position 3 leave everything
                    // unchanged.
                    if (dto.getMenuItems().size > selectedSportPosition) {
                        val upcomingEvents = dto.getMenuItems()[selectedSportPosition].getVirtualUpcomingEvents()
                        if ((upcomingEvents?.size ?: 0) > position) {
                            // The league position is stored per sportId. sportId!! throws
                            // NullPointerException when the menu item has no id.
                            selectedLeaguePositions[dto.getMenuItems()[selectedSportPosition].sportId!!] = position
                            if (virtualAnalyticsStateHelper.shouldTrack("League selection")) {
                                analyticsEngine.onEvent(
                                    VirtualSportsEvent.factory.leagueSelection(
                                        getSelectedLeague()?.leagueName ?: "",
                                        getSelectedSportId(),
                                        getSelectedSportId(),
                                        getSportType2()
                                    )
                                )
                            }
                            // Runs whether or not an event was sent, so the flags set by
                            // onTabUnselected or the sport listener cover one selection only.
                            virtualAnalyticsStateHelper.reset("League selection")
                            keepSelection = false
                            subscriptionManager.subscribe(
                                dto.getMenuItems()[selectedSportPosition].getVirtualUpcomingEvents()
                                    ?.get(position)?.subscriptionKey
                            )
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                virtualAnalyticsStateHelper.getState("League selection")?.leagueTabUnselected = true
            }
        }
    }

    /**
     * Passed as the last argument when the matchday sheet is shown. It logs the "Collapse"
     * matchday dropdown event for the current league and sport.
     */
    private val collapseCallback: () -> Unit = {
        virtualSportsViewModel.also {
            it.analyticsEngine.onEvent(
                VirtualSportsEvent.factory.matchdayDropdown(
                    "Collapse",
                    it.getSelectedLeague()?.leagueName,
                    it.getSportType2()
                )
            )
        }
    }

    /**
     * Visibility is updated before refreshStream because canShowStream goes through
     * isStreamShowing, which reads both the new toggle value and the frame's visibility.
     */
    private val clickToWatchListener = View.OnClickListener {
        streamVisible = !streamVisible
        updateStreamVisibility()
        refreshStream()
    }

    /**
     * Every callback here only sends analytics through the view model's engine.
     */
    private val marketListener = object : ActionHandler {

        override fun onShare(
            eventName: String,
            selectedMarket: String,
            selectionName: String,
            oddPrice: String,
            favorite: Boolean,
        ) {
            with(virtualSportsViewModel) {
                // Matchday events carry favorite and leagueDay. Other events pass an empty
                // virtualLeagueDay and leave favorite to the factory's default.
                if (isMatchday()) {
                    analyticsEngine.onEvent(
                        VirtualSportsEvent.factory.marketSelection(
                            selectedMarket,
                            selectionName,
                            oddPrice,
                            getSelectedSportId(),
                            favorite,
                            leagueDay,
                            getSelectedLeague()?.leagueName,
                            eventName,
                            getSportType2(),
                            false
                        )
                    )
                } else {
                    analyticsEngine.onEvent(
                        VirtualSportsEvent.factory.marketSelection(
                            selectedMarket,
                            selectionName,
                            oddPrice,
                            getSelectedSportId(),
                            virtualLeagueDay = "",
                            league = getSelectedLeague()?.leagueName,
                            eventName = eventName,
                            sport = getSportType2(),
                            isCombo = false
                        )
                    )
                }
            }
        }

        override fun onOpenLink(marketExpandCollapse: String, marketParticipants: String) {
            with(virtualSportsViewModel) {
                analyticsEngine.onEvent(
                    VirtualSportsEvent.factory.marketSorting(
                        marketExpandCollapse,
                        getSelectedSportId(),
                        leagueDay,
                        getSelectedLeague()?.leagueName,
                        marketParticipants,
                        getSportType2()
                    )
                )
            }
        }

        // Logs a "Favorite Market Sorting" event with the market name as its label.
        override fun onCopy(marketName: String) {
            virtualSportsViewModel.analyticsEngine.onEvent(
                VirtualSportsEvent.factory.genericEvent("Virtual Sports", "Favorite Market Sorting", marketName)
            )
        }
    }

    /**
     * Returned by getSubtitle.
     */
    private val fragmentTag = "VirtualSportsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentVirtualsSportsBinding.inflate(
            inflater.inflateWithTheme(
                R.style.AppTheme_NoActionBar_KDS_Dark,
                this.helper,
                false
            ),
            container
        )
        // Inflate the layout for this fragment
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenViewData = VirtualSportsScreenView()
        var selectedEventId = ""
        val subscriptionKey: String

        // ViewModelProvider returns the instance already held in this fragment's ViewModelStore if
        // there is one. subscriptionKey and selectedEventId are still written on every
        // onViewCreated, and missing arguments become "".
        virtualSportsViewModel =
            ViewModelProvider(
                this,
                VirtualSportsViewModel.ViewModelFactory(
                    this,
                    virtualsLiveDataHelper,
                    this.viewModelFactory
                )
            )[VirtualSportsViewModel::class.java]
        subscriptionKey = arguments?.getString("subscriptionKey", "") ?: ""
        arguments?.getString("selectedEventId", "")?.let {
            selectedEventId = it
        }
        virtualSportsViewModel.subscriptionKey = subscriptionKey
        virtualSportsViewModel.selectedEventId = selectedEventId
        addVisibilityObserver(virtualSportsViewModel)
        // Hilt wraps fragment contexts in ViewComponentManager.FragmentContextWrapper, which makes
        // this cast valid for this fragment. The fragment itself is passed twice.
        adapter = VirtualSportsAdapter(
            context as ViewComponentManager.FragmentContextWrapper,
            actionListener,
            viewFactory,
            FooterLoader(networkServiceController),
            imageUtils,
            this,
            this,
            dateFormatHelper,
            swipeGestureDetector,
            virtualAnalyticsStateHelper,
            analyticsEngine,
            betslip,
            virtualsAdapterHelper,
            sbCasinoUserHelper,
            helper
        )

        binding?.let {
            FS.setWebViewClient(it.show.webView, RaltefenWebViewClient(null))
        }

        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                virtualSportsViewModel.offerState.collect { state ->
                    binding?.eventSelection?.imagePair?.also { offerBinding ->

                        val root = offerBinding.root

                        // No offer hides the button and removes its listener. An available offer
                        // shows it and reattaches the click handler on each emission.
                        if (state.isLeagueOfferAvailable) {
                            root.visibility = View.VISIBLE

                            // The wobble starts only when the icon is unviewed and no animator
                            // exists yet, so repeated emissions never stack animations.
                            if (!state.isOfferIconViewed && pulseAnimator == null) {
                                pulseAnimator =
                                    offerBinding.ivIcon.startRotationWobble()
                                offerBinding.secondImage.visibility = View.VISIBLE
                            }
                            root.setOnSafeClickListener { startActivity(navigator.createOffersIntent()) }

                        } else {
                            root.setOnClickListener(null)
                            root.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Showing turns on the title and mute button, and the full-screen button only outside
     * landscape. Hiding turns off all three.
     */
    fun setOverlayVisible(visible: Boolean) {
        binding?.show?.run {
            if (visible) {
                tvTitle.visibility = View.VISIBLE
                btnMute.visibility = View.VISIBLE
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    rgFullScreenButton.visibility = View.VISIBLE
                }
            } else {
                tvTitle.visibility = View.GONE
                btnMute.visibility = View.GONE
                rgFullScreenButton.visibility = View.GONE
            }
        }

    }

    /**
     * The stream frame and the overlay are mutually exclusive: a visible frame hides the overlay,
     * and a hidden frame shows it.
     */
    fun updateStreamVisibility() {
        // Matchday Obraria never shows the stream frame or the overlay, whatever the toggle
        // says.
        if (this.virtualSportsViewModel.uiLayout.isMatchdayObraRia()) {
            binding?.eventSelection?.flStream?.visibility = View.GONE
            setOverlayVisible(false)
            return
        }
        if (this.streamVisible) {
            binding?.eventSelection?.flStream?.visibility = View.VISIBLE
            setOverlayVisible(false)
        } else {
            binding?.eventSelection?.flStream?.visibility = View.GONE
            setOverlayVisible(true)
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        // Acts when showing, or when hiding a container that is not already GONE. With a null
        // binding the comparison is null != GONE, so the block runs and each call inside does
        // nothing.
        if (visible || (binding?.loading?.loadingContainer?.visibility != View.GONE)) {

            if(!visible){
                // Hiding also stops the swipe-to-refresh spinner, so a pull-to-refresh ends
                // together with the loading screen.
                binding?.swipeToRefreshLayout?.also { if (it.isRefreshing) it.isRefreshing = false }
            }
            binding?.loading?.loadingContainer?.visibility =
                if (visible) View.VISIBLE
                else View.GONE
        }
    }

    fun setClickToWatchVisible(visible: Boolean) {
        // Does nothing unless the config enables click-to-watch; a null flag counts as disabled.
        if (this.virtualSportsViewModel.virtualsDto.getEnableClickToWatch() ?: false) {
            binding?.eventSelection?.rgClickToWatch?.visibility =
                if (visible) View.GONE
                else View.VISIBLE
        }
    }

    fun isStreamShowing(): Boolean {
        // True when the frame is on screen or the toggle is on, even if the frame is currently
        // hidden.
        return binding?.eventSelection?.flStream?.visibility == View.VISIBLE || this.streamVisible
    }

    /**
     * Example: a logged-out user with a null getShowStreamIfLoggedOut gets false whatever the
     * playback state. A logged-in user gets the playback state's isStreamEnabled value.
     */
    fun canShowStream(): Boolean {
        val showIfLoggedOut = this.virtualSportsViewModel.virtualsDto.getShowStreamIfLoggedOut() ?: false
        val streamEnabled = this.virtualSportsViewModel.resolvePlaybackState(
            this.loggedIn,
            isStreamShowing()
        ).isStreamEnabled
        return (sbCasinoUserHelper.isLoggedIn || showIfLoggedOut) && streamEnabled
    }

    /**
     * Takes the drawable, tint attribute, visibility and alpha from the PresenterStyle that
     * resolvePlaybackState returns. The tint attribute is resolved against the icon's own theme.
     */
    fun updateClickToWatchStyle() {
        val clickToWatchIcon = binding?.eventSelection?.rgClickToWatch
        val presenterStyle =
            this.virtualSportsViewModel.resolvePlaybackState(this.loggedIn, isStreamShowing()).style
        clickToWatchIcon?.also {
            it.background = resources.getDrawable(presenterStyle.backgroundRes, it.context.theme)
            it.imageTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    it,
                    presenterStyle.iconTintAttr
                )
            )
            it.visibility = presenterStyle.visibility
            it.alpha = presenterStyle.alpha
        }
        // Plain and outlined styles get clickToWatchListener only if no listener is attached, so
        // one already set stays. Other styles leave the current listener untouched.
        if (presenterStyle is PresenterStyle.PlainStyle || presenterStyle is PresenterStyle.OutlinedStyle) clickToWatchIcon?.let {
            if (it.hasOnClickListeners().not()) {
                it.setOnClickListener(clickToWatchListener)
            }
        }
    }

    // Counts down the remaining time shown on each league tab, once per second
    val tabTimerRunnable = object : Runnable {
        // Each call decrements every tab's timeRemaining once and reposts itself after 1000 ms. A
        // null binding returns before the repost, which ends the loop.
        override fun run() {
            val tabLayout = binding?.tabLayout ?: return

            // The loop stops at the shorter of the tab count and the view model's tab list.
            for (i in 0 until tabLayout.tabCount) {
                try {
                    if (i >= virtualSportsViewModel.tabs!!.size) break
                    // Each tick also stops the swipe-to-refresh spinner.
                    binding?.swipeToRefreshLayout?.also {
                        if (it.isRefreshing) {
                            it.isRefreshing = false
                        }
                    }
                    val mTab =
                        virtualSportsViewModel.tabs!![i] as TabListItemModel
                    val tab = tabLayout.getTabAt(i)
                    val customView = tab?.customView
                    val tv =
                        customView?.findViewById<TextView>(R.id.tv_tab_time_left) as? TextView
                    val iv =
                        tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.iv_live) as? ImageView
                    // Example: 65 becomes 64, which is passed to formatDate as 64000 ms with the
                    // "-mm:ss" pattern.
                    mTab.timeRemaining = mTab.timeRemaining - 1
                    // A live league counts down while time is positive, then hides the time and
                    // shows the live icon. Other leagues keep counting below zero and show "--".
                    if (mTab.isLiveLeague) {
                        if (mTab.timeRemaining > 0) {
                            updateTimer(tv, iv, mTab.timeRemaining)
                        } else {
                            tv?.visibility = View.GONE
                            iv?.visibility = View.VISIBLE
                        }
                    } else {
                        updateTimer(tv, iv, mTab.timeRemaining)
                    }
                } catch (e: IllegalStateException) {
                    // Errors are logged per tab and the loop moves on, so one failing tab does not
                    // stop the timer or skip its repost.
                    AppUtils.logThrowable(e)
                } catch (e: NullPointerException) {
                    AppUtils.logThrowable(e)
                }

            }
            handler.postDelayed(this, 1000)
        }

        // Shows the text and hides the live icon. Positive seconds are formatted in the view
        // model's time zone, and zero or less shows "--".
        private fun updateTimer(tv: TextView?, iv: ImageView?, timeRemaining: Long) {
            tv?.visibility = View.VISIBLE
            iv?.visibility = View.GONE
            tv?.text =
                if (timeRemaining > 0) formatDate(
                    timeRemaining * 1000,
                    "-mm:ss",
                    virtualSportsViewModel.localTimeZoneUseCase.timeZone
                ) else "--"
        }
    }
}
