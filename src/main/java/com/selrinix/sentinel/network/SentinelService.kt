/*
 * Retrofit API for submitting fraud check data points. One POST sends the input DTO as its body
 * and the cookie, correlation id and geolocation reason as headers, and returns an Outcome that
 * holds either the success DTO or the error DTO.
 */
package com.selrinix.sentinel.network

import com.selrinix.network.utils.Outcome
import com.selrinix.sentinel.data.models.FraudCheckInputDto
import com.selrinix.sentinel.data.models.FraudCheckOutcomeDto
import com.selrinix.sentinel.data.models.FraudCheckOutcomeErrorDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SentinelService {

    @POST("/gateway/sentinel/fraudchecks/android")
    suspend fun sendDataPoints(
        @Header("cookie") cookieAuth: String,
        @Body fraudCheckInputDto: FraudCheckInputDto,
        @Header("x-correlationid") correlationId: String,
        @Header("x-geolocation-reason") geolocationReason: String
    ): Outcome<FraudCheckOutcomeDto, FraudCheckOutcomeErrorDto>
}
