/*
 * On every clean-arch emission, the statistics team logos are mapped and published as the insight
 * team logos.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun collectCleanArchInsightTeamLogos(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        viewModel._preEventInsightTeamLogos.value =
            viewModel.cleanArchMapper.cleanArchTeamLogosToPreEventInsightTeamLogos(it.statisticsTeamLogos)
    }
}
