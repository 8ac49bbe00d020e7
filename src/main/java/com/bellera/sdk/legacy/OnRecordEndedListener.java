package com.bellera.sdk.legacy;

import com.bellera.sdk.model.SessionResult;

/**
 * Callback invoked when the recording ends.
 */
public interface OnRecordEndedListener {
    /**
     * Receives the final session result.
     */
    void onRecordEnded(SessionResult result);
}
