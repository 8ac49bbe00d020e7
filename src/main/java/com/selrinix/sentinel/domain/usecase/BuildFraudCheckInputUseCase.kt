/*
 * Builds the FraudCheckInputDto payload. Latitude, longitude and accuracy are copied into a
 * SentinelGeolocationDto, and all device signals come from SentinelDataPointsProvider.
 */
package com.selrinix.sentinel.domain.usecase

import com.selrinix.geolocation.api.Geolocation
import com.selrinix.sentinel.data.models.FraudCheckInputDto
import com.selrinix.sentinel.domain.integrity.model.IntegrityCheckMode
import com.selrinix.sentinel.domain.models.FraudCheckTrigger
import com.selrinix.sentinel.domain.models.SentinelGeolocationDto
import com.selrinix.sentinel.domain.provider.SentinelDataPointsProvider

class BuildFraudCheckInputUseCase internal constructor(
    private val sentinelDataPointsProvider: SentinelDataPointsProvider
) {
    /**
     * Geolocation is non-null here, so the mock flag always reflects geolocation.isMocked. invoke
     * is a plain suspend function, not an operator, so callers must call invoke(...) by name.
     */
    suspend fun invoke(
        geolocation: Geolocation,
        mode: IntegrityCheckMode?,
        trigger: FraudCheckTrigger,
        skipTokenCheck: Boolean
    ) = FraudCheckInputDto(
        geolocation = SentinelGeolocationDto(
            latitude = geolocation.latitude,
            longitude = geolocation.longitude,
            accuracy = geolocation.accuracy
        ),
        sentinelDataPoints = sentinelDataPointsProvider.getSentinelDataPoints(geolocation, mode, trigger, skipTokenCheck)
    )
}
