package com.velvetec.precheck.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvetec.precheck.network.`object`.metric.PreviousPreCheckMetric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceMetricUtilsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() = WeakContext.initializeWeakContext(context)

    private fun metric(requestId: String) = PreviousPreCheckMetric().apply {
        req_id = requestId
        end_ts = "2000"
        round_trip_ms = "150"
    }

    @Test
    fun theLastChecksMetricLoadsBackAndANullOneKeepsIt() {
        assertNull(PerformanceMetricUtils.loadPreviousPreCheckMetric())

        PerformanceMetricUtils.storePreviousPreCheckMetric(metric("req-1"))
        PerformanceMetricUtils.storePreviousPreCheckMetric(null)

        val loaded = PerformanceMetricUtils.loadPreviousPreCheckMetric()!!
        assertEquals(listOf("req-1", "2000", "150", null), listOf(loaded.req_id, loaded.end_ts, loaded.round_trip_ms, loaded.service_round_trip_ms))
    }

    @Test
    fun anUnreadableStoredMetricLoadsAsNone() {
        context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE).edit()
            .putString(PerformanceMetricUtils.PREF_METRICS, "not json").commit()

        assertNull(PerformanceMetricUtils.loadPreviousPreCheckMetric())
    }
}
