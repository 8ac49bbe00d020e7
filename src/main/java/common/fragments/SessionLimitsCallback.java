/*
 * Single-method callback that receives a SessionLimitsFragment when it is ready.
 */
package common.fragments;

public interface SessionLimitsCallback {
    void onSessionLimitsReady(SessionLimitsFragment sessionLimitsFragment);
}
