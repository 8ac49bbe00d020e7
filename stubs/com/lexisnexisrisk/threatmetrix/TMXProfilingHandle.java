// Stand-in for the closed ThreatMetrix device-profiling SDK (com.lexisnexisrisk.threatmetrix, not
// served by any registry): lets the app's calls run; profiles nothing and sends nothing.
package com.lexisnexisrisk.threatmetrix;

public class TMXProfilingHandle {
    private final String sessionID;

    public TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    /** What a finished profiling run reports: its session id and status. */
    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
