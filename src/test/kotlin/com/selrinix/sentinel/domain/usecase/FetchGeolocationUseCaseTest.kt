package com.selrinix.sentinel.domain.usecase

import android.app.Activity
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.geolocation.api.faults.GeolocationException
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchGeolocationUseCaseTest {

    private class FakeService(private val fix: Geolocation?) : GeolocationService {
        val timeouts = mutableListOf<Long>()
        override fun hasLocationPermission() = true
        override fun isLocationEnabled() = true
        override suspend fun getLocation(timeoutMs: Long): Geolocation {
            timeouts += timeoutMs
            return fix ?: throw GeolocationException(IllegalStateException("no fix"))
        }
        override suspend fun getGeocodingResult(geolocation: Geolocation): GeocodingResult = error("not used")
        override fun requestLocation(activity: Activity, requestCode: Int) = Unit
    }

    @Test
    fun aFixWithinNineSecondsIsASuccessAndAMissingFixAFailure() = runBlocking {
        val fix = Geolocation(37.98, 23.72, 12f, false)
        val found = FakeService(fix)
        val missing = FakeService(null)

        assertEquals(FetchGeolocationUseCase.Result.Success(fix), FetchGeolocationUseCase(found)())
        assertEquals(FetchGeolocationUseCase.Result.Failure, FetchGeolocationUseCase(missing)())
        assertEquals(listOf(9000L), found.timeouts)
        assertEquals(listOf(9000L), missing.timeouts)
    }
}
