package com.velvetec.devicedata2.core.workers;

import com.velvetec.internal.TriggerEvent;

/**
 * A trigger event waiting for long-running collection, together with the callback to notify.
 */
public final class PendingRequest {
    /**
     * The trigger event this request waits on. The provider matches it by reference, not by
     * equals.
     */
    private TriggerEvent at;
    private WorkerProvider.WorkerCallback callback;

    /**
     * Either argument may be null. The provider checks the callback for null only when there is no
     * work.
     */
    public PendingRequest(TriggerEvent at, WorkerProvider.WorkerCallback callback) {
        this.at = at;
        this.callback = callback;
    }

    public final TriggerEvent getAt() {
        return this.at;
    }

    public final WorkerProvider.WorkerCallback getCallback() {
        return this.callback;
    }
}
