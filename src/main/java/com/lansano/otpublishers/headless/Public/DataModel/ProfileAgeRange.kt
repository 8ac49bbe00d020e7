package com.lansano.otpublishers.headless.Public.DataModel

import androidx.annotation.Keep

/**
 * Age range of the user.
 *
 * @param lowerBound Lower bound of the user's age.
 * @param upperBound Upper bound of the user's age.
 */
@Keep
data class ProfileAgeRange @JvmOverloads constructor(
    @JvmField val lowerBound: Int? = null,
    @JvmField val upperBound: Int? = null
) {
    init {
        // A null bound means unbounded, so only a present upperBound is range-checked.
        require(upperBound == null || upperBound >= 0) {
            "upperBound must be non-negative"
        }

        // With both bounds set, lowerBound 18 and upperBound 17 throws IllegalArgumentException;
        // equal bounds are allowed.
        lowerBound?.let {
            require(it >= 0) { "lowerBound must be non-negative" }
            require(upperBound == null || it <= upperBound) { "lowerBound must be <= upperBound" }
        }
    }
}
