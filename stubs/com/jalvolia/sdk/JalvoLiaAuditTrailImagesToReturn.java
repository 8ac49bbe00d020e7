// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: how many audit trail images a session returns. Only the constant
// the app passes.
package com.jalvolia.sdk;

public enum JalvoLiaAuditTrailImagesToReturn {
    UP_TO_SIX
}
