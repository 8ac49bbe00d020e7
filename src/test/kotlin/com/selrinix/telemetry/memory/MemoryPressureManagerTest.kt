package com.selrinix.telemetry.memory

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import androidx.test.core.app.ApplicationProvider
import com.selrinix.telemetry.startup.MemoryPressureInitializerImpl
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class MemoryPressureManagerTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val store = SeenExitKeysStore(application, "memory_telemetry")
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)

    private fun exit(pid: Int, timestamp: Long, process: String = application.packageName) =
        ApplicationExitInfoBuilder.newBuilder()
            .setPid(pid)
            .setTimestamp(timestamp)
            .setProcessName(process)
            .setReason(ApplicationExitInfo.REASON_OTHER)
            .setDescription("MemoryLimiter")
            .build()

    private fun startUp() = runBlocking {
        MemoryPressureInitializerImpl(application, MemoryPressureManager(MemoryAnalyticsLogger, store, this, dispatchers))
            .execute()
    }

    @Test
    fun theStartupActionRemembersTheMainProcessExitsTheSystemStillReports() {
        val activityManager = application.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).addApplicationExitInfo(exit(1234, 1_700_000_000_000L))
        shadowOf(activityManager).addApplicationExitInfo(exit(77, 1_700_000_100_000L, "${application.packageName}:push"))

        startUp()

        assertEquals(setOf("1234_1700000000000"), runBlocking { store.getSeenExitKeys() })
    }

    @Test
    fun withNoExitRecordsTheSeenKeysAreKept() {
        runBlocking { store.saveSeenExitKeys(linkedSetOf("9_1")) }

        startUp()

        assertEquals(setOf("9_1"), runBlocking { store.getSeenExitKeys() })
    }
}
