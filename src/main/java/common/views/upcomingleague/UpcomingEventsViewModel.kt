/*
 * Holds the state of the upcoming events screen. setSport loads a sport's time spans into
 * timeSpansLiveData. refreshUpcomingLeagues then uses the span at selectedLeagueIndex with the
 * sport, market tab and event to request upcoming leagues. Each response updates marketTabs and
 * selectedEventId, which feed the next refresh. networkServiceController must be assigned before
 * either call.
 */
package common.views.upcomingleague

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinix.sportsbook.network.model.NextHoursDto
import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.viewModels.NextHourItemState

class UpcomingEventsViewModel : ViewModel() {

    private val upcomingLeaguesLiveData by lazy { MutableLiveData<LeagueIdDto?>() }
    val timeSpansLiveData by lazy { MutableLiveData<List<NextHourItemState>?>() }

    var isRefreshing = false
    var selectedSportId: String? = null
    var selectedTabIndex = 0
    var selectedLeagueIndex = 0
    var selectedEventId: String? = null
    /**
     * Must be set before setSport or refreshUpcomingLeagues reaches it, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkServiceController: SportsbookApi
    var marketTabs: List<MarketTabDto> = emptyList()

    fun setSport(sportId: String?) {
        // Null or blank input clears the sport and posts null spans without any network call.
        // LiveData setValue requires the main thread.
        if (sportId.isNullOrBlank()) {
            selectedSportId = null
            timeSpansLiveData.value = null
            return
        }

        selectedSportId = sportId
        networkServiceController.requestSport(sportId, this::class.java.simpleName,  { sportIdDto ->
            val nextHours = sportIdDto.nextHours
            if (!nextHours.isNullOrEmpty()) {
                val timeSpans = linkedMapOf<Int, NextHourItemState>()

                // Entries with id 0 are dropped. A repeated id overwrites the earlier state but
                // keeps its original place in the linked map.
                nextHours.filter { it.id != 0 }.forEach { timeSpans[it.id] = NextHourItemState(it) }

                // Ensures spans 3, 12 and 24 always exist: if the server sends ids 1 and 12, then
                // 3 and 24 are added and the sorted result is 1, 3, 12, 24.
                if (timeSpans[3] == null) timeSpans.addTimeSpan(3)
                if (timeSpans[12] == null) timeSpans.addTimeSpan(12)
                if (timeSpans[24] == null) timeSpans.addTimeSpan(24)

                // Spans without a model sort as id 0.
                timeSpansLiveData.value =
                    timeSpans.values.toList().sortedBy { it.model?.id ?: 0 }
            } else {
                // An empty list, rather than null, tells observers the sport has no spans, unlike
                // a cleared sport.
                timeSpansLiveData.value = listOf()
            }
        }, {
            // A failed request also posts an empty list, so observers see the same result as a
            // sport with no spans.
            Logger3.log(4, "Error", "Error fetching available time spans: $it")
            timeSpansLiveData.value = listOf()
        })
    }


    fun refreshUpcomingLeagues() {
        val oldTab =
            marketTabs.getOrNull(selectedTabIndex)
        // The Leagues tab requests no markets and sends no event id.
        val isLeagueTab = oldTab?.id == "Leagues"
        val includeMarkets = !isLeagueTab

        val timeSpanId = getSelectedTimeSpan()?.id
        // With no selected span or no sport, nothing is requested and the leagues LiveData keeps
        // its value.
        if (timeSpanId != null) {
            val sportId = selectedSportId
            if (!sportId.isNullOrEmpty()) {
                val currentEventId = if (!isLeagueTab) {
                    selectedEventId
                } else {
                    null
                }

                networkServiceController.requestUpcomingEvents(
                    sportId,
                    timeSpanId,
                    currentEventId,
                    oldTab?.id,
                    includeMarkets,
                    { leagueDto ->
                        marketTabs = leagueDto.marketTabs ?: emptyList()


                        // An event id is kept only when there is exactly one league block, and it
                        // is the first event of that block; for example, two blocks give null.
                        selectedEventId = if (!leagueDto.leagueBlocks.isNullOrEmpty()) {
                            if (leagueDto.leagueBlocks?.size != 1) {
                                null
                            } else {
                                leagueDto.leagueBlocks?.getOrNull(0)?.events?.firstOrNull()?.eventId
                            }
                        } else {
                            null
                        }


                        // marketTabs and selectedEventId are updated before posting, so observers
                        // reading them see this response's values.
                        upcomingLeaguesLiveData.value = leagueDto
                    },
                    {
                        // On failure, null is posted while marketTabs and selectedEventId keep
                        // their previous values.
                        upcomingLeaguesLiveData.value = null
                    })
            }
        }
    }

    /**
     * Inserts a span built only from its id and marks it selected.
     */
    private fun MutableMap<Int, NextHourItemState>.addTimeSpan(id: Int) {
        this[id] = NextHourItemState(NextHoursDto(id))
            .also { it.selected = true }
    }

    /**
     * Indexes the span list with selectedLeagueIndex and returns null when the list is missing or
     * the index is out of range.
     */
    fun getSelectedTimeSpan(): NextHoursDto? {
        return timeSpansLiveData.value?.getOrNull(selectedLeagueIndex)?.model
    }
}
