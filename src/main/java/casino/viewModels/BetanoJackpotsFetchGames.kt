package casino.viewModels

import com.selrinix.utils.Result2
import BranoLio.ui.models.ModelUtils
import kotlinx.coroutines.withContext

/**
 * Fetches the opt-out games for the current game id, caches them and maps them into the
 * more-games row off the main thread. A failure is logged and shown as an error state.
 */
internal suspend fun BetanoJackpotsOptedOutViewModel.fetchGames() {
    when (val result = optOutGamesUseCase.execute(gameId)) {
        is Result2.Success -> {
            // The cache is set before mapping so later lookups by game id see the fetched list; a
            // failure leaves the previous cache untouched.
            games = result.value
            val moreGames = withContext(dispatcherProvider.defaultDispatcher) { gamesRowMapper.map(result.value) }
            updateState { copy(moreGames = moreGames) }
        }

        is Result2.Failure -> {
            ModelUtils.logMessage(
                4,
                "Failed to fetch the opt-out games: ",
                result.exception.message,
                "BetanoJackpotsOptedOutViewModel"
            )
            // The failure sets only the error field, so any moreGames already in state stays as it
            // was.
            updateState { copy(error = BetanoJackpotsOptedOutError.NetworkError) }
        }
    }
}
