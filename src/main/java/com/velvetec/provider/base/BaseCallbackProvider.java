/*
 * Tracks the work ids that have a result callback, attaching an observer to each id's observable
 * in the shared work manager so the callback gets the WorkInfo once that work reaches a finished
 * state. Registration and bulk removal both hold one static lock, so they are serialized across
 * every provider instance. unregisterAll removes the observers of each tracked id, cancels that
 * work and then clears the set. On failure, either method passes the exception and a message to a
 * method found by reflection and cached, then returns false.
 */
package com.velvetec.provider.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ObservableWorkManager;
import com.velvetec.internal.ReflectionHelper;
import com.velvetec.workmanager.WorkManager;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

public abstract class BaseCallbackProvider<DataInput> {
    /**
     * Static, so every instance and subclass synchronizes on this one object, not only the
     * instance that owns the set.
     */
    private static final Object lock;
    public final ObservableWorkManager workManager;
    /**
     * Holds the id strings this instance has registered, so one id gets at most one observer from
     * it; unregisterAll empties it.
     */
    private HashSet<String> registeredIds;
    /**
     * A weak reference, so the provider does not keep the context from being garbage collected.
     */
    public final WeakReference<Context> contextRef;

    static {
        lock = new Object();
    }

    public BaseCallbackProvider(Context app) {
        super();
        this.registeredIds = new HashSet<>();
        this.contextRef = new WeakReference<>(app);
        // The cast requires getInstance to return an ObservableWorkManager; any other type fails
        // here with a ClassCastException when the provider is built.
        this.workManager = ((ObservableWorkManager) WorkManager.getInstance(app));
    }

    /**
     * Returns true only when a new observer was attached; a second call with an id already tracked
     * returns false and leaves only the first callback in place.
     */
    public final boolean registerCallback(@NonNull String workId, @NonNull ResultCallback<WorkInfo> callback) {
        try {
            // unregisterAll uses the same cache key, so whichever method fills the cache first
            // supplies the entry the other one reuses.
            Integer cacheKey = -2120539436;
            try {
                synchronized (lock) {
                    // The check and the later add run under the same lock, so two threads
                    // registering one id cannot both attach an observer.
                    if (this.registeredIds.contains(workId.toString())) {
                        return false;
                    }

                    // Notifies the callback once the work reaches a finished state
                    Observer observer = new Observer() {
                        @Override
                        public final void update(Observable o, Object arg) {
                            // Notifications that are not WorkInfo, or whose state is not finished,
                            // are ignored.
                            if (arg instanceof WorkInfo && ((WorkInfo) arg).getState().isFinished()) {
                                callback.onResult(((WorkInfo) arg));
                            }
                        }
                    };

                    // The observer is attached before the id is recorded, so if this call throws,
                    // the id stays unrecorded and a later call can try again.
                    this.workManager.getWorkObservable(workId).addWorkObserver(observer);
                    this.registeredIds.add(workId.toString());
                    return true;
                }
            } catch (Exception e) {
                String message = new StringBuilder("Exception while registering a callback: ").append(e.getMessage())
                        .toString();
                Object[] formatArgs = new Object[0];
                try {
                    // The element order matches the parameter types passed to getMethod:
                    // Throwable, boolean, String, Object[].
                    Object[] args = new Object[4];
                    args[3] = formatArgs;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = e;
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(cacheKey);
                    // Resolved only on the first failure; later failures reuse the cached Method.
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass(TextUtils.getOffsetBefore("", 0)
                                + 14374, (char) Color.blue(0), 34 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return false;
                } catch (Throwable e1) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception; any other throwable is rethrown as is.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked or not, without declaring it; the RuntimeException
            // return type only lets the call follow a throw statement.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns true when every tracked id was processed and the set cleared, and false after a
     * failure has been reported.
     */
    public final boolean unregisterAll() {
        try {
            Integer cacheKey = -2120539436;
            try {
                synchronized (lock) {
                    Iterator<String> iterator = this.registeredIds.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }

                        String id = iterator.next();
                        // Removes the observers on this id's observable, so callbacks registered
                        // for it stop receiving updates.
                        this.workManager.getWorkObservable(id).deleteObservers();
                        // UUID.fromString throws IllegalArgumentException on an id that is not a
                        // valid UUID string; the catch below then handles it, the ids already
                        // handled stay cancelled, and the set is left uncleared.
                        this.workManager.cancelWorkById(UUID.fromString(id));
                    }

                    // Reached only when the loop finishes without throwing, so after a failure the
                    // ids are kept.
                    this.registeredIds.clear();
                }

                return true;
            } catch (Exception e) {
                String message = new StringBuilder("Exception in unregistering all callbacks of provider")
                        .append(e.getMessage()).toString();
                Object[] formatArgs = new Object[0];
                try {
                    Object[] args = new Object[4];
                    args[3] = formatArgs;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = e;
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass(14373 - MotionEvent.axisFromString(""),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                33 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return false;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Generic cast trick: the unchecked cast to T is erased, so the original throwable propagates
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
