/*
 * A background worker that, on each run, first asks an attached callback object whether to stop,
 * and if so passes a decoded message to a static "cancel" method and reports success. Otherwise it
 * reads a delay from its input data, finishes at once when the delay is under ten seconds, and
 * else calls "cancel" with another message, sleeps for the delay and asks to be retried. Every
 * string it uses is stored as an int array and turned into text by decode, which runs a 16-round
 * Feistel network keyed from the shared static keyTable, so initKeys must run before any decode
 * call. Methods reached through reflection are resolved once and kept in
 * ReflectionHelper.methodCache under an integer key, so later calls skip the class load and
 * lookup.
 */
package com.velvetec.provider.predict.worker;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.CipherState;
import com.velvetec.internal.ReflectionHelper;
import com.velvetec.internal.WorkerRegistry;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;

public class IntervalWarmUpLocationProvidersWorker extends Worker {
    private static int rotationCursorA;
    private static int rotationCursorB = 1;
    private static int stateCursor = 1;
    /**
     * Masked key words, null until initKeys runs; decode XORs each with the low 32 bits of a
     * 64-bit constant before use, and throws on a null table when it reads its length.
     */
    private static int[] keyTable;
    private static int stateCursorAlt;
    /**
     * Object whose no-argument boolean method isStopRequested calls reflectively; while it is
     * null, isStopRequested returns false.
     */
    private Object callbackTarget;

    static {
        // Fills keyTable first so that any later decode call has its keys.
        initKeys();
        ImageFormat.getBitsPerPixel(0);
        int step = stateCursor + 119;
        stateCursorAlt = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public IntervalWarmUpLocationProvidersWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
        // Registration happens during construction, so a worker is known to the registry before
        // doWork can run.
        bindSystem(context);
    }

    /**
     * Registers this worker with the registry for the given context. If registration throws, the
     * exception, a decoded message and the exception's own message are handed to a reflectively
     * loaded static method, and the method returns normally instead of propagating the
     * registration error.
     */
    private void bindSystem(Context context) {
        try {
            Integer methodKey = 163182530;
            stateCursor = (stateCursorAlt + 37) % 128;
            try {
                WorkerRegistry.getInstance(context).register(this);
            } catch (Exception e) {
                Object[] messageArgs = new Object[1];
                int[] encoded = {977316487, -540145248, 952901427, 1326270568, -1962084422, -1964032514, 1562537736,
                        -1837589132, 1507199082, 1606291071, 1065371360, 1287381371, -2142124611, -16016404, 1208365167,
                        -2047088140, 173923571, -1860966236, -928947090, -1945465781, 694606515, -920298952, 2092854485,
                        883597495, 1147540278, -812788957, -1507382582, 1974816247, 1004616578, 473086179, -1662799240,
                        2113896711, -453082145, -1675197540, -235940106, -71936233};
                // The length cuts the decoded text down from 72 chars, since 36 ints decode to two
                // chars each.
                int length = ImageFormat.getBitsPerPixel(0) + 70;
                Object[] decoded = new Object[1];
                decode(encoded, length, decoded);
                String message = ((String) decoded[0]).intern();
                messageArgs[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = messageArgs;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    // Looks the method up in the shared cache under methodKey, so the class load
                    // and getMethod run only on the first miss.
                    Object method = methodCache.get(methodKey);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 14374,
                                (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 35))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable invokeError) {
                    // Method.invoke wraps an exception thrown by the target in another throwable;
                    // rethrowing the cause, when there is one, surfaces the target's own error
                    // rather than the wrapper.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            stateCursorAlt = (stateCursor + 87) % 128;
        } catch (Throwable throwable) {
            // Lets any throwable, checked ones included, leave a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes the packed int blocks with the key table and stores the first "length" chars in out[0].
    private static void decode(int[] encoded, int length, Object[] out) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Two chars come from each int, so the buffer is always even-sized; length must not exceed
        // encoded.length * 2, or the String constructor at the end throws.
        char[] chars = new char[encoded.length * 2];
        int[] keys = keyTable;
        // Builds an unmasked view of the key table; only its length is used below.
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                rotationCursorB = (rotationCursorA + 73) % 128;
                unmasked[k] = (int) (keys[k] ^ 0x253204a5a750a403L);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // A second unmasked copy is what roundKeys is filled from, so mix and the rounds work on a
        // local array and never write into keyTable.
        int[] sourceKeys = keyTable;
        if (sourceKeys != null) {
            int cursor = rotationCursorA;
            int step = cursor + 51;
            rotationCursorB = step % 128;
            int sourceCount;
            int[] unmasked;
            int start;
            if (step % 2 == 0) {
                sourceCount = sourceKeys.length;
                unmasked = new int[sourceCount];
                start = 1;
            } else {
                sourceCount = sourceKeys.length;
                unmasked = new int[sourceCount];
                start = 0;
            }
            cursor += 29;
            rotationCursorB = cursor % 128;
            for (; start < sourceCount; start++) {
                unmasked[start] = (int) (sourceKeys[start] ^ 0x253204a5a750a403L);
            }
            sourceKeys = unmasked;
        }
        // Copies keyCount entries, eighteen for the table initKeys sets: sixteen round keys plus
        // two used in the final whitening.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        rotationCursorB = (rotationCursorA + 39) % 128;
        while (true) {
            int position = state.index;
            // state.index counts ints and grows by two per block, so encoded.length must be even;
            // an odd length would read past the end at position + 1.
            if (position >= encoded.length) {
                break;
            }
            int word = encoded[position];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (encoded[position + 1] >> 16);
            position++;
            char c3 = block[3] = (char) encoded[position];
            // Recombining the two 16-bit chars rebuilds the original int, so left is
            // encoded[position] and right is encoded[position + 1]; for example 0x00010002 splits
            // into chars 1 and 2 and rejoins as 0x00010002.
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            // mix is applied to the round keys before each block's rounds and again after them, so
            // every block passes through it twice.
            CipherState.mix(roundKeys);
            // Each round XORs the left half with that round's key, runs the result through
            // substitute, XORs in the right half and then swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = CipherState.substitute(state.left ^= roundKeys[round]) ^ state.right;
                int previousLeft = state.left;
                state.left = mixed;
                state.right = previousLeft;
            }
            // Undoes the swap left by the last round, then whitens the halves with round keys 16
            // and 17 to finish the block.
            int left = state.left;
            int right = state.left = state.right;
            state.right = left;
            int finalRight = left ^ roundKeys[16];
            state.right = finalRight;
            int finalLeft = right ^ roundKeys[17];
            state.left = finalLeft;
            block[0] = (char) (finalLeft >>> 16);
            block[1] = (char) finalLeft;
            block[2] = (char) (finalRight >>> 16);
            block[3] = (char) finalRight;
            CipherState.mix(roundKeys);
            int index = state.index;
            // Writes the four chars at twice the int index; with index advancing by 2 per block,
            // each block fills the next four chars, e.g. index 2 fills chars 4 to 7.
            chars[index * 2] = block[0];
            chars[index * 2 + 1] = block[1];
            chars[index * 2 + 2] = block[2];
            chars[index * 2 + 3] = block[3];
            state.index = index + 2;
            rotationCursorA = (rotationCursorB + 31) % 128;
        }
        // Keeps only the first length chars, dropping what lies past the message in the last
        // block.
        out[0] = new String(chars, 0, length);
    }

    /**
     * Reports whether the callback target asks for a stop by invoking a cached, reflectively
     * loaded no-argument method on it and unboxing its Boolean result; a null target gives false
     * without any reflection.
     */
    private boolean isStopRequested() {
        try {
            Integer methodKey = -415530077;
            Object target = callbackTarget;
            if (target != null) {
                int step = stateCursorAlt + 117;
                stateCursor = step % 128;
                if (step % 2 == 0) {
                    try {
                        Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(methodKey);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionHelper.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    34 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("getObbDir", null);
                            methodCache.put(methodKey, method);
                        }
                        ((Boolean) ((Method) method).invoke(target, null)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    throw null;
                }
                // Main path: resolve the method on first use, invoke it on the target, and unwrap
                // any invocation error to its cause.
                boolean stopRequested;
                try {
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(methodKey);
                    if (method == null) {
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        char classTag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionHelper.loadClass(offsetBefore, classTag,
                                34 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", null);
                        methodCache.put(methodKey, method);
                    }
                    // Unboxing assumes the reflected method returns a non-null Boolean.
                    stopRequested = (Boolean) ((Method) method).invoke(target, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (stopRequested) {
                    int nextStep = stateCursor + 47;
                    stateCursorAlt = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int trap = 51 / 0;
                    }
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the stop check, the delay check and the sleep in that order; every path ends in success
     * except a completed sleep, which yields retry.
     */
    @Override
    public Worker.Result doWork() {
        try {
            Integer errorMethodKey = -2120539436;
            Integer cancelMethodKey = -1226904036;
            stateCursorAlt = (stateCursor + 27) % 128;
            // A stop request ends this run with success, after announcing it through "cancel", so
            // no retry is scheduled.
            if (isStopRequested()) {
                int[] encoded = {-1548939139, 1051236527, 2059157893, 1294517079, -509778929, -2127593604, 750729591,
                        -1933928947, -181677984, -1722720176, -138322922, -1600224181, -1731645823, -1586661411,
                        1326561790, 810064847, 1388010570, -891319756, -1126927033, 1660110152, -1442854276, 500013359,
                        -150168423, 589899641, 2070884653, -1804211372, 170171111, 1792907575, 582532734, -1962109487,
                        -238564219, 1081932646, 1650207087, 1816577267, 599504408, -1856489311, 635900323, -1848059850,
                        -2087660538, -674045024};
                int length = 78 - KeyEvent.normalizeMetaState(0);
                Object[] decoded = new Object[1];
                decode(encoded, length, decoded);
                String message = ((String) decoded[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    // cancelMethodKey is shared with the later "cancel" call in this method, so
                    // whichever call site resolves it first fills the cache for both.
                    Object method = methodCache.get(cancelMethodKey);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionType(0L) + 14374;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionHelper.loadClass(classId,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33))
                                .getMethod("cancel", String.class);
                        methodCache.put(cancelMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return Worker.Result.success();
            }
            // The delay is read under a decoded key with a default of 0, so input without that key
            // takes the early-success branch below.
            Data inputData = getInputData();
            int[] encodedKey = {-1101630114, -1793456141, 1528676983, 966628912, -1562624844, 505375459, -2100406395,
                    2138770291, -1652255627, -1496015903};
            int keyLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
            Object[] decodedKey = new Object[1];
            decode(encodedKey, keyLength, decodedKey);
            long delayMillis = inputData.getLong(((String) decodedKey[0]).intern(), 0L);
            // Delays under ten seconds end the work with success; for example 5000 returns
            // success, while 60000 goes on to cancel, sleep for sixty seconds and ask for a retry.
            if (delayMillis < 10000L) {
                stateCursor = (stateCursorAlt + 65) % 128;
                return Worker.Result.success();
            }
            int[] encoded = {-1548939139, 1051236527, 2059157893, 1294517079, -509778929, -2127593604, 750729591,
                    -1933928947, 806213757, 12603530, -447688694, 15732540, 1863787644, 1237575100, -1170975779,
                    2002597758, -1101630114, -1793456141, -1905430291, 1887557960, -1562624844, 505375459, -2100406395,
                    2138770291, -238564219, 1081932646, 1650207087, 1816577267, 599504408, -1856489311, 635900323,
                    -1848059850, -603720308, -777964100};
            int length = 67 - Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded = new Object[1];
            decode(encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            // Calls "cancel" with a second decoded message before sleeping; a failure here is
            // unwrapped and propagates without reaching the sleep.
            try {
                Object[] args = {message};
                Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                Object method = methodCache.get(cancelMethodKey);
                if (method == null) {
                    method = ((Class) ReflectionHelper.loadClass(14373 - TextUtils.indexOf("", '0', 0, 0),
                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                            34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("cancel", String.class);
                    methodCache.put(cancelMethodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Worker.Result result;
            try {
                // Blocks the worker's thread for the full delay, then requests a retry so the
                // scheduler runs the worker again later.
                Thread.sleep(delayMillis);
                result = Worker.Result.retry();
            } catch (Exception e) {
                Object[] messageArgs = new Object[1];
                int[] encodedError = {-2051927945, 49759466, 1694142744, -528842846, -1558051251, 1096425148, 2114036380,
                        -1145131547, -971128483, 1009008233, 872406979, -1620981560, -1338253606, 647567501, 1909129552,
                        -130652595, 1176273745, 223266010, 684229436, 1064330471, 1552250458, 1352989811, 576138339,
                        48618869, 509811595, -2093830491, -58484935, 1180534368};
                int errorLength = 53 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] decodedError = new Object[1];
                decode(encodedError, errorLength, decodedError);
                String errorMessage = ((String) decodedError[0]).intern();
                messageArgs[0] = e.getMessage();
                try {
                    Object[] args = new Object[4];
                    args[3] = messageArgs;
                    args[2] = errorMessage;
                    args[1] = Boolean.FALSE;
                    args[0] = e;
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    // errorMethodKey is separate from the key in bindSystem because this method
                    // takes an extra boolean parameter.
                    Object method = methodCache.get(errorMethodKey);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(14374 - KeyEvent.getDeadChar(0, 0),
                                (char) TextUtils.getTrimmedLength(""), (byte) KeyEvent.getModifierMetaStateMask() + 35))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(errorMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                return Worker.Result.success();
            }
            int step = stateCursor + 121;
            stateCursorAlt = step % 128;
            if (step % 2 != 0) {
                int trap = 64 / 0;
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the object that isStopRequested consults on later doWork calls; passing null turns the
     * stop check off.
     */
    public final void setCallbackTarget(Object obj) {
        int cursor = stateCursor;
        callbackTarget = obj;
        int step = cursor + 87;
        stateCursorAlt = step % 128;
        if (step % 2 != 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * Replaces keyTable with the masked key words; calling it again restores the same values.
     */
    public static void initKeys() {
        keyTable = new int[]{929751005, -1149103861, -298025589, 995391367, 67346240, 1101361814, -1031736033,
                -1449133480, -1859936061, -1468633749, -2060207485, -685064651, -674556080, -1353078828, 1951457712,
                -1188303341, 636460801, -846585341};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(t)" so
        // the compiler sees that the path ends.
        throw (T) thrown;
    }
}
