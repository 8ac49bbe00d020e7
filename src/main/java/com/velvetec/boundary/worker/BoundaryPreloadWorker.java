/*
 * A background worker for a worker library. The constructor asks WorkerInjector to fill the new
 * instance, and setPayload later supplies the object that doWork needs. doWork calls a no-argument
 * method, loaded through reflection, on that payload and maps the outcome to success or failure.
 * When injection or the payload call throws an Exception, both paths send it to one static report
 * method. That method is resolved through reflection and kept in ReflectionCache.methodCache under
 * a key both paths share. The static counters stateA and stateB change on most calls, so they are
 * shared by every instance.
 */
package com.velvetec.boundary.worker;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.WorkerInjector;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Each instance holds one payload. If doWork runs before setPayload has been called, it returns
 * failure without touching the reflective cache.
 */
public class BoundaryPreloadWorker extends Worker {

    private static int pendingIndex;
    private static int decodeIndex = 1;
    /**
     * Set only by initDecodeKey, which the static initializer calls first. decodeString mixes it
     * with a fixed constant into every character, so the key must be set before any decode.
     */
    private static long decodeKey;
    // Rolling counters; their parity only selects between equivalent branches.
    private static int stateA;
    private static final String TAG = "BoundaryPreloadWorker";
    private static int stateB = 1;
    /**
     * The receiver of the reflective call in doWork. The constructor does not set it. It stays
     * null until setPayload is called.
     */
    private Object payload;

    static {
        initDecodeKey();
        int temp = stateA + 83;
        stateB = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
    }

    public BoundaryPreloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Injection runs during construction, so injected fields are filled before doWork can run.
        // Injection errors are reported rather than thrown, unless the report itself throws.
        initWorker(context);
    }

    // XOR-decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        Object chars = encoded;
        int temp = (decodeIndex + 7) % 128;
        pendingIndex = temp;
        if (encoded != null) {
            temp += 81;
            decodeIndex = temp % 128;
            if (temp % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            chars = encoded.toCharArray();
            pendingIndex = (decodeIndex + 9) % 128;
        }
        char[] charArray = (char[]) chars;
        // A new DecodeState is made on each call, so the key and loop index are never shared
        // between calls.
        DecodeState state = new DecodeState();
        state.key = key;
        int length = charArray.length;
        long[] values = new long[length];
        state.index = 0;
        while (true) {
            int position = state.index;
            if (position >= charArray.length) {
                break;
            }
            // The XOR is done in long arithmetic. Each value is narrowed in a second pass.
            values[position] = charArray[position] ^ (long) position * state.key ^ (decodeKey ^ 0xf56a1a89c0f6295fL);
            position++;
            state.index = position;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int position = state.index;
            if (position >= charArray.length) {
                break;
            }
            // The (char) cast keeps only the low 16 bits of each long value.
            decoded[position] = (char) (int) values[position];
            position++;
            state.index = position;
        }
        // The result is returned through the caller's one-element array, which is read as
        // decoded[0].
        out[0] = new String(decoded);
    }

    /**
     * Each call builds a new request for this worker class, tagged with TAG.
     */
    public static OneTimeWorkRequest buildRequest() {
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(BoundaryPreloadWorker.class).addTag(TAG).build();
        int temp = stateA + 57;
        stateB = temp % 128;
        if (temp % 2 == 0) {
            int i = 16 / 0;
        }
        return oneTimeWorkRequest;
    }

    /**
     * Stores the object that doWork's reflective call runs on. A later call replaces the earlier
     * value.
     */
    public final void setPayload(Object payload) {
        int temp = stateA + 99;
        stateB = temp % 128;
        int parity = temp % 2;
        this.payload = payload;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Returns failure when no payload is set. Returns success once the reflective call on the
     * payload returns. When an Exception is thrown along the way, it reports the Exception and
     * returns failure.
     */
    @Override
    public Worker.Result doWork() {
        try {
            Integer errorMethodKey = 163182530;
            Integer successMethodKey = 12231122;
            int temp = stateB + 53;
            stateA = temp % 128;
            Worker.Result result;
            if (temp % 2 != 0) {
                ViewConfiguration.getMaximumFlingVelocity();
                ExpandableListView.getPackedPositionForChild(0, 1);
            } else {
                ViewConfiguration.getMaximumFlingVelocity();
                ExpandableListView.getPackedPositionForChild(0, 0);
            }
            try {
                try {
                    if (payload == null) {
                        int temp1 = stateA + 33;
                        stateB = temp1 % 128;
                        if (temp1 % 2 == 0) {
                            result = Worker.Result.failure();
                            View.MeasureSpec.makeMeasureSpec(1, 1);
                        } else {
                            result = Worker.Result.failure();
                            View.MeasureSpec.makeMeasureSpec(0, 0);
                        }
                    } else {
                        Object obj = payload;
                        try {
                            // Looks up the Method by its integer key and resolves it only on the
                            // first miss. The result is cached, so later runs skip class loading
                            // and the getMethod lookup.
                            Map<Integer, Object> cache = ReflectionCache.methodCache;
                            Object method = cache.get(successMethodKey);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class<?>) ReflectionCache.loadClass((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 979,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        50 - TextUtils.indexOf("", "", 0))).getMethod("getApplicationIdBytes", (Class<?>[]) null);
                                cache.put(successMethodKey, method);
                            }
                            ((Method) method).invoke(obj, (Object[]) null);
                        } catch (Throwable cause) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException. Rethrowing getCause() passes on the
                            // target's own exception, which the catch (Exception) below then
                            // reports.
                            Throwable th = cause.getCause();
                            if (th != null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // Reached only when the invoke returned normally. Its return value is
                        // ignored.
                        result = Worker.Result.success();
                        ViewConfiguration.getLongPressTimeout();
                        return result;
                    }
                } catch (Exception exception) {
                    // Builds the report arguments: the exception, a caller id made of TAG plus a
                    // decoded suffix, and the message wrapped in a one-element array for the
                    // Object[] parameter.
                    Object[] formatArgs = new Object[1];
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    exception.getMessage();
                    StringBuilder sb = new StringBuilder().append(TAG);
                    int key = 48787 - KeyEvent.normalizeMetaState(0);
                    Object[] decoded = new Object[1];
                    decodeString("", key, decoded);
                    String logCallerId = sb.append(((String) decoded[0]).intern()).toString();
                    formatArgs[0] = exception.getMessage();
                    try {
                        // The argument order follows the resolved parameters: Throwable, String,
                        // Object[]. Since invoke is given a null receiver, the resolved method
                        // must be static.
                        Object[] invokeArgs = new Object[3];
                        invokeArgs[2] = formatArgs;
                        invokeArgs[1] = logCallerId;
                        invokeArgs[0] = exception;
                        Map<Integer, Object> cache = ReflectionCache.methodCache;
                        // doWork uses the same errorMethodKey as initWorker. Whichever path
                        // resolves the report method first fills the cache entry, and the other
                        // path reuses it.
                        Object method = cache.get(errorMethodKey);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 14374;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classId,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    34 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                            cache.put(errorMethodKey, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable cause2) {
                        // An error thrown while reporting is not turned into failure. It is
                        // unwrapped, rethrown past the catch (Throwable) below, and leaves doWork
                        // through sneakyThrow.
                        Throwable th2 = cause2.getCause();
                        if (th2 != null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    // Failure is returned only after the report call has returned normally.
                    result = Worker.Result.failure();
                    TextUtils.indexOf("", '0', 0, 0);
                    return result;
                }
            } catch (Throwable th3) {
                // Rethrows the throwable unchanged. Any throwable that reaches this point
                // propagates out of doWork.
                View.resolveSize(0, 0);
                throw th3;
            }
            int temp2 = stateB + 67;
            stateA = temp2 % 128;
            if (temp2 % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // Lets checked throwables escape, even though doWork declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the injector for this context to fill this worker's fields. If that lookup or the
     * injection throws an Exception, the Exception goes to the shared report method instead of
     * failing construction.
     */
    private void initWorker(Context context) {
        try {
            Integer errorMethodKey = 163182530;
            int temp = stateA + 1;
            stateB = temp % 128;
            int parity = temp % 2;
            Exception error;
            try {
                if (parity != 0) {
                    WorkerInjector.getInstance(context).inject(this);
                    stateB = (stateA + 107) % 128;
                    return;
                }
                WorkerInjector.getInstance(context).inject(this);
                // this branch always ends in the error report below
                throw null;
            } catch (Exception e) {
                error = e;
            }
            int key = KeyEvent.normalizeMetaState(0) + 10211;
            Object[] decoded = new Object[1];
            decodeString("", key, decoded);
            // Unlike doWork, the caller id here is only the decoded text, with no TAG prefix.
            String logCallerId = ((String) decoded[0]).intern();
            Object[] formatArgs = {error.getMessage()};
            try {
                Object[] invokeArgs = new Object[3];
                invokeArgs[2] = formatArgs;
                invokeArgs[1] = logCallerId;
                invokeArgs[0] = error;
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object method = cache.get(errorMethodKey);
                // Resolves the same method as doWork does, and only when the shared cache entry is
                // still empty.
                if (method == null) {
                    int classId = 14374 - View.resolveSizeAndState(0, 0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class<?>) ReflectionCache.loadClass(classId,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            34 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                    cache.put(errorMethodKey, method);
                }
                ((Method) method).invoke(null, invokeArgs);
            } catch (Throwable cause) {
                // As in doWork, an InvocationTargetException is unwrapped so that the report
                // method's own exception leaves the constructor.
                Throwable th = cause.getCause();
                if (th != null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public, so a later call only sets decodeKey to the same constant again. decodeString depends
     * on it being set before use.
     */
    public static void initDecodeKey() {
        decodeKey = 2378063521054713583L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
