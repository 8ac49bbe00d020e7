/*
 * Maps the raw results DTO through the view model's resultsMapping and sends the mapped list to
 * the UI as a single ResultsLoaded event.
 */
package common.presenters

import common.presenters.VirtualSportsViewModelV2.VirtualSportsUiEvent.ResultsLoaded
import gr.valdelor.sportsbook.helpers.VirtualResultsMapper
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto

internal suspend fun VirtualSportsViewModelV2.handleResults(resultsDto: VirtualAllResultsDto) {
    val mappedResults =
        VirtualResultsMapper.mapResults(
            resultsDto.resultsList.toMutableList(),
            resultsMapping
        )
    _events.send(ResultsLoaded(mappedResults))
}
