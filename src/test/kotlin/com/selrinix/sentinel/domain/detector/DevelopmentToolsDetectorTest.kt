package com.selrinix.sentinel.domain.detector

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.selrinix.sentinel.domain.port.FlaggedIdsPort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevelopmentToolsDetectorTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val detector = DevelopmentToolsDetector(context, FlaggedIdsPort { emptyList<Int>() })

    @Test
    fun theAdbAndDeveloperSettingsAreReadFromTheGlobalSettings() {
        assertFalse(detector.isAdbEnabled())
        assertFalse(detector.isDevSettingsEnabled())

        Settings.Global.putInt(context.contentResolver, Settings.Global.ADB_ENABLED, 1)
        assertTrue(detector.isAdbEnabled())
        assertFalse(detector.isDevSettingsEnabled())

        Settings.Global.putInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        Settings.Global.putInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
        assertFalse(detector.isAdbEnabled())
        assertTrue(detector.isDevSettingsEnabled())
    }

    @Test
    fun anUntracedProcessWithoutToolFilesReportsTracerZeroAndNoPaths() {
        assertEquals(0L, detector.getTracerPid())
        assertEquals(emptyList<String>(), detector.getSuspiciousFilesFound())
    }
}
