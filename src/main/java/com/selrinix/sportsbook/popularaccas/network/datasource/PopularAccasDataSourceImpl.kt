/*
 * Fetches popular accas through PopularAccasService and unwraps the BaseResponseDto envelope to
 * return its AccaListDto. A missing endpoint falls back to a fixed path. Service errors become
 * exceptions rather than a null result, so callers must catch them.
 */
package com.selrinix.sportsbook.popularaccas.network.datasource

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.popularaccas.network.model.response.AccaListDto
import com.selrinix.sportsbook.popularaccas.network.service.PopularAccasService

class PopularAccasDataSourceImpl(
    private val service: PopularAccasService
) : PopularAccasDataSource {

    override suspend fun getPopularAccas(endpoint: String?): AccaListDto? {
        // Both null and empty strings fall back to "api/accaCards". A blank string such as a
        // single space is passed through unchanged.
        val safeEndpoint = endpoint?.takeIf { it.isNotEmpty() } ?: "api/accaCards"

        return when (val result = service.getPopularAccas(safeEndpoint)) {
            is SuccessResult -> {
                // Generic types are erased, so this cast checks only the BaseResponseDto part. A
                // payload of the wrong type fails later, when data is read as an AccaListDto.
                @Suppress("UNCHECKED_CAST")
                val baseResponse = result.data as BaseResponseDto<AccaListDto>
                baseResponse.data
            }

            is ErrorResult -> throw IllegalStateException(
                "Popular accas request failed: ${result.errorType}"
            )
        }
    }
}
