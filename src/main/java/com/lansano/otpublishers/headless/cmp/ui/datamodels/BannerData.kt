/*
 * Immutable set of the banner's texts, button and link flags, colors and IAB settings, plus its
 * BannerUiProperty and an optional GlobalUiProperty. Colors are kept as nullable strings, not
 * parsed values. As a data class, it compares by value and supports copy across all twenty-one
 * properties.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.BannerUiProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.GlobalUiProperty

data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: BannerUiProperty,
    val otGlobalUIProperty: GlobalUiProperty?
)
