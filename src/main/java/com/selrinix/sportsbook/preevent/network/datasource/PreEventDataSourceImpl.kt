/*
 * Implements PreEventDataSource by forwarding event requests directly to PreEventApiService,
 * without mapping or caching.
 */
package com.selrinix.sportsbook.preevent.network.datasource

import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.preevent.network.model.response.PreEventResponseDto
import com.selrinix.sportsbook.preevent.network.service.PreEventApiService

internal class PreEventDataSourceImpl(
    private val service: PreEventApiService,
) : PreEventDataSource {

    /**
     * Passes all seven arguments unchanged and in order; nulls are forwarded as given, and the
     * service's nullable response is returned as is.
     */
    override suspend fun getEvent(
        eventId: String,
        count: Int?,
        expandAll: Boolean?,
        language: String?,
        canParlay: Boolean?,
        canPricePrediction: Boolean?,
        currency: String?,
    ): BaseResponseDto<PreEventResponseDto>? = service.getEvent(
        eventId, count, expandAll, language, canParlay, canPricePrediction, currency
    )
}
