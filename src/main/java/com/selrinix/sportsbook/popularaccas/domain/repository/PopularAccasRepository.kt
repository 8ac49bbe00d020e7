/*
 * Suspending contract that loads popular accas for an optional sport id.
 */
package com.selrinix.sportsbook.popularaccas.domain.repository

import com.selrinix.sportsbook.popularaccas.model.PopularAccas

interface PopularAccasRepository {
    suspend fun getPopularAccas(
        sportId: String?
    ): PopularAccas
}
