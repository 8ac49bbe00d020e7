/*
 * Receives a successfully completed face-scan result from LivenessCheckProcessor.
 */
package de.valvidex.core.presentation.feature.jalvolia;

import com.jalvolia.zoom.sdk.ZoomSessionResult;

public interface LivenessResultListener {
    void onJalvoLiaLivenessResult(ZoomSessionResult result);
}
