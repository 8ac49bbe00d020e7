package com.callaria.geolocation.validation

import com.callaria.geolocation.validation.usecase.SpoofingDetectionUseCases
import com.scottyab.rootbeer.b_2

/**
 * Holds the spoofing detection use cases that supply the root checker.
 */
internal class GeoDataValidator internal constructor(

        private val useCases: SpoofingDetectionUseCases

) {
    // Root check result, computed once on first access
    private val isDeviceRooted: Boolean by lazy { (useCases.rootDetection.rootChecker as b_2).g() }
}
