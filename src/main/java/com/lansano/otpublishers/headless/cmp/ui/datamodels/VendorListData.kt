/*
 * Bundles the styling and text for a vendor list into one value whose fields are all read-only.
 * Color fields are nullable strings for the background, dividers, filters, toggles, buttons and
 * chevron, and nullable titles name the IAB, Google and general vendor sections. Two flags say
 * whether the general vendor toggle is enabled and whether the template is IAB.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import androidx.camera.camera2.internal.compat.workaround.v
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterUiProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.SearchBarProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyConfig

/**
 * As a data class, instances with equal fields compare equal, and copy() replaces chosen settings
 * while keeping the rest.
 */
data class VendorListData(
    // background color for vendor list
    val pcBackgroundColor: String?,

    val vendorListUIProperty: FilterUiProperty,

    val filterOnColor: String?,
    val filterOffColor: String?,

    // divider color
    val dividerColor: String?,

    // vendor toggle colors
    val toggleTrackColor: String?,
    val toggleThumbOnColor: String?,
    val toggleThumbOffColor: String?,

    //Confirm my choices property
    val confirmMyChoiceProperty: ButtonProperty,

    val pcButtonTextColor: String?,

    val vlTitleTextProperty: TextProperty,
    val pcTextColor: String?,
    val isGeneralVendorToggleEnabled: Boolean,

    //search Bar property
    val searchBarProperty: SearchBarProperty,

    val iabVendorsTitle: String?,
    val googleVendorsTitle: String?,
    val generalVendorsTitle: String?,

    // consent label
    val consentLabel: String?,

    val backButtonColor: String?,
    val pcButtonColor: String?,

    val vlPageHeaderTitle: v,
    val allowAllToggleTextProperty: TextProperty,
    val otPCUIProperty: UiPropertyConfig?,

    val rightChevronColor: String?,
    val isIabTemplate: Boolean
)
