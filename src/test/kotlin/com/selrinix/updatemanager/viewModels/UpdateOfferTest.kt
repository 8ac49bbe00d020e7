package com.selrinix.updatemanager.viewModels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateOfferTest {

    @Test
    fun theScreenShowsTheOfferedVersionAndItsMessageAsPlainText() {
        val screen = UpdateScreen(updateMessage = "Faster <i>bet slip</i>")
        screen.awaitUntil("the offer shows") { screen.viewModel.getState().versionName.isNotEmpty() }

        val state = screen.viewModel.getState()
        assertEquals("6.0", state.versionName)
        assertEquals("60", state.versionCode)
        assertTrue(state.hasUpdate)
        assertTrue(state.isSdkValid)
        assertTrue(state.skipButtonVisible)
        assertEquals("Faster bet slip", state.updateMessage)
    }

    @Test
    fun withoutItsOwnMessageTheDefaultShowsAndAMandatoryUpdateHasNoSkip() {
        val screen = UpdateScreen(mandatoryVersionCode = 55)
        screen.awaitUntil("the offer shows") { screen.viewModel.getState().versionName.isNotEmpty() }

        val state = screen.viewModel.getState()
        assertEquals("A new version is ready", state.updateMessage)
        assertFalse(state.skipButtonVisible)
    }
}
