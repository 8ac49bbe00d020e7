/*
 * Runs one face-scan session. The constructor launches the session with the stored session token
 * and this object as its processor. When the SDK calls processSessionWhileJalvoLiaSDKWaits, an
 * unsuccessful status cancels the scan. Otherwise the result goes to the listener and the SDK
 * callback is kept, so the caller can later finish with onScanResultBlob or cancel with
 * onErrorProcessing. The listener must be set before the SDK calls back, or the result is dropped.
 */
package de.valvidex.core.presentation.feature.jalvolia;

import android.content.Context;

import com.jalvolia.sdk.JalvoLiaFaceScanProcessor;
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback;
import com.jalvolia.sdk.JalvoLiaSessionActivity;
import com.jalvolia.zoom.sdk.ZoomSessionResult;
import com.jalvolia.zoom.sdk.ZoomSessionStatus;

import de.valvidex.core.domain.storage.IDnowDataStorageManager;

/**
 * This class is used for creating Jalvolia session.
 */

public class LivenessCheckProcessor implements JalvoLiaFaceScanProcessor {

    ZoomSessionResult latestJalvoLiaSessionResult;
    JalvoLiaFaceScanResultCallback jalvoLiaFaceMapResultCallback;
    /**
     * Becomes true only when proceedToNextStep accepts the face map.
     */
    private boolean _isSuccess = false;
    private LivenessResultListener livenessResultListener;

    public LivenessCheckProcessor(Context context) {
        JalvoLiaSessionActivity.createAndLaunchSession(context, this, IDnowDataStorageManager.getInstance().getJalvoLiaSessionToken());
    }

    public boolean isSuccess() {
        return _isSuccess;
    }

    public void onErrorProcessing() {
        // Cancels only while a callback is still held from processSessionWhileJalvoLiaSDKWaits.
        if (jalvoLiaFaceMapResultCallback != null) {
            jalvoLiaFaceMapResultCallback.cancel();
        }
    }

    public void onScanResultBlob(String faceMap) {
        if (jalvoLiaFaceMapResultCallback != null) {
            _isSuccess = jalvoLiaFaceMapResultCallback.proceedToNextStep(faceMap);
        }
    }

    @Override
    public void processSessionWhileJalvoLiaSDKWaits(ZoomSessionResult sessionResult, JalvoLiaFaceScanResultCallback faceScanResultCallback) {
        latestJalvoLiaSessionResult = sessionResult;
        jalvoLiaFaceMapResultCallback = faceScanResultCallback;

        // The callback is cleared after cancelling, so later calls to onScanResultBlob or
        // onErrorProcessing do nothing.
        if (sessionResult.getStatus() != ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            jalvoLiaFaceMapResultCallback.cancel();
            jalvoLiaFaceMapResultCallback = null;
            return;
        }

        if (livenessResultListener != null) {
            livenessResultListener.onJalvoLiaLivenessResult(sessionResult);
        }
    }

    public void setListener(LivenessResultListener callbackListener) {
        this.livenessResultListener = callbackListener;
    }
}
