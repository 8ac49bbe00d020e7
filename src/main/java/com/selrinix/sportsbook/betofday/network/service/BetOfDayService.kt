/*
 * Retrofit contract: one suspend GET fetching bets of the day as an Outcome of the response DTO,
 * with Unit as its second type.
 */
package com.selrinix.sportsbook.betofday.network.service

import com.selrinix.network.utils.Outcome
import com.selrinix.sportsbook.betofday.network.model.BetOfDayRedesignResponseDto
import retrofit2.http.GET

interface BetOfDayService {

    @GET("/gwapi/sportsbookcontent/betsofday")
    suspend fun getBetOfDay(): Outcome<BetOfDayRedesignResponseDto, Unit>
}
