/*
 * Bundles the colors, texts and UI property objects for an SDK list screen into one data class;
 * every field is val, so a changed value needs copy().
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterTextProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.SearchBarProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig

/**
 * Color fields are nullable strings, so an absent color stays null instead of taking a default;
 * consentLabel is the only plain string that must be present, and otPCUIProperty may also be null.
 */
data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: TextProperty,
    val summaryDescription: TextProperty,
    val searchBarProperty: SearchBarProperty,
    val allowAllToggleTextProperty: TextProperty,
    val otSdkListUIProperty: FilterTextProperties,
    val otPCUIProperty: UiPropertyConfig?
)
