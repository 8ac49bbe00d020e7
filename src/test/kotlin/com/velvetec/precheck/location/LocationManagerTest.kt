package com.velvetec.precheck.location

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun providers(gps: Boolean, network: Boolean) =
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager).run {
            setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, gps)
            setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, network)
        }

    @Test
    fun theServiceIsOnWhenEitherProviderIs() {
        val manager = LocationManager().apply { init(context) }

        providers(gps = false, network = true)
        assertTrue(manager.isLocationServiceEnabled)
        providers(gps = true, network = false)
        assertTrue(manager.isLocationServiceEnabled)
        providers(gps = false, network = false)
        assertFalse(manager.isLocationServiceEnabled)
    }

    @Test
    fun beforeInitTheServiceCountsAsOff() {
        providers(gps = true, network = true)

        assertFalse(LocationManager().isLocationServiceEnabled)
    }
}
