/*
 * Declares the Retrofit endpoints for translation files: one built from locale and version path
 * segments against the base URL, and one that takes a complete URL.
 */
package com.selrinix.otatranslations.data.network

import com.selrinix.network.utils.Outcome
import com.selrinix.otatranslations.data.model.TranslationsDto2
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

internal interface TranslationsService {

    @GET("{locale}/{version}")
    fun getTranslations(
        @Path("locale") locale: String,
        @Path("version") version: String
    ): Call<TranslationsDto2>


    @GET
    suspend fun fetchTranslations(@Url url: String): Outcome<TranslationsDto2?, Unit>
}
