/*
 * Declares the Retrofit endpoints for operator top winners and customer top wins. Each returns an
 * Outcome around a BaseResponseDto, with Unit as its second type parameter.
 */
package com.selrinix.casino.topwins.network

import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto
import com.selrinix.casino.topwins.network.model.TopWinsDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface CasinoTopWinsService {

    /**
     * Only the operator request sends this resource version header.
     */
    @Headers("X-ResourceVersion: 2")
    @GET("/casino/api/topwins/operator")
    suspend fun getTopWinners(): Outcome<BaseResponseDto<TopWinnersResponseDto>, Unit>

    @GET("/casino/api/topwins/customer")
    suspend fun getCustomerTopWins(): Outcome<BaseResponseDto<TopWinsDto>, Unit>

}
