package com.selrinix.consent.onetrust

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams

/**
 * Builds the consent SDK's start parameters for [OneTrustCookieConsentHelper]: the country code that
 * overrides the SDK's own geolocation and, where one is given, the region code.
 */
class OneTrustSdkParamsBuilder {
    operator fun invoke(countryCode: String, regionCode: String?): OTSdkParams =
        OTSdkParams.SdkParamsBuilder.newInstance()
            .setOTCountryCode(countryCode)
            .apply { if (regionCode != null) setOTRegionCode(regionCode) }
            .build()
}
