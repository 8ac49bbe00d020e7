/*
 * Fetches exit-intent games for the view model's gameId, then maps them to row state on the IO
 * dispatcher.
 */
package casino.viewModels

import com.selrinix.utils.Result2
import BranoLio.ui.models.ModelUtils
import kotlinx.coroutines.withContext

class ExitIntentGamesFetcher(private val viewModel: BetanoJackpotsExitIntentViewModel) {
    suspend fun fetchGames() {
        val games = when (val result = viewModel.exitGamesUseCase.execute(viewModel.gameId)) {
            is Result2.Failure -> {
                ModelUtils.logMessage(4, "Failed to fetch the exit-intent games: ", result.exception.message, "BetanoJackpotsExitIntentViewModel")
                // A failure still clears the loading flag and leaves gamesState as it was.
                viewModel.updateState { copy(isRowLoading = false) }
                return
            }
            is Result2.Success -> result.value
        }
        // Stored before mapping so that DomainGameLookup can resolve cards against this list.
        viewModel.games = games
        val state = withContext(viewModel.dispatcherProvider.ioDispatcher) {
            GamesRowLoader(viewModel, games).load()
        }
        viewModel.updateState { copy(isRowLoading = false, gamesState = state) }
    }
}
