package com.selrinix.updatemanager.viewModels

import com.selrinix.updatemanager.views.UpdateManagerAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateInstallTest {

    @Test
    fun anUpdateAlreadyDownloadedWholeIsInstalledWithoutDownloadingAgain() {
        val screen = UpdateScreen(alreadyDownloadedSize = 60)

        screen.viewModel.onEvent(UpdateManagerAction.StartUpdate.INSTANCE)
        screen.awaitUntil("the install starts") { screen.installs.isNotEmpty() }

        assertEquals(listOf("app-update"), screen.installs)
        assertEquals(emptyList<String>(), screen.downloads.started)
        assertEquals(emptyList<String>(), screen.downloads.cancelled)
    }
}
