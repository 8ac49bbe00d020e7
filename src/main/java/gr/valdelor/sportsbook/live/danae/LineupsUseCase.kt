package gr.valdelor.sportsbook.live.danae

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.field.FieldMenuSubState
import gr.valdelor.sportsbook.models.field.LineupsData
import gr.valdelor.sportsbook.models.field.PlayerStatsOnboardingVisibility
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.models.field.Theme
import kotlinx.coroutines.flow.MutableStateFlow
import statistics.domain.models.dto.StatisticsGetLivePlayersStatisticsDto

/**
 * Holds the lineups state of one event page: the received lineups data, the live player
 * statistics, the event ids, the theme and match-combo flag, and the user's menu, team, market
 * section and line choices. The delegates, handlers and view models write it; the lineups screen
 * reads it.
 */
class LineupsUseCase {

    /** The last lineups received; null until the first ones arrive or after they are cleared. */
    val lineupsDataFlow = MutableStateFlow<LineupsData?>(null)

    /** The live player statistics; a successful null result clears them. */
    var statisticsData: StatisticsGetLivePlayersStatisticsDto? = null

    /** Not loaded and not viewed until the stored flag has been read. */
    val playerStatsOnboardingVisibility = MutableStateFlow(PlayerStatsOnboardingVisibility(isViewed = false))

    var theme: Theme = Theme.LIVE
    var isMcEnabled: Boolean = false
    var isInLiveEventMarket: Boolean = false

    var eventId: String? = null
        private set
    var leagueId: String? = null
        private set
    var sportId: String? = null
        private set

    val selectedTeamTab = MutableStateFlow(TeamType.HOME)
    val selectedMenu = MutableStateFlow<FieldMenuState?>(null)
    val selectedSubMenu = MutableStateFlow<FieldMenuSubState?>(null)
    val selectedMarketSection = MutableStateFlow<SubTabFilterSectionModel?>(null)
    val lineIndex = MutableStateFlow(0)

    fun setLineupsData(data: LineupsData?) {
        lineupsDataFlow.value = data
    }

    @JvmName("setMcEnabledFlag")
    fun setMcEnabled(isEnabled: Boolean) {
        isMcEnabled = isEnabled
    }

    fun initialize(theme: Theme, isInLiveEventMarket: Boolean) {
        this.theme = theme
        this.isInLiveEventMarket = isInLiveEventMarket
    }

    fun setEventData(eventId: String, leagueId: String?, sportId: String?) {
        this.eventId = eventId
        this.leagueId = leagueId
        this.sportId = sportId
    }

    fun selectTeamTab(teamType: TeamType) {
        selectedTeamTab.value = teamType
    }

    fun selectMarketSection(section: SubTabFilterSectionModel) {
        selectedMarketSection.value = section
    }

    fun setSelectedMenu(menu: FieldMenuState?) {
        selectedMenu.value = menu
    }

    fun setSelectedSubMenu(subMenu: FieldMenuSubState?) {
        selectedSubMenu.value = subMenu
    }

    fun incrementLineIndex() {
        lineIndex.value = lineIndex.value + 1
    }

    fun decrementLineIndex() {
        lineIndex.value = lineIndex.value - 1
    }

    /** The selected menu's title, empty when no menu is selected (the analytics callers send it as is). */
    fun getSelectedMenuTitle(): String = selectedMenu.value?.title.orEmpty()
}
