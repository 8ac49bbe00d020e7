package com.callaria.geolocation.ping.security.usecase

import androidx.appcompat.app.l
import androidx.compose.foundation.gestures.snapping.h
import com.bumptech.glide.load.engine.f

/**
 * Container for domain use cases related to geo-location security operations.
 *
 * This data class groups together the GeoVault encryption, secure ping handling
 * and CSRF data invalidation use cases.
 *
 * @property encryptGeoVaultUseCase Use case that encrypts the GeoVault.
 * @property handleSecurePingUseCase Use case that handles the secure ping.
 * @property invalidateCSRFDataUseCase Use case that invalidates the stored CSRF data.
 */
data class SecurityUseCases(
    val encryptGeoVaultUseCase: h,
    val handleSecurePingUseCase: f,
    val invalidateCSRFDataUseCase: l
)
