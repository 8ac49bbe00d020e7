/*
 * Holds the latest suggested-leagues result as a state flow and refreshes it on demand. fetch
 * publishes Loading, runs the tagged request on the IO dispatcher, then replaces the state with
 * Success or Error; readers only see the read-only suggestedLeaguesStateView.
 */
package gr.valdelor.sportsbook.foryou.presentation.favorites

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.TaggedUrlRequest
import gr.valdelor.sportsbook.foryou.model.favorites.data.ForYouFavoriteLeaguesDto
import gr.valdelor.sportsbook.foryou.model.favorites.presentation.FavoriteLeaguesDataState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ForYouSuggestedLeaguesRepo(
    private val networkServiceController: SportsbookApiController,
) {
    suspend fun fetch(
        languageCode: String,
        citycode: String,
    ) {
        // Set before the request, so collectors see Loading during every refetch, including ones
        // that follow an earlier Success.
        _suggestedLeaguesState.value = FavoriteLeaguesDataState.Loading
        val result = networkServiceController.executeCoroutineRequest<ForYouFavoriteLeaguesDto?>(
            dispatcher = networkServiceController.dispatcherProvider.ioDispatcher,
            onCancel = {},
            block = TaggedUrlRequest(networkServiceController, citycode, languageCode),
        )
        when (result) {
            is ResultState.ErrorState -> {
                // The request's exception is wrapped in a new Exception before being published.
                val errorState = FavoriteLeaguesDataState.Error(Exception(result.exception))
                _suggestedLeaguesState.value = errorState
            }
            is ResultState.SuccessState -> {
                val data = result.data
                if (data != null) {
                    val errorState = FavoriteLeaguesDataState.Success(data)
                    _suggestedLeaguesState.value = errorState
                } else {
                    // A successful call with a null body is published as an error rather than as
                    // Success.
                    val errorState = FavoriteLeaguesDataState.Error(Exception("Empty response"))
                    _suggestedLeaguesState.value = errorState
                }
            }
        }
    }

    /**
     * Starts as Loading, so readers see Loading until the first fetch completes.
     */
    private val _suggestedLeaguesState = MutableStateFlow<FavoriteLeaguesDataState>(FavoriteLeaguesDataState.Loading)
    val suggestedLeaguesStateView: StateFlow<FavoriteLeaguesDataState> = _suggestedLeaguesState
}
