/*
 * Downloads one locale's translations at a given version by first pointing the shared interceptor
 * at baseUrl.
 */
package com.selrinix.otatranslations.data.network

import com.selrinix.otatranslations.data.model.TranslationsDto2
import retrofit2.awaitResponse

internal class TranslationsClient(
    private val otaApiService: TranslationsService,
    private val otaUrlInterceptor: OtaUrlInterceptor
) {

    suspend fun getTranslations(
        baseUrl: String,
        locale: String,
        version: String
    ): TranslationsDto2? {
        otaUrlInterceptor.baseUrl = baseUrl
        // body() is null for non-2xx responses, and network failures throw here.
        return otaApiService.getTranslations(locale, version).awaitResponse().body()

    }
}
