package de.valvidex.core.presentation.feature.jalvolia;

import com.jalvolia.sdk.JalvoLiaSessionResult;

public interface LivenessResultListener {
    /**
     * Called only for sessions that completed successfully.
     */
    void onJalvoLiaLivenessResult(JalvoLiaSessionResult result);
}
