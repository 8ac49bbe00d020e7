package com.selrinix.updatemanager.viewModels

import com.selrinix.updatemanager.helpers.DownloadHelper.DownloadStatus
import com.selrinix.updatemanager.views.UpdateManagerAction
import com.selrinix.updatemanager.views.UpdateManagerEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateRestartDialogTest {

    /** Starts the update, lets the download run, then ends it with [end]. */
    private fun downloadEndingIn(end: DownloadStatus): UpdateScreen {
        val screen = UpdateScreen()
        screen.viewModel.onEvent(UpdateManagerAction.StartUpdate.INSTANCE)
        screen.awaitUntil("the download starts") { screen.downloads.started.isNotEmpty() }
        screen.settle()
        screen.downloads.report(30, DownloadStatus.RUNNING)
        screen.awaitUntil("the progress shows") { screen.viewModel.getState().progress > 0f }
        screen.downloads.report(30, end)
        screen.awaitUntil("the restart dialog shows after $end") { screen.viewModel.getState().isInvalidStateRestartDialogVisible }
        assertFalse(screen.viewModel.getState().isDownloading)
        assertEquals(0f, screen.viewModel.getState().progress, 0f)
        return screen
    }

    @Test
    fun aFailedDownloadShowsTheRestartDialogWhichTheResetClearsBeforeClosing() {
        val screen = downloadEndingIn(DownloadStatus.FAILED)

        screen.viewModel.onEvent(UpdateManagerAction.ResetState.INSTANCE)
        assertFalse(screen.viewModel.getState().isInvalidStateRestartDialogVisible)
        assertEquals(UpdateManagerEffect.ClosePopup, screen.awaitEffect())
    }

    @Test
    fun aDownloadInAnInvalidStateShowsTheRestartDialogToo() {
        downloadEndingIn(DownloadStatus.INVALID_STATE)
    }
}
