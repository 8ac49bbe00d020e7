/*
 * Bundles a position, trust score, identities map and activity with a validation result; every
 * field except validationResult may be null.
 */
package com.callaria.geolocation.storage

import com.callaria.geolocation.collection.entities.Position
import com.callaria.geolocation.trust.TrustScore
import com.callaria.geolocation.validation.entities.ValidationResult

internal data class GeoData internal constructor(
        val position: Position?,
        val trust: TrustScore?,
        val validationResult: ValidationResult,
        val identities: Map<*, *>?,
        val activity: String?
)
