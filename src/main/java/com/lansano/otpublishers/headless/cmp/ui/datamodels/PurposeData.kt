/*
 * Carries one purpose group's flags, ids and description settings as a value with structural
 * equality.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

/**
 * descriptionType, groupDescriptionPosition and generalVendorLinkText are var;
 * groupDescriptionPosition defaults to "bottom" when omitted.
 */
data class PurposeData(
    val isAlwaysActive: Boolean,
    var descriptionType: String,
    val hasLegIntOptOut: Boolean,
    val hasConsentOptOut: Boolean,
    val hasSubgroups: Boolean,
    val isIabPurpose: Boolean,
    var groupDescriptionPosition: String = "bottom",
    val groupId: String,
    val showSDKListLink: Boolean,
    val purposeId: String,
    val type: String,
    val hasIllustrations: Boolean,
    val hasFirstPartyCookies: Boolean,
    var generalVendorLinkText: String = "",
    )
