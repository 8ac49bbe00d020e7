/*
 * Gathers a vendor detail screen's labels, layout flags and theme into one data class; every text
 * label is nullable, while useRTL, isIabV2Template and generalVendorToggleShow are required
 * booleans.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsTheme

/**
 * vendorDetailProperty is the only var, so the theme can be replaced on an existing instance while
 * other fields stay fixed; lifespan labels come in singular and plural forms for days and months.
 */
data class VendorDetailData(

    val useRTL: Boolean,
    val isIabV2Template: Boolean,
    val vendorPolicyText: String?,
    val legIntPolicyText: String?,
    val consentPurposesTitle: String?,
    val legitimateInterestPurposesTitle: String?,
    val specialPurposesTitle: String?,
    val specialFeaturesTitle: String?,
    val featuresTitle: String?,
    val lifespanText: String?,
    val lifespanDayText: String?,
    val lifespanDaysText: String?,
    val lifespanMonthText: String?,
    val lifespanMonthsText: String?,
    val disclosureTitle: String?,
    val cookieUsageDescription: String?,
    val storagePurposesText: String?,
    val storageDomainText: String?,
    val storageIdentifierText: String?,
    val storageIdentifierType: String?,
    val dataRetentionText: String?,
    val dataDeclarationText: String?,
    val dataStdRetentionText: String?,
    val domainsUsed: String?,
    val domainUse: String?,
    val sdkListTitle: String?,
    val generalVendorPolicyText: String?,
    val generalVendorToggleShow: Boolean,
    var vendorDetailProperty: VendorDetailsTheme?
)
