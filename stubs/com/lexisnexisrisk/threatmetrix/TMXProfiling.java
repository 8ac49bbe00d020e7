// Stand-in for the closed ThreatMetrix device-profiling SDK (com.lexisnexisrisk.threatmetrix, not
// served by any registry): lets the app's calls run; profiles nothing and sends nothing.
package com.lexisnexisrisk.threatmetrix;

public class TMXProfiling {
    private TMXConfig config;

    public void init(TMXConfig config) {
        this.config = config;
    }

    /** Nothing is profiled here: no handle, and the notifier is never called. */
    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        return null;
    }
}
