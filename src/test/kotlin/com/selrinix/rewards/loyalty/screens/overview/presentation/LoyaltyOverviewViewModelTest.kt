package com.selrinix.rewards.loyalty.screens.overview.presentation

import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyHubLoadState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyTabContentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LoyaltyOverviewViewModelTest {

    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theOverviewShowsItsContentOnceThePageHasLoaded() = runTest(dispatcher) {
        val loadState = LoyaltyHubLoadState()
        loadState.activateParticipants(setOf(LoyaltyLoadParticipant.Overview))
        val viewModel = LoyaltyOverviewViewModel(loadState)

        runCurrent()
        assertEquals(LoyaltyTabContentState.Loading, viewModel.getState().contentState)

        advanceTimeBy(3_001)
        runCurrent()
        assertEquals(LoyaltyTabContentState.Content, viewModel.getState().contentState)
    }

    @Test
    fun thePageWaitsForEveryActiveParticipant() = runTest(dispatcher) {
        val loadState = LoyaltyHubLoadState()
        loadState.activateParticipants(setOf(LoyaltyLoadParticipant.Hub, LoyaltyLoadParticipant.Overview))
        val viewModel = LoyaltyOverviewViewModel(loadState)

        advanceTimeBy(3_001)
        runCurrent()
        assertEquals(LoyaltyTabContentState.Loading, viewModel.getState().contentState)
    }

    @Test
    fun aRefreshShowsTheContentOnlyOnceItsOwnLoadEnds() = runTest(dispatcher) {
        val loadState = LoyaltyHubLoadState()
        loadState.activateParticipants(setOf(LoyaltyLoadParticipant.Overview))
        val viewModel = LoyaltyOverviewViewModel(loadState)
        runCurrent()

        // The refresh comes 2000 ms after the start, so the first load would end at 3000 ms.
        advanceTimeBy(2_000)
        viewModel.handleEvent(OverviewIntent.RefreshClicked)
        advanceTimeBy(1_001)
        runCurrent()
        assertEquals(LoyaltyTabContentState.Loading, viewModel.getState().contentState)

        advanceTimeBy(2_000)
        runCurrent()
        assertEquals(LoyaltyTabContentState.Content, viewModel.getState().contentState)
    }
}
