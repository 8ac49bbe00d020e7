/*
 * Gives each consent state an integer code; map finds the state for a code.
 */
package com.selrinix.consent

enum class DataConsentStatus(val value: Int) {
    UNKNOWN(-1),
    HAS_CONSENT(1),
    NO_CONSENT(0);

    companion object {
        @JvmField
        val map: Map<Int, DataConsentStatus> = entries.associateBy(DataConsentStatus::value)
    }
}
