package com.selrinix.consent.banner

import common.helpers.cookieConsent.BuildConfigWrapperHolder

/**
 * Checks whether the current build type is the benchmark one.
 */
class BannerConsentPolicy(
    private val buildInfo: BuildConfigWrapperHolder,
) : BannerVisibility {
    /**
     * True only for the benchmark (instrumented) run, as read from the build-info holder.
     */
    override fun isBannerShown(): Boolean = buildInfo.buildConfigWrapper.isAndroidTest()
}
