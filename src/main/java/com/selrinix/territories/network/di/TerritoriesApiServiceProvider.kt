/*
 * Builds the territories API service from a given Retrofit instance through one static factory,
 * and fails rather than return null.
 */
package com.selrinix.territories.network.di

import dagger.internal.Preconditions
import com.selrinix.territories.network.service.TerritoriesApiService
import retrofit2.Retrofit

/**
 * Provides the Retrofit-backed [TerritoriesApiService].
 */
object TerritoriesApiServiceProvider {

    @JvmStatic
    fun provideTerritoriesApiService(retrofit: Retrofit): TerritoriesApiService {
        val service = retrofit.create(TerritoriesApiService::class.java)
        // Dagger's check throws if the created service is null, so callers always receive a
        // non-null instance.
        Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
