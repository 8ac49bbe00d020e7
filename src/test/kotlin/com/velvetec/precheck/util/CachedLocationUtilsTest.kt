package com.velvetec.precheck.util

import android.content.Context
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachedLocationUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val utils = CachedLocationUtils()

    @Before
    fun setUp() = WeakContext.initializeWeakContext(context)

    @Test
    fun aCachedLocationIsLoadedBackUntilCleared() {
        val location = Location("gps").apply {
            latitude = 37.98
            longitude = 23.72
            accuracy = 12f
            time = 1_700_000_000_000
        }
        utils.cacheLocation(location)

        val loaded = utils.loadCachedLocation()!!
        assertEquals("gps", loaded.provider)
        assertEquals(37.98, loaded.latitude, 0.0)
        assertEquals(23.72, loaded.longitude, 0.0)
        assertEquals(12f, loaded.accuracy, 0f)
        assertEquals(1_700_000_000_000, loaded.time)
        assertFalse(loaded.hasAltitude())

        utils.clearCachedLocation()
        assertNull(utils.loadCachedLocation())
    }

    @Test
    fun unreadableStoredJsonIsWipedAndGivesNoLocation() {
        val prefs = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE)
        prefs.edit().putString(CachedLocationUtils.PREF_CACHED_LOCATION, "{not json").commit()

        assertNull(utils.loadCachedLocation())
        assertEquals("", prefs.getString(CachedLocationUtils.PREF_CACHED_LOCATION, null))
    }
}
