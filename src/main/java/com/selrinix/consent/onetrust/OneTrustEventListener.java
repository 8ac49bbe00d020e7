/*
 * Listener for the headless consent SDK in which every override shown has an empty body, so
 * banner, preference-center and vendor-list events arrive and are dropped. The class is open, but
 * each override is final, so a subclass cannot add handling for these callbacks; any reaction has
 * to be written in these bodies.
 */
package com.selrinix.consent.onetrust;

import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import org.jetbrains.annotations.Nullable;

public class OneTrustEventListener extends OTEventListener {
    /**
     * The annotation allows a null display reason, and nothing here depends on it.
     */
    @Override
    public final void onShowBanner(@Nullable OTUIDisplayReason displayReason) {
    }

    @Override
    public final void onHideBanner() {
    }

    @Override
    public final void onBannerClickedRejectAll() {
    }

    @Override
    public final void onBannerClickedAcceptAll() {
    }

    @Override
    public final void onShowPreferenceCenter(@Nullable OTUIDisplayReason displayReason) {
    }

    @Override
    public final void onHidePreferenceCenter() {
    }

    @Override
    public final void onPreferenceCenterAcceptAll() {
    }

    @Override
    public final void onPreferenceCenterRejectAll() {
    }

    @Override
    public final void onPreferenceCenterConfirmChoices() {
    }

    @Override
    public final void onVendorConfirmChoices() {
    }

    /**
     * The purpose id may be null and the status arrives as a plain int; neither is read here.
     */
    @Override
    public final void onPreferenceCenterPurposeConsentChanged(@Nullable String purposeId, int consentStatus) {
    }

    @Override
    public final void onPreferenceCenterPurposeLegitimateInterestChanged(@Nullable String purposeId, int consentStatus) {
    }

    @Override
    public final void onVendorListVendorConsentChanged(@Nullable String vendorId, int consentStatus) {
    }

    @Override
    public final void onVendorListVendorLegitimateInterestChanged(@Nullable String vendorId, int consentStatus) {
    }

    @Override
    public final void onShowVendorList() {
    }

    @Override
    public final void onHideVendorList() {
    }
}
