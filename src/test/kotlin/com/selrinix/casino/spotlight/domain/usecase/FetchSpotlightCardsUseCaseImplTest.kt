package com.selrinix.casino.spotlight.domain.usecase

import casino.di.LocalConfigurationHolder
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.spotlight.api.model.SpotlightCard
import com.selrinix.casino.spotlight.api.model.SpotlightCardsResult
import com.selrinix.casino.spotlight.data.CasinoSpotlightRepositoryImpl
import com.selrinix.casino.spotlight.network.CasinoSpotlightRemoteDataSource
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardDto
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightDataDto
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.ExceptionFailure
import com.selrinix.network.utils.SuccessResult
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.DispatcherProvider
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.casino.CasinoConfigurationDto
import common.models.casino.CasinoPixelPlusConfigDto
import common.models.casino.CasinoSpotlightConfigDto
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FetchSpotlightCardsUseCaseImplTest {

    private class Configured(casino: CasinoConfigurationDto) : LocalConfiguration() {
        private val configuration = CommonSbCasinoConfiguration().apply { setCasinoConfiguration(casino) }
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration = configuration
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration = configuration
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private val requestedTabs = mutableListOf<Int>()

    private fun useCase(
        answer: DataResult<List<CasinoSpotlightCardDto>>,
        spotlight: Boolean = true,
        pixelPlus: Boolean = true,
        lobbies: List<String> = listOf("casino", "slots"),
    ) = FetchSpotlightCardsUseCaseImpl(
        LocalConfigurationHolder(
            Configured(
                CasinoConfigurationDto(
                    _pixelPlusConfig = CasinoPixelPlusConfigDto(pixelPlus),
                    _spotlightConfig = CasinoSpotlightConfigDto(spotlight, lobbies),
                )
            )
        ),
        CasinoSpotlightRepositoryImpl(
            object : CasinoSpotlightRemoteDataSource {
                override suspend fun getSpotlightCards(tabId: Int): DataResult<List<CasinoSpotlightCardDto>> {
                    requestedTabs += tabId
                    return answer
                }
            },
            DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        ),
    )

    private fun card(type: Int, vararg gameIds: String) = CasinoSpotlightCardDto(
        _spotlightType = type,
        _title = "t$type",
        _data = CasinoSpotlightDataDto(_games = gameIds.map { GameDto(_id = it) }),
    )

    @Test
    fun anEligibleTabGetsItsCardsWithTheEmptyOnesLeftOut() = runTest {
        val result = useCase(SuccessResult(listOf(card(1, "11"), card(2), card(4, "12")))).invoke(5, "slots")

        val cards = (result as SpotlightCardsResult.Content).spotLightCards
        assertEquals(listOf(5), requestedTabs)
        assertEquals(listOf(SpotlightCard.Default::class, SpotlightCard.Manual::class), cards.map { it::class })
    }

    @Test
    fun aClosedGateAnswersLoadingWithoutAsking() = runTest {
        val cards = SuccessResult(listOf(card(1, "11")))

        assertSame(SpotlightCardsResult.Loading, useCase(cards, spotlight = false).invoke(5, "slots"))
        assertSame(SpotlightCardsResult.Loading, useCase(cards, pixelPlus = false).invoke(5, "slots"))
        assertSame(SpotlightCardsResult.Loading, useCase(cards).invoke(5, "bingo"))
        assertEquals(emptyList<Int>(), requestedTabs)
    }

    @Test
    fun aFailureIsAnErrorAndNoCardToShowIsLoading() = runTest {
        val failed = useCase(ErrorResult(ExceptionFailure(IOException("offline")))).invoke(5, "casino")
        val empty = useCase(SuccessResult(listOf(card(1), card(0, "11")))).invoke(5, "casino")

        assertTrue((failed as SpotlightCardsResult.Error).exception.cause is IOException)
        assertSame(SpotlightCardsResult.Loading, empty)
    }
}
