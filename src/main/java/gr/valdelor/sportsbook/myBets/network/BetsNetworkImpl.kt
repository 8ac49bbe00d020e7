/*
 * Turns SportsbookApi's ResultState responses into NetworkResult values for the my-bets screens.
 * The two cashout calls share a private converter that runs on the default dispatcher and, on a
 * Volley error, parses the response body to recover the server's cashout status. The two bet-list
 * calls repeat the same mapping inline: a null success body becomes an error, and a Volley failure
 * carries its HTTP status code.
 */
package gr.valdelor.sportsbook.myBets.network

import com.android.volley.VolleyError
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.serializers.GsonSerializer
import common.models.BaseResponse
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.options.CashoutOptions
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import gr.valdelor.sportsbook.myBets.models.NetworkResult
import kotlinx.coroutines.withContext

class BetsNetworkImpl(
    private val networkServiceControllerIf: SportsbookApi,
    private val serializerHelper: GsonSerializer,
    private val dispatcherProvider: DispatcherProvider
) : BetsNetworkApi {
    override suspend fun doCashout(cahoutOptions: CashoutOptions): NetworkResult<CashoutStatusDto, CashoutStatusDto> {
        // Serialization runs on the default dispatcher, so JSON encoding stays off the caller's
        // context. Only the serialized value is sent to getCashoutStatusByBet.
        val cashoutOptions = withContext(dispatcherProvider.defaultDispatcher) {
            serializerHelper.serialize(cahoutOptions)
        }
        return networkServiceControllerIf.getCashoutStatusByBet(cashoutOptions).toBetsNetworkState()
    }

    override suspend fun getCashoutStatus(betIds: List<String>): NetworkResult<CashoutStatusDto, CashoutStatusDto> =
        networkServiceControllerIf.getCashoutStatus(betIds).toBetsNetworkState()

    override suspend fun getSettledBets(): NetworkResult<BetsNetworkModel, Int> {
        // A success with null data becomes an Error with a null code, so by its second value it
        // cannot be told apart from a non-Volley failure.
        return when (val result = networkServiceControllerIf.getMyBetsList()) {
            is ResultState.SuccessState -> result.data?.let { NetworkResult.Success(it) }
                ?: NetworkResult.Error(
                    Exception("Data is null"),
                    null,
                )

            is ResultState.ErrorState -> {
                val exception = result.exception
                if (exception is VolleyError) {
                    // Volley leaves networkResponse null when no response arrived, for example on
                    // a timeout, so the code is then null.
                    NetworkResult.Error(exception, exception.networkResponse?.statusCode)
                } else {
                    NetworkResult.Error(exception, null)
                }
            }
        }
    }

    override suspend fun getOpenBets(ifNoneMatch: String?): NetworkResult<BetsNetworkModel, Int> {
        // The header entry is added only when ifNoneMatch is non-null; otherwise filters is null.
        // For example, "abc" gives a map of X-If-None-Match to "abc".
        return when (val result = networkServiceControllerIf.getMyBetsByFilter(
            filters = ifNoneMatch?.let { mapOf("X-If-None-Match" to it) }
        )
        ) {
            is ResultState.SuccessState -> result.data?.let { NetworkResult.Success(it) }
                ?: NetworkResult.Error(
                    Exception("Data is null"),
                    null,
                )

            is ResultState.ErrorState -> {
                val exception = result.exception
                if (exception is VolleyError) {
                    NetworkResult.Error(exception, exception.networkResponse?.statusCode)
                } else {
                    NetworkResult.Error(exception, null)
                }
            }
        }
    }

    // On a Volley error with a body, the body is parsed to recover the cashout status sent by the server.
    private suspend fun ResultState<CashoutStatusDto?>.toBetsNetworkState() = withContext(dispatcherProvider.defaultDispatcher) {
        // Everything below, including parsing the error body, runs on the default dispatcher.
        when (this@toBetsNetworkState) {
            is ResultState.SuccessState -> data?.let { NetworkResult.Success(it) }
                ?: NetworkResult.Error(Exception("Data is null"), null)

            is ResultState.ErrorState -> {
                val exception = this@toBetsNetworkState.exception
                if (exception is VolleyError) {
                    val errorBody = exception.networkResponse?.data
                    if (errorBody != null) {
                        // The body bytes are decoded as UTF-8. The anonymous TypeToken keeps the
                        // generic type BaseResponse<CashoutStatusDto>, which plain class literals
                        // lose to erasure.
                        val errorBodyString = errorBody.toString(Charsets.UTF_8)
                        val type =
                            object : TypeToken<BaseResponse<CashoutStatusDto>>() {}.type
                        val response: BaseResponse<CashoutStatusDto>? =
                            serializerHelper.fromJson(errorBodyString, type)
                        // If parsing yields null or a response without data, the error carries a
                        // null status.
                        NetworkResult.Error(exception, response?.data)
                    } else {
                        NetworkResult.Error(exception, null)
                    }
                } else {
                    // Failures that are not Volley errors carry no cashout status.
                    NetworkResult.Error(exception, null)
                }
            }
        }
    }
}
