/*
 * Turns upcoming match containers into bet-slip UI models. Each event is flattened out of its
 * container and mapped one of two ways. An event with a six-pack block goes through the six-pack
 * mapper when that mapper returns a model, and every other event gets a plain event model from
 * startTimeMapper. The top-row composable and configuration values are read from startTimeMapper's
 * fields, and mapSelections then applies the selected selection ids to the flattened list.
 */
package gr.valdelor.sportsbook.upcoming.mapper

import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.TopEventsBetSlipUiMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.mapSelections
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel

public class UpcomingBetSlipUiMapper(
    private val startTimeMapper: UpcomingStartTimeMapper,
    private val topEventsBetSlipUiMapper: TopEventsBetSlipUiMapper
) {

    public fun mapToBetSlipUi(
        vms: List<MatchesContainerUIModel>?,
        assets: AssetsModel?,
        selectedSelectionIds: Set<String>
    ): List<TopEventUiModel> {
        if (vms != null) {
            // The index restarts within each container
            val mapToBetSlipUi = vms
                .flatMap { container ->
                    container.eventViewModelList.orEmpty().mapIndexed { index, eventViewModel ->
                        if (eventViewModel.hasSixPackBlock()) {
                            // Six-pack creation gets an empty open-selection set and has the
                            // expanded boost disabled; a null result falls back to the plain
                            // mapping.
                            startTimeMapper.eventToSixPackUiMapper.createEventModel(
                                eventViewModel = eventViewModel,
                                index = index,
                                assets = assets,
                                openBetSlipSelectionIds = emptySet(),
                                this.startTimeMapper.topRowComposable,
                                configuration = this.startTimeMapper.localConfiguration.cachedConfiguration?.configStats,
                                quickStatsConfigDto = this.startTimeMapper.localConfiguration.cachedConfiguration?.liveOverviewConfigurationDto?.quickStatsConfig,
                                disableBetNowExpandedBoost = true
                            ) ?: startTimeMapper.mapToEventUiModel(eventViewModel, index, assets)
                        } else {
                            startTimeMapper.mapToEventUiModel(eventViewModel, index, assets)
                        }
                    }
                }
            // Selections are applied once over the flattened list, so events from every container
            // are matched against the same id set.
            return mapSelections(selectedSelectionIds, mapToBetSlipUi)
        }
        // A null container list gives an empty result rather than null.
        return emptyList()
    }
}
