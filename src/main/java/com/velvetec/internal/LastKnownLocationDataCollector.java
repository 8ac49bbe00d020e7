/*
 * Gathers the device's last known GPS, network and fused locations into one LocationResult, and
 * reads each source only when the request enables it. collect casts the request and passes it to
 * collectLocations, which calls the three getters in turn. Each getter looks up a Method in
 * ReflectionHelper.methodCache by an integer key. On first use it loads the class and caches the
 * Method, then invokes it statically. Failures are logged through LogHelper and become a null
 * location, so one failing source does not stop the others.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class LastKnownLocationDataCollector extends LocationCollectorBase {
    /**
     * decodeIndex, decodeStep, flowCounter and flowState are static counters kept modulo 128. The
     * methods below rewrite them as they run, and every instance shares them.
     */
    private static int decodeIndex;
    private static int decodeStep = 1;
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Holds the masked round keys for decode; each use XORs every entry with a 64-bit constant and
     * keeps the low 32 bits.
     */
    private static int[] keySchedule = {};

    // Decodes an obfuscated string with a 16-round Feistel cipher and stores it in out[0].
    private static void decode(int[] data, int length, Object[] out) {
        // state.index walks data two ints at a time, while state.left and state.right hold the two
        // 32-bit halves of the current block.
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] keys = keySchedule;
        // This first unmasked copy only supplies keyCount; the round keys themselves come from the
        // second pass below.
        if (keys != null) {
            int counter = decodeIndex;
            decodeStep = (counter + 53) % 128;
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            decodeStep = (counter + 97) % 128;
            for (int k = 0; k < keyCount; k++) {
                unmasked[k] = (int) (keys[k] ^ 0x253204a5a750a403L);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = keySchedule;
        if (source != null) {
            int sourceCount = source.length;
            int[] unmasked = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                decodeIndex = (decodeStep + 19) % 128;
                unmasked[k] = (int) (source[k] ^ 0x253204a5a750a403L);
            }
            source = unmasked;
        }
        // roundKeys must hold at least 18 entries, because the rounds use indexes 0 to 15 and the
        // final step uses 16 and 17.
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (true) {
            int pos = state.index;
            // data must have an even length, since each block reads both data[pos] and data[pos +
            // 1].
            if (pos >= data.length) {
                break;
            }
            int first = data[pos];
            // Each int is split into its high and low 16-bit chars; pos is incremented so that c3
            // takes the low half of the second int.
            char c0 = block[0] = (char) (first >> 16);
            char c1 = block[1] = (char) first;
            char c2 = block[2] = (char) (data[pos + 1] >> 16);
            pos++;
            char c3 = block[3] = (char) data[pos];
            // Chars are unsigned, so these shifts rebuild the two original ints as the left and
            // right halves.
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            FeistelState.prepareKeys(roundKeys);
            decodeIndex = (decodeStep + 103) % 128;
            // Each of the 16 rounds XORs the left half with its round key, runs it through
            // FeistelState.feistel, XORs the result into the right half and swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = FeistelState.feistel(state.left ^= roundKeys[round]) ^ state.right;
                int previous = state.left;
                state.left = mixed;
                state.right = previous;
            }
            // The last round's swap is undone before the two final keys are XORed in: index 16
            // into the new right half and index 17 into the new left half.
            int left = state.left;
            int right = state.left = state.right;
            state.right = left;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            FeistelState.prepareKeys(roundKeys);
            // index counts ints, so each block lands at chars[2 * index] to chars[2 * index + 3];
            // for example, data of 4 ints fills 8 chars.
            int index = state.index;
            chars[index * 2] = block[0];
            chars[index * 2 + 1] = block[1];
            chars[index * 2 + 2] = block[2];
            chars[index * 2 + 3] = block[3];
            state.index = index + 2;
        }
        // Only the first length chars become the string, so length must not exceed data.length *
        // 2.
        out[0] = new String(chars, 0, length);
    }

    /**
     * Returns null at once for a disabled source; otherwise it decodes a string argument and
     * invokes the cached method with the context, that string and a message text.
     */
    private Location getNetworkLocation(Context context, boolean enabled) {
        try {
            Integer methodKey = 1051827207;
            if (!enabled) {
                flowState = (flowCounter + 91) % 128;
                return null;
            }
            Location location;
            try {
                int[] encoded = {};
                int length = View.MeasureSpec.getSize(0) + 7;
                Object[] decoded = new Object[1];
                decode(encoded, length, decoded);
                String argument = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[3];
                    args[2] = "Can not get last known Network location. Details: ";
                    args[1] = argument;
                    args[0] = context;
                    // getGpsLocation uses the same cache key, so whichever getter caches its
                    // Method first supplies it to both; collectLocations runs GPS first.
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(methodKey);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(11195 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) TextUtils.getTrimmedLength(""), KeyEvent.keyCodeFromString("") + 43))
                                .getMethod("getObbDir", Context.class, String.class, String.class);
                        methodCache.put(methodKey, method);
                    }
                    // invoke gets null as its receiver, so the target must be a static method.
                    location = (Location) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause lets the catch below log the real exception, while a
                    // cause that is an Error skips that catch and reaches sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // Logging and returning null keeps one failing source from stopping the collection
                // of the others.
                LogHelper.log(e, false,
                        "LastKnownLocationDataCollector: Error getting Network location: {0}", e.getMessage());
                return null;
            }
            int next = flowCounter + 111;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return location;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same reflective pattern as the other getters, with its own cache key and a
     * signature of a Context and a long, passed here as 500L.
     */
    private Location getFusedLocation(Context context, boolean enabled) {
        try {
            Integer methodKey = -825163295;
            int next = flowCounter + 15;
            int state = next % 128;
            flowState = state;
            if (next % 2 == 0) {
                throw null;
            }
            if (!enabled) {
                state += 17;
                flowCounter = state % 128;
                return null;
            }
            try {
                Object[] args = new Object[2];
                args[1] = 500L;
                args[0] = context;
                Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                Object method = methodCache.get(methodKey);
                if (method == null) {
                    int classId = 11195 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionHelper.loadClass(classId,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            View.resolveSize(0, 0) + 43)).getMethod("getObbDir", Context.class, long.class);
                    methodCache.put(methodKey, method);
                }
                return (Location) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Here the unwrapping happens inside the catch, so any Exception, wrapped or not,
                // is logged and turned into null, while an Error cause escapes to sneakyThrow.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Exception e1) {
                    LogHelper.log(e1, false,
                            "LastKnownLocationDataCollector: Error getting Fused location: {0}", e1.getMessage());
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Queries GPS, then network, then fused. Each getter handles its own Exceptions, so this
     * method throws only when an Error or a sneaky rethrow escapes one of them.
     */
    private LocationResult collectLocations(@NonNull Context context, @NonNull LastKnownLocationRequest request)
            throws Exception {
        Location gpsLocation = getGpsLocation(context, request.isGpsEnabled());
        Location networkLocation = getNetworkLocation(context, request.isNetworkEnabled());
        Location fusedLocation = getFusedLocation(context, request.isFusedEnabled());
        LocationResult locationResult = new LocationResult(gpsLocation, networkLocation, fusedLocation);
        flowState = (flowCounter + 109) % 128;
        return locationResult;
    }

    @Override
    public final DataSource collect(@NonNull Context context, @NonNull CollectorRequest collectorRequest)
            throws Exception {
        int next = flowCounter + 5;
        flowState = next % 128;
        int parity = next % 2;
        // A request of any other CollectorRequest type fails this cast with ClassCastException.
        LastKnownLocationRequest request = (LastKnownLocationRequest) collectorRequest;
        if (parity == 0) {
            collectLocations(context, request);
            throw null;
        }
        LocationResult locationResult = collectLocations(context, request);
        flowState = (flowCounter + 29) % 128;
        // The LocationResult is returned as the DataSource and holds null for every source that
        // was disabled or failed.
        return locationResult;
    }

    /**
     * Works like getNetworkLocation, but with the GPS message text and its own two-int encoded
     * argument.
     */
    private Location getGpsLocation(Context context, boolean enabled) {
        try {
            Integer methodKey = 1051827207;
            if (!enabled) {
                flowCounter = (flowState + 9) % 128;
                return null;
            }
            try {
                int[] encoded = {-1141208732, 1715722427};
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so length is 3 and three
                // of the four decoded chars are kept.
                int length = -16777213 - Color.rgb(0, 0, 0);
                Object[] decoded = new Object[1];
                decode(encoded, length, decoded);
                String argument = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[3];
                    args[2] = "Can not get last known GPS location. Details: ";
                    args[1] = argument;
                    args[0] = context;
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    Object method = methodCache.get(methodKey);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass(11195 - TextUtils.getOffsetBefore("", 0),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43))
                                .getMethod("getObbDir", Context.class, String.class, String.class);
                        methodCache.put(methodKey, method);
                    }
                    return (Location) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                LogHelper.log(e, false, "LastKnownLocationDataCollector: Error getting GPS location: {0}",
                        e.getMessage());
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so the throwable leaves unchanged; callers write throw
        // sneakyThrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
