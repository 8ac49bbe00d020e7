/*
 * Builds the incident timeline state for a live event once, at construction, from an
 * IncidentsModel. Incidents are filtered and mapped to football UI items with team colours and
 * goal score text, passed through IncidentSnakeLines, and published with the filter list in
 * stateFlow. The first filter's name is reported to analytics as the selected filter before the
 * state is set. The nested provider and factory interface let Android's ViewModelProvider create
 * the view model with its IncidentsModel.
 */
package gr.valdelor.sportsbook.viewModels

import android.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import arch.compose_theme.ThemeColors
import com.selrinix.sportsbook.incident.IncidentIconType
import com.selrinix.sportsbook.incident.SnakeLinesType
import com.selrinix.sportsbook.incident.TeamSide
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import common.helpers.analytics.liveEvent.LiveEventAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.IncidentSnakeLines
import gr.valdelor.sportsbook.models.IncidentFilterItemUI
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.IncidentsModel
import gr.valdelor.sportsbook.state.LiveEventIncidentsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LiveEventIncidentsViewModel(
    private val analyticsEngine: AnalyticsEventListener,
    private val localConfiguration: TerritoryManager,
    private val incidentsModel: IncidentsModel
) : ViewModel() {

    /**
     * Publicly mutable; state below is the read-only view of the same flow.
     */
    val stateFlow = MutableStateFlow(LiveEventIncidentsState())
    val state = stateFlow.asStateFlow()
    private val sharedFlow = MutableSharedFlow<Unit>()
    private var items: List<IncidentItemUI> = emptyList()

    init {
        // Only the first entry of incidentsModel.incidents is read, and first() throws if that
        // collection is empty.
        val incidents = incidentsModel.incidents.first().filter {
            if (IncidentIconType.fromTypeOfIncident(it.typeOfIncident) == IncidentIconType.AGGREGATED) {
                val excludedLeagues = localConfiguration.getCachedConfiguration()?.liveEventIncidentsConfig?.tenMinAggregatedLeagues
                // When the tenMinAggregatedLeagues list is null or empty, aggregated incidents are
                // kept like any other.
                if (!excludedLeagues.isNullOrEmpty()) {
                    // An aggregated incident stays only if this event's league id appears in the
                    // configured list.
                    return@filter incidentsModel.leagueId in excludedLeagues
                }
            }
            true
        }
        items = incidents.map { dto ->
            val typeOfIncident = IncidentIconType.fromTypeOfIncident(dto.typeOfIncident)
            // Team colours fall back to the theme colours when missing or not parseable
            val homeColor = incidentsModel.homeColor
            var homeIncidentColor = ThemeColors.Navy
            if (!homeColor.isNullOrEmpty()) {
                try {
                    // parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException on others, which leaves the theme colour in place.
                    homeIncidentColor = androidx.compose.ui.graphics.Color(Color.parseColor(homeColor))
                } catch (e: Exception) {
                }
            }
            val awayColor = incidentsModel.awayColor
            var awayIncidentColor = ThemeColors.Sky
            if (!awayColor.isNullOrEmpty()) {
                try {
                    awayIncidentColor = androidx.compose.ui.graphics.Color(Color.parseColor(awayColor))
                } catch (e: Exception) {
                }
            }
            // A teamSide key with no entry in TeamSide.teamSide is treated as AGGREGATED.
            IncidentItemUI.Football(
                teamSide = TeamSide.teamSide[dto.teamSide] ?: TeamSide.AGGREGATED,
                drawable = IncidentIconType.fromTypeOfIncident(dto.typeOfIncident).icon,
                type = IncidentIconType.fromTypeOfIncident(dto.typeOfIncident),
                minute = dto.minuteProp,
                timeRange = dto.timeRangeProp,
                title = dto.titleProp.orEmpty(),
                primaryDescription = dto.descriptionProp.orEmpty(),
                homeColor = homeIncidentColor,
                awayColor = awayIncidentColor,
                playerIn = dto.playerInProp,
                playerOut = dto.playerOutProp,
                overTimeMinute = dto.overtimeMinuteProp,
                injuryMinutes = dto.injuryMinuteProp,
                scoreText = if (typeOfIncident == IncidentIconType.GOAL) {
                    // Only goal incidents get score text; all others get null.
                    buildAnnotatedString {
                        // Each score uses the regular value and falls back to the shootout value;
                        // if both are null, toString() writes the text null.
                        val (firstScore, secondScore) =
                            if ((TeamSide.teamSide[dto.teamSide] ?: TeamSide.AGGREGATED) == TeamSide.HOME) {
                                listOf(dto.scoreHomeProp ?: dto.shootoutHomeProp, dto.scoreAwayProp ?: dto.shootoutAwayProp)
                            } else {
                                listOf(dto.scoreHomeProp ?: dto.shootoutHomeProp, dto.scoreAwayProp ?: dto.shootoutAwayProp)
                            }
                        // Each score is wrapped in a string annotation whose tag and value are the
                        // same, so a consumer can find each score's range by tag, for example "2 -
                        // 1" with 2 under primaryColor.
                        val (primaryTag, secondaryTag) = Pair("primaryColor", "secondaryColor")
                        pushStringAnnotation(primaryTag, primaryTag)
                        append(firstScore.toString())
                        pop()
                        append(" - ")
                        pushStringAnnotation(secondaryTag, secondaryTag)
                        append(secondScore.toString())
                        pop()
                    }
                } else null,
                incidentSnakeLinesType = SnakeLinesType.NONE,
                filterIds = dto.filterIds.orEmpty(),
            )
        }
        // The state receives the IncidentSnakeLines output, while the items field keeps the list
        // as mapped above.
        val snakeLinesItems = IncidentSnakeLines.toSnakeLinesItems(items)
        val filterList = incidentsModel.incidentFilters
        var selectedFilterText: String? = null
        // The first filter counts as the initial selection; a null or empty list leaves the text
        // null, so no analytics event is sent.
        if ((filterList?.size ?: 0) > 0) {
            selectedFilterText = filterList?.get(0)?.name
        }

        trackFilterSelected(selectedFilterText)

        stateFlow.value = state.value.copy(
            items = snakeLinesItems,
            incidentFilterList = filterList?.mapNotNull { filter ->
                if (filter.id == null || filter.name == null) return@mapNotNull null
                // Filters with a null id or a null name are dropped, and a null filter list
                // becomes an empty list.
                IncidentFilterItemUI(
                    id = filter.id ?: 0,
                    name = filter.name ?: "",
                )
            } ?: arrayListOf(),
        )
    }

    /**
     * Sends a filter-selected event with the event's sport id and the LIVE_EVENT page name, and
     * does nothing for a null option.
     */
    private fun trackFilterSelected(optionSelected: String?) {
        optionSelected?.let {
            val sportType = incidentsModel.sportId
            val pageType = AnalyticsPageType.LIVE_EVENT.fragmentName
            analyticsEngine.onEvent(
                LiveEventAnalytics.filterSelectedEvent(optionSelected, sportType, pageType)
            )
        }
    }

    /**
     * Creates the view model through the assisted factory with the stored IncidentsModel; any
     * other requested class causes an IllegalArgumentException.
     */
    class IncidentsViewModelProvider(
        private val assistedFactory: ViewModelFactory,
        private val incidentsModel: IncidentsModel
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LiveEventIncidentsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(incidentsModel) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Takes only the IncidentsModel, so an implementation must supply the analytics listener and
     * territory manager itself.
     */
    interface ViewModelFactory {
        fun create(incidentsModel: IncidentsModel): LiveEventIncidentsViewModel
    }
}
