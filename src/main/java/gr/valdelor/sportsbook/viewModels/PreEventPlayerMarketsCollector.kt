/*
 * For each clean-arch emission, maps available player markets using pre-games availability and
 * teams; a null result leaves playerMarketsCleanArch unchanged.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun collectCleanArchPlayerMarkets(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        viewModel.cleanArchMapper.cleanArchPlayerMarketsToPlayerMarkets(
            it.availablePlayerMarkets,
            it.isPreGamesDataAvailable,
            it.teams
        )?.let { markets ->
            viewModel.playerMarketsCleanArch = viewModel.getPlayerMarketCleanArch(markets)
        }
    }
}
