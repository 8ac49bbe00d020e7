/*
 * Asks the bonus backend to pick a game for an eligibility and turns the reply into a
 * ReliableFreeSpinsSelectGameResult. A success carries the chosen game back. An error with an HTTP
 * 400 body holding valid JSON is parsed as BaseErrorResponse<RfsSelectGameErrorDto> to get a typed
 * error code and the unavailable game ids. Every other failure becomes the generic error.
 */
package casino.usecase.reliablefreespins

import casino.enums.RfsSelectGameError
import casino.models.BaseErrorResponse
import casino.models.RfsSelectGameErrorDto
import casino.viewModels.reliablefreespins.RfsEligibleGame
import casino.viewModels.reliablefreespins.ReliableFreeSpinsSelectGameResult
import com.android.volley.VolleyError
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import common.helpers.JsonHelper
import common.helpers.serializers.GsonSerializer
import kotlinx.coroutines.withContext

class SelectEligibleGameUseCase(
    private val networkServiceController: BonusApi,
    private val serializerHelper: GsonSerializer,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Shared fallback, returned for non-400 errors, empty or invalid bodies and bodies the
     * serializer cannot parse.
     */
    private val defaultError = ReliableFreeSpinsSelectGameResult.Error(
        RfsSelectGameError.GENERIC_ERROR
    )

    suspend fun selectEligibleGame(eligibilityId: String, game: RfsEligibleGame): ReliableFreeSpinsSelectGameResult =
        withContext(dispatcherProvider.ioDispatcher) {
            val response = networkServiceController.unfollowUser(eligibilityId, game.gameId)
            when (response) {
                is ResultState.SuccessState<*> -> ReliableFreeSpinsSelectGameResult.Success(game)
                is ResultState.ErrorState<*> -> {
                    val ex = response.exception
                    // A bad request may carry a typed error payload
                    if (ex is VolleyError && ex.networkResponse != null &&
                        ex.networkResponse.statusCode == 400
                    ) {
                        // If decoding throws, the empty string makes the JSON check below skip
                        // parsing.
                        val data = try {
                            String(ex.networkResponse.data, Charsets.UTF_8)
                        } catch (e: Exception) { "" }

                        if (data.isNotEmpty() && JsonHelper.isValidJson(data)) {
                            // The TypeToken keeps the generic argument, which Gson would otherwise
                            // lose to erasure.
                            val jsonType = object : TypeToken<BaseErrorResponse<RfsSelectGameErrorDto>>() {}.type
                            val errorResponse = serializerHelper.fromJson<BaseErrorResponse<RfsSelectGameErrorDto>>(data, jsonType)
                            if (errorResponse != null) {
                                // An unknown code still yields an Error with GENERIC_ERROR, but
                                // unlike defaultError it keeps the payload's unavailable game ids.
                                val error = RfsSelectGameError.map[errorResponse.data.code] ?: RfsSelectGameError.GENERIC_ERROR
                                return@withContext ReliableFreeSpinsSelectGameResult.Error(
                                    error,
                                    errorResponse.data.payload.getUnavailableGameIds()
                                )
                            }
                        }
                    }
                    defaultError
                }
            }
        }
}
