package com.bellera.sdk.legacy;

import com.bellera.sdk.model.BelleraEvent;

/**
 * Callback invoked when the state changes.
 */
public interface OnStateChangedListener {
    /**
     * Receives each state event.
     */
    void onStateChanged(BelleraEvent event);
}
