/*
 * Posts collected fraud check data to the backend through SentinelService and turns the outcome
 * into a domain FraudCheckResult. A success result becomes a SuccessfulCheck built from the
 * response body, with defaults for absent error details. An error result becomes a FailedCheck
 * built from its error data. Each branch logs before it returns the check.
 */
package com.selrinix.sentinel.domain.usecase

import com.selrinix.logging.Logger3
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sentinel.data.models.FraudCheckInputDto
import com.selrinix.sentinel.domain.mapper.DetectorResultMapper
import com.selrinix.sentinel.domain.mapper.FraudCheckMapper
import com.selrinix.sentinel.domain.models.FraudCheckResult
import com.selrinix.sentinel.network.SentinelService

/**
 * Use case responsible for posting fraud check data points to the backend.
 */
class PostFraudCheckDataPointsUseCase(
    private val sentinelService: SentinelService,
    private val successMapper: DetectorResultMapper,
    private val errorMapper: FraudCheckMapper
) {

    /**
     * The correlation id and geolocation reason are passed on unchanged as request headers, and
     * the cookie list is interpolated into a pocaauth cookie string.
     */
    suspend operator fun invoke(
        cookieValue: List<*>,
        detectorResults: FraudCheckInputDto,
        correlationId: String,
        geolocationReason: String
    ): FraudCheckResult {
        return when(val result = sentinelService.sendDataPoints("pocaauth=$cookieValue", detectorResults, correlationId, geolocationReason)) {
            is SuccessResult -> {
                val response = result.data
                // When errorDetails is null, title and description default to empty strings,
                // isRetriable to false and the cool-off to 0 seconds.
                val check =
                    FraudCheckResult.SuccessfulCheck(
                        isApproved = response.isApproved,
                        errors =
                            response.errors.map {
                                // Error codes that ErrorType.from cannot match become UNKNOWN
                                // rather than being dropped, so the list keeps one entry per
                                // response error.
                                FraudCheckResult.ErrorType.from(it)
                                    ?: FraudCheckResult.ErrorType.UNKNOWN
                            },
                        errorTitle = response.errorDetails?.title ?: "",
                        errorDescription =
                            response.errorDetails?.description ?: "",
                        isRetriable = response.errorDetails?.isRetriable ?: false,
                        retryCoolOffSeconds = response.errorDetails?.retryCoolOffSeconds ?: 0,
                    )
                // Approved checks are logged at level 4 through Logger3.log, and rejected ones
                // only at debug level, yet both branches return the same SuccessfulCheck.
                if (check.isApproved) {
                    Logger3.log(
                        4,
                        "🔐 PostFraudCheckDataPointsUseCase",
                        "Fraud check succeeded - errors: ${check.errors}"
                    )
                } else {
                    Logger3.logDebug(
                        tag = "🔐 PostFraudCheckDataPointsUseCase",
                        message = "Fraud check completed but not approved - errors: ${check.errors}"
                    )
                }
                check
            }
            is ErrorResult -> {
                // A null errorData yields a FailedCheck whose title and details are empty strings.
                val check =
                    FraudCheckResult.FailedCheck(
                        title = result.errorData?.title ?: "",
                        details = result.errorData?.detail ?: "",
                    )
                Logger3.logDebug(
                    tag = "🔐 PostFraudCheckDataPointsUseCase",
                    message = "Fraud check failed - title: ${check.title}, detail: ${check.details}"
                )
                check
            }
        }
    }
}
