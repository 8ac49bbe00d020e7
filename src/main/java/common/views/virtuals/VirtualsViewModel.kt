/*
 * Drives a screen that switches between two contents: virtual sports events kept live by a
 * repository subscription, and instant games fetched over the network. The repository calls back
 * through onVirtualsReady. The first delivery builds the menu items, the selected menu index, the
 * stream URL, the event list and the current event. Later deliveries compare the upcoming events
 * with the stored count and move the selection to match. State is shared through the in-place
 * virtualsDto copy, the menuItems and events lists, the per-sport event indexes and
 * currentEventId, which holds the one live-event subscription. setupSection or selectSection sets
 * the listener before subscribing, and the analytics calls need currentEvent to be assigned first.
 */
package common.views.virtuals

import com.android.volley.VolleyError
import com.betano.sportsbook.R
import common.helpers.AnalyticsEngine
import common.helpers.AppUtils
import common.helpers.analytics.virtuals.VirtualsAnalytics
import common.interfaces.SectionConfiguration
import gr.valdelor.sportsbook.helpers.VirtualsLiveDataHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.VirtualsDto
import gr.valdelor.sportsbook.models.events.VirtualEventDto
import gr.valdelor.sportsbook.models.instantgames.InstantGameContainerDto
import gr.valdelor.sportsbook.models.instantgames.InstantGamesContentDto

/**
 * The view is nullable, so every UI call is a safe call and is skipped when no view is attached;
 * the repository comes from the virtualsLiveDataHelper parameter.
 */
class VirtualsViewModel(private val view: VirtualsView?, virtualsLiveDataHelper: VirtualsRepository, private val networkController: NetworkServiceController, private val analyticsEngine: AnalyticsEngine) : VirtualsLiveDataHelper.VirtualsListener {

    /**
     * Rebuilt from virtualsDto.menuItems in the same order, so one index refers to the same entry
     * in both lists; selectedMenuIndex is used against both.
     */
    val menuItems = arrayListOf<SportMenuItem>()
    val events = arrayListOf<VirtualEventViewModel>()
    private val repository: VirtualsRepository = virtualsLiveDataHelper

    /**
     * Never replaced: copyVirtualsDto overwrites its fields in place, so fields it skips keep
     * earlier values.
     */
    private val virtualsDto: VirtualsDto = VirtualsDto()

    /**
     * Assigned only in handleVirtualsLoaded; reading it before the first delivery throws
     * UninitializedPropertyAccessException.
     */
    lateinit var streamUrl: String
    /**
     * Assigned by updateCurrentEvent when the delivered dto has an event, or by
     * handleVirtualsUpdated when the first upcoming event changes.
     */
    lateinit var currentEvent: VirtualEventViewModel
    /**
     * Set to -1 only briefly, to let selectEvent retry the same index.
     */
    var selectedEventIndex = 0
    /**
     * -1 means no menu item is selected; every menu lookup range-checks or handles it.
     */
    var selectedMenuIndex = -1
    var contentType = VIRTUALS_CONTENT
        private set
    /**
     * Mirrors isLiveNow of the first upcoming event and decides whether the live-event
     * subscription is kept.
     */
    private var liveNow: Boolean = false
    /**
     * Count of upcoming events from the previous delivery, used to tell whether events were added
     * or removed.
     */
    private var numOfUpcomingEvents = 0
    /**
     * An empty value means no live-event subscription is open.
     */
    private var currentEventId: String = ""

    /**
     * Maps a sportId to a position in that sport's virtualEvents; it survives menu rebuilds, so
     * each sport keeps its chosen event.
     */
    private val sportEventIndexes: MutableMap<String, Int> = mutableMapOf()

    /**
     * Both tab titles are passed only when both sections are enabled; otherwise the view gets an
     * empty list with the same selected tab.
     */
    private fun showSectionTabs(selectedTab: Int, sectionConfiguration: SectionConfiguration) {
        if (sectionConfiguration.isInstantGamesEnabled && sectionConfiguration.isVirtualsEnabled) {
            view?.setupSectionTabs(listOf(AppUtils.getString(R.string.virtuals___virtuals_sports_title), AppUtils.getString(R.string.virtuals___instant_sports_title)), selectedTab)
        } else {
            view?.setupSectionTabs(listOf(), selectedTab)
        }
    }

    fun isShowStreamIfLoggedOut() =
            virtualsDto.showStreamIfLoggedOut ?: false

    val silkGroup: String
        get() = virtualsDto.event?.silkGroup ?: ""

    /**
     * False when selectedMenuIndex is -1 or out of range; otherwise true only if the entry's
     * groupBy equals VIRTUAL_FILTER.
     */
    val isLeagueGroupSelected: Boolean
        get() = when (selectedMenuIndex in virtualsDto.menuItems.indices) {
            true -> virtualsDto.menuItems[selectedMenuIndex].groupBy == VIRTUAL_FILTER
            false -> false
        }

    /**
     * currentEventId is cleared because unsubscribeAll already dropped the event subscription, so
     * unsubscribeLiveEvent must not unsubscribe again.
     */
    fun resetSubscriptions() {
        repository.unsubscribeAll()
        currentEventId = ""
        view?.onSubscriptionsReset(contentType == VIRTUALS_CONTENT)
    }

    val isRacingSelected: Boolean
        get() = when (selectedMenuIndex in virtualsDto.menuItems.indices) {
            true -> virtualsDto.menuItems[selectedMenuIndex].isRacing
            false -> false
        }

    /**
     * Branches are tried in order and the first match wins. For example, with virtuals disabled,
     * instant games enabled and contentType still virtuals, the third branch switches to instant
     * games. With neither enabled, only the prepare and tab calls happen.
     */
    fun setupSection(subscriptionKey: String, sectionConfiguration: SectionConfiguration) {
        view?.prepareSection()
        showSectionTabs(contentType, sectionConfiguration)

        when {
            sectionConfiguration.isVirtualsEnabled && contentType == VIRTUALS_CONTENT -> {
                repository.setListener(this)
                // An empty key falls back to the subKey of the last delivered dto, which may be
                // null before any delivery.
                repository.subscribe(subscriptionKey.ifEmpty { subKey })
            }
            sectionConfiguration.isInstantGamesEnabled && contentType == INSTANT_GAMES_CONTENT -> {
                view?.setLoading(false)
            }
            sectionConfiguration.isInstantGamesEnabled && !sectionConfiguration.isVirtualsEnabled && contentType == VIRTUALS_CONTENT -> {
                changeContent(INSTANT_GAMES_CONTENT)
                view?.selectInstantGamesTab()
                view?.setLoading(false)
            }
            sectionConfiguration.isVirtualsEnabled && contentType == INSTANT_GAMES_CONTENT && !sectionConfiguration.isInstantGamesEnabled -> {
                changeContent(VIRTUALS_CONTENT)
            }
        }
    }

    /**
     * Unlike setupSection, the tab and branch come from the requested section rather than the
     * stored contentType.
     */
    fun selectSection(subscriptionKey: String, selectedSection: VirtualsSection, sectionConfiguration: SectionConfiguration) {
        view?.prepareSection()
        val selectedTab = if (selectedSection == VirtualsSection.VIRTUAL_SPORTS) VIRTUALS_CONTENT else INSTANT_GAMES_CONTENT
        showSectionTabs(selectedTab, sectionConfiguration)
        when {
            selectedSection == VirtualsSection.VIRTUAL_SPORTS -> {
                if (sectionConfiguration.isVirtualsEnabled) {
                    repository.setListener(this)
                    repository.subscribe(subscriptionKey.ifEmpty { subKey })
                } else if (sectionConfiguration.isInstantGamesEnabled) {
                    changeContent(INSTANT_GAMES_CONTENT)
                    view?.selectInstantGamesTab()
                    view?.setLoading(false)
                }
            }
            // Reached only when instant games were requested and are enabled.
            sectionConfiguration.isInstantGamesEnabled -> {
                view?.setLoading(false)
                changeContent(INSTANT_GAMES_CONTENT)
            }
            // Reached when instant games were requested but are disabled, so virtuals are loaded
            // instead.
            sectionConfiguration.isVirtualsEnabled -> {
                view?.setLoading(false)
                repository.setListener(this)
                repository.subscribe(subscriptionKey.ifEmpty { subKey })
            }
        }
    }

    private val subKey: String?
        get() = virtualsDto.subKey

    /**
     * Out-of-range indexes and reselecting the current index are ignored.
     */
    fun selectEvent(eventIndex: Int) {
        if (eventIndex < 0 || eventIndex >= events.size || eventIndex == selectedEventIndex) return

        unsubscribeLiveEvent()
        selectedEventIndex = eventIndex
        // The fetched event is subscribed for live updates only if index 0 is still selected when
        // the response arrives and the event will go live.
        networkController.getEvent(events[eventIndex].eventId!!, {
            if (selectedEventIndex == 0 && it.willGoLive()) {
                repository.subscribeToEvent(it.eventId)
                currentEventId = it.eventId
            }
            view?.showEventMarkets(VirtualEventViewModel(it).marketViewModels, selectedEventIndex, true)
        }, {
            // On failure the fetch is retried by calling selectEvent again; the stored index is
            // cleared first so the guard above lets the retry through.
            val retryIndex = selectedEventIndex
            selectedEventIndex = -1
            selectEvent(retryIndex)
        })
    }

    fun setEventIndexForSport(index: Int) {
        // Returns without a change when the menu index or the event index is past the end of its
        // list.
        if (virtualsDto.menuItems.size <= selectedMenuIndex || virtualsDto.menuItems[selectedMenuIndex].virtualEvents!!.size <= index) return

        // Storing the choice per sport makes later buildMenuItems and updateStreamUrl calls pick
        // the same event.
        sportEventIndexes[virtualsDto.menuItems[selectedMenuIndex].sportId] = index
        unsubscribeLiveEvent()
        repository.subscribe(virtualsDto.menuItems[selectedMenuIndex].virtualEvents?.get(index)?.subscriptionKey)
    }

    /**
     * For virtuals, the live-event subscription is dropped and the selected menu item's key is
     * subscribed again; any other content fetches the instant games again.
     */
    fun refreshState() {
        when (contentType) {
            VIRTUALS_CONTENT -> {
                unsubscribeLiveEvent()
                repository.subscribe(selectedSubKey)
            }
            else -> networkController.getInstantGames({ onInstantGamesFetched(it) }, { onInstantGamesFetchedFailed(it) })
        }
    }

    fun trackEventViewed() {
        analyticsEngine.track(VirtualsAnalytics.eventViewed(currentEvent.sportId, getFormattedEvent(currentEvent), currentEvent.model.leagueDescription))
    }

    fun trackEventSelected() {
        analyticsEngine.track(VirtualsAnalytics.eventSelected(currentEvent.sportId, getFormattedEvent(currentEvent), currentEvent.model.leagueDescription))
    }

    /**
     * For example, title "A" and subtitle "B" give "A-B" when no racing item is selected, and "A"
     * when one is.
     */
    private fun getFormattedEvent(event: VirtualEventViewModel): String {
        return when (isRacingSelected) {
            false -> "%s-%s".format(event.title, event.subtitle)
            true -> "%s".format(event.title)
        }
    }

    /**
     * Returns "" for an empty menu or an index outside the list, including -1.
     */
    private fun getSelectedSubKey(): String {
        if (menuItems.isEmpty() || selectedMenuIndex >= menuItems.size || selectedMenuIndex <= -1) return ""

        return menuItems[selectedMenuIndex].subscriptionKey
    }


    /**
     * showStreamIfLoggedOut and event are replaced only when non-null, so earlier values survive
     * deliveries that omit them.
     */
    private fun copyVirtualsDto(dto: VirtualsDto) {
        virtualsDto.subKey = dto.subKey
        virtualsDto.upcomingEvents = dto.upcomingEvents
        virtualsDto.menuItems = dto.menuItems

        dto.showStreamIfLoggedOut?.let { virtualsDto.showStreamIfLoggedOut = it }
        dto.event?.let { virtualsDto.event = it }
    }

    /**
     * Null updates are ignored; markets go to the view with false, where selectEvent passes true.
     */
    override fun onVirtualEvent(virtualEvent: VirtualEventDto?) {
        if (virtualEvent == null) return
        view?.showEventMarkets(VirtualEventViewModel(virtualEvent).marketViewModels, selectedEventIndex, false)
    }

    override fun onVirtualsReady(virtualsDto: VirtualsDto?, firstTime: Boolean) {
        if (firstTime) {
            handleVirtualsLoaded(virtualsDto)
        } else {
            handleVirtualsUpdated(virtualsDto)
        }
    }

    /**
     * Compares the new delivery with stored state before copying it in, so the counts and ids
     * compared are the previous ones.
     */
    private fun handleVirtualsUpdated(virtualsDto: VirtualsDto?) {
        val upcomingEnds = virtualsDto?.upcomingEvents
        val firstEvent = upcomingEnds?.firstOrNull()

        //Check if the current event changed
        var eventChanged = firstEvent != null && liveNow != firstEvent.isLiveNow
        if (firstEvent != null && ::currentEvent.isInitialized && currentEvent.eventId != firstEvent.eventId) {
            eventChanged = true
        }

        if (eventChanged) {
            // Set to false only when the first event changes.
            liveNow = firstEvent!!.isLiveNow!!
            currentEvent = VirtualEventViewModel(firstEvent)
            // A countdown needs index 0 on an event that is live and not about to go live; a
            // banner needs index 1 on an event that is neither.
            val showCountdown = selectedEventIndex == 0 && currentEvent.isLive && !currentEvent.willGoLive()
            val showBanner = selectedEventIndex == 1 && !currentEvent.isLive && !currentEvent.willGoLive()
            view?.showCurrentEvent(currentEvent.isLive, currentEvent.statusText, currentEvent.title, currentEvent.subtitle, showCountdown, showBanner)
        }

        if (liveNow) {
            subscribeLiveEvent()
        } else {
            unsubscribeLiveEvent()
        }

        // Stays true only when the selection must return to 0 after the count changes.
        var events = true
        //the number of upcoming events changed
        if (numOfUpcomingEvents != upcomingEnds!!.size) {
            if (numOfUpcomingEvents < upcomingEnds.size) {
                //new events were added
                view?.addUpcomingEvents(upcomingEnds.subList(numOfUpcomingEvents, upcomingEnds.size).map { VirtualEventViewModel(it) })
                events = false
            } else {
                view?.onUpcomingEventsRemoved(liveNow)
                //events were removed
                if (selectedEventIndex == 0) {
                    //the current event was selected
                    selectEvent(1)
                } else {
                    //shift the selection, keeping it at 1 or above
                    if (selectedEventIndex > 1) {
                        selectedEventIndex--
                    }
                    events = false
                }
            }

            numOfUpcomingEvents = upcomingEnds.size
            if (events) {
                selectedEventIndex = 0
            }
        }

        // Copying happens after the comparison, and the menu is rebuilt from the new data.
        copyVirtualsDto(virtualsDto!!)
        buildMenuItems()
        view?.updateMenuItems(menuItems)
    }

    private fun handleVirtualsLoaded(virtualsDto: VirtualsDto?) {
        // A null delivery is treated as an empty dto.
        copyVirtualsDto(virtualsDto ?: VirtualsDto())
        liveNow = if (this.virtualsDto.upcomingEvents.isNotEmpty())
            this.virtualsDto.upcomingEvents[0].isLiveNow
        else false

        numOfUpcomingEvents = if (this.virtualsDto.upcomingEvents.isNotEmpty())
            this.virtualsDto.upcomingEvents.size
        else 0

        buildMenuItems()
        updateSelectedMenuIndex()
        // Depends on selectedMenuIndex from the previous step; a -1 index leaves the stream URL
        // empty.
        updateStreamUrl()
        // buildEventList resets selectedEventIndex, so it runs before updateCurrentEvent and the
        // view callback.
        buildEventList()
        updateCurrentEvent()

        view?.onVirtualsLoaded(this)
    }

    fun disableLiveUpdates() {
        repository.setLiveUpdatesEnabled(false)
    }

    private fun updateCurrentEvent() {
        if (virtualsDto.event == null) return
        currentEvent = VirtualEventViewModel(virtualsDto.event!!)
    }

    /**
     * The selection starts at 1 when the first event is live now and will not go live, and at 0
     * otherwise.
     */
    private fun buildEventList() {
        events.clear()
        selectedEventIndex = 0
        for (i in virtualsDto.upcomingEvents.indices) {
            val event = VirtualEventViewModel(virtualsDto.upcomingEvents[i])
            if (i == 0 && virtualsDto.upcomingEvents[i].isLiveNow && !virtualsDto.upcomingEvents[i].willGoLive()) {
                selectedEventIndex = 1
            }
            events.add(event)
        }
    }

    /**
     * Each item takes its key, remaining time and go-live flag from the event at that sport's
     * remembered index. A new sport starts at 0, and a missing event gives "", 0 and false.
     */
    private fun buildMenuItems() {
        menuItems.clear()
        for (menu in virtualsDto.menuItems) {
            val item = SportMenuItem()
            item.sportId = menu.sportId
            if (!sportEventIndexes.containsKey(menu.sportId)) {
                sportEventIndexes[menu.sportId] = 0
            }
            item.subscriptionKey = if (menu.virtualEvents != null) menu.virtualEvents!!.getOrNull(sportEventIndexes[menu.sportId]!!)?.subscriptionKey ?: "" else ""
            item.sportName = menu.sportName
            item.timeRemaining = if (menu.virtualEvents == null) 0 else menu.virtualEvents!!.getOrNull(sportEventIndexes[menu.sportId]!!)?.timeRemaining ?: 0
            item.isWillGoLive = if (menu.virtualEvents == null) false else menu.virtualEvents!!.getOrNull(sportEventIndexes[menu.sportId]!!)?.willGoLive() ?: false
            menuItems.add(item)
        }
    }

    /**
     * Uses the remembered event of the selected sport; any missing piece leaves the URL empty.
     */
    private fun updateStreamUrl() {
        var url = ""

        if (selectedMenuIndex in virtualsDto.menuItems.indices) {
            val menu = virtualsDto.menuItems[selectedMenuIndex]
            menu.virtualEvents?.let {
                if (it.isNotEmpty()) url = it.getOrNull(sportEventIndexes[menu.sportId]!!)?.streamUrl ?: ""
            }
        }
        streamUrl = url
    }

    /**
     * First matches the delivered subKey against the menu items' keys. If none match, it searches
     * the events of grouped entries and selects the entry holding the key, recording the event's
     * position for its sport. A later match overwrites an earlier one.
     */
    private fun updateSelectedMenuIndex() {
        selectedMenuIndex = menuItems.indexOfFirst { virtualsDto.subKey == it.subscriptionKey }
        if (selectedMenuIndex == -1) {
            val filter = { event: VirtualEventDto? -> event?.subscriptionKey == virtualsDto.subKey }

            // The index is taken before filtering, so it matches the entry's position in
            // menuItems.
            virtualsDto.menuItems.withIndex().filter { it.value.groupBy == VIRTUAL_FILTER }.forEach {
                if (it.value.virtualEvents?.any(filter) ?: false) {
                    selectedMenuIndex = it.index
                    sportEventIndexes[it.value.virtualEvents?.first(filter)?.sportId!!] = it.value.virtualEvents?.indexOfFirst(filter) ?: 0
                }
            }
        }
    }

    /**
     * Opens the single event subscription only if none is open, the first event is live and will
     * go live, and index 0 is selected.
     */
    private fun subscribeLiveEvent() {
        when {
            liveNow && currentEvent.willGoLive() && currentEventId.isEmpty() && selectedEventIndex == 0 -> {
                repository.subscribeToEvent(currentEvent.eventId)
                currentEventId = currentEvent.eventId
            }
        }
    }

    private fun unsubscribeLiveEvent() {
        if (currentEventId.isNotEmpty()) {
            repository.unsubscribeFromEvent(currentEventId)
            currentEventId = ""
        }
    }

    /**
     * Switching to instant games drops all subscriptions before fetching games; switching back
     * resubscribes with the selected menu item's key.
     */
    fun changeContent(content: Int) {
        contentType = content
        when (contentType) {
            INSTANT_GAMES_CONTENT -> {
                view?.setLoading(true)
                repository.unsubscribeAll()
                currentEventId = ""
                view?.showVirtualsContent(false)
                networkController.getInstantGames({ onInstantGamesFetched(it) }, { onInstantGamesFetchedFailed(it) })
            }
            VIRTUALS_CONTENT -> {
                view?.showVirtualsContent(true)
                repository.setListener(this)
                repository.subscribe(selectedSubKey)
            }
        }
    }

    /**
     * The index is stored as given; refreshState then subscribes with an empty key if it is out of
     * range.
     */
    fun selectMenuIndex(index: Int) {
        selectedMenuIndex = index
        refreshState()
    }

    private val selectedSubKey: String
        get() = getSelectedSubKey()

    /**
     * -1 when the selected sport has no remembered index.
     */
    val eventIndexForSport: Int
        get() = sportEventIndexes[virtualsDto.menuItems[selectedMenuIndex].sportId] ?: -1

    fun loadInstantGame(gameCode: String) {
        networkController.getInstantGame(gameCode, { onInstantGameFetched(it) }, { onInstantGameFetchedFailed(it) })
    }

    private fun onInstantGameFetched(gameContainer: InstantGameContainerDto) {
        view?.setLoading(false)
        view?.openInstantGame(gameContainer.gameUrl, gameContainer.game.title)
    }

    private fun onInstantGameFetchedFailed(volleyError: VolleyError) {
        view?.setLoading(false)
        view?.showInstantGameError()
    }

    /**
     * Only active games are passed to the view.
     */
    private fun onInstantGamesFetched(container: InstantGamesContentDto) {
        view?.setLoading(false)
        view?.showInstantGames(this, container.bannerTitle, container.gamesList.filter { it.active }.toMutableList(), container.footer.content, container.footer.title)
    }

    /**
     * On failure the instant-games view still opens, with an empty list and empty texts.
     */
    private fun onInstantGamesFetchedFailed(volleyError: VolleyError) {
        view?.setLoading(false)
        view?.showInstantGames(this, "", mutableListOf(), "", "")
    }

    /**
     * Builds one item per event of the selected menu entry; a null event gives null fields.
     */
    fun buildLeagueItems(): ArrayList<VirtualLeagueItem> {
        val items = arrayListOf<VirtualLeagueItem>()
        val menuItem = virtualsDto.menuItems[selectedMenuIndex]
        menuItem.virtualEvents?.let {
            it.forEach { event ->
                items.add(VirtualLeagueItem(event?.leagueDescription, event?.willGoLive()))
            }
        }
        return items
    }

    fun getFooterContent(): String {
        return virtualsDto.footer.content
    }

    fun getFooterTitle(): String {
        return virtualsDto.footer.title
    }

    enum class VirtualsSection {
        VIRTUAL_SPORTS,
        INSTANT_GAMES
    }

    /**
     * Flat copy of one menu entry's values, refreshed on each buildMenuItems.
     */
    class SportMenuItem {
        var sportName = ""
        var sportId = ""
        var subscriptionKey = ""
        var timeRemaining = 0
        var isWillGoLive = false
    }

    /**
     * The content values double as tab indexes in showSectionTabs and selectSection.
     */
    companion object {
        private const val VIRTUALS_CONTENT = 0
        private const val INSTANT_GAMES_CONTENT = 1
        private const val VIRTUAL_FILTER = "l"
    }
}
