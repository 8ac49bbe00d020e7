package com.selrinix.updatemanager.viewModels

import com.selrinix.updatemanager.views.UpdateManagerEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateBackPressTest {

    @Test
    fun backOnAnOptionalUpdateSkipsThisVersionAndClosesThePopup() {
        val screen = UpdateScreen(mandatoryVersionCode = 40, maxSkips = 2)

        screen.viewModel.onBackPress()

        assertEquals(UpdateManagerEffect.ClosePopup, screen.awaitEffect())
        assertEquals(1, screen.storedSkipCount())
    }

    @Test
    fun backOnAMandatoryUpdateIsIgnored() {
        val screen = UpdateScreen(mandatoryVersionCode = 55, maxSkips = 2)

        screen.viewModel.onBackPress()
        screen.settle()

        assertNull(screen.viewModel.effectChannel.tryReceive().getOrNull())
        assertEquals(0, screen.storedSkipCount())
    }
}
