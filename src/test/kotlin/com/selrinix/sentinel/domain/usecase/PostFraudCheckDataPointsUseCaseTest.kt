package com.selrinix.sentinel.domain.usecase

import com.google.gson.Gson
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sentinel.data.models.FraudCheckInputDto
import com.selrinix.sentinel.data.models.FraudCheckOutcomeDto
import com.selrinix.sentinel.data.models.FraudCheckOutcomeErrorDto
import com.selrinix.sentinel.domain.mapper.DetectorResultMapper
import com.selrinix.sentinel.domain.mapper.FraudCheckMapper
import com.selrinix.sentinel.domain.models.FraudCheckResult
import com.selrinix.sentinel.domain.models.FraudCheckResult.ErrorType
import com.selrinix.sentinel.network.SentinelService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PostFraudCheckDataPointsUseCaseTest {

    private val gson = Gson()
    private var cookie: String? = null

    private fun post(answer: Outcome<FraudCheckOutcomeDto, FraudCheckOutcomeErrorDto>): FraudCheckResult {
        val service = object : SentinelService {
            override suspend fun sendDataPoints(
                cookieAuth: String,
                fraudCheckInputDto: FraudCheckInputDto,
                correlationId: String,
                geolocationReason: String,
            ): Outcome<FraudCheckOutcomeDto, FraudCheckOutcomeErrorDto> {
                cookie = cookieAuth
                return answer
            }
        }
        return runBlocking {
            PostFraudCheckDataPointsUseCase(service, DetectorResultMapper(), FraudCheckMapper())(
                listOf("a", "b"), gson.fromJson("{}", FraudCheckInputDto::class.java), "c1", "login"
            )
        }
    }

    private fun outcome(json: String) = SuccessResult(gson.fromJson(json, FraudCheckOutcomeDto::class.java))

    @Test
    fun aRejectedCheckKeepsEveryErrorCodeWithItsDetails() {
        val result = post(
            outcome(
                """{"isApproved":false,"errors":[10005,20001,777],
                   "errorDetails":{"title":"T","description":"D","isRetriable":true,"retryCoolOffSeconds":30}}"""
            )
        ) as FraudCheckResult.SuccessfulCheck

        assertEquals("pocaauth=[a, b]", cookie)
        assertEquals(false, result.isApproved)
        assertEquals(listOf(ErrorType.OUTSIDE_GEOFENCE, ErrorType.MISSING_ANDROID_INTEGRITY_TOKEN, ErrorType.UNKNOWN), result.errors)
        assertEquals(listOf<Any>("T", "D", true, 30), listOf(result.errorTitle, result.errorDescription, result.isRetriable, result.retryCoolOffSeconds))
    }

    @Test
    fun anApprovalWithoutDetailsHasEmptyTextsNoRetryAndNoCoolOff() {
        val result = post(outcome("""{"isApproved":true}""")) as FraudCheckResult.SuccessfulCheck

        assertEquals(true, result.isApproved)
        assertEquals(emptyList<ErrorType>(), result.errors)
        assertEquals(listOf<Any>("", "", false, 0), listOf(result.errorTitle, result.errorDescription, result.isRetriable, result.retryCoolOffSeconds))
    }

    @Test
    fun aFailedCallIsAFailedCheckWithTheServersTitleAndDetailOrEmptyTexts() {
        val error = gson.fromJson("""{"title":"Blocked","detail":"Later"}""", FraudCheckOutcomeErrorDto::class.java)
        val failed = post(ErrorResult(object : NetworkTag {}, error)) as FraudCheckResult.FailedCheck
        assertEquals("Blocked" to "Later", failed.title to failed.details)

        val bare = post(ErrorResult(object : NetworkTag {}, null)) as FraudCheckResult.FailedCheck
        assertEquals("" to "", bare.title to bare.details)
    }
}
