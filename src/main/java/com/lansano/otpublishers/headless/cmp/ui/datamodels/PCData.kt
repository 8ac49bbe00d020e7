/*
 * Holds labels and display flags as vals, and the UI property objects as vars that can be replaced
 * after construction. Only pcUIProperty must be given; the other three default to null. Since they
 * are vars in a data class, changing one changes equals and hashCode.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PcDetailProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme

data class PCData(
    val useRTL: Boolean,
    val isIabV2Template: Boolean,
    val consentText: String?,
    val legIntText: String?,
    val illustrationsTitleText: String?,
    val allowAllConsentText: String?,
    val sdkLevelOptOutShow: Boolean,
    val sdkListLabel: String?,
    val buttonBorderShow: Boolean,
    val showOTLogo: Boolean,
    var pcUIProperty: UiPropertyConfig,
    var pcDetailProperty: PcDetailProperty? = null,
    var illustrationProperty: VendorDetailsTheme? = null,
    var purposeData: PurposeData? = null,
)
