package com.selrinix.rewards.loyalty.screens.hub.presentation

import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyHubLoadState
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadParticipant
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyLoadStatus
import com.selrinix.rewards.loyalty.common.presentation.loading.LoyaltyPageStatus
import com.selrinix.rewards.loyalty.navigation.LoyaltyTab
import com.selrinix.rewards.loyalty.screens.hub.presentation.mapper.HubMapper
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyHubOnboardingStep
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyTabUiModel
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LoyaltyHubViewModelTest {

    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theHubOpensOnItsTabAndWaitsForThatTabBeforeOnboarding() = runTest(dispatcher) {
        listOf(
            Triple(LoyaltyTab.Hub, LoyaltyLoadParticipant.Overview, LoyaltyLoadParticipant.Marketplace),
            Triple(LoyaltyTab.Marketplace, LoyaltyLoadParticipant.Marketplace, LoyaltyLoadParticipant.Overview),
        ).forEach { (tab, shown, other) ->
            val loadState = LoyaltyHubLoadState()
            val viewModel = LoyaltyHubViewModel(tab, HubMapper(), loadState)
            val expectedTab = if (tab == LoyaltyTab.Marketplace) LoyaltyTabUiModel.Marketplace else LoyaltyTabUiModel.Overview
            assertEquals(expectedTab, viewModel.getState().selectedTab)

            loadState.setParticipantStatus(other, LoyaltyLoadStatus.Content)
            advanceTimeBy(5_000)
            runCurrent()
            assertEquals("$tab: the shown tab has not reported", LoyaltyPageStatus.Loading, viewModel.getState().pageStatus)
            assertNull(viewModel.getState().onboardingStep)

            loadState.setParticipantStatus(shown, LoyaltyLoadStatus.Content)
            runCurrent()
            assertEquals(LoyaltyPageStatus.Ready, viewModel.getState().pageStatus)
            assertEquals(LoyaltyHubOnboardingStep.entries.first(), viewModel.getState().onboardingStep)
        }
    }

    @Test
    fun theHubsOwnLoadHoldsThePageForOneAndAHalfSeconds() = runTest(dispatcher) {
        val loadState = LoyaltyHubLoadState()
        val viewModel = LoyaltyHubViewModel(LoyaltyTab.Marketplace, HubMapper(), loadState)
        loadState.setParticipantStatus(LoyaltyLoadParticipant.Marketplace, LoyaltyLoadStatus.Content)

        advanceTimeBy(1_499)
        runCurrent()
        assertEquals(LoyaltyPageStatus.Loading, viewModel.getState().pageStatus)

        advanceTimeBy(2)
        runCurrent()
        assertEquals(LoyaltyPageStatus.Ready, viewModel.getState().pageStatus)
    }

    @Test
    fun intentsSwitchTabsDismissOnboardingAndNavigate() = runTest(dispatcher) {
        val loadState = LoyaltyHubLoadState()
        val viewModel = LoyaltyHubViewModel(LoyaltyTab.Hub, HubMapper(), loadState)
        loadState.setParticipantStatus(LoyaltyLoadParticipant.Overview, LoyaltyLoadStatus.Content)
        advanceTimeBy(1_501)
        runCurrent()

        viewModel.onEvent(HubIntent.StoryCarouselTabSelected(1))
        viewModel.onEvent(HubIntent.OnboardingDismissed.INSTANCE)
        runCurrent()
        assertEquals(LoyaltyTabUiModel.Marketplace, viewModel.getState().selectedTab)
        assertNull(viewModel.getState().onboardingStep)

        listOf(
            HubIntent.CloseClicked.INSTANCE to HubEffect.Close.INSTANCE,
            HubIntent.HowToEarnClicked.INSTANCE to HubEffect.NavigateToHowToEarn.INSTANCE,
            HubIntent.TransactionsClicked.INSTANCE to HubEffect.NavigateToTransactions.INSTANCE,
            HubIntent.LoginClicked.INSTANCE to HubEffect.NavigateToLogin.INSTANCE,
        ).forEach { (intent, effect) ->
            viewModel.onEvent(intent)
            runCurrent()
            assertEquals(effect, viewModel.effectChannel.tryReceive().getOrNull())
        }
    }
}
