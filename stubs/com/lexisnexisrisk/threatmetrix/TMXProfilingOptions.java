// Stand-in for the closed ThreatMetrix device-profiling SDK (com.lexisnexisrisk.threatmetrix, not
// served by any registry): lets the app's calls run; profiles nothing and sends nothing.
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingOptions {
    private String sessionID;

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }
}
