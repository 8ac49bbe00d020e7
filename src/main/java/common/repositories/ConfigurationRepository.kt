/*
 * Fetches the real-time configuration through the service and turns every outcome into a
 * ResultState. A call that succeeds with its inner data present becomes a success state. A missing
 * payload, an error result, an unrecognised result type or a thrown exception becomes an error
 * state.
 */
package common.repositories

import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import common.helpers.ResourceVersionHeaders
import common.models.BaseResponse
import common.models.RealTimeConfigurationDto
import common.services.ConfigurationService

class ConfigurationRepository(private val configurationService: ConfigurationService) {

    suspend fun getRealTimeConfiguration(): ResultState<RealTimeConfigurationDto> =
        try {
            when (val result = configurationService.getRealTimeConfiguration(REAL_TIME_CONFIG_KEY)) {
                is SuccessResult -> {
                    // The result's data is a response wrapper whose own data field holds the
                    // configuration.
                    val responseData = result.data.data
                    if (responseData != null) {
                        ResultState.SuccessState(responseData)
                    } else {
                        ResultState.ErrorState(Exception("Response data is null"))
                    }
                }

                is ErrorResult -> {
                    // The error's data wins over a message built from the error type, and toString
                    // turns whichever is chosen into the exception message.
                    val errorMessage = result.errorData ?: "Network request failed: ${result.errorType}"
                    ResultState.ErrorState(Exception(errorMessage.toString()))
                }

                else -> ResultState.ErrorState(Exception("Unknown response type"))
            }
        } catch (e: Exception) {
            ResultState.ErrorState(e)
        }

    private companion object {
        val REAL_TIME_CONFIG_KEY =
            ResourceVersionHeaders.RESOURCE_VERSION_17.value
    }

}
