/*
 * Delivers pre-check outcomes to the host app's listener by posting to a Handler, which by default
 * runs on the main looper. sendLocationResponse maps the service response to a PreCheckResult
 * before calling onFinish, while sendError calls onError. Both log and drop the outcome when the
 * handler or the listener is null.
 */
package com.velvetec.precheck.interactor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.velvetec.precheck.client.VelveTecPreCheckClientListener;
import com.velvetec.precheck.client.PreCheckResult;
import com.velvetec.precheck.logger.Logger;
import com.velvetec.precheck.logger.PreCheckLogger;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

public class PreCheckOperatorAppInteractorImpl implements PreCheckOperatorAppInteractor {
    private static final String TAG = "PreCheckSDK.AppInteractor";

    private VelveTecPreCheckClientListener mPreCheckClientListener;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Static entry used by DispatchRunnable to reach the private sender; it calls the listener at
     * once on the current thread, without the null checks of sendError.
     */
    public static void forwardError(PreCheckOperatorAppInteractorImpl impl, int errorCode) {
        impl.sendErrorToListener(errorCode);
    }

    /**
     * Replaces the main-looper handler; passing null makes later sends log a warning and drop the
     * outcome.
     */
    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public VelveTecPreCheckClientListener getPreCheckClientListener() {
        return mPreCheckClientListener;
    }

    public PreCheckResult mapPreCheckResponseToResult(@NonNull GetUserLocationResponse response, boolean isRawJsonIncluded) {
        PreCheckResult result = new PreCheckResult();

        result.setTransactionID(response.txn_id);
        result.setRequestID(response.req_id);

        result.setUserStateCode(response.user_state_code);
        result.setUserCountryCode(response.user_country_code);

        result.setOperatingStateCode(response.operating_state_code);
        result.setOperatingCountryCode(response.operating_country_code);

        result.setLatitude(response.lat);
        result.setLongitude(response.lng);

        Integer ipSource = response.ip_source;
        // A null or zero ip_source maps to false, and any other value maps to true.
        result.setIpSource(ipSource != null && ipSource != 0);

        // Raw JSON is copied only when requested; otherwise the result carries null.
        result.setRawJson(isRawJsonIncluded ? response.raw_json : null);

        return result;
    }

    @Override
    public void registerListener(VelveTecPreCheckClientListener preCheckClientListener) {
        mPreCheckClientListener = preCheckClientListener;
    }

    @Override
    public void sendError(int errorCode) {
        if (mHandler == null) {
            logger.w(TAG, "Can't send error: null handler");
        } else if (mPreCheckClientListener == null) {
            logger.w(TAG, "Can't send error: null listener");
        } else if (errorCode > 0) {
            mHandler.post(() -> sendErrorToListener(errorCode));
        }
    }

    @Override
    public void sendLocationResponse(GetUserLocationResponse response, boolean isRawJsonIncluded) {
        if (mHandler == null) {
            logger.w(TAG, "Can't send location response: null handler");
        } else if (mPreCheckClientListener == null) {
            logger.w(TAG, "Can't send location response: null listener");
        } else {
            mHandler.post(() -> {
                // Mapping runs on the handler thread, and the listener field is read when the
                // posted task runs, not when it was queued.
                PreCheckResult result = mapPreCheckResponseToResult(response, isRawJsonIncluded);
                mPreCheckClientListener.onFinish(result);
            });
        }
    }

    private void sendErrorToListener(int errorCode) {
        mPreCheckClientListener.onError(errorCode);
    }

    private final Logger logger = PreCheckLogger.getInstance();
}
