// Stand-in for the consent SDK's entry point (OTPublishersHeadlessSDK; the SDK's core is in no file of the
// tree and no registry here serves the SDK): only the members the app's consent helper calls. No consent
// data can be fetched: startSDK reports a failure to its callback (so the helper moves on to
// FailedToInitialize), there is no banner to show, no vendor list and no stored consent (-1, unknown).
package com.lansano.otpublishers.headless.Public;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private final Context context;
    private final List<OTEventListener> eventListeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params,
                         boolean loadOffline, OTCallback callback) {
        callback.onFailure(new OTResponse(-1, "No consent data: the SDK is not started", null));
    }

    public void addEventListener(OTEventListener listener) {
        eventListeners.add(listener);
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void showBannerUI(AppCompatActivity activity) {
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
    }

    public String getOTConsentJSForWebView() {
        return null;
    }

    public JSONObject getVendorListData(String vendorListMode) {
        return null;
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return -1;
    }
}
