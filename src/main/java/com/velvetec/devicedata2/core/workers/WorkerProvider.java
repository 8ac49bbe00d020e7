/*
 * Contract for scheduling device data collection per trigger event. WorkerCallback methods default
 * to no-ops, so implementers override only the completion signals they need: onMandatoryComplete
 * and onOptionalComplete, or onNoWork for long-running work.
 */
package com.velvetec.devicedata2.core.workers;

import android.support.annotation.NonNull;

import com.velvetec.internal.TriggerEvent;

public interface WorkerProvider {

    public interface WorkerCallback {
        default void onMandatoryComplete() {
        }

        default void onNoWork() {
        }

        default void onOptionalComplete() {
        }
    }

    void cancelLongRunning(@NonNull TriggerEvent triggerEvent);

    void cancelWorkers(@NonNull TriggerEvent triggerEvent);

    void enqueueLongRunning(@NonNull TriggerEvent triggerEvent, @NonNull WorkerCallback workerCallback);

    TriggerEvent getActiveAt();

    void startCollection(@NonNull TriggerEvent triggerEvent, @NonNull WorkerCallback workerCallback) throws Exception;
}
