/*
 * Turns the per-trigger-event collection groups from CollectorConfig into WorkManager one-time
 * requests and tracks when they finish. startCollection drops collectors that are disabled or
 * already cached, then enqueues mandatory and optional requests under two unique work names. It
 * counts results per kind to fire the callbacks and clear activeAt. Long-running work runs one
 * batch at a time: enqueueLongRunning queues trigger events in pendingCallbacks, startNext runs
 * them with currentAt marking the batch in flight, and completion or cancelLongRunning moves on to
 * the next event.
 */
package com.velvetec.devicedata2.core.workers;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.velvetec.internal.ClassResolver;
import com.velvetec.internal.CollectedDataCache;
import com.velvetec.internal.CollectionPlan;
import com.velvetec.internal.CollectorConfig;
import com.velvetec.internal.CollectorPolicy;
import com.velvetec.internal.CollectorType;
import com.velvetec.internal.TriggerEvent;
import com.velvetec.internal.WorkType;
import com.velvetec.provider.base.BaseWorkProvider;
import com.velvetec.provider.base.WorkInfoObserver;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.PoolDispatcher;
import com.velvetec.workmanager.datatypes.WorkInfo;

import BranoLio.ui.models.MiscHelpers;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Schedules device data collection workers: mandatory and optional work for the active trigger event,
 * and a queue of long-running work that is run for one trigger event at a time.
 */
public final class DeviceDataCollectionWorkerProvider extends BaseWorkProvider<TriggerEvent> implements WorkerProvider {
    /**
     * Trigger event whose mandatory and optional work is in progress. It is set by startCollection
     * and cleared when both counters reach zero, when the plan is empty, or by cancelWorkers. It
     * is compared by reference.
     */
    private final AtomicReference<TriggerEvent> activeAt = new AtomicReference<>();
    /**
     * Trigger event whose long-running batch is in flight; null means startNext may start the next
     * queued event.
     */
    private final AtomicReference<TriggerEvent> currentAt = new AtomicReference<>();
    /**
     * Long-running results still expected for the current batch, reset by startNext before each
     * enqueue.
     */
    private final AtomicInteger longRunningRemaining = new AtomicInteger(0);
    /**
     * Monitor for mandatory/optional completion, so that a counter check and the activeAt clearing
     * that follows it happen together.
     */
    private final Object lock = new Object();
    /**
     * Mandatory results still expected; optionalRemaining below is the same for optional work.
     */
    private final AtomicInteger mandatoryRemaining = new AtomicInteger(0);
    private final AtomicInteger optionalRemaining = new AtomicInteger(0);
    /**
     * FIFO of long-running requests waiting for their turn; also the monitor for all long-running
     * state changes.
     */
    private final Deque<PendingRequest> pendingCallbacks = new ArrayDeque();
    private final CollectedDataCache dataCache;
    private final WorkType workType;
    private final CollectorConfig collectorConfig;

    public DeviceDataCollectionWorkerProvider(Context context, CollectorConfig collectorConfig, CollectedDataCache dataCache, WorkType workType) {
        super(context);
        this.collectorConfig = collectorConfig;
        this.dataCache = dataCache;
        this.workType = workType;
    }

    /**
     * Builds one request per group, named prefix plus group name; for example, prefix "mandatory_"
     * and group "net" give "mandatory_net". A null or empty list gives an immutable empty list.
     */
    private List<OneTimeWorkRequest> buildWorkRequests(TriggerEvent triggerEvent, List<CollectionPlan.Group> list, String prefix) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<OneTimeWorkRequest> arrayList = new ArrayList();
        for (CollectionPlan.Group group : list) {
            arrayList.add(CollectDeviceDataWorker.createWorkRequest(triggerEvent, MiscHelpers.builderOf(prefix).append(group.getName()).toString(), group.getCollectors(), this.workType));
        }
        return arrayList;
    }

    @VisibleForTesting
    private void enqueueWithCompletion(List<OneTimeWorkRequest> oneTimeWorkRequests, @NonNull final WorkerCallback callback) {
        // Registers a result observer for each request before startNext enqueues them. Each result
        // decrements longRunningRemaining, and the result that brings it to zero ends the batch.
        for (final WorkRequest workRequest : oneTimeWorkRequests) {

            this.observeWork(workRequest.getStringId(), new WorkInfoObserver() {
                @Override
                public final void onResult(Object obj) {
                    WorkInfo workInfo = (WorkInfo) obj;
                    // Holding pendingCallbacks keeps batch completion, and the startNext it
                    // triggers, from interleaving with enqueueLongRunning or cancelLongRunning.
                    synchronized (pendingCallbacks) {
                        if (DeviceDataCollectionWorkerProvider.this.longRunningRemaining.decrementAndGet() <= 0) {
                            clearCurrentAt(null);
                            // onNoWork is the only completion signal a long-running caller
                            // receives.
                            callback.onNoWork();
                            startNext();
                        }
                    }
                }
            });
        }
    }

    private void enqueueWork(List<OneTimeWorkRequest> list, String str, PoolDispatcher poolDispatcher) throws Exception {
        // contextRef can yield null; the checked exception is handled by startNext and propagates
        // out of startCollection.
        Context context = this.contextRef.get();
        if (context == null) {
            throw new Exception("null context, failed to enqueue work requests in DeviceDataCollectionWorkerProviderImpl");
        }
        // REPLACE means a new chain under the same unique name replaces whatever is still pending
        // under it, so each kind and work type has at most one chain.
        WorkManager.getInstance(context).beginUniqueWork(str, ExistingWorkPolicy.REPLACE, list, poolDispatcher).enqueue();
        list.size();
    }

    // Keeps only collectors that have an enabled policy and no cached data yet.
    private CollectionPlan.Group filterCallback(CollectionPlan.Group group) {
        // A null group stays null and is dropped by filterCallbacks; a group with no collectors is
        // passed through unchanged.
        if (group == null || group.getCollectors() == null || group.getCollectors().isEmpty()) {
            return group;
        }
        List<CollectorType> collectors = group.getCollectors();
        List<CollectorType> arrayList = new ArrayList();
        for (CollectorType collector : collectors) {
            CollectorPolicy policy = this.collectorConfig.getPolicy(collector);
            // Collectors with no policy, or a disabled one, are never scheduled.
            if (policy != null && policy.isEnabled()) {
                // Data cached under the policy's cache key and still within its max age means no
                // work is needed for that collector.
                if (this.dataCache.getCached(collector, policy.getMaxAge(), policy.getCacheKey()) != null) {
                    policy.getMaxAge();
                } else {
                    arrayList.add(collector);
                }
            }
        }
        // Null tells filterCallbacks to drop the whole group.
        if (arrayList.isEmpty()) {
            return null;
        }
        // Keeps the original group name, so the work name built from it is the same.
        return new CollectionPlan.Group(arrayList, group.getName());
    }

    /**
     * Applies filterCallback to each group. For example, [A{x,y}, B{z}] with y cached and z
     * disabled becomes [A{x}].
     */
    private List<CollectionPlan.Group> filterCallbacks(List<CollectionPlan.Group> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        List<CollectionPlan.Group> arrayList = new ArrayList();
        for (CollectionPlan.Group group : list) {
            CollectionPlan.Group filtered = this.filterCallback(group);
            if (filtered != null) {
                arrayList.add(filtered);
            }
        }
        return arrayList;
    }

    /**
     * Every caller shown here holds the pendingCallbacks monitor, and the inner synchronized
     * blocks re-enter it. It polls queued events in order. An event with no work gets onNoWork and
     * the loop continues; the first event with work is enqueued, and the method returns with
     * currentAt still set until that batch completes.
     */
    private void startNext() {
        try {
            Integer methodKey = -2120539436;
            while (true) {
                PendingRequest pending;
                synchronized (this.pendingCallbacks) {
                    pending = this.pendingCallbacks.pollFirst();
                }
                if (pending == null) {
                    return;
                }
                final TriggerEvent triggerEvent = pending.getAt();
                // Marks the event as running before its requests are built, so enqueueLongRunning
                // treats it as already present.
                this.currentAt.set(triggerEvent);
                final List longRunningRequests = this.buildWorkRequests(triggerEvent, this.filterCallbacks(this.collectorConfig.getLongRunningGroups(triggerEvent)), "long_running_");
                if (longRunningRequests.isEmpty()) {
                    if (pending.getCallback() != null) {
                        pending.getCallback().onNoWork();
                    }
                    synchronized (this.pendingCallbacks) {
                        this.currentAt.set(null);
                    }
                } else {
                    try {
                        // The counter is set before observers are registered and work is enqueued,
                        // so early results decrement the right total.
                        this.longRunningRemaining.set(longRunningRequests.size());
                        this.enqueueWithCompletion(longRunningRequests, pending.getCallback());
                        // All long-running work of one work type shares a single unique name and
                        // runs on the IO dispatcher.
                        this.enqueueWork(longRunningRequests, "long_running_collect_device_data_worker_" + this.workType.name(), PoolDispatcher.IO);
                        return;
                    } catch (Exception e) {
                        // On enqueue failure the event is dropped: currentAt is cleared, the
                        // caller gets onNoWork, the error is logged, and the loop continues with
                        // the next queued event.
                        this.currentAt.set(null);
                        if (pending.getCallback() != null) {
                            pending.getCallback().onNoWork();
                        }
                        Object[] formatArgs = {triggerEvent, e.getMessage()};
                        try {
                            // The logger receives the exception, a false flag, the message
                            // template and its arguments, in that order.
                            Object[] logArgs = new Object[4];
                            logArgs[3] = formatArgs;
                            logArgs[2] = "Failed to enqueue long-running work requests for trigger event: {0}. Details: {1}";
                            logArgs[1] = Boolean.FALSE;
                            logArgs[0] = e;
                            // The error logging method is resolved reflectively and cached by key.
                            Map<Integer, Object> methodCache = ClassResolver.methodCache;
                            Object logMethod = methodCache.get(methodKey);
                            if (logMethod == null) {
                                // Resolved only on a cache miss; later failures reuse the cached
                                // Method.
                                logMethod = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 14374,
                                        (char) TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 35))
                                        .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                                methodCache.put(methodKey, logMethod);
                            }
                            ((Method) logMethod).invoke(null, logArgs);
                        } catch (Throwable invokeError) {
                            // Method.invoke wraps anything the logger throws in
                            // InvocationTargetException; rethrowing the cause propagates the
                            // logger's own exception.
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable as it is, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @VisibleForTesting
    public final void clearActiveAt(TriggerEvent triggerEvent) {
        // The argument is not read; activeAt is cleared whatever event is passed.
        this.activeAt.set(null);
    }

    @VisibleForTesting
    public final void clearCurrentAt(@Nullable TriggerEvent triggerEvent) {
        this.currentAt.set(null);
    }

    @Override
    public final void enqueueLongRunning(@NonNull TriggerEvent triggerEvent, @NonNull WorkerCallback workerCallback) {
        // Only a null group list gives an immediate onNoWork; an empty list is queued, and
        // startNext then reports onNoWork.
        if (this.collectorConfig.getLongRunningGroups(triggerEvent) == null) {
            workerCallback.onNoWork();
            return;
        }
        synchronized (this.pendingCallbacks) {
            PendingRequest pending = new PendingRequest(triggerEvent, workerCallback);
            triggerEvent = pending.getAt();
            // An event already running or already queued, by reference, is not added again, and
            // the callback passed with it is not kept.
            if (this.currentAt.get() != triggerEvent) {
                boolean alreadyQueued = false;
                for (PendingRequest queued : this.pendingCallbacks) {
                    if (queued.getAt() == triggerEvent) {
                        alreadyQueued = true;
                        break;
                    }
                }
                if (!alreadyQueued) {
                    this.pendingCallbacks.addLast(pending);
                }
            }
            // Starts work only when no batch is in flight; otherwise the request waits for the
            // current batch to complete.
            if (this.currentAt.get() == null) {
                this.startNext();
            }
        }
    }

    @Override
    public final void cancelLongRunning(@NonNull TriggerEvent triggerEvent) {
        synchronized (this.pendingCallbacks) {
            TriggerEvent current = (TriggerEvent) this.currentAt.get();
            // Unique work is cancelled only when the event is the one running; queued entries for
            // it are simply removed below.
            if (triggerEvent == current) {
                workManager.cancelUniqueWork("long_running_collect_device_data_worker_" + this.workType.name());
            }
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                if (((PendingRequest) it.next()).getAt() == triggerEvent) {
                    it.remove();
                }
            }
            // When the running batch is cancelled, the queue advances at once instead of waiting
            // for its results.
            if (triggerEvent == current) {
                this.currentAt.set(null);
                this.startNext();
            }
        }
    }

    @Override
    public final void cancelWorkers(@NonNull TriggerEvent triggerEvent) {
        try {
            Integer methodKey = 163182530;
            try {
                // Acts only for the active event; a stale or different event is ignored.
                if (triggerEvent == ((TriggerEvent) this.activeAt.get())) {
                    workManager.cancelUniqueWork("mandatory_collect_device_data_worker_" + this.workType.name());
                    workManager.cancelUniqueWork("optional_collect_device_data_worker_" + this.workType.name());
                    synchronized (this.lock) {
                        this.activeAt.set(null);
                    }
                }
            } catch (Exception e) {
                Object[] formatArgs = {e.getMessage()};
                try {
                    // The logger receives the exception, the message template and its arguments.
                    Object[] logArgs = new Object[3];
                    logArgs[2] = formatArgs;
                    logArgs[1] = "Cannot cancel workers. Details: {0}";
                    logArgs[0] = e;
                    // The error logging method is resolved reflectively and cached by key.
                    Map<Integer, Object> methodCache = ClassResolver.methodCache;
                    Object logMethod = methodCache.get(methodKey);
                    if (logMethod == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float minVolume = AudioTrack.getMinVolume();
                        logMethod = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14373,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 34 - Color.argb(0, 0, 0, 0)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(methodKey, logMethod);
                    }
                    ((Method) logMethod).invoke(null, logArgs);
                } catch (Throwable invokeError) {
                    // Unwraps the logger's own exception from the reflective call before
                    // rethrowing it.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TriggerEvent getActiveAt() {
        return (TriggerEvent) this.activeAt.get();
    }

    @Override
    public final void startCollection(@NonNull TriggerEvent triggerEvent, @NonNull final WorkerCallback workerCallback) throws Exception {
        // Set before planning so getActiveAt reports the event during the build; it is reset if
        // nothing needs collecting.
        this.activeAt.set(triggerEvent);
        List mandatoryRequests = this.buildWorkRequests(triggerEvent, this.filterCallbacks(this.collectorConfig.getMandatoryGroups(triggerEvent)), "mandatory_");
        List optionalRequests = this.buildWorkRequests(triggerEvent, this.filterCallbacks(this.collectorConfig.getOptionalGroups(triggerEvent)), "optional_");
        boolean mandatoryEmpty = mandatoryRequests.isEmpty();
        boolean optionalEmpty = optionalRequests.isEmpty();
        // With nothing to collect, both callbacks fire synchronously and no work is enqueued.
        if (mandatoryEmpty && optionalEmpty) {
            this.activeAt.set(null);
            workerCallback.onMandatoryComplete();
            workerCallback.onOptionalComplete();
            return;
        }
        // Both counters are set before any observer is registered. An empty kind gets zero, so the
        // other kind alone decides when activeAt is cleared.
        this.mandatoryRemaining.set(mandatoryRequests.size());
        this.optionalRemaining.set(optionalRequests.size());
        if (mandatoryEmpty) {
            workerCallback.onMandatoryComplete();
        } else {
            final WorkerCallback mandatoryCallback = workerCallback;
            for (WorkRequest workRequest : (List<OneTimeWorkRequest>) mandatoryRequests) {
                observeWork(workRequest.getStringId(), new WorkInfoObserver() {
                    @Override
                    public final void onResult(Object obj) {
                        WorkInfo workInfo = (WorkInfo) obj;
                        synchronized (DeviceDataCollectionWorkerProvider.this.lock) {
                            // Each result counts, whatever its state; the result that brings the
                            // count to zero fires onMandatoryComplete.
                            if (DeviceDataCollectionWorkerProvider.this.mandatoryRemaining.decrementAndGet() <= 0) {
                                mandatoryCallback.onMandatoryComplete();
                            }
                            // Clears activeAt once both kinds are done. For example, with two
                            // mandatory and one optional request, the third result clears it.
                            if (DeviceDataCollectionWorkerProvider.this.mandatoryRemaining.get() <= 0 && DeviceDataCollectionWorkerProvider.this.optionalRemaining.get() <= 0) {
                                DeviceDataCollectionWorkerProvider.this.clearActiveAt(null);
                            }
                        }
                    }
                });
            }
            // Mandatory and optional chains have separate unique names, so each replaces only an
            // earlier chain of its own kind.
            this.enqueueWork(mandatoryRequests, "mandatory_collect_device_data_worker_" + this.workType.name(), PoolDispatcher.DEFAULT);
        }
        if (optionalEmpty) {
            workerCallback.onOptionalComplete();
        } else {
            final WorkerCallback optionalCallback = workerCallback;
            for (WorkRequest workRequest : (List<OneTimeWorkRequest>) optionalRequests) {
                observeWork(workRequest.getStringId(), new WorkInfoObserver() {
                    @Override
                    public final void onResult(Object obj) {
                        WorkInfo workInfo = (WorkInfo) obj;
                        synchronized (DeviceDataCollectionWorkerProvider.this.lock) {
                            if (DeviceDataCollectionWorkerProvider.this.optionalRemaining.decrementAndGet() <= 0) {
                                optionalCallback.onOptionalComplete();
                            }
                            if (DeviceDataCollectionWorkerProvider.this.mandatoryRemaining.get() <= 0 && DeviceDataCollectionWorkerProvider.this.optionalRemaining.get() <= 0) {
                                DeviceDataCollectionWorkerProvider.this.clearActiveAt(null);
                            }
                        }
                    }
                });
            }
            // An exception from enqueueWork propagates to the caller of startCollection.
            this.enqueueWork(optionalRequests, "optional_collect_device_data_worker_" + this.workType.name(), PoolDispatcher.DEFAULT);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. Returning
        // RuntimeException lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
