/*
 * Calls the self-exclusion holder endpoint and maps the response to one of four results. A failed
 * call becomes Error, unless it is an HTTP 500 whose body carries error code 1, which becomes
 * ForcedLogout. A successful response becomes a SelfExclusionStatus with a product-keyed map built
 * from the sportsbook and casino states.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrinix.network.states.ResultState
import common.helpers.AppUtils
import common.models.BaseResponse
import common.models.PanicButtonErrorDto
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionStatus
import common.services.responsible_gaming.self_exclusion.ui.ProductData
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlin.text.Charsets

/**
 * Fetches current self-exclusion status for the user's account.
 */
class GetSelfExclusionStatusUseCase(val networkServiceControllerIf: SportsbookApi) {

    /**
     * Success is returned only when at least one product state is present, so its map is never
     * empty, and ForcedLogout comes only from the HTTP 500 path.
     */
    sealed class SelfExclusionStatusResult {
        class Success(val selfExclusionStatus: SelfExclusionStatus) : SelfExclusionStatusResult()
        object NotExcluded : SelfExclusionStatusResult()
        object Error : SelfExclusionStatusResult()
        object ForcedLogout : SelfExclusionStatusResult()
    }

    suspend operator fun invoke(): SelfExclusionStatusResult {
        val result = networkServiceControllerIf.getSelfExclusionHolder()
        when (result) {
            is ResultState.ErrorState -> {
                // Check for HTTP 500 with error code 1 (forced logout — user should be logged out)
                val volleyError = result.exception as? VolleyError
                // Any other exception type or status code goes straight to Error.
                if (volleyError?.networkResponse?.statusCode == 500) {
                    val responseBody = volleyError.networkResponse?.data
                    if (responseBody != null && responseBody.isNotEmpty()) {
                        try {
                            val body = String(responseBody, Charsets.UTF_8)
                            if (body.isNotEmpty()) {
                                // The anonymous TypeToken subclass keeps the generic argument, so
                                // Gson builds a PanicButtonErrorDto for data.
                                val baseResponse = Gson().fromJson<BaseResponse<PanicButtonErrorDto>>(
                                    body,
                                    object : TypeToken<BaseResponse<PanicButtonErrorDto>>() {}.type
                                )
                                // Any error code other than 1 falls through to Error.
                                if (baseResponse.data.ercd == 1) {
                                    return SelfExclusionStatusResult.ForcedLogout
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON, or a decoded body without a data object, throws
                            // here, is logged and is then reported as Error.
                            AppUtils.logThrowable(e)
                        }
                    }
                }
                return SelfExclusionStatusResult.Error
            }
            is ResultState.SuccessState -> {
                // A successful call with no payload means no exclusion, not an error.
                val data = result.data ?: return SelfExclusionStatusResult.NotExcluded
                // The user counts as excluded if either state is present; for example, casino null
                // and sportsbook set gives true.
                val isUserExcluded = data.selfExclusionStateCasino != null ||
                        data.selfExclusionStateSportsBook != null

                // LinkedHashMap keeps insertion order, so when both products are excluded,
                // SportsBook comes before Casino.
                val excludedProducts = LinkedHashMap<SelfExclusionContract.Product, ProductData>()

                data.selfExclusionStateSportsBook?.let { dto ->
                    excludedProducts[SelfExclusionContract.Product.SportsBook] =
                        ProductData(
                            endDate = dto.endDate,
                            excludedText = dto.excludedText,
                            title = dto.activatedTitle,
                            subtitle = dto.activatedSubtitle
                        )
                }

                data.selfExclusionStateCasino?.let { dto ->
                    excludedProducts[SelfExclusionContract.Product.Casino] =
                        ProductData(
                            endDate = dto.endDate,
                            excludedText = dto.excludedText,
                            title = dto.activatedTitle,
                            subtitle = dto.activatedSubtitle
                        )
                }

                val status = SelfExclusionStatus(
                    excludedProducts = excludedProducts,
                    isUserExcluded = isUserExcluded
                )

                // When neither state is present, the map is empty and NotExcluded is returned
                // instead of an empty Success.
                return if (isUserExcluded) {
                    SelfExclusionStatusResult.Success(status)
                } else {
                    SelfExclusionStatusResult.NotExcluded
                }
            }
        }
    }
}
