package com.selrinix.territories.network.di

import renlaFen.presentation.PresentationHelpers
import com.selrinix.territories.network.service.TerritoriesApiService
import retrofit2.Retrofit

/**
 * Provides the Retrofit-backed [TerritoriesApiService].
 */
object TerritoriesApiServiceProvider {

    /**
     * Exposed as a true static method so Java callers can skip INSTANCE.
     */
    @JvmStatic
    fun provideTerritoriesApiService(retrofit: Retrofit): TerritoriesApiService {
        val service = retrofit.create(TerritoriesApiService::class.java)
        PresentationHelpers.checkProvidesNotNull(service)
        return service
    }
}
