package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.models.sportsstats.OfferBannersDto
import gr.valdelor.sportsbook.viewModels.hottab.network.OfferBannersService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class GetOfferBannersUseCaseTest {

    private val asked = mutableListOf<String>()

    private fun useCase(answer: Outcome<OfferBannersDto, Unit>) = GetOfferBannersUseCase(
        object : OfferBannersService {
            override suspend fun fetchOfferBanners(url: String) = answer.also { asked += url }
        },
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    @Test
    fun theBannersOfTheGivenAddressAreFetched() = runTest {
        val banners = OfferBannersDto()

        assertSame(banners, useCase(SuccessResult(banners)).fetchOfferBanners("https://host/banners"))
        assertEquals(listOf("https://host/banners"), asked)
    }

    @Test
    fun aFailedFetchGivesNoBanners() = runTest {
        assertNull(useCase(ErrorResult(ExceptionFailure(IOException("offline")))).fetchOfferBanners("https://host/banners"))
    }
}
