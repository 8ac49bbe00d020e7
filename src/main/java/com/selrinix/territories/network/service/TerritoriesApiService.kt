/*
 * Retrofit endpoint that fetches territories from a caller-supplied URL, typed as an Outcome of
 * envelope or error DTO.
 */
package com.selrinix.territories.network.service

import com.selrinix.network.utils.Outcome
import com.selrinix.territories.network.model.TerritoriesEnvelopeDto
import com.selrinix.territories.network.model.TerritoriesErrorDto
import retrofit2.http.GET
import retrofit2.http.Url

interface TerritoriesApiService {

    @GET
    suspend fun fetchTerritories(@Url url: String): Outcome<TerritoriesEnvelopeDto, TerritoriesErrorDto>
}
