/*
 * Records whether an onboarding page changed by swipe or button.
 */
package com.selrinix.utils.enums

enum class VirtualOnboardingPageChangeSource {
    SWIPE,
    BUTTON_CLICK
}
