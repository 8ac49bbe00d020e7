/*
 * Shows a special competition's hot screen: a horizontal bet-of-day carousel, a vertical list of
 * league blocks and a row of top banners. onAttach injects the dependencies, onCreateView builds
 * both recyclers and wires swipe-to-refresh, and onViewCreated creates the view model, observes
 * its hot data and starts the first fetch from the subdomain and relative URL that newInstance
 * stored in the arguments. Each emission from the view model replaces the league-block adapter,
 * refreshes the banners and stops the refresh spinner. Showing the fragment subscribes to the
 * special competition hub and sets a bet-ads listener that hides or fills the carousel. Hiding it
 * unsubscribes, and destroying the view clears that listener.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.betano.sportsbook.R
import common.activities.CommonActivity
import common.adapters.TopBannersAdapter
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.SessionManager
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.CommonSbCasinoConfiguration
import common.models.SbTopBannersDto
import common.views.TopBannersView
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseBlockAdapter
import gr.valdelor.sportsbook.adapters.BetOfDayAdapter
import gr.valdelor.sportsbook.adapters.EventsAdapter
import gr.valdelor.sportsbook.animations.BetOfDayItemAnimator
import gr.valdelor.sportsbook.factories.SpecialEventBetOfDayFactory
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.BetOfDaySnapHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.interfaces.ParticipantClickListener
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionHotDto
import gr.valdelor.sportsbook.signalR.SignalRManager
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel
import gr.valdelor.sportsbook.viewModels.SelectionRowViewModel
import gr.valdelor.sportsbook.viewModels.SpecialCompetitionHotViewModel
import gr.valdelor.sportsbook.viewModels.factories.SpecialCompetitionHotViewModelFactory

/**
 * Serves as the ParticipantClickListener for its league blocks and is passed to the top-banners
 * adapter as its listener.
 */
class SpecialCompetitionHotFragment : BaseFragment(),
    ParticipantClickListener,
    TopBannersAdapter.Listener {

    private lateinit var teamsMarketsRecycler: RecyclerView
    private lateinit var bannersRecyclerAdapter: TopBannersAdapter
    /**
     * Nullable rather than lateinit so buildBetOfDayAdapter can keep the same adapter when the
     * view is recreated, and so the bet-ads callback can skip it with a null check.
     */
    private var betOfDayAdapter: BetOfDayAdapter? = null
    private lateinit var topBannersView: TopBannersView

    private lateinit var betOfDayRecyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // injected
    lateinit var networkServiceController: NetworkServiceController
    /**
     * Like the other injected fields, this is only set when the host activity is a
     * DiActivityComponent; reading it otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var imageUtils: ImageUtilsIf
    lateinit var analyticsEngine: AnalyticsEngine
    lateinit var localConfiguration: LocalConfiguration
    lateinit var specialEventBetOfDayFactory: SpecialEventBetOfDayFactory
    lateinit var actionHelper: ActionHelper

    private lateinit var hotViewModel: SpecialCompetitionHotViewModel

    /**
     * Read again on every access, so each check sees the current configuration; the cast throws if
     * the configuration is of another type.
     */
    private val casinoConfiguration: CommonSbCasinoConfiguration
        get() = localConfiguration.getConfiguration() as CommonSbCasinoConfiguration

    /**
     * Creates the adapter only when none is held. In both cases it sets the screen width and a new
     * listener, so a recreated view gets callbacks that use the current activity. The result is
     * stored back in betOfDayAdapter before it is returned.
     */
    private fun buildBetOfDayAdapter(): BetOfDayAdapter {
        var adapterTemp = betOfDayAdapter
        if (adapterTemp == null) {
            adapterTemp = BetOfDayAdapter(
                context as CommonActivity,
                imageUtils,
                analyticsEngine,
                Handler(Looper.getMainLooper()),
                actionHelper
            )
        }
        // The first element of the screen size array is passed as the width.
        adapterTemp.setScreenWidth(AppUtils.getScreenSize(activity)[0])
        adapterTemp.setListener(object : BetOfDayAdapter.BetOfDayAdapterListener {
            override fun onUnifiedOfferClicked(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) =
                (activity as SbActivity).handleUnifiedOfferAction(unifiedOfferAction, offerId)

            // When no SbActivity is attached, the safe call yields null and the elvis returns
            // Unit, so the request does nothing.
            override fun onBetslipRequested() = (activity as SbActivity?)?.openBetslip() ?: Unit

            override fun onEventClicked(model: BetOfDayViewModel) {
                val betOfDay = model.getBetOfDay()
                // A null isLiveNow opens the event as not live.
                openEvent(betOfDay.eventId, betOfDay.sportId, betOfDay.isLiveNow ?: false)
            }

            override fun onLinkClicked(url: String) {
                // The qualified call runs the fragment's openUrl chain rather than a generic link
                // handler.
                this@SpecialCompetitionHotFragment.openUrl(url)
            }

            // Opens virtuals only when an activity is attached and virtuals or instant games are
            // enabled; otherwise it shows a toast. Both branches evaluate to Unit to match the
            // interface's return type.
            override fun onVirtualsClicked(subKey: String) =
                if (activity != null && (this@SpecialCompetitionHotFragment.casinoConfiguration.isVirtualsEnabled || casinoConfiguration.isInstantGamesEnabled)) {
                    (activity as SbActivity?)?.openVirtuals(subKey) ?: Unit
                } else {
                    AppUtils.showToast(AppUtils.getString(R.string.virtuals___not_available))
                    Unit
                }
        })

        betOfDayAdapter = adapterTemp
        return adapterTemp
    }

    /**
     * Swipe refresh passes false, while the initial load in onViewCreated uses fetchHot's default
     * argument.
     */
    private fun reloadHotData() = hotViewModel.fetchHot(false)

    private fun onTeamsLoaded(specialCompetitionHotDto: SpecialCompetitionHotDto) = showTeams(specialCompetitionHotDto)

    /**
     * Installs a new EventsAdapter on every emission instead of updating the previous one. It then
     * refreshes the banners and ends the pull-to-refresh spinner.
     */
    private fun showTeams(specialCompetitionHotDto: SpecialCompetitionHotDto) {
        val adapter = EventsAdapter(context, 7, imageUtils, analyticsEngine).also {
            it.setBlockClickListener(object : BaseBlockAdapter.BlockClickListener {
                override fun onSelectionRowClicked(selectionRowViewModel: SelectionRowViewModel) {
                    // Selection handling lives on SbActivity, so clicks are ignored under any
                    // other host.
                    if (activity !is SbActivity) {
                        return
                    }

                    val args = arguments
                    // Without arguments nothing opens; a missing subdomain key falls back to an
                    // empty string.
                    args?.let {
                        (activity as SbActivity).openSpecialCompetitionSelection(
                            selectionRowViewModel,
                            it.getString(
                                SPECIAL_COMPETITION_SUBDOMAIN_KEY,
                                ""
                            )
                        )
                    }
                }

                override fun onParticipantClicked(type: Int, participantId: String) = onParticipantSelected(type, participantId)
            })
        }

        adapter.setOnEventClickListener(::onSelectionClicked)
        adapter.setOnUrlClickListener(::onUrlClicked)

        // Only the league blocks are copied into a fresh LeagueIdDto; its other fields keep their
        // defaults.
        val leagueIdDto = LeagueIdDto()
        leagueIdDto.leagueBlocks = specialCompetitionHotDto.leagueBlocks
        adapter.setLeagueData(leagueIdDto, "FOOT")

        teamsMarketsRecycler.adapter = adapter
        showTopBanners(specialCompetitionHotDto.banners)
        // Both the first load and a swipe refresh end here through the observer, so the spinner
        // stops in either case.
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * eventName is not used; only the id, sport and live flag reach openEvent.
     */
    private fun onSelectionClicked(eventId: String, eventName: String, sportId: String, isLive: Boolean) =
        this.openEvent(eventId, sportId, isLive)

    private fun onUrlClicked(url: String) {
        navigation().flow().openPromotion(url, "", true)
    }

    private fun showTopBanners(banners: List<SbTopBannersDto.SbTopBannerDto>) {
        val container =
            requireView().findViewById<FrameLayout>(R.id.top_banners_container)

        // The banner view and its adapter are built once per fragment view; later calls only
        // refresh the data and visibility.
        if (!::topBannersView.isInitialized || topBannersView.getRootLayout().parent != container) {
            // The parent check also catches a recreated fragment view: a banner view still
            // attached to the old container fails it and is built again for the new one. The edge
            // space is 160 dp converted to pixels.
            val mEdgeSpace = AppUtils.dpToPx(160)

            // 1. setup adapter
            bannersRecyclerAdapter = TopBannersAdapter(mEdgeSpace, imageUtils, this, analyticsEngine)

            // 2. create and setup the top banner
            topBannersView = TopBannersView(
                requireActivity(),
                layoutInflater,
                container
            ).apply {
                setBackgroundColorRes(R.color.transparent)

                // 3. add it to your view tree
                container.addView(getRootLayout())

                // 4. now bind it to the adapter
                val manager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                setupRecycler(manager, null, bannersRecyclerAdapter)

            }
        }

        // The banner row is hidden when the fragment is detached or the list is empty.
        if (activity != null && banners.isNotEmpty()) {
            bannersRecyclerAdapter.setScreenWidth(AppUtils.getScreenSize(activity)[0])
            topBannersView.show()
            // login status 0 shows the banner to everyone, otherwise it has to match the session state
            val filteredBanners = banners.filter {
                // Example: a logged-in session gives 1, so banners with status 0 or 1 stay and
                // status 2 is dropped; logged out keeps 0 and 2. The session is checked again for
                // each banner.
                val loginType = if (SessionManager.getInstance().isLoggedIn()) 1 else 2
                it.loginStatus == 0 || it.loginStatus == loginType
            }
            bannersRecyclerAdapter.setBanners(filteredBanners as ArrayList<SbTopBannersDto.SbTopBannerDto>)
            // The whole list is rebound after it is replaced.
            bannersRecyclerAdapter.notifyDataSetChanged()
        } else {
            topBannersView.hide()
        }
    }

    private fun subscribeToSignalR() {
        AppUtils.logDebug("SignalR", "Special League Hot Subscribe in fragment")
        // Paired with unsubscribeFromSignalR in onFragmentHidden, so live hot updates run only
        // while the fragment is shown.
        SignalRManager.getInstance().specialCompetitionHub().subscribeHot()
    }

    private fun unsubscribeFromSignalR(start: Boolean) {
        AppUtils.logDebug("SignalR", "Special League UnSubscribe")
        // start is forwarded unchanged; onFragmentHidden is the only caller and passes true.
        SignalRManager.getInstance().unsubscribe(8, start)
    }

    /**
     * The casino check is part of the chain below, so a URL it opens is not handled again.
     */
    override fun openUrl(url: String) {
        // Any exception, such as a failed activity cast or a null activity reached through !!, is
        // logged and does not reach the click handler.
        try {
            // Checked in order: casino, virtuals, fantasy, unified offers, then the generic handler;
            // the first matching substring wins.
            if (url.contains("/casino") && casinoConfiguration.isCasinoAvailable) {
                (activity as SbActivity?)!!.openCasino()
            } else if (url.contains("/virtuals")) {
                if (casinoConfiguration.isVirtualsEnabled || casinoConfiguration.isInstantGamesEnabled) {
                    navigation().flow().showVirtuals("")
                } else {
                    AppUtils.showToast(AppUtils.getString(R.string.virtuals___not_available))
                }
            } else if (url.contains("/fantasy")) {
                (activity as SbActivity?)!!.openFantasy()
            } else if (url.contains("/unifiedOffers")) {
                navigation().flow().showError("")
            } else {
                // Besides URLs with none of the listed substrings, this also receives /casino URLs
                // when the casino is unavailable, as long as they do not contain a later
                // substring.
                actionHelper.handleUrl(activity as SbActivity?, url, 1100)
            }
        } catch (e: Exception) {
            AppUtils.logError(e.message)
        }
    }

    override fun onMessageReceived(s: String?) {
    }

    override fun onMessageDismissed(s: String?) {
    }

    override fun showMessage(message: String?) {
        // Null or blank messages never reach the activity.
        if (message.isNullOrBlank()) return
        (activity as SbActivity?)!!.showMessage(message)
    }

    override fun onEmptyState(emptyStateTitle: String?) {
    }

    override fun onLoadingChanged(loadingState: String?) {
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Subscribing on show and unsubscribing on hide ties live updates to visibility instead of
        // to the view lifecycle.
        subscribeToSignalR()
        specialEventBetOfDayFactory.setBetAdsListener(object : SpecialEventBetOfDayFactory.BetAdsListener {
            override fun onBetAdsLoaded(list: List<BetAdDto>?) {
                // A null or empty list hides the carousel. Otherwise it is made visible and the
                // ads are handed to the adapter, which is skipped if it does not exist yet.
                if (list.isNullOrEmpty()) {
                    betOfDayRecyclerView.visibility = View.GONE
                } else {
                    betOfDayRecyclerView.visibility = View.VISIBLE
                    betOfDayAdapter?.setBetAds(list)
                }
            }
        })
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        unsubscribeFromSignalR(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val rootView = inflater.inflate(R.layout.fragment_special_competition_hot, viewGroup, false)
        setScreenName("SpecialCompetitionHot")
        teamsMarketsRecycler = rootView.findViewById(R.id.rv_teams_markets)
        rootView.findViewById<ViewGroup>(R.id.fl_betofday_holder)
        swipeRefreshLayout = rootView.findViewById(R.id.srl_refresh)

        betOfDayRecyclerView = rootView.findViewById(R.id.vp_container)
        val snapHelper: SnapHelper = BetOfDaySnapHelper()
        snapHelper.attachToRecyclerView(betOfDayRecyclerView)

        teamsMarketsRecycler.layoutManager = LinearLayoutManager(context)
        betOfDayRecyclerView.layoutManager =
            LinearLayoutManager(betOfDayRecyclerView.context, RecyclerView.HORIZONTAL, false)
        betOfDayRecyclerView.itemAnimator = BetOfDayItemAnimator(false)
        // On a recreated view the existing adapter is reused with its listener rebuilt.
        betOfDayRecyclerView.adapter = buildBetOfDayAdapter()

        // The spinner started here stops in showTeams when the refreshed data is observed.
        swipeRefreshLayout.setOnRefreshListener {
            reloadHotData()
        }
        return rootView
    }

    override fun onDestroyView() {
        // Cleared before super so the factory stops calling back into the carousel of a destroyed
        // view.
        specialEventBetOfDayFactory.clearBetAdsListener()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only for such hosts; under any other host the lateinit fields stay
        // unset.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).getActivityComponent().inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model outlives view recreation. Its factory needs
        // networkServiceController, which is why onAttach must have injected it first.
        hotViewModel = ViewModelProvider(
            this,
            SpecialCompetitionHotViewModelFactory(networkServiceController)
        ).get(
            SpecialCompetitionHotViewModel::class.java
        )

        //region === Observe changes ===
        hotViewModel.getHot().observe(viewLifecycleOwner) {
            // Observing with viewLifecycleOwner removes the observer along with the view, so
            // showTeams never touches a destroyed view's recycler.
            onTeamsLoaded(it)
        }
        //endregion

        //region === Initiate Data Load ===

        val args = this.arguments

        // Without arguments no URLs are set and no fetch starts; missing keys become empty
        // strings.
        args?.let {
            val subDomain = it.getString(SPECIAL_COMPETITION_SUBDOMAIN_KEY, "")
            val relativeUrl = it.getString(SPECIAL_COMPETITION_RELATIVE_URL_KEY, "")
            hotViewModel.setUrls(subDomain, relativeUrl)
            hotViewModel.fetchHot()
        }

        //endregion
    }

    /** Callback when a participant is selected in a block of the teams list */
    override fun onParticipantSelected(type: Int, participantId: String) {
        val args = this.arguments
        // Without arguments no participant screen opens; the participant is opened under the
        // competition's subdomain.
        args?.let {
            navigation().flow().openParticipant(
                participantId,
                it.getString(SPECIAL_COMPETITION_SUBDOMAIN_KEY, ""),
                type
            )
        }
    }

    companion object {
        private const val SPECIAL_COMPETITION_SUBDOMAIN_KEY = "special_competition_subdomain"
        private const val SPECIAL_COMPETITION_RELATIVE_URL_KEY = "special_competition_relative_url"

        /**
         * Only this factory stores the argument keys; a fragment made through the plain
         * constructor starts no load in onViewCreated.
         */
        fun newInstance(subDomain: String, relativeUrl: String) =
            SpecialCompetitionHotFragment().apply {
                arguments = Bundle().apply {
                    putString(SPECIAL_COMPETITION_SUBDOMAIN_KEY, subDomain)
                    putString(SPECIAL_COMPETITION_RELATIVE_URL_KEY, relativeUrl)
                }
            }
    }
}
