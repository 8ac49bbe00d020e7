// Stand-in for the newer face-liveness SDK (com.jalvolia.sdk), which no registry serves and no
// file of the tree declares: the vocal guidance setting. Only the mode the app sets.
package com.jalvolia.sdk;

public class JalvoLiaVocalGuidanceCustomization {
    public VocalGuidanceMode mode;

    public enum VocalGuidanceMode {
        NO_VOCAL_GUIDANCE
    }
}
