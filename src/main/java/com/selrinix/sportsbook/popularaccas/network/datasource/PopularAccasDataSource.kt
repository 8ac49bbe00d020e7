/*
 * Declares a suspending fetch of an AccaListDto from an optional endpoint.
 */
package com.selrinix.sportsbook.popularaccas.network.datasource

import com.selrinix.sportsbook.popularaccas.network.model.response.AccaListDto

interface PopularAccasDataSource {
    suspend fun getPopularAccas(endpoint: String? = null): AccaListDto?
}
