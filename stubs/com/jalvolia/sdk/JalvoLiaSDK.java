// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: set-up and customisation. There is no SDK behind it, so
// initialising, in either mode, reports failure (false) on the main thread; the audit trail
// settings and customisations are only kept.
package com.jalvolia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JalvoLiaSDK {
    private static JalvoLiaAuditTrailType auditTrailType;
    private static JalvoLiaAuditTrailImagesToReturn maxAuditTrailImages;
    private static JalvoLiaCustomization customization;
    private static JalvoLiaCustomization lowLightCustomization;
    private static JalvoLiaCustomization dynamicDimmingCustomization;

    private JalvoLiaSDK() {
    }

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }

    public static void initializeInDevelopmentMode(Context context, String deviceKeyIdentifier, String faceScanEncryptionKey, InitializeCallback callback) {
        reportNotInitialized(callback);
    }

    public static void initializeInProductionMode(Context context, String productionKeyText, String deviceKeyIdentifier, String faceScanEncryptionKey, InitializeCallback callback) {
        reportNotInitialized(callback);
    }

    private static void reportNotInitialized(final InitializeCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompletion(false);
            }
        });
    }

    public static void setAuditTrailType(JalvoLiaAuditTrailType type) {
        auditTrailType = type;
    }

    public static void setMaxAuditTrailImages(JalvoLiaAuditTrailImagesToReturn images) {
        maxAuditTrailImages = images;
    }

    public static void setCustomization(JalvoLiaCustomization value) {
        customization = value;
    }

    public static void setLowLightCustomization(JalvoLiaCustomization value) {
        lowLightCustomization = value;
    }

    public static void setDynamicDimmingCustomization(JalvoLiaCustomization value) {
        dynamicDimmingCustomization = value;
    }
}
