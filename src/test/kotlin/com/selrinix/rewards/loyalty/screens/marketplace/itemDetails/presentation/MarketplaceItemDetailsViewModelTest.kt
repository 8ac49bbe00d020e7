package com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation

import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.MarketplaceNotification
import common.activities.DefaultItemDetailsFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MarketplaceItemDetailsViewModelTest {

    private val dispatcher = StandardTestDispatcher()
    private val viewModel by lazy { DefaultItemDetailsFactory().create("item-1") }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun TestScope.send(intent: ItemDetailsIntent) {
        viewModel.onEvent(intent)
        runCurrent()
    }

    @Test
    fun aNotificationHidesFiveSecondsAfterItsLatestRequest() = runTest(dispatcher) {
        send(ItemDetailsIntent.NotificationRequested())
        assertEquals(MarketplaceNotification.Empty, viewModel.getState().notification)

        advanceTimeBy(3_000)
        send(ItemDetailsIntent.NotificationRequested())
        advanceTimeBy(3_000)
        runCurrent()
        assertEquals(MarketplaceNotification.Empty, viewModel.getState().notification)

        advanceTimeBy(2_001)
        runCurrent()
        assertNull(viewModel.getState().notification)
    }

    @Test
    fun eachTermsToggleFlipsTheTerms() = runTest(dispatcher) {
        send(ItemDetailsIntent.TermsToggled())
        assertTrue(viewModel.getState().isTermsExpanded)

        send(ItemDetailsIntent.TermsToggled())
        assertFalse(viewModel.getState().isTermsExpanded)
    }
}
