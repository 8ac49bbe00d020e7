// Stand-in for the consent SDK's UI event listener (OTEventListener; see OTPublishersHeadlessSDK): the
// events the app's listener handles (allSDKViewsDismissed is not abstract: the app's listener
// leaves it to its subclass).
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {
    public abstract void onShowBanner(OTUIDisplayReason displayReason);

    public abstract void onHideBanner();

    public abstract void onBannerClickedRejectAll();

    public abstract void onBannerClickedAcceptAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason displayReason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onVendorConfirmChoices();

    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int consentStatus);

    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int consentStatus);

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public void allSDKViewsDismissed(String interactionType) {
    }
}
