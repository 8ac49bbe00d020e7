// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the processor a session hands its result to. The stand-in never
// passes a liveness check, so the result it hands over is never a completed session.
package com.jalvolia.sdk;

import com.jalvolia.zoom.sdk.ZoomSessionResult;

public interface JalvoLiaFaceScanProcessor {
    void processSessionWhileJalvoLiaSDKWaits(ZoomSessionResult sessionResult, JalvoLiaFaceScanResultCallback faceScanResultCallback);
}
