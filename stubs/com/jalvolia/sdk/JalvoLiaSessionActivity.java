// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares. It stands in for a liveness/identity check and never passes it: no
// camera screen is shown and no face is captured. Each session ends, on the main thread, in the
// processor with SESSION_UNSUCCESSFUL and empty face metrics; the callback it gets accepts no scan
// result (proceedToNextStep answers false) and its cancel ends nothing more.
package com.jalvolia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalvolia.zoom.sdk.ZoomFaceBiometricMetrics;
import com.jalvolia.zoom.sdk.ZoomSessionResult;
import com.jalvolia.zoom.sdk.ZoomSessionStatus;

public final class JalvoLiaSessionActivity {
    private JalvoLiaSessionActivity() {
    }

    public static void createAndLaunchSession(Context context, final JalvoLiaFaceScanProcessor processor, String sessionToken) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ZoomSessionResult result = new ZoomSessionResult(ZoomSessionStatus.SESSION_UNSUCCESSFUL, new ZoomFaceBiometricMetrics());
                processor.processSessionWhileJalvoLiaSDKWaits(result, new JalvoLiaFaceScanResultCallback() {
                    @Override
                    public boolean proceedToNextStep(String scanResultBlob) {
                        return false;
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }
}
