/*
 * Fetches matches for a configured subdomain and relative URL, then publishes the fetched data and
 * a map of where each calendar day begins within the first league block's events. configure must
 * run before fetchMatches, since both settings are lateinit and reading them earlier throws. On
 * success the result and its day map are posted. On failure an empty LeagueIdDto is posted and the
 * day map keeps its last value.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueIdDto
import java.util.Calendar
import java.util.GregorianCalendar

class MatchesViewModel constructor(private val networkService: NetworkServiceController) : ViewModel() {
    private val eventsData: MutableLiveData<LeagueIdDto> by lazy { MutableLiveData<LeagueIdDto>() }
    private val datesData: MutableLiveData<Map<Int, Long>> by lazy { MutableLiveData<Map<Int, Long>>() }

    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    fun configure(domain: String, relativeUrl: String) {
        subDomain = domain
        matchesRelativeUrl = relativeUrl
    }

    // Maps the index of the first event of each day to that event's start time, ordered by time.
    private fun computeDayStartIndices(it: LeagueIdDto): Map<Int, Long> {
        val leagueBlocks = it.leagueBlocks

        // Only the first league block is scanned, so a missing or empty block list, or a first
        // block without events, yields an empty map.
        if (leagueBlocks.isNullOrEmpty() || leagueBlocks.firstOrNull()?.events.isNullOrEmpty()) {
            return emptyMap()
        }

        val indicesWithStartTimes = HashMap<Int, Long>()

        var currentDate: Calendar? = null
        var currentIndex = 0
        leagueBlocks.first().events.map { it.startTime }.forEach { startTime ->
            if (indicesWithStartTimes.isEmpty()) {
                // The first event always opens the first group at index 0 and sets the day that
                // later events are compared against.
                indicesWithStartTimes[currentIndex] = startTime
                currentDate = GregorianCalendar().apply { timeInMillis = startTime }
            } else {
                val eventStartTime = GregorianCalendar().apply { timeInMillis = startTime }
                // Year and day of year are compared, so each calendar day starts a new group;
                // e.g. start times on days 3, 3, 4 give {0, 2}.
                if (currentDate?.get(Calendar.YEAR) != eventStartTime.get(Calendar.YEAR) ||
                    currentDate?.get(Calendar.DAY_OF_YEAR) != eventStartTime.get(Calendar.DAY_OF_YEAR)) {
                    indicesWithStartTimes[currentIndex] = startTime
                    currentDate = eventStartTime
                }
            }

            // Every event advances the counter, grouped or not, so keys are positions in the first
            // block's events list.
            currentIndex++
        }
        // The entries are sorted by start time rather than by index, and toMap keeps that order in
        // the returned map; for events already in time order both orders agree.
        return indicesWithStartTimes.toList().sortedWith(PairValueComparator<Long>()).toMap()
    }

    private fun onMatchesFetchedFailed(t: VolleyError) {
        eventsData.value = LeagueIdDto()
    }

    private fun onMatchesFetchedSuccess(result: LeagueIdDto) {
        eventsData.value = result
        datesData.value = computeDayStartIndices(result)
    }

    fun fetchMatches(refresh: Boolean = true) {
        networkService.getMatches(subDomain, matchesRelativeUrl, refresh, ::onMatchesFetchedSuccess, ::onMatchesFetchedFailed)
    }

    fun getDates(): LiveData<Map<Int, Long>> = datesData
    fun getEvents(): LiveData<LeagueIdDto> = eventsData
}
