/*
 * Turns pushed virtual sports data into screen state and drives the owning fragment's views
 * directly. Each non-null update passed to onVirtualsUpdated is merged into the long-lived
 * virtualsDto. The tabs, selected tab and league, upcoming events, complete event and matchday
 * market groups are then rebuilt, and the adapter, tab layouts and league picker are refreshed.
 * Picking an event, toggling results and changing visibility trigger network calls whose callbacks
 * feed back into the same shared fields. A visible event registers this object as the listener
 * before it sends the subscription request, and any other event tears the views down.
 */
package common.presenters

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import casino.views.extentions.setViewTag as setTestTag
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.fullstory.FS
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import common.fragments.virtuals.VirtualSportsFragment
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.DefaultDataStoreHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.ScrollToTopController
import common.helpers.analytics.virtuals.VirtualEventStateTracker
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.interfaces.AsyncSessionManager
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.AnalyticsSportTypeMap
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper
import gr.valdelor.sportsbook.helpers.VirtualsRepository.VirtualsListener
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualContentDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualCompleteEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLeague
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel
import gr.valdelor.sportsbook.ui.widgets.BadgeTabView
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds both the screen data and a reference to the fragment. Most methods read the fragment's
 * bindings and adapter and write to them directly, instead of only exposing state.
 */
@Suppress("LongParameterList")
class VirtualSportsViewModel(
  internal val view: VirtualSportsFragment,
  private val virtualsLiveDataHelper: AsyncSessionManager,
  private val networkController: SportsbookApi,
  val analyticsEngine: AnalyticsEventListener,
  private val dateFormatHelper: RelativeDateFormatter,
  private val virtualAnalyticsStateHelper: VirtualEventStateTracker,
  private val dispatcherProvider: DispatcherProvider,
  private val betslip: BetSlip,
  private val sbCasinoUserHelper: SbCasinoUserHelper,
  private val defaultDataStoreHelper: DefaultDataStoreHelper,
  private val getLocalTimeZoneUseCase: LocalTimeZoneProvider
) : ViewModel(), VirtualsListener, VisibilityObserver {
  /**
   * Accumulates every update. A field is overwritten only when the incoming update carries a
   * non-null or non-empty value, so a partial update keeps the earlier values.
   */
  val virtualsDto = VirtualsDto()

  /**
   * A value of -1 means nothing is selected. The same index is used both on tabs and on
   * virtualsDto.getMenuItems(). The two line up only when no menu item is skipped for having no
   * upcoming events.
   */
  private var selectedTabIndex = -1
  val tabs = ArrayList<TabListItemModel>()

  val upcomingEvents = ArrayList<VirtualUpcomingEventModel>()
  /**
   * Position in upcomingEvents of the event being shown. Each update resets it to 0, or to 1 when
   * the first event is already running, unless eventId matched an upcoming event.
   */
  var currentEventIndex = 0
  /**
   * This is assigned on every non-null update. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var streamUrl: String

  var resultsShown = false

  /**
   * Replaced on every update and on every successful event fetch, so only the latest fetched
   * event's markets are kept.
   */
  internal var completeEvent: VirtualCompleteEventModel = VirtualCompleteEventModel(emptyList())
    private set

  /**
   * Remembers the chosen league position per sport id across updates, so a league picked for a
   * sport stays picked. A sport seen for the first time starts at league 0.
   */
  private val leagueIndexBySportId = LinkedHashMap<String?, Int>()

  /**
   * Used once when the screen becomes visible and cleared when it is hidden. When it is empty, the
   * merged subKey is requested instead.
   */
  var subscriptionKey: String = ""
  /**
   * When this is non-empty, onVirtualsUpdated selects the upcoming event with this id instead of
   * applying its default choice.
   */
  var eventId: String = ""
    private set

  private val stateFlow = MutableStateFlow(OffersState())
  val state: StateFlow<OffersState> = stateFlow.asStateFlow()

  var uiLayout: VirtualUiLayout = VirtualUiLayout.SPORT

  /**
   * Pairs of market type id and market name. They are built only for the matchday layout, in the
   * order of the filter list.
   */
  private var marketTypes = ArrayList<Pair<String, String>>()
  internal var marketsByType: MutableMap<String, List<MarketViewModel>> = LinkedHashMap()
  /**
   * Pairs of stream URL and a participant title such as "A - B", filled only for the matchday
   * layout.
   */
  private var streamEntries = arrayListOf<Pair<String?, String>>()

  private var eventName = ""

  /**
   * An empty value means the first entry of marketTypes, as resolved by getSelectedMarketType.
   */
  internal var selectedMarketType = ""

  fun getSelectedSportId() = tabs.getOrNull(this.selectedTabIndex)?.sportId
  /**
   * An index of -1 or one past the end gives null here through getOrNull.
   */
  fun getSelectedLeague() = getLeagues().getOrNull(getSelectedLeagueIndex())

  /**
   * Looks up the sport id of the selected menu item in the remembered league positions. It gives
   * -1 when no tab is selected or when the sport has no stored entry.
   */
  fun getSelectedLeagueIndex() = leagueIndexBySportId[virtualsDto.getMenuItems().getOrNull(selectedTabIndex)?.sportId] ?: -1

  /**
   * Racing shows only the first participant, for example "A". Other sports show both joined by a
   * hyphen, for example "A-B".
   */
  fun formatEventTitle(model: VirtualSingleEventModel): String {
    return if (isRacing2()) {
      String.format("%s", model.firstParticipant)
    } else {
      String.format("%s-%s", model.firstParticipant, model.secParticipant)
    }
  }

  data class FirstEvent(val inLiveState: Boolean = false, val eventId: String = "")

  /**
   * Bounds-checked, so an unset index of -1 or a stale index past the end of tabs gives "".
   */
  fun getSelectedSubKey() = if (tabs.isNotEmpty() && selectedTabIndex < tabs.size && selectedTabIndex > -1) {
    tabs[selectedTabIndex].subKey
  } else {
    ""
  }

  /**
   * Merges the update, then rebuilds the tabs, the selection, the upcoming events and the complete
   * event, and then pushes everything to the fragment. The tab selection must be settled before
   * getSelectedLeague is read for hasLastEvent, and marketTypes must be built before
   * updateMarketsByType.
   */
  @Suppress("NestedBlockDepth", "LongMethod", "UNNECESSARY_NOT_NULL_ASSERTION", "CyclomaticComplexMethod")
  override fun onVirtualsUpdated(update: VirtualsDto?, showToast: Boolean) {
    // A null update is ignored entirely: nothing is merged and no view is refreshed.
    val updateValue = update ?: return
    with(virtualsDto) {
      updateValue.getEnableClickToWatch()?.let { this.enableClickToWatch = it }
      updateValue.getSubKey().takeIf { it.isNotEmpty() }?.let { this.subKey = it }
      updateValue.getUpcomingEvents().takeIf { it.isNotEmpty() }?.let { this.upcomingEvents = it }
      updateValue.getMenuItems().takeIf { it.isNotEmpty() }?.let { this.menuItems = it }
      updateValue.getIsStreamMuted()?.let { this.setIsStreanMuted(it) }
      // The raw value is stored as an Int, and the mapped enum is kept in uiLayout. Values missing
      // from VirtualUiLayout.map fall back to SPORT.
      updateValue.getVirtualUiLayout()?.let {
        val layoutValue = it.toInt()
        uiLayout = VirtualUiLayout.map[layoutValue] ?: VirtualUiLayout.SPORT
        this.virtualUiLayout = layoutValue
      }

      val showStreamIfUserIsLoggedInOut = updateValue.getShowStreamIfLoggedOut()
      val enableVirtualSportsResults = updateValue.getEnableVirtualSportsResults()

      enableVirtualSportsResults?.let { this.setEnableVirtualSportsResult(it) }
      showStreamIfUserIsLoggedInOut?.let { this.showStreamIfLoggedOut = showStreamIfUserIsLoggedInOut }
      updateValue.getEvent().takeIf { it.isNotEmpty() }?.let { this.event = it }
      updateValue.getMarketTypesForFilter()?.takeIf { it.isNotEmpty() }?.let { this.marketTypesForFilter = it }

      // update the offers state atomically
      while (true) {
        val oldState = stateFlow.value
        val offers = updateValue.getOffers()?.leagueOffers?.leagueOffersList.orEmpty()

        val newState = OffersState(
          hasOffers = offers.isNotEmpty(),
          leagueOffers = updateValue.getOffers()?.leagueOffers ?: VirtualLeagueOfferDto(),
          isViewed = defaultDataStoreHelper.getBoolean("VIRTUALS_SPORT_OFFER_VIEWED", false)
        )
        if (stateFlow.compareAndSet(oldState, newState)) break
      }

      // The header is replaced only when it carries at least one stream, so an update without
      // streams keeps the previous stream URL source.
      updateValue.getHeader()?.takeIf { it.virtualStream.isNotEmpty() }?.let {
        this.header = it
      }

      if ((upcomingEvents.isNotEmpty())) {
        val basicEvent = upcomingEvents[0]
        val inLiveState = basicEvent.isLiveNow
        val firstEventId = this.getEvent().getOrNull(0)?.getEventId() ?: ""
        // In the matchday layout, eventName takes the first participant's name of the first
        // upcoming event in the merged data, or "" when there is none.
        eventName = if (isMatchdayLayout()) {
          basicEvent.participantNames.getOrNull(0)?.name ?: ""
        } else {
          ""
        }
        FirstEvent(inLiveState, firstEventId)
      } else {
        FirstEvent()
      }

      if (upcomingEvents.isNotEmpty()) {
        upcomingEvents.size
      }

      // Build one tab per sport that has upcoming events configured.

      this@VirtualSportsViewModel.tabs.clear()
      leagueIndexBySportId.run {
        this@with.getMenuItems().forEach {
          it.virtualUpcomingEvents?.takeIf(List<VirtualContentDto?>::isNotEmpty)?.run {
            val content = this.toList()
            val sportId = it.sportId

            if (!leagueIndexBySportId.containsKey(sportId)) {
              leagueIndexBySportId[sportId] = 0
            }
            val known: Int = leagueIndexBySportId[sportId] ?: 0

            this@VirtualSportsViewModel.tabs.add(
              TabListItemModel(
                it.sportName!!, sportId!!, content.getOrNull(known)?.subscriptionKey ?: "", content.getOrNull(known)?.timeRemaining ?: 0L,
                content.getOrNull(known)?.willGoLive ?: false,
                content.all { contentDto -> contentDto?.isLeagueLastEvent ?: false }
              )
            )
          }
        }
      }

      // If no tab matches the subscription key, look for it among the leagues of each sport.

      selectedTabIndex = tabs.indexOfFirst {
        this@with.getSubKey() == it.subKey
      }
      if (selectedTabIndex == -1) {
        for ((tabIndex, sport) in this@with.getMenuItems().withIndex()) {
          sport.getVirtualUpcomingEvents()?.indexOfFirst {
            this@with.getSubKey() == it?.subscriptionKey
          }?.let { leagueIndex ->
            if (leagueIndex != -1) {
              selectedTabIndex = tabIndex
              leagueIndexBySportId[sport.sportId] = leagueIndex
            }
          }
        }
      }

      // Uses the first header stream, or "" when the header has no streams.
      streamUrl = this.getHeader()?.virtualStream?.getOrNull(0)?.streamUrl ?: ""

      this@VirtualSportsViewModel.upcomingEvents.clear()
      currentEventIndex = 0
      var eventsIndex = 0
      var skipSelection = false

      // A matching eventId keeps that event selected. skipSelection then stops the shift past a
      // running first event below.
      if (eventId.isNotEmpty()) {
        eventsIndex = virtualsDto.getUpcomingEvents().indexOfFirst {
          it.eventId == eventId
        }

        if (eventsIndex != -1) {
          currentEventIndex = eventsIndex
          skipSelection = true
        }
      }

      // Every upcoming model receives the selected league's last-event flag, so the tab selection
      // above has to be settled first.
      val hasLastEvent = getSelectedLeague()?.hasLeagueLastEvent ?: false

      virtualsDto.getUpcomingEvents().forEachIndexed { index, upcomingVirtualEventDto ->
        val upcomingEvent = VirtualUpcomingEventModel(upcomingVirtualEventDto, hasLastEvent)
        // When the first event is already live and not about to go live, the screen starts on the
        // second event. For example, a running first event gives currentEventIndex 1.
        if (index == 0 && upcomingEvent.isLiveNow && !upcomingEvent.willGoLive && !skipSelection) {
          currentEventIndex = 1
        }
        this@VirtualSportsViewModel.upcomingEvents.add(upcomingEvent)
      }
      // Null event entries become models built on an empty EventDto, so the list keeps the same
      // length as the data.
      if (virtualsDto.getEvent() != null) {
        completeEvent = VirtualCompleteEventModel(virtualsDto.getEvent().map { eventModel ->
          eventModel?.let { VirtualSingleEventModel(eventModel) } ?: VirtualSingleEventModel(EventDto())
        })
      }

      if (isMatchdayLayout()) {
        // Titles follow the number of participants: one gives "A", two or more give "A - B", and
        // none gives "".
        streamEntries = ArrayList(
          virtualsDto.getHeader()?.virtualStream?.mapNotNull {
            it?.let { virtualStreamDto ->
              virtualStreamDto.streamUrl to (virtualStreamDto.participantNames.orEmpty().let {
                when {
                  it.size == 1 -> it[0]?.name.orEmpty()
                  it.size > 1 -> "${it[0]?.name.orEmpty()} - ${it[1]?.name.orEmpty()}"
                  else -> ""
                }
              })
            }
          }.orEmpty()
        )
        // Each filter id is looked up among the first event's markets. Ids with no matching
        // market, or with an empty market name, are dropped.
        marketTypes =
          ArrayList(
            virtualsDto.getMarketTypesForFilter()?.map {
              completeEvent.singleEvent.marketViewModels?.firstOrNull { market ->
                market.marketTypeId == it
              }?.let { market ->
                it to (market.marketDto.name.orEmpty())
              } ?: ("" to "")
            }?.filter { it.second.isNotEmpty() }.orEmpty()
          )
        // This must run after marketTypes is rebuilt, because it iterates those pairs.
        updateMarketsByType(completeEvent)
      }

      with(view) {
        // hide loading
        setLoadingVisible(false)
        this.liveEvent = virtualSportsViewModel.completeEvent.singleEvent

        // update sports tabs, leagues etc.
        val tabsSnapshot = virtualSportsViewModel.tabs.toList()
        // syncTabs runs later on the UI thread. It gets a copy so that a later clear of tabs
        // cannot change what it reads.
        activity?.runOnUiThread { syncTabs(tabsSnapshot) }
        refreshStream()

        if (virtualSportsViewModel.virtualsDto.getEnableClickToWatch() == true) {
          updateClickToWatchStyle()
        }

        // update webview and player
        val markets = if (virtualSportsViewModel.isMatchdayLayout()) {
          virtualSportsViewModel.completeEvent.getMarketsByTypeMatchDay(virtualSportsViewModel.getSelectedMarketType())
        } else virtualSportsViewModel.completeEvent.singleEvent.marketViewModels!!
        // Only the OBRARIA layout passes the stream URL to the adapter. Every other layout passes
        // "".
        val url = when (virtualSportsViewModel.uiLayout) {
          VirtualUiLayout.OBRARIA -> virtualSportsViewModel.streamUrl
          else -> ""
        }
        // Clearing the pool discards cached row views, so rows are created again for the new data.
        binding?.liveSports?.recycledViewPool?.clear()
        adapter?.setData(
          url, virtualSportsViewModel.uiLayout, virtualSportsViewModel.isRacing2(), virtualSportsViewModel.isMatchdayLayout(),
          virtualSportsViewModel.resultsShown, virtualSportsViewModel.virtualsDto.getShowStreamIfLoggedOut() ?: false,
          virtualSportsViewModel.resolvePlaybackState(playbackState, isStreamForcedOff()).isEnabled, virtualSportsViewModel.virtualsDto.getEnableVirtualSportsResults() ?: false, virtualSportsViewModel.virtualsDto.getEvent().getOrNull(0)?.silkGroup ?: "",
          virtualSportsViewModel.getSelectedMarketName(), virtualSportsViewModel.completeEvent.marketSizes, virtualSportsViewModel.upcomingEvents, markets, null, HashSet(),
          virtualSportsViewModel.currentEventIndex, virtualSportsViewModel.virtualsDto.footer.title, virtualSportsViewModel.virtualsDto.getFooter().content, virtualSportsViewModel.virtualsDto.getIsStreamMuted() ?: false
        )

        binding?.let {
          val currentLeague = it.leaguePickerLive.leaguePicker
          // The league picker is shown only when the selected menu item groups by "l" and has at
          // least one league. Otherwise it is hidden.
          if (virtualSportsViewModel.selectedTabIndex > -1 && virtualSportsViewModel.virtualsDto.getMenuItems().size > virtualSportsViewModel.selectedTabIndex &&
            virtualSportsViewModel.virtualsDto.getMenuItems()[virtualSportsViewModel.selectedTabIndex].groupBy == "l"
          ) {
            val currentLeagueList = virtualSportsViewModel.getLeagues()
            if (currentLeagueList.isNotEmpty()) {
              currentLeague.visibility = View.VISIBLE
              currentLeague.clearOnTabSelectedListeners()
              val leagueList = virtualSportsViewModel.getLeagues()
              currentLeague.tabMode = TabLayout.MODE_SCROLLABLE

              val tabCount = currentLeague.tabCount

              // Brings the tab count in line with the league count. Missing tabs are added
              // unselected, and surplus tabs are removed from the end backwards so the indices
              // stay valid while removing.
              if (tabCount < leagueList.size) {
                for (i in tabCount until leagueList.size) {
                  val newTab = currentLeague.newTab()
                  currentLeague.addTab(newTab, false)
                }
              } else if (tabCount > leagueList.size && leagueList.size <= tabCount - 1) {
                for (i in tabCount - 1 downTo leagueList.size) {
                  currentLeague.removeTabAt(i)
                }
              }

              // Every tab gets its league title and live flag. The badge stays hidden in both
              // cases, so only the live flag differs.
              currentLeague.resetBadges()
              currentLeague.badges.clear()
              val totalTabs = currentLeague.tabCount
              for (i in 0 until totalTabs) {
                val v: BadgeTabView = currentLeague.getBadgeTab(i, R.layout.tab_badge_right_of_text)
                v.setTitle(leagueList[i].leagueName)
                leagueList[i].hasLeagueLastEvent

                if (leagueList[i]?.isLive!!) {
                  v.live = true
                  v.badgeVisible = false
                  v.refresh()
                } else {
                  v.live = false
                  v.badgeVisible = false
                  v.refresh()
                }
              }

              // The listener is re-attached after the tabs are rebuilt. The "League selection"
              // state flag is set before the stored league tab is selected in code.
              resetTabListener()
              this.virtualAnalyticsStateHelper.findState("League selection")?.run { leagueSelectedHack = true }
              currentLeague.getTabAt(virtualSportsViewModel.getSelectedLeagueIndex())?.select()
            } else {
              currentLeague.visibility = View.GONE
            }
          } else {
            currentLeague.visibility = View.GONE
          }

          val currentEvent = liveEvent
          // The event is captured in a local value before posting, so the UI-thread call sees this
          // update's event.
          activity?.runOnUiThread { updateLiveEvent(currentEvent) }
        }
      }
      view.adapter?.notifyDataSetChanged()
      view.binding?.run {
        // The stored tab is selected when the selector has tabs but none is selected, or when the
        // selector's position differs. For example, an index of -1 against position 0 calls
        // getTabAt(-1), which returns null, so nothing is selected.
        val isSelectedTabIndexNotSet = sportsSelector.selectedTabPosition == -1
        val hasSportsTabs = sportsSelector.tabCount > 0
        val dataHasChanged = virtualSportsViewModel.selectedTabIndex != sportsSelector.selectedTabPosition

        if ((isSelectedTabIndexNotSet && hasSportsTabs) || dataHasChanged) {
          val tabIndex = virtualSportsViewModel.selectedTabIndex
          view.binding?.sportsSelector?.getTabAt(tabIndex)?.select()
        }
      }
    }
  }

  /**
   * Each call flips resultsShown. Showing results logs analytics and loads the selected league's
   * results on the IO dispatcher. Hiding them sends the subscription request again for the
   * selected tab's key.
   */
  fun onResultsButtonClicked() {
    resultsShown = resultsShown.not()
    if (resultsShown) {
      viewModelScope.launch(dispatcherProvider.ioDispatcher) {
        getSelectedLeague().let {
          val leagueName = it?.leagueName
          // With no selected league, the request uses an empty league id.
          val leagueId = it?.leagueId.orEmpty()
          val sportName = getSportType2().orEmpty()

          analyticsEngine.onEvent(
            VirtualSportsEvent.factory.virtualResults("Results Button Click", sportName, leagueName.orEmpty())
          )

          when (val result = networkController.loadBanner(leagueId)) {
            is ResultState.SuccessState -> {
              val responseBody = result.data ?: VirtualAllResultsDto()
              val resultsViewModel = VirtualResultsMapper.mapResults(
                responseBody.resultsList.filterNotNull(),
                dateFormatHelper
              )
              view.activity?.runOnUiThread {
                view.showResults(resultsViewModel)
              }
            }

            is ResultState.ErrorState -> {
              val responseBody = VirtualAllResultsDto()
              val resultsViewModel = VirtualResultsMapper.mapResults(responseBody.resultsList.filterNotNull(), dateFormatHelper)
              view.activity?.runOnUiThread {
                view.showResults(resultsViewModel)
              }
            }
          }
        }
      }
    } else {
      virtualsLiveDataHelper.sendRequest(getSelectedSubKey())
    }
  }

  /**
   * Picking the same index while results are hidden only clears the "Event picker" state. Indices
   * outside upcomingEvents are ignored. Otherwise the event is fetched using the sport and region
   * of the event currently shown.
   */
  fun onEventSelected(index: Int) {
    val sameEventWithoutResults = (index == currentEventIndex) && (resultsShown.not())
    if (sameEventWithoutResults) virtualAnalyticsStateHelper.clearEvent("Event picker")
    if (index in 0 until upcomingEvents.size && !sameEventWithoutResults) {
      currentEventIndex = index
      eventName = upcomingEvents.getOrNull(index)?.participantNames?.getOrNull(0)?.name.orEmpty()
      // resultsShown is reset only when the tracker reports the picker event as one to show.
      if (virtualAnalyticsStateHelper.shouldShowEvent("Event picker")) {
        resultsShown = false
      }
      networkController.fetchVirtualEvents(
        upcomingEvents.getOrNull(index)?.eventId.orEmpty(),
        completeEvent.singleEvent.sportId,
        completeEvent.singleEvent.model.regionId.orEmpty(),
        ::onEventFetchedSuccess, ::onEventFetchedFailed
      )
    }
  }

  /**
   * Calls selection again with the current index. Because that index equals currentEventIndex, it
   * fetches again only while results are shown. Otherwise it just clears the picker state.
   */
  private fun onEventFetchedFailed(error: VolleyError) {
    onEventSelected(currentEventIndex)
  }

  /**
   * Replaces completeEvent with the fetched event and chooses which markets to show. It logs the
   * picker analytics when allowed and then hands the markets to the fragment.
   */
  private fun onEventFetchedSuccess(events: List<VirtualEventDto?>) {
    val completeEvent = VirtualCompleteEventModel(events.map { eventModel ->
      eventModel?.let { VirtualSingleEventModel(it as EventDto) } ?: VirtualSingleEventModel(EventDto())
    })
    val marketDatas: List<MarketViewModel>
    val name: String
    val hasStarted: Boolean
    var startTime = 0L
    var marketSizes: List<Int> = ArrayList()

    with(completeEvent.singleEvent) {
      hasStarted = this.isLive
      startTime = this.timeToStart
    }

    // Outside the matchday layout, the name comes from the upcoming event with the same id, and
    // all markets are shown. In the matchday layout, the name is the first participant, and only
    // the selected type's markets are shown along with their sizes.
    if (!isMatchdayLayout()) {
      val eventId = completeEvent.singleEvent.eventId
      name = upcomingEvents.firstOrNull {
        it.eventId == eventId
      }?.getEventNameFromParticipants().orEmpty()
      marketDatas = completeEvent.singleEvent.marketViewModels

      this.completeEvent = completeEvent
    } else {
      this.completeEvent = completeEvent
      name = completeEvent.singleEvent.firstParticipant

      updateMarketsByType(completeEvent)

      marketDatas = marketsByType[getSelectedMarketType()] ?: ArrayList()
      marketSizes = completeEvent.marketSizes
    }

    // log event
    val shouldLogEvent = virtualAnalyticsStateHelper.shouldShowEvent("Event picker")
    // The start flag is logged as "True" or "False". The picker state is cleared afterwards
    // whether or not anything was logged.
    if (shouldLogEvent) {
      val start = if (hasStarted) "True" else "False"
      val date = dateFormatHelper.formatShortDateShortTime(startTime)
      analyticsEngine.onEvent(VirtualSportsEvent.virtualSportsEventPicker(name, start, date))
    }
    virtualAnalyticsStateHelper.clearEvent("Event picker")

    isMatchdayLayout()
    view.showEventMarkets(marketDatas, currentEventIndex, marketSizes, resultsShown)
  }

  /**
   * Keys follow the order of marketTypes. With duplicate ids, associate keeps the last pair.
   */
  private fun updateMarketsByType(completeEvent: VirtualCompleteEventModel) {
    marketsByType = marketTypes.associate {
      it.first to completeEvent.getMarketsByTypeMatchDay(it.first)
    }.toMutableMap()
  }

  /**
   * Tests the stored raw layout number rather than uiLayout.
   */
  fun isMatchdayLayout(): Boolean = virtualsDto.getVirtualUiLayout() in VirtualUiLayout.matchdaySet

  /**
   * This is false for an index past the end, and for an unset index of -1.
   */
  fun isRacing2() = virtualsDto.getMenuItems().getOrNull(selectedTabIndex)?.isRacing ?: false

  /**
   * Returns the title of the stream entry whose URL is the current streamUrl. It gives "" when
   * nothing matches, which is always the case outside the matchday layout because the entries are
   * filled only there.
   */
  fun getSelectedStreamName(): String {
    val entry = streamEntries.firstOrNull {
      it.first == streamUrl
    }
    return entry?.second.orEmpty()
  }

  /**
   * The matchday Obraria layout has no title. Otherwise the title comes from the header stream
   * matching streamUrl, as "A - B" with two participants or "A" with one.
   */
  fun getStreamTitle(): String {
    with(uiLayout) {
      if (isMatchdayObraRia()) {
        return ""
      }
    }
    val firstItem = virtualsDto.getHeader()?.virtualStream?.firstOrNull {
      it?.streamUrl == streamUrl
    }
    return buildString {
      val participantNames = firstItem?.participantNames
      append(participantNames?.getOrNull(0)?.name ?: "")
      participantNames?.getOrNull(1)?.let {
        append(" - ")
        append(it.name ?: "")
      }
    }
  }

  fun getSelectedMarketName(): String {
    return marketTypes.firstOrNull { pair -> pair.first == getSelectedMarketType() }?.second.orEmpty()
  }

  /**
   * An empty selection falls back to the first filter type. With no types at all, this gives "".
   */
  fun getSelectedMarketType() = when {
    selectedMarketType.isEmpty() && marketTypes.isNotEmpty() -> marketTypes[0].first.orEmpty()
    else -> selectedMarketType
  }

  /**
   * Returns the selected menu item's leagues as a read-only copy, or an empty list when no tab is
   * selected.
   */
  fun getLeagues(): List<VirtualLeague> {
    return (virtualsDto.getMenuItems().getOrNull(selectedTabIndex)?.getVirtualUpcomingEvents()?.map {
      VirtualLeague(it?.leagueId, it?.leagueDescription, it?.willGoLive, it?.isLeagueLastEvent)
    } ?: mutableListOf()).toList()
  }

  /**
   * The sportType string is used as the sport name in the results analytics event.
   */
  fun getSportType2(): String {
    return try {
      // The enum is looked up by sportId name; a missing tab or an unknown id gives "".
      AnalyticsSportTypeMap.valueOf(tabs.getOrNull(selectedTabIndex)?.sportId ?: return "").sportType
    } catch (iae: IllegalArgumentException) {
      ""
    }
  }

  /**
   * A visible event wires up the fragment's listeners, list and swipe helper. It registers this
   * object before sending the request, so the response reaches onVirtualsUpdated. Every other
   * event clears the keys, stops the timer and web views, releases the adapter and resets results.
   */
  override fun onVisibilityChanged(source: LifecycleOwner, event: VisibilityEvent) {
    with(view) {
      when (event) {
        VisibilityEvent.VISIBLE -> {
          val key = this@VirtualSportsViewModel.subscriptionKey
          betslip.analyticsPageType = AnalyticsPageType.VIRTUALS
          setLoadingVisible(true)
          binding?.sportsSelector?.clearOnTabSelectedListeners()
          binding?.sportsSelector?.addOnTabSelectedListener(lazyMarketSelector.value)
          resetTabListener()
          binding?.videoHolder?.expandButton?.setTestTag("virtuals-stream-expand-button")
          binding?.runningStatusRow?.collapseButton?.setTestTag("virtuals-stream-collapse-button")
          // The listener is created only once and then reused, so the same instance can be removed
          // when the screen is hidden.
          offsetListener = offsetListener ?: AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onAppBarOffsetChanged(verticalOffset)
          }

          binding?.videoHolder?.expandButton?.setOnClickListener { expandStream() }

          binding?.refresh?.setOnRefreshListener { refreshData() }
          binding?.let { binding ->
            val layoutManager = binding.liveSports.run {
              LinearLayoutManagerWrapper(context, errorCallback)
            }
            binding.liveSports.layoutManager = layoutManager
            binding.liveSports.adapter = adapter
            swipeHelper = ScrollToTopController(
              binding.liveSports, binding.refresh, AppUtils.getScreenSize(requireActivity())[1], helper, userScrollState,
              scrollToTopCallback, binding.scrollToTopInclude.container
            )
            this@with.activity?.let {
              swipeHelper?.screenHeight = AppUtils.getScreenSize(it)[1]
            }
          }
          virtualsLiveDataHelper.setListener(this@VirtualSportsViewModel)
          // An empty subscription key falls back to the merged subKey. The eventId is sent along
          // with it.
          virtualsLiveDataHelper.sendRequest(key.ifEmpty { virtualsDto.getSubKey() }, this@VirtualSportsViewModel.eventId)
        }
        else -> {
          // This branch handles every event other than VISIBLE.
          betslip.analyticsPageType = null
          this@VirtualSportsViewModel.subscriptionKey = ""
          this@VirtualSportsViewModel.eventId = ""
          handler.removeCallbacks(tabTimerRunnable)
          binding?.appBar?.removeOnOffsetChangedListener(offsetListener)
          adapter?.run {
            webView?.run {
              FS.trackWebView(this)
              // Loading a blank page replaces the current page, which stops any stream playing in
              // it.
              loadUrl("about:blank")
            }
            webView = null
          }
          binding?.run {
            videoHolder.webView.run {
              FS.trackWebView(this)
              loadUrl("about:blank")
            }
          }
          adapter?.release()
          adapter?.notifyDataSetChanged()
          // Clears the tracked analytics states, so the next visible session starts without
          // leftover picker or league flags.
          this@VirtualSportsViewModel.virtualAnalyticsStateHelper.states.clear()
          resultsShown = false
        }
      }
    }
  }

  /**
   * For example, a logged-in user with a non-matchday layout, no forced-off stream, click-to-watch
   * enabled and the stored opt-in false gets TransparentStyle. Only the selectable and conditional
   * styles carry playBackState.
   */
  fun resolvePlaybackState(playBackState: Boolean, forceOff: Boolean): ToggleStyle {
    // Logged-out users get the default style unless the stream is allowed while logged out. Among
    // the remaining cases, the first match wins: the matchday Obraria layout, then forced-off,
    // then click-to-watch with the stored opt-in on or off.
    if (sbCasinoUserHelper.isLoggedIn || virtualsDto.getShowStreamIfLoggedOut() == true) {
      return when {
        uiLayout.isMatchdayObraRia() -> ToggleStyle.DefaultStyle()
        forceOff -> ToggleStyle.SelectableStyle(playBackState)
        virtualsDto.getEnableClickToWatch() == true && defaultDataStoreHelper.getBoolean(key = "VIRTUALS_CLICK_TO_WATCH_ENABLED", defaultValue = false) -> ToggleStyle.ConditionalStyle(playBackState)
        virtualsDto.getEnableClickToWatch() == true && !defaultDataStoreHelper.getBoolean(key = "VIRTUALS_CLICK_TO_WATCH_ENABLED", defaultValue = false) -> ToggleStyle.TransparentStyle()
        else -> ToggleStyle.DefaultStyle()
      }
    } else {
      return ToggleStyle.DefaultStyle()
    }
  }

  /**
   * Builds the view model through the assisted factory and passes in the fragment and session
   * manager.
   */
  class ViewModelFactory(
    private val view: VirtualSportsFragment,
    private val virtualsLiveDataHelper: AsyncSessionManager,
    private val viewModelFactory: ViewModelAssistedFactory
  ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // isAssignableFrom accepts VirtualSportsViewModel and any of its supertypes. Any other class
      // throws.
      if (modelClass.isAssignableFrom(VirtualSportsViewModel::class.java)) {
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.create(view, virtualsLiveDataHelper) as T
      }
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }

  /**
   * The implementation supplies the remaining constructor dependencies. Only the fragment and the
   * session manager are given at runtime.
   */
  interface ViewModelAssistedFactory {
    fun create(view: VirtualSportsFragment, virtualsLiveDataHelper: AsyncSessionManager): VirtualSportsViewModel
  }
}
