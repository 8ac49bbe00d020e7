package com.velvetec.precheck.interactor

import android.location.Location
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.velvetec.precheck.util.WeakContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PreCheckClientInteractorImplTest {

    private lateinit var interactor: PreCheckClientInteractorImpl

    @Before
    fun setUp() {
        WeakContext.initializeWeakContext(ApplicationProvider.getApplicationContext())
        interactor = PreCheckClientInteractorImpl()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
    }

    private fun fixSecondsAgo(seconds: Long) = Location("fused").apply {
        latitude = 37.98
        longitude = 23.72
        time = System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(seconds)
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() - TimeUnit.SECONDS.toNanos(seconds)
    }

    @Test
    fun aCachedFixWithinTheAcceptedAgeIsLoadedBack() {
        interactor.cacheLocation(fixSecondsAgo(30))

        val loaded = interactor.loadCachedLocation(120)!!

        assertEquals(37.98, loaded.latitude, 0.0)
        assertEquals(23.72, loaded.longitude, 0.0)
    }

    @Test
    fun aCachedFixUnderOneSecondOldIsLoadedBack() {
        interactor.cacheLocation(fixSecondsAgo(0))

        val loaded = interactor.loadCachedLocation(120)

        assertEquals(37.98, loaded!!.latitude, 0.0)
    }

    @Test
    fun aCachedFixOlderThanTheAcceptedAgeIsRefusedAndCleared() {
        interactor.cacheLocation(fixSecondsAgo(300))

        assertNull(interactor.loadCachedLocation(120))
        assertNull(interactor.loadCachedLocation(600))
    }
}
