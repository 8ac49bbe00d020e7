// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the audit trail image kind. Only the constant the app passes.
package com.jalvolia.sdk;

public enum JalvoLiaAuditTrailType {
    FULL_RESOLUTION
}
