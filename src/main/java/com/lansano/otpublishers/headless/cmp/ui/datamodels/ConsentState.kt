package com.lansano.otpublishers.headless.cmp.ui.datamodels

/**
 * A stored consent or toggle value as the lists show it: 0 is Deny, 1 is Grant, anything else
 * (a missing value arrives as -1) is NoToggle, the mapping SdkListViewModel applies to the SDK
 * toggles.
 */
enum class ConsentState {
    Deny,
    Grant,
    NoToggle;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ConsentState =
            when (value) {
                0 -> Deny
                1 -> Grant
                else -> NoToggle
            }
    }
}
