/*
 * Bundles four spoofing checks into one data class, so equals, hashCode and copy cover all four
 * together.
 */
package com.callaria.geolocation.validation.usecase

import casino.activities.ObjectHolder

data class SpoofingDetectionUseCases(
    val isDeveloperOptionsStateTrusted: DeveloperOptionsStateTrusted,
    val isDeviceRooted: ObjectHolder,
    val mockLocationAppsAreInstalled: MockLocationAppsInstalled,
    val isSamplePackMockStatusTrusted: ValidationResult2
)
