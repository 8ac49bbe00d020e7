package com.selrinix.updatemanager.viewModels

import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.updatemanager.views.UpdateManagerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateDownloadProgressTest {

    @Test
    fun aRunningDownloadShowsItsPercentAsAFractionAndAFinishedOneIsInstalled() {
        val screen = UpdateScreen()

        screen.viewModel.onEvent(UpdateManagerAction.StartUpdate.INSTANCE)
        screen.awaitUntil("the download starts") { screen.downloads.started.isNotEmpty() }
        screen.settle()
        assertEquals(listOf("app-update"), screen.downloads.cancelled)
        assertEquals(listOf("https://example.org/app.apk?version=6.0"), screen.downloads.started)

        screen.downloads.report(45, DownloadStatus.RUNNING)
        screen.awaitUntil("the progress shows") { screen.viewModel.getState().progress > 0f }
        assertTrue(screen.viewModel.getState().isDownloading)
        assertEquals(0.45f, screen.viewModel.getState().progress, 0.0001f)

        screen.downloads.report(100, DownloadStatus.SUCCESSFUL)
        screen.awaitUntil("the install starts") { screen.installs.isNotEmpty() }
        assertEquals(listOf("app-update"), screen.installs)
        assertFalse(screen.viewModel.getState().isDownloading)
        assertEquals(0f, screen.viewModel.getState().progress, 0f)
    }
}
