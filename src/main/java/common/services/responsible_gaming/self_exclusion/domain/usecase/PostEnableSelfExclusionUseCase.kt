/*
 * Submits a panic-button self-exclusion request for one product and turns the network outcome into
 * a Result the caller can branch on. invoke calls the API and then takes one of two paths. On
 * failure it tries to read a server error description from the Volley response. On success it
 * builds a SelfExclusionSuccess and picks the flow from the feature-flag configuration, which it
 * reads through getEnabledConfiguration. The configuration is read when the decision is made, not
 * when the object is built, so each call sees the flags that are cached at that moment.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.selrinix.network.states.ResultState as NetworkState
import common.helpers.AppUtils
import common.models.PanicButtonActivationErrorDto
import common.models.PanicButtonProductRequestDto
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionSuccess
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class PostEnableSelfExclusionUseCase(
    private val networkServiceControllerIf: SportsbookApi,
    private val selfExclusionFeatureFlagUseCase: SelfExclusionFeatureFlagUseCase
) {

    /**
     * Outcomes of invoke: Activated and Excluded carry the built success data, Message carries
     * only the server text for the forced-logout flow, and Error carries a server error
     * description or an empty string when none could be read.
     */
    sealed class Result {
        data class Activated(val data: SelfExclusionSuccess) : Result()
        data class Excluded(val data: SelfExclusionSuccess) : Result()
        data class Message(val message: String) : Result()
        data class Error(val message: String = "") : Result()
    }

    /**
     * Turns the feature-flag state into the configuration or null, so callers can test a flag with
     * ?.flag == true and treat a disabled feature as if every flag were off.
     */
    private fun getEnabledConfiguration(): SelfExclusionConfiguration? {
        return when (val configState = selfExclusionFeatureFlagUseCase.getConfiguration()) {
            is SelfExclusionFeatureFlagUseCase.ConfigState.Enabled -> {
                configState.configuration
            }
            is SelfExclusionFeatureFlagUseCase.ConfigState.Disabled -> {
                null
            }
        }
    }

    suspend operator fun invoke(product: SelfExclusionContract.Product): Result {
        val panicButtonRequestDto = PanicButtonProductRequestDto(product = product.id)
        val result = networkServiceControllerIf.submitPanicButton(panicButtonRequestDto)

        return when (result) {
            is NetworkState.ErrorState -> {
                var errorMessage: String? = null
                val error = result.exception

                // Only Volley errors carry a response body to read; any other exception type
                // leaves errorMessage null and yields Error with an empty message.
                if (error is VolleyError)
                    try {
                        // The body bytes are decoded as UTF-8; a missing network response or body
                        // skips parsing entirely.
                        val stringRes = error.networkResponse?.data?.let { String(it) }
                        if (stringRes != null) {
                            val gson = Gson()
                            val errorResponse =
                                gson.fromJson(stringRes, PanicButtonActivationErrorDto::class.java)
                            // Takes the first description of the first nested error list; an empty
                            // list or a null at any level of the chain leaves the message null.
                            errorMessage = errorResponse?.errorList?.firstOrNull()?.errorList?.firstOrNull()?.errorDescription
                        }
                    } catch (e: Exception) {
                        // Malformed JSON or a mismatched shape is logged and swallowed, so the
                        // caller still gets Error with an empty message instead of an exception.
                        AppUtils.logThrowable(e)
                    }

                return Result.Error(errorMessage.orEmpty())
            }
            is NetworkState.SuccessState -> {
                val successData = result.data

                if (successData != null) {

                    val data = SelfExclusionSuccess(
                        isExcluded = successData.isExcluded,
                        title = successData.title,
                        message = successData.message,
                        placeholder = successData.placeholder,
                        product = product,
                        url = successData.url,
                        excludedText = successData.excludedText,
                        activatedTitle = successData.activatedTitle,
                        activatedSubtitle = successData.activatedSubtitle
                    )

                    // Check configuration flags for the specific flow
                    return when {
                        // Forced logout takes priority over success confirmation: with isExcluded
                        // true and both flags on, Message is returned and the success data built
                        // above is not returned.
                        successData.isExcluded && getEnabledConfiguration()?.shouldForceLogout == true -> {
                            // Force logout flow
                            Result.Message(successData.message)
                        }

                        else -> {
                            when {
                                // Example: isExcluded true, feature enabled, shouldForceLogout
                                // false and shouldShowSuccessConfirmation true gives Activated;
                                // with the feature disabled, getEnabledConfiguration returns null,
                                // the comparison is false and the call falls through to Excluded.
                                successData.isExcluded && getEnabledConfiguration()?.shouldShowSuccessConfirmation == true -> {
                                    // Success confirmation flow
                                    Result.Activated(data = data)
                                }

                                successData.isExcluded -> {
                                    // Default success flow
                                    Result.Excluded(data = data)
                                }

                                else -> {
                                    // A success response that reports isExcluded false is treated
                                    // as a failure with an empty message.
                                    Result.Error()
                                }
                            }
                        }
                    }
                } else {
                    // A success state without a body also maps to an Error with an empty message.
                    Result.Error()
                }
            }
        }
    }
}
