/*
 * Rebuilds the whole league state around a new group-standings model and emits it as a
 * teams-loaded event. The hot-tab model is copied with only groupStandings replaced, so its other
 * tab data carries over. The remaining arguments pass straight into createLeagueState.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.sealedClasses.LeagueEvent
import gr.valdelor.sportsbook.viewModels.hottab.HotTabUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

fun LeagueFragmentViewModel.emitTeamsUpdatedLogosUiModel(
    leagueIdDto: LeagueIdDto,
    resetSelection: Boolean,
    useCache: Boolean,
    betBuilderSwitchIsChecked: Boolean,
    leagueThemingUiModel: LeagueThemingUiModel?,
    hotTabUIModel: HotTabUiModel,
    teamsUiModel: TeamsUiModel?,
    shouldShowTeamIcons: Boolean,
    flagBuilderModelsList: List<FlagIconsBuilderModel>?,
    showSponsorBadge: Boolean,
    isOfficialSupporter: Boolean
) {
    // Swap in the updated teams model and re-emit the whole league state
    val updatedHotTabUiModel = hotTabUIModel.copy(groupStandings = teamsUiModel)
    // A null teamsUiModel is passed through as is, so the emitted state holds no group standings
    // rather than the previous ones.
    val updatedState = createLeagueState(
        leagueIdDto = leagueIdDto,
        reInitMatchesTab = resetSelection,
        forcedUpdate = useCache,
        isBetBuilderSwitchChecked = betBuilderSwitchIsChecked,
        themingUiModel = leagueThemingUiModel,
        hotTabUIModel = updatedHotTabUiModel,
        shouldDisplayOdds = shouldShowTeamIcons,
        flagBuilderModelsList = flagBuilderModelsList,
        shouldShowSponsorBadge = showSponsorBadge,
        showOfficialSupporterBadge = isOfficialSupporter
    )
    // The LeagueTeamsLoaded wrapper lets observers tell a teams update apart from other league
    // events.
    emitState(LeagueEvent.LeagueTeamsLoaded(updatedState))
}
