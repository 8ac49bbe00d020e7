/*
 * Runs one background job that fetches a list through a static method looked up by reflection,
 * hands it to a shared singleton, and logs a built message before and after. Reflected methods are
 * cached in a static map shared with ResultCallback, keyed by fixed integers, and each lookup runs
 * only on a cache miss. Any failure is unwrapped to its cause, passed to a reflected reporting
 * method, and ends the job as failure. Static counters are stepped modulo 128 in most methods, and
 * getContext builds each message from the static key table.
 */
package com.velvetec.devicedata.worker;

import app.device.ViewInflater;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.addTouchEvents;
import com.velvetec.internal.ResultCallback;
import com.velvetec.internal.setBodyStart;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class PreLoadSafeZoneDataWorker extends Worker {
    /**
     * Step counters read and rewritten modulo 128 inside getContext.
     */
    private static int cipherIndex;
    private static int cipherFlag = 1;
    /**
     * Starts at 1 and is recomputed from branchState when a work request is built or a run
     * succeeds.
     */
    private static int branchSeed = 1;
    /**
     * Masked character table read by getContext; initKey assigns it during class initialization.
     */
    private static char[] cancel;
    private static int branchState;

    static {
        // The table must be assigned before any getContext call reads it.
        initKey();
        // With branchSeed at 1, i is 124 and branchState becomes 124; 124 is even, so the branch
        // below is skipped and initialization completes.
        int i = branchSeed + 123;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Both arguments go straight to the Worker base class.
     */
    public PreLoadSafeZoneDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    // Decodes a string from the masked key table into out[0].
    private static void getContext(boolean reverse, String flagString, int[] params, Object[] out) throws UnsupportedEncodingException {
        // Keeps null when no flags are given, so the mixing step below is skipped.
        Object flagData = flagString;
        int i = cipherIndex + 119;
        cipherFlag = i % 128;
        if (i % 2 == 0) {
            int unused = 61 / 0;
            if (flagString != null) {
                flagData = flagString.getBytes("ISO-8859-1");
            }
        } else if (flagString != null) {
            // ISO-8859-1 maps each char up to 0xFF to exactly one byte, giving one flag per
            // position.
            flagData = flagString.getBytes("ISO-8859-1");
        }
        byte[] flags = (byte[]) flagData;
        // The loop index lives in the cursor's position field and is reset before each pass.
        setBodyStart cursor = new setBodyStart();
        // params must hold at least four entries: offset, length, shift and rotation.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] key = cancel;
        if (key != null) {
            int state = cipherIndex + 71;
            cipherFlag = state % 128;
            int keyLength;
            char[] unmasked;
            if (state % 2 == 0) {
                keyLength = key.length;
                unmasked = new char[keyLength];
            } else {
                keyLength = key.length;
                unmasked = new char[keyLength];
            }
            for (int k = 0; k < keyLength; k++) {
                // The XOR is done in long arithmetic, and the char cast keeps only the low 16
                // bits.
                unmasked[k] = (char) (int) (key[k] ^ 0x67cc6155e58cdde6L);
            }
            key = unmasked;
        }
        char[] chars = new char[length];
        // offset plus length must fit within the key table, or arraycopy throws.
        System.arraycopy(key, offset, chars, 0, length);
        if (flags != null) {
            // Each output depends on the previous output, starting from 0; with flag 0, 'b' (98)
            // gives 196, then a second 'b' gives 98*2-196 = 0.
            char[] mixed = new char[length];
            cursor.position = 0;
            char previous = '\0';
            while (true) {
                int pos = cursor.position;
                if (pos >= length) {
                    break;
                }
                if (flags[pos] == 1) {
                    mixed[pos] = (char) ViewInflater.transform(chars[pos], 2, 1, previous);
                } else {
                    mixed[pos] = (char) (chars[pos] * 2 - previous);
                }
                previous = mixed[pos];
                pos++;
                cursor.position = pos;
            }
            chars = mixed;
        }
        // Rotates left by rotation places: length 5 and rotation 2 turn "abcde" into "cdeab";
        // rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            cipherIndex = (cipherFlag + 19) % 128;
            char[] reversed = new char[length];
            cursor.position = 0;
            while (true) {
                int pos = cursor.position;
                if (pos >= length) {
                    break;
                }
                int state = cipherIndex + 75;
                cipherFlag = state % 128;
                if (state % 2 == 0) {
                    reversed[pos] = chars[length / pos - 1];
                } else {
                    // Reads the mirrored index, so "abc" becomes "cba".
                    reversed[pos] = chars[length - pos - 1];
                    pos++;
                }
                cursor.position = pos;
            }
            chars = reversed;
        }
        // Subtracts params[2], which is the same value as shift, from every char.
        if (shift > 0) {
            cursor.position = 0;
            while (true) {
                int pos = cursor.position;
                if (pos >= length) {
                    break;
                }
                chars[pos] -= params[2];
                pos++;
                cursor.position = pos;
            }
        }
        out[0] = new String(chars);
    }

    /**
     * Builds a one-time request for this worker with empty input data and a tag equal to the class
     * name, and steps branchSeed as a side effect.
     */
    public static OneTimeWorkRequest cancel() {
        Data build = new Data.Builder().build();
        OneTimeWorkRequest.Builder inputData = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(PreLoadSafeZoneDataWorker.class).addTag("PreLoadSafeZoneDataWorker")).setInputData(build);
        OneTimeWorkRequest request = (OneTimeWorkRequest) inputData.build();
        branchSeed = (branchState + 99) % 128;
        return request;
    }

    @Override
    public Worker.Result doWork() {
        try {
            // Keys into the shared reflective method cache.
            Integer errorKey = -2120539436;
            Integer listKey = -1391849528;
            Integer logKey = -1226904036;
            Throwable error;
            // Breaking out of this block skips to the failure report with error set.
            failed: {
                Throwable reflectError;
                // Breaking out of this block sends reflectError through the cause-unwrapping code
                // below.
                invokeFailed: {
                    Object[] logArgs;
                    Map<Integer, Object> methodCache;
                    Object logMethod;
                    try {
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        getContext(true, "",
                                params, decoded);
                        String message = ((String) decoded[0]).intern();
                        try {
                            logArgs = new Object[]{message};
                            // The map is static and shared, so a method stored here is reused by
                            // later runs and by other code that reads the same map.
                            methodCache = ResultCallback.getApMldMacAddress;
                            logMethod = methodCache.get(logKey);
                        } catch (Throwable t) {
                            reflectError = t;
                            break invokeFailed;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        // Lookup happens only on a cache miss; Color.red(0) is 0, so the class id
                        // passed is 14374.
                        if (logMethod == null) {
                            int classId = 14374 - Color.red(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            logMethod = ((Class) ResultCallback.cancel(classId,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 34 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("cancel", String.class);
                            // Stores the method so later runs skip the class and method lookup.
                            methodCache.put(logKey, logMethod);
                        }
                        ((Method) logMethod).invoke(null, logArgs);
                    } catch (Throwable t) {
                        reflectError = t;
                        break invokeFailed;
                    }
                    List list;
                    try {
                        Object listMethod = methodCache.get(listKey);
                        if (listMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            listMethod = ((Class) ResultCallback.cancel((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 14168,
                                    (char) (56739 - TextUtils.getCapsMode("", 0, 0)), Color.alpha(0) + 30))
                                    .getMethod("", null);
                            methodCache.put(listKey, listMethod);
                        }
                        // Invokes a static method with no arguments and casts its result to List;
                        // a null list would make list.size() throw, and that exception is caught
                        // and reported below.
                        list = (List) ((Method) listMethod).invoke(null, null);
                    } catch (Throwable t) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present; only Exceptions are caught here, while Errors
                        // reach the outer handler.
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // The list goes to the singleton before its size is logged.
                        addTouchEvents.getInstance().cancel(list);
                        StringBuilder builder = new StringBuilder();
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        getContext(true, "",
                                params, decoded);
                        // The message is the built prefix followed by the count, for example the
                        // prefix then 3 for a three-item list.
                        String message = builder.append(((String) decoded[0]).intern()).append(list.size()).toString();
                        try {
                            Object[] countArgs = {message};
                            // Reuses logKey, so one cached method serves both log calls.
                            Object countMethod = methodCache.get(logKey);
                            if (countMethod == null) {
                                countMethod = ((Class) ResultCallback.cancel(14422 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        34 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("cancel", String.class);
                                methodCache.put(logKey, countMethod);
                            }
                            ((Method) countMethod).invoke(null, countArgs);
                        } catch (Throwable t) {
                            // Unwraps the reflection wrapper; the rethrown cause is caught by the
                            // Exception handler below when it is an Exception.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Steps both counters modulo 128 before reporting success.
                    branchState = ((branchSeed = (branchState + 109) % 128) + 125) % 128;
                    return Worker.Result.success();
                }
                // An Exception cause falls through to the report; any other Throwable escapes to
                // the outer rethrow.
                try {
                    Throwable cause = reflectError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectError;
                } catch (Exception e) {
                    error = e;
                }
            }
            // The report message is built with reverse set to false.
            int[] params = {};
            Object[] decoded = new Object[1];
            getContext(false, "",
                    params, decoded);
            String message = ((String) decoded[0]).intern();
            // getMessage may be null, so details can hold a single null entry.
            Object[] details = {error.getMessage()};
            try {
                // Argument order must match the looked-up parameter types: Throwable, boolean,
                // String, Object[].
                Object[] reportArgs = new Object[4];
                reportArgs[3] = details;
                reportArgs[2] = message;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = error;
                Map<Integer, Object> methodCache = ResultCallback.getApMldMacAddress;
                Object reportMethod = methodCache.get(errorKey);
                if (reportMethod == null) {
                    // The class id is 14374 plus the window touch slop shifted right by 8.
                    int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14374;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    reportMethod = ((Class) ResultCallback.cancel(classId,
                            (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            82 - AndroidCharacter.getMirror('0')))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(errorKey, reportMethod);
                }
                ((Method) reportMethod).invoke(null, reportArgs);
            } catch (Throwable t) {
                // Failures of the report call itself are unwrapped and escape doWork through the
                // outer rethrow.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The job ends as failure only after the report call returns.
            return Worker.Result.failure();
        } catch (Throwable thrown) {
            // Lets any Throwable leave doWork unchanged without declaring checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the key table that getContext reads; the static initializer calls it first.
     */
    public static void initKey() {
        cancel = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
