package com.selrinix.territories.data.datasource

import com.selrinix.network.utils.ApiError
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.territories.data.mapper.StatusCodeRanges
import com.selrinix.territories.data.mapper.TerritoryMappingExtensions
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.TerritoryError
import com.selrinix.territories.domain.model.TerritoryResult
import com.selrinix.territories.network.model.TerritoriesEnvelopeDto
import com.selrinix.territories.network.model.TerritoriesErrorDto
import com.selrinix.territories.network.model.TerritoriesResponseDto
import com.selrinix.territories.network.service.TerritoriesApiService
import java.net.SocketTimeoutException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class TerritoryRemoteDataSourceImplTest {

    private class FakeService(val outcome: Outcome<TerritoriesEnvelopeDto, TerritoriesErrorDto>) : TerritoriesApiService {
        val urls = mutableListOf<String>()
        override suspend fun fetchTerritories(url: String): Outcome<TerritoriesEnvelopeDto, TerritoriesErrorDto> {
            urls += url
            return outcome
        }
    }

    private fun source(service: FakeService) =
        TerritoryRemoteDataSourceImpl({ service }, TerritoryMappingExtensions(), StatusCodeRanges())

    private val greece = TerritoriesResponseDto(country = "GR", locale = "el-GR", host = "host.gr",
        subdomainPerLocale = mapOf("el-GR" to "el-sub"))

    @Test
    fun territoriesAreFetchedFromTheBaseUrlWithTheLanguageOnlyLocale() = runTest {
        val service = FakeService(SuccessResult(TerritoriesEnvelopeDto(listOf(greece))))

        val result = source(service).fetchTerritories("https://base/", "gr") as TerritoryResult.Success
        source(service).fetchTerritories("https://base", " ")

        assertEquals(listOf("https://base/api/territories/gr", "https://base/api/territories"), service.urls)
        val territory = result.territories.single()
        assertEquals("el", territory.locale)
        assertEquals(mapOf("el" to "el-sub"), territory.subdomainPerLocale)
        assertEquals(mapOf("el-GR" to "el-sub"), territory.subdomainPerLocaleWithCountry)
        assertEquals(PlayStoreAvailability.UNKNOWN, territory.playStoreAvailability)
    }

    @Test
    fun oneEntryWithoutHostFailsTheWholeResponseAndAnEmptyListIsEmpty() = runTest {
        val noHost = greece.copy(host = " ")
        assertEquals(TerritoryResult.Failure(TerritoryError.Parse),
            source(FakeService(SuccessResult(TerritoriesEnvelopeDto(listOf(greece, noHost))))).fetchTerritories("b", null))
        assertEquals(TerritoryResult.Failure(TerritoryError.Empty),
            source(FakeService(SuccessResult(TerritoriesEnvelopeDto(null)))).fetchTerritories("b", null))
    }

    @Test
    fun errorsMapByStatusCodeAndExceptionAndABlankBaseUrlIsNotFetched() = runTest {
        suspend fun failure(outcome: Outcome<TerritoriesEnvelopeDto, TerritoriesErrorDto>) =
            (source(FakeService(outcome)).fetchTerritories("b", null) as TerritoryResult.Failure).error

        assertEquals(TerritoryError.TerritoryUpdateRequired, failure(ErrorResult(ApiError(471, null))))
        assertEquals(TerritoryError.NotFound, failure(ErrorResult(ApiError(404, null))))
        assertEquals(TerritoryError.Server(503), failure(ErrorResult(ApiError(503, null))))
        assertEquals(TerritoryError.Unknown("teapot"), failure(ErrorResult(ApiError(418, "teapot"))))
        assertEquals(TerritoryError.Timeout, failure(ErrorResult(ExceptionFailure(SocketTimeoutException()))))

        val service = FakeService(SuccessResult(TerritoriesEnvelopeDto(listOf(greece))))
        assertEquals(TerritoryResult.Failure(TerritoryError.InvalidBaseUrl), source(service).fetchTerritories(" ", "gr"))
        assertEquals(emptyList<String>(), service.urls)
    }
}
