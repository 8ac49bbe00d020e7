package com.selrinix.sportsbook.popularaccas.network.datasource

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.popularaccas.network.model.response.AccaDto
import com.selrinix.sportsbook.popularaccas.network.model.response.AccaListDto
import com.selrinix.sportsbook.popularaccas.network.service.PopularAccasService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class PopularAccasDataSourceImplTest {

    private class Service(private val outcome: Outcome<BaseResponseDto<AccaListDto>, Unit>) : PopularAccasService {
        val urls = mutableListOf<String>()
        override suspend fun getPopularAccas(url: String): Outcome<BaseResponseDto<AccaListDto>, Unit> {
            urls += url
            return outcome
        }
    }

    private val accas = AccaListDto(listOf(AccaDto(title = "Weekend treble")))

    @Test
    fun theAccasAreLoadedFromTheGivenAddress() = runBlocking<Unit> {
        val service = Service(SuccessResult(BaseResponseDto(accas)))

        assertSame(accas, PopularAccasDataSourceImpl(service).getPopularAccas("api/accaCards/FOOT"))
        assertEquals(listOf("api/accaCards/FOOT"), service.urls)
    }

    @Test
    fun withoutAnAddressTheDefaultAccaCardsPathIsAsked() = runBlocking<Unit> {
        val service = Service(SuccessResult(BaseResponseDto(accas)))

        PopularAccasDataSourceImpl(service).getPopularAccas(null)
        PopularAccasDataSourceImpl(service).getPopularAccas("")

        assertEquals(listOf("api/accaCards", "api/accaCards"), service.urls)
    }

    @Test
    fun aFailedRequestIsThrownWithItsFailure() = runBlocking<Unit> {
        val service = Service(ErrorResult(UnknownFailure("timeout")))

        try {
            PopularAccasDataSourceImpl(service).getPopularAccas("api/accaCards")
            fail("a failed request returned")
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!, e.message!!.contains("timeout"))
        }
    }
}
