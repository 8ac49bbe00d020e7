package com.selrinix.sportsbook.betofday.domain.usecase

import com.selrinix.sportsbook.betofday.domain.gateway.BetOfDayIdsProvider
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.sportsbook.betofday.domain.repository.BetOfDayRepository
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketAttributesDto
import com.selrinix.sportsbook.betofday.network.model.BetOfDayMarketDto
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import com.selrinix.utils.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class BetOfDayRedesignUseCaseWrapperTest {

    private class FakeRepository : BetOfDayRepository {
        val state = MutableStateFlow<Result<List<BetOfDayModel>>?>(null)
        override fun getStateFlow(): StateFlow<Result<List<BetOfDayModel>>?> = state
        override fun clear(): Unit? = Unit
        override fun observeCounts(): StateFlow<Map<String, Int>> = MutableStateFlow(emptyMap())
        override suspend fun fetchCounts() = Unit
    }

    private val repository = FakeRepository()
    private val megaOddsIds = MutableStateFlow(setOf("1", "2"))
    private val wrapper = BetOfDayRedesignUseCaseWrapper(
        BetOfDayRedesignUseCase(repository),
        repository,
        object : BetOfDayIdsProvider {
            override fun observeSelectionIds(): Flow<Set<String>> = megaOddsIds
        },
    )

    private fun selection(id: Long) = DanaeSelectionDto(
        columnIndex = 0, displayOrder = 0, fullName = "s$id", id = id, shortName = null,
        isSuspended = false, name = "s$id", price = 2.0, renderingLayout = 0,
    )

    private fun bet(bannerId: Long, megaOdds: Boolean?, selectionIds: List<Long>?) = BetOfDayModel(
        bannerId = bannerId,
        marketAttributes = BetOfDayMarketAttributesDto(isMegaOdds = megaOdds),
        market = selectionIds?.let { ids -> BetOfDayMarketDto(selections = ids.map { selection(it) }) },
    )

    private suspend fun shownBannerIds(): List<Long> =
        (wrapper.betsOfDay.first() as Result.Success).value.map { it.bannerId }

    @Test
    fun aMegaOddsBetIsShownOnlyWhenEachOfItsSelectionsIsAnEligibleMegaOddsSelection() = runTest {
        repository.state.value = Result.Success(
            listOf(
                bet(1, megaOdds = false, selectionIds = null),
                bet(2, megaOdds = null, selectionIds = listOf(9)),
                bet(3, megaOdds = true, selectionIds = listOf(1, 2)),
                bet(4, megaOdds = true, selectionIds = listOf(1, 3)),
                bet(5, megaOdds = true, selectionIds = emptyList()),
                bet(6, megaOdds = true, selectionIds = null),
            )
        )

        assertEquals(listOf(1L, 2L, 3L), shownBannerIds())
    }

    @Test
    fun newMegaOddsIdsFilterTheSameBetsAgain() = runTest {
        repository.state.value = Result.Success(listOf(bet(3, megaOdds = true, selectionIds = listOf(1, 2))))
        assertEquals(listOf(3L), shownBannerIds())

        megaOddsIds.value = setOf("1")

        assertEquals(emptyList<Long>(), shownBannerIds())
    }

    @Test
    fun aFailedLoadPassesThroughUnfiltered() = runTest {
        val failure = Result.Failure(IllegalStateException("offline"))
        repository.state.value = failure

        assertSame(failure, wrapper.betsOfDay.first())
    }
}
