/*
 * Fetches the territory list over HTTP and turns the reply into a TerritoryResult.
 * fetchTerritories checks the base URL, builds the request URL, and calls the service obtained
 * from the Provider. It then either maps every returned item into a Territory or translates the
 * failure into a single TerritoryError. Success always carries at least one territory.
 */
package com.selrinix.territories.data.datasource

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.StatusCode
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import com.selrinix.territories.data.mapper.StatusCodeRanges
import com.selrinix.territories.data.mapper.TerritoryMappingExtensions
import com.selrinix.territories.domain.model.PathPerProduct
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.domain.model.TerritoryError
import com.selrinix.territories.domain.model.TerritoryResult
import com.selrinix.territories.network.model.TerritoriesEnvelopeDto
import com.selrinix.territories.network.service.TerritoriesApiService

import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.serialization.SerializationException

class TerritoryRemoteDataSourceImpl @Inject constructor(
    private val service: Provider<TerritoriesApiService>,
    territoryMapper: TerritoryMappingExtensions,
    errorMapper: StatusCodeRanges,
): TerritoryRemoteDataSource {

    override suspend fun fetchTerritories(baseUrl: String, path: String?): TerritoryResult {
        // A blank base URL fails at once with InvalidBaseUrl, before the service is requested or
        // any call is made.
        if (baseUrl.isBlank()) {
            return TerritoryResult.Failure(TerritoryError.InvalidBaseUrl)
        }
        val api = service.get()
        // Trailing slashes on the base are dropped so the joined path has exactly one. For
        // example, base "a//" with path "b" gives "a/api/territories/b", and a null or blank path
        // gives "a/api/territories".
        val url = buildString {
            append(baseUrl.trimEnd('/'))
            append("/api/territories")
            path
                ?.takeIf { it.isNotBlank() }
                ?.let { append('/').append(it) }
        }

        return when (val result = api.fetchTerritories(url)) {
            is SuccessResult<TerritoriesEnvelopeDto> -> {
                // A missing territories list is treated the same as an empty one, and both give
                // Empty rather than a Success with no items.
                val dtos = result.data.territories.orEmpty()
                if (dtos.isEmpty()) {
                    TerritoryResult.Failure(TerritoryError.Empty)
                } else {
                    val domain = dtos.map { dto ->
                        val country = dto.country?.takeIf { it.isNotBlank() }
                        val locale = dto.locale?.takeIf { it.isNotBlank() }
                        val host = dto.host?.takeIf { it.isNotBlank() }
                        // map is inline, so this return exits fetchTerritories itself. A single
                        // item without a non-blank country, locale or host fails the whole
                        // response with Parse, and no partial list is returned.
                        if (country == null || locale == null || host == null) {
                            return TerritoryResult.Failure(TerritoryError.Parse)
                        }
                        // Both locale maps come from this one map. The first cuts keys to the
                        // language, so "en-GB" and "en-US" collapse into one "en" entry holding
                        // the later value. The second keeps the full keys.
                        val subdomainPerLocale = dto.subdomainPerLocale.orEmpty()
                        Territory(
                            country = country,
                            companyId = dto.companyId,
                            companyCode = dto.companyCode,
                            companyName = dto.companyName,
                            locale = languageOf(locale),
                            host = host,
                            isResolved = dto.isResolved == true,
                            subdomainPerLocale = subdomainPerLocale.mapKeys { languageOf(it.key) },
                            subdomainPerLocaleWithCountry = subdomainPerLocale,
                            pathPerProduct = dto.pathPerProduct?.let {
                                PathPerProduct(
                                    sportsbook = it.sportsbook,
                                    casino = it.casino,
                                    seri = it.seri
                                )
                            },
                            isKzn = dto.isKzn == true,
                            playStoreAvailability = when (dto.isAvailableOnPlayStore) {
                                // A missing flag becomes UNKNOWN, unlike isResolved and isKzn,
                                // where null counts as false.
                                true -> PlayStoreAvailability.AVAILABLE
                                false -> PlayStoreAvailability.NOT_AVAILABLE
                                null -> PlayStoreAvailability.UNKNOWN
                            },
                            source = dto.source,
                            target = dto.target
                        )
                    }
                    TerritoryResult.Success(ArrayList(domain))
                }
            }
            is ErrorResult -> {
                // Each kind of failure maps to exactly one TerritoryError, and unlisted types
                // become Unknown with no message. SocketTimeoutException is an IOException
                // subtype, so it is tested first to keep Timeout distinct from Offline.
                val mappedError = when (val error = result.errorType) {
                    is ApiError -> when {
                        // The two exact codes are tested before the server range, so a code
                        // matching both is reported by its specific error. Any other code outside
                        // the range keeps only its message.
                        error.code == StatusCode.TerritoriesUpdateRequired.code ->
                            TerritoryError.TerritoryUpdateRequired
                        error.code == StatusCode.NotFound.code -> TerritoryError.NotFound
                        error.code in StatusCodeRanges.ServerErrorRange ->
                            TerritoryError.Server(error.code)
                        else -> TerritoryError.Unknown(error.message)
                    }
                    is ExceptionFailure -> when (val e = error.exception) {
                        is SerializationException -> TerritoryError.Parse
                        is SocketTimeoutException -> TerritoryError.Timeout
                        is IOException -> TerritoryError.Offline
                        else -> TerritoryError.Unknown(e.message)
                    }
                    is UnknownFailure -> TerritoryError.Unknown(error.message)
                    else -> TerritoryError.Unknown(null)
                }
                TerritoryResult.Failure(mappedError)
            }
        }
    }

    // Keeps the part of a locale tag before the first '-'
    private fun languageOf(locale: String): String = locale.substringBefore('-')
}
