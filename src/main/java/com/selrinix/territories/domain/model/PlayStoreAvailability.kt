package com.selrinix.territories.domain.model

/**
 * Represents the availability of the Play Store for android.
 *
 * - [AVAILABLE]: The Play Store is available.
 * - [NOT_AVAILABLE]: The Play Store is not available.
 * - [UNKNOWN]: The Play Store availability is unknown.
 */
enum class PlayStoreAvailability {
    AVAILABLE,
    NOT_AVAILABLE,
    /**
     * UNKNOWN is a third state, so an unchecked result is not read as NOT_AVAILABLE.
     */
    UNKNOWN,
}
