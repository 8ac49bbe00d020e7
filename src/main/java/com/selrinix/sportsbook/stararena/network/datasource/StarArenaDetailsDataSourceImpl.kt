/*
 * Builds the relative endpoint for the details request and delegates the call to the Retrofit
 * service.
 */
package com.selrinix.sportsbook.stararena.network.datasource

import com.selrinix.sportsbook.stararena.network.model.response.StarArenaDetailsResponse
import com.selrinix.sportsbook.stararena.network.service.StarArenaApiService

class StarArenaDetailsDataSourceImpl(
    private val service: StarArenaApiService,
) : StarArenaDataSource {

    override suspend fun getStarArenaDetails(
        path: String,
        eventId: String,
    ): StarArenaDetailsResponse {
        // Keeps only the last path segment, so "a/b/details" becomes "details/enabled"; a path
        // without '/' is used whole.
        val endpointName = path.substringAfterLast('/')
        val endpoint = "$endpointName/enabled"
        return service.getStarArenaDetails(endpoint, eventId)
    }
}
