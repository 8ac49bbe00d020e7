/*
 * Drives the tournament home page. It fetches the home page through CasinoApi, stores the URLs and
 * event lists, pushes them to the fragment and chooses how to keep them fresh. When a response has
 * a positive refresh interval, the whole home page is polled if there are no live or participating
 * events; otherwise timeline updates are polled. In every other case both pollers are stopped. The
 * presenter observes SbCasinoUserHelper, and losing tournament eligibility while attached stops
 * polling and the fake timer.
 */
package casino.presenters

import android.os.Handler
import casino.fragments.UnifiedCasinoTournamentHomepageFragment
import casino.mappers.toTournament
import casino.viewModels.HomepageHeader
import casino.viewModels.UctEvent
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto
import com.selrinix.casino.network.model.CasinoTournamentPastEventDto
import com.selrinix.casino.network.model.CasinoTournamentTimelineUpdateDto
import com.selrinix.casino.lobby.uct.domain.usecase.CasinoLobbyUctEventUseCase
import com.selrinix.logging.LogUtils
import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.CasinoTournamentTimelineTask
import common.helpers.PollingManagerFactory
import common.helpers.RepeatingFetcher
import common.helpers.SbCasinoUserHelper
import common.helpers.TournamentHomePageRequest
import common.helpers.UserPreferences
import casino.interfaces.CasinoApi
import common.models.BaseResponse
import java.util.Observable
import java.util.Observer

class UnifiedCasinoTournamentHomepagePresenter internal constructor(
    private val networkServiceController: CasinoApi,
    private val bonusServiceController: BonusApi,
    private val pollingManagerFactory: PollingManagerFactory,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    val view: UnifiedCasinoTournamentHomepageFragment,
    val analyticsEngine: AnalyticsEventListener,
    private val invalidateCasinoLobbyUctEventsUseCase: CasinoLobbyUctEventUseCase,
    private val userPreferences: UserPreferences,
) : Observer {

    /**
     * Set to true in onResume, and update only calls onUserLoggedOut while this is true.
     */
    var attached = false
    /**
     * When true, applyHomePageData clears the live and participating sections and shows only past
     * events, taking precedence over showUpcomingEvents.
     */
    var pastEventsOnly = false
    /**
     * Holds the last known eligibility, so update acts only when the value actually changes.
     */
    private var loggedIn: Boolean

    /**
     * applyHomePageData keeps at most one of these two pollers, because starting one always stops
     * the other.
     */
    var timelinePoller: RepeatingFetcher<BaseResponse<CasinoTournamentTimelineUpdateDto>>? = null
    var homePagePoller: RepeatingFetcher<BaseResponse<CasinoTournamentHomePageDto>>? = null

    private var howItWorksUrl = ""
    private var termsAndConditionsUrl = ""
    var liveEvents: List<UctEvent> = listOf()
    var participatingEvents: List<UctEvent> = listOf()
    var upcomingEvents: List<CasinoTournamentDto> = listOf()
    var pastEvents: List<CasinoTournamentPastEventDto> = listOf()

    var showUpcomingEvents: Boolean = true
    /**
     * Holds the polling interval in milliseconds, copied from the latest response. A value of zero
     * or less turns polling off, and both stop methods reset it to -1.
     */
    var refreshInterval = -1L

    init {
        // Registering in init lets the helper notify this presenter before onResume, but update
        // ignores logout until attached is true.
        sbCasinoUserHelper.addObserver(this)
        loggedIn = isEligibleForTournaments()
    }

    /**
     * Success goes to applyHomePageData. Failure only hides the loading indicator and logs,
     * leaving the stored lists and pollers unchanged.
     */
    fun fetchHomePageData() {
        networkServiceController.fetchTournamentHomePage(
            {
                applyHomePageData(it)
            },
            {
                view.hideLoading()
                LogUtils.logError("Failed to fetch casino offers in Hub: $it")
            }
        )
    }

    /**
     * Applies a home page response: the fetch's success and the polled home page (HomePageCallback)
     * both land here.
     */
    fun applyHomePageData(it: CasinoTournamentHomePageDto) {
        view.hideLoading()

        howItWorksUrl = it.howItWorksUrl
        termsAndConditionsUrl = it.termsAndConditionsUrl
        // Live and participating events are mapped to UctEvent so refreshExpiredEvents can read
        // their start and end millis. Upcoming and past events are kept as DTOs.
        liveEvents = it.liveEvents.map { it.toTournament() }
        participatingEvents = it.participatingEvents.map { it.toTournament() }
        upcomingEvents = it.upcomingEvents
        pastEvents = it.pastEvents
        refreshInterval = it.refreshInterval

        view.setHomepageHeaderData(
            HomepageHeader(
                _imageUrl = it.image,
                _description = it.description,
                _backgroundImageUrl = it.backgroundImage,
                _title = it.title
            )
        )

        if (liveEvents.isNotEmpty()) {
            view.setLiveEvents(liveEvents)
        } else {
            view.clearLiveEvents()
        }

        if (participatingEvents.isNotEmpty()) {
            view.setParticipatingEvents(participatingEvents)
        } else {
            view.clearParticipatingEvents()
        }

        // This check uses the raw response lists. If any has items, the fragment's fakeTimer is
        // posted after 1000 ms and expired events are checked at once.
        if (it.liveEvents.isNotEmpty() || it.participatingEvents.isNotEmpty() || it.upcomingEvents.isNotEmpty()) {
            view.timerRunning = true
            view.handler.postDelayed(view.fakeTimer, 1000)
            // refreshExpiredEvents may call fetchHomePageData, whose success returns here with
            // fresh data.
            refreshExpiredEvents()
        }

        val allActiveEvents = liveEvents + participatingEvents

        val pollingManagerFactory = pollingManagerFactory

        // Without active events the whole home page is polled, otherwise only the timeline updates.
        if (refreshInterval > 0) {
            if (allActiveEvents.isEmpty()) {
                val intervalMillis = refreshInterval
                // An existing home page poller is reused: its interval is updated and it is
                // restarted only if it has stopped.
                homePagePoller.let { poller ->
                    if (poller == null) homePagePoller = RepeatingFetcher(
                        fetchDataRunnable = TournamentHomePageRequest(pollingManagerFactory),
                        intervalMillis = intervalMillis,
                        handler = Handler(),
                        listener = HomePageCallback(this@UnifiedCasinoTournamentHomepagePresenter)
                    ).also { newPoller -> newPoller.start() }
                    else {
                        poller.setIntervalMillis(intervalMillis)
                        if (!poller.isRunning) poller.start()
                    }
                }

                stopTimelinePolling()
            } else {
                val intervalMillis = refreshInterval
                // The timeline poller is always rebuilt, and the old one is stopped first so two
                // never run together.
                timelinePoller?.stop()
                timelinePoller = RepeatingFetcher(
                    fetchDataRunnable = CasinoTournamentTimelineTask(pollingManagerFactory),
                    intervalMillis = intervalMillis,
                    handler = Handler(),
                    listener = TimelineUpdateCallback(this)
                ).also { it.start() }

                stopHomePagePolling()
            }
        } else {
            stopTimelinePolling()
            stopHomePagePolling()
        }

        // pastEventsOnly is checked first; when both flags are false, neither past nor upcoming
        // events are pushed to the view.
        if (pastEventsOnly) {
            view.clearLiveEvents()
            view.clearParticipatingEvents()
            view.setPastEvents(it.pastEvents)
        } else if (showUpcomingEvents) {
            // Upcoming DTOs are mapped with toTournament and copied into an ArrayList for the
            // view.
            view.setUpcomingEvents(ArrayList(it.upcomingEvents.map { it.toTournament() }))
        }
    }

    /**
     * Returns true when the user is logged in, or when a valid session exists and the
     * keep-logged-in preference is set.
     */
    fun isEligibleForTournaments(): Boolean {
        return sbCasinoUserHelper.isLoggedIn || (sbCasinoUserHelper.hasValidSession() && userPreferences.isKeepLoggedIn())
    }

    fun refreshExpiredEvents() {
        // With no live, participating or upcoming events stored, this only stops the fragment's
        // fake timer.
        if (liveEvents.isEmpty() && participatingEvents.isEmpty() && upcomingEvents.isEmpty()) {
            view.stopFakeTimer()
            return
        }
        (liveEvents + participatingEvents).forEach {
            val eventStartTime = it.startTimeMillis
            val eventEndTime = it.endTimeMillis
            val currentTime = System.currentTimeMillis()

            // Example: for start 1000, end 5000 and now 6000, both 1000 <= 6000 and 5000 < 6000
            // hold, so polling stops and the home page is fetched again.
            if (eventStartTime <= currentTime && eventEndTime < currentTime) {
                stopTimelinePolling()
                stopHomePagePolling()
                fetchHomePageData()
            }
        }
        upcomingEvents.forEach {
            // An upcoming event whose startMillis has been reached triggers the same stop and
            // refetch, so the stored lists are replaced by the response.
            if (System.currentTimeMillis() >= it.startMillis) {
                stopTimelinePolling()
                stopHomePagePolling()
                fetchHomePageData()
            }
        }
    }

    /**
     * Marks the presenter as attached and re-reads eligibility. When eligible, an existing home
     * page poller is restarted. Otherwise, if only a timeline poller exists, both are stopped and
     * the page is refetched so applyHomePageData chooses the poller again. With neither poller,
     * nothing is fetched here.
     */
    fun onResume() {
        attached = true
        loggedIn = isEligibleForTournaments()
        if (loggedIn) {
            if (homePagePoller != null) {
                homePagePoller?.start()
            } else if (timelinePoller != null) {
                stopHomePagePolling()
                stopTimelinePolling()
                fetchHomePageData()
            }
        } else {
            // The observer is removed here and added back below, so later login changes are
            // still seen by this presenter.
            onUserLoggedOut()
        }
        // This runs on every resume, and java.util.Observable does not add an observer that is
        // already registered.
        sbCasinoUserHelper.addObserver(this)
    }

    /**
     * Unregisters from the helper, stops both pollers and the fake timer, then calls
     * updateUserState(false, false) on the main activity if it can be reached through the
     * navigation listener.
     */
    fun onUserLoggedOut() {
        sbCasinoUserHelper.deleteObserver(this)
        stopTimelinePolling()
        stopHomePagePolling()
        view.stopFakeTimer()

        view.navigationListener?.fragment?.requireMainActivity()?.updateUserState(false, false)
    }

    /**
     * Both stop methods accept a null poller and also reset refreshInterval to -1.
     */
    fun stopTimelinePolling() {
        timelinePoller?.stop()
        timelinePoller = null
        refreshInterval = -1L
    }

    fun stopHomePagePolling() {
        homePagePoller?.stop()
        homePagePoller = null
        refreshInterval = -1L
    }

    override fun update(observable: Observable?, data: Any?) {
        // Only SbCasinoUserHelper notifications that change eligibility are handled. Gaining
        // eligibility just updates loggedIn, while losing it while attached runs onUserLoggedOut.
        if (observable is SbCasinoUserHelper && loggedIn != isEligibleForTournaments()) {
            loggedIn = isEligibleForTournaments()
            if (!loggedIn && attached) {
                onUserLoggedOut()
            }
        }
    }
}
