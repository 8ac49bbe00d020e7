// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the callback through which the processor answers a waiting session
// (go on with the server's scan result, or cancel).
package com.jalvolia.sdk;

public interface JalvoLiaFaceScanResultCallback {
    boolean proceedToNextStep(String scanResultBlob);

    void cancel();
}
