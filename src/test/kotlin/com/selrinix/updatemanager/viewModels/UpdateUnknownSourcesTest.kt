package com.selrinix.updatemanager.viewModels

import android.net.Uri
import android.provider.Settings
import com.selrinix.updatemanager.views.UpdateManagerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateUnknownSourcesTest {

    @Test
    fun withoutTheInstallPermissionNothingDownloadsAndTheDialogLeadsToTheAppsSettingsEntry() {
        val screen = UpdateScreen(unknownSourcesAllowed = false)
        val viewModel = screen.viewModel

        viewModel.onEvent(UpdateManagerAction.StartUpdate.INSTANCE)
        screen.awaitUntil("the unknown-sources dialog shows") { viewModel.getState().isUnknownSourcesDialogVisible }
        assertEquals(emptyList<String>(), screen.downloads.started)

        viewModel.onEvent(UpdateManagerAction.OpenUnknownSources.INSTANCE)
        assertFalse(viewModel.getState().isUnknownSourcesDialogVisible)
        val settings = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals(Uri.parse("package:" + screen.activity.packageName), settings.data)
    }
}
