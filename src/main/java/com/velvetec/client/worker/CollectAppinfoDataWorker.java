/*
 * Builds a Data record for a background work request by driving a target object that a reflected
 * call pulls from a statically stored source. create() saves the source and tag in static fields
 * and returns a one-time request; doWork() later reads those fields, gets the AppInfoConfig
 * through a Reference, and hands all three to loadData. loadData records start and end times, may
 * read and validate a stored value, may refresh a map field on the target, reuses or rebuilds a
 * CachedRequest based on its age, and writes a resolved source value into the target. Reflected
 * Method objects are kept in the shared ResultCallback.methodCache under integer keys, so each is
 * looked up once. Because the hand-off is static, create must run in the same process before
 * doWork, and each later create call replaces what the queued work will see.
 */
package com.velvetec.client.worker;

import BranoLio.ui.models.LayoutHelpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.client.AppInfoConfig;
import com.velvetec.core.CachedRequest;
import com.velvetec.internal.ResultCallback;
import com.velvetec.internal.DecodeState;
import com.velvetec.internal.ConfigValues;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.Map;

public class CollectAppinfoDataWorker extends Worker {
    /**
     * Rolling counters used by decodeString. Every write reduces the value modulo 128, so each
     * stays in 0..127. The characters decodeString produces never depend on them.
     */
    private static int rotatingIndex = 0;
    private static int rotatingIndexNext = 1;
    /**
     * decodeMask, lastDecodedChar and decodeKey are XORed with a fixed 64-bit mask and folded into
     * every character decodeString outputs. No code in this class writes them, so each call sees
     * the same values.
     */
    private static long decodeMask = -3150179180787133902L;
    private static char lastDecodedChar = '\u12bf';
    private static int decodeKey = -1235611086;
    /**
     * Paired state counters. Each update takes the other counter plus a constant, modulo 128, so
     * both stay in 0..127. lastState starts at zero by default.
     */
    private static int lastState;
    private static int stateCounter = 1;
    /**
     * Source handed from create to doWork through a static field. Only one value is held at a
     * time, so two create calls before the work runs leave both requests reading the second
     * source.
     */
    @VisibleForTesting
    private static Object sourceObject;

    /**
     * Tag stored by create and read by doWork, which passes it to loadData. There it becomes the
     * first argument of CachedRequest.create when a fresh request is built.
     */
    @VisibleForTesting
    private static String workerTag;
    
    
    /**
     * The context and parameters go straight to the Worker base class. All real input arrives
     * through the static fields, not through these parameters.
     */
    public CollectAppinfoDataWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * The source and tag are stored before the request is built, because the worker instance gets
     * nothing but the request itself. The tag added to the request is always the fixed class-name
     * string; the caller's tag only reaches workerTag.
     */
    public static OneTimeWorkRequest create(@NonNull Object source, @NonNull String tag) {
        sourceObject = source;
        workerTag = tag;
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CollectAppinfoDataWorker.class);
        OneTimeWorkRequest request = builder.addTag("CollectAppinfoDataWorker").build();
        // Moves the state counters forward: lastState gets (stateCounter + 35) mod 128. For
        // example, stateCounter 1 gives 36.
        int counter = stateCounter + 35;
        lastState = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return request;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char firstKeyMask, String input, int secondKeyOffset, String firstKey,
            String secondKey, Object[] out) {
        // rotatingIndexNext is advanced before any key is read. These updates run for every call,
        // whether or not the strings are null.
        int counter = (rotatingIndex + 33) % 128;
        rotatingIndexNext = counter;
        char[] secondKeyChars;
        if (secondKey != null) {
            counter += 43;
            rotatingIndex = counter % 128;
            if (counter % 2 != 0) {
                secondKey.toCharArray();
                throw null;
            }
            secondKeyChars = secondKey.toCharArray();
        } else {
            secondKeyChars = null;
        }
        char[] firstKeyChars;
        if (firstKey != null) {
            int firstCounter = rotatingIndex + 1;
            rotatingIndexNext = firstCounter % 128;
            if (firstCounter % 2 == 0) {
                firstKey.toCharArray();
                throw null;
            }
            firstKeyChars = firstKey.toCharArray();
        } else {
            firstKeyChars = null;
        }
        char[] inputChars;
        if (input != null) {
            rotatingIndex = (rotatingIndexNext + 121) % 128;
            inputChars = input.toCharArray();
        } else {
            inputChars = null;
        }

        // DecodeState records the current position and the last key character. It is created fresh
        // on each call, so nothing carries over between decodes.
        DecodeState state = new DecodeState();
        // toCharArray already returns fresh arrays; these further copies are the ones the loop
        // changes in place. Preconditions: firstKey needs at least 1 char and secondKey at least 3
        // for the two seed writes below. Once input is non-empty, both need at least 4, because
        // slots 0..3 of each are read.
        int firstLength = firstKeyChars.length;
        char[] firstWork = new char[firstLength];
        int secondLength = secondKeyChars.length;
        char[] secondWork = new char[secondLength];
        System.arraycopy(firstKeyChars, 0, firstWork, 0, firstLength);
        System.arraycopy(secondKeyChars, 0, secondWork, 0, secondLength);
        // Seeds the key stream from the call's parameters. firstKeyMask is XORed into the first
        // char of the first key. secondKeyOffset is added to the third char of the second key,
        // truncated to 16 bits. The same strings decoded with a different mask or offset therefore
        // give different output.
        firstWork[0] ^= firstKeyMask;
        secondWork[2] += (char) secondKeyOffset;
        int inputLength = inputChars.length;
        char[] output = new char[inputLength];
        state.index = 0;

        // Stops once every input char has been produced. An empty input skips the loop and yields
        // an empty string.
        while (true) {
            int index = state.index;
            if (index >= inputLength) {
                break;
            }
            // The two work arrays act as four-slot rings. At index 0, nextSlot is 2 and lastSlot
            // is 3. At index 5, nextSlot is 3 and lastSlot is 0.
            int nextSlot = (index + 2) % 4;
            int lastSlot = (index + 3) % 4;
            // The key char is (firstWork[i mod 4] * 32718 + secondWork[nextSlot]) mod 65535. The
            // largest possible sum is 65535 * 32718 + 65535 = 2144239665, which is below
            // Integer.MAX_VALUE, so the int never overflows. Example: firstWork 3 and addend 5
            // give 98154 + 5 = 98159, and 98159 mod 65535 = 32624.
            int product = firstWork[index % 4] * 32718;
            char addend = secondWork[nextSlot];
            char keyChar = (char) ((product + addend) % 65535);
            state.lastChar = keyChar;
            // Both rings are updated in the slot just behind the next read. secondWork gets
            // LayoutHelpers.mulAddMod of the old firstWork value with the same multiplier, addend
            // and modulus. firstWork takes the new key char. Each step's key therefore depends on
            // every earlier step.
            secondWork[lastSlot] = (char) LayoutHelpers.mulAddMod(firstWork[lastSlot], 32718, addend, 65535);
            firstWork[lastSlot] = keyChar;
            // Each output char is the input char XOR the key char XOR the three fixed static
            // terms, computed as a long and then cut to 16 bits. XOR undoes itself, so running the
            // same key stream over the output gives back the input.
            output[index] = (char) (int) (inputChars[index] ^ keyChar ^ (decodeMask ^ 0xd44850b9b65a1232L)
                    ^ (int) (decodeKey ^ 0xd44850b9b65a1232L) ^ (char) (int) (lastDecodedChar ^ 0xd44850b9b65a1232L));
            index++;
            state.index = index;
            // This counter update is bookkeeping only. It does not feed the key stream.
            rotatingIndex = (rotatingIndexNext + 75) % 128;
        }

        // The result goes into out[0] because the method returns void. Every caller casts it to
        // String and interns it.
        out[0] = new String(output);
    }

    /**
     * Runs the steps in order: start timestamp, stored-value read and check, refresh of the
     * target's map field, cached or fresh request, resolved source value, end timestamp. Only the
     * two timestamps reach the returned Data. Everything else is written into the target object as
     * side effects.
     */
    private static Data loadData(Object source, String tag, AppInfoConfig config) {
        try {
            // Reflective methods are resolved once and cached under these keys.
            Integer readValueMethodKey = 1238921345;
            // traceMethodKey is shared by the start and end trace calls, and clockMethodKey by all
            // three clock reads. The Method is resolved by whichever use comes first and reused by
            // the rest.
            Integer traceMethodKey = -1226904036;
            Integer clockMethodKey = 111863415;
            Data.Builder builder = new Data.Builder();
            Map<Integer, Object> methodCache;
            Object target;
            try {
                // ResultCallback.methodCache is static and shared with doWork. A Method stored
                // here by one call is reused by every later call and later worker run in the
                // process.
                methodCache = ResultCallback.methodCache;
                Object method = methodCache.get(1453508359);
                if (method == null) {
                    // resolveClass takes three numbers, each built from a platform value plus a
                    // constant. The no-arg method it finds is invoked on source, and the object it
                    // returns is the target for every field read and write below.
                    method = ((Class) ResultCallback.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 4369,
                            (char) (MotionEvent.axisFromString("") + 1), 54 - View.getDefaultSize(0, 0)))
                            .getMethod("setOffset");
                    methodCache.put(1453508359, method);
                }
                target = ((Method) method).invoke(source);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((Class) ResultCallback.resolveClass(5119 - ImageFormat.getBitsPerPixel(0),
                    (char) (Drawable.resolveOpacity(0, 0) + 28060), 115 - AndroidCharacter.getMirror('0')))
                    .getField("setOffset").setBoolean(target, false);
            // The mask and offset are built from platform timing values shifted right and added to
            // constants, so they change only if those platform values change.
            char startTraceMask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53666);
            int startTraceOffset = 2077686646 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] startTraceDecoded = new Object[1];
            decodeString(startTraceMask, "", startTraceOffset, "", "\0\0\0\0", startTraceDecoded);
            // Interning makes equal labels share one String instance across calls.
            String startTraceLabel = ((String) startTraceDecoded[0]).intern();
            try {
                Object[] args = {startTraceLabel};
                Object method = methodCache.get(traceMethodKey);
                if (method == null) {
                    method = ((Class) ResultCallback.resolveClass(TextUtils.lastIndexOf("", '0') + 14375,
                            (char) KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0', 0) + 35))
                            .getMethod("cancel", String.class);
                    methodCache.put(traceMethodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char startTimeMask = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 65534);
            int startTimeOffset = -2071178647 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] startTimeDecoded = new Object[1];
            decodeString(startTimeMask, "", startTimeOffset, "", "\0\0\0\0", startTimeDecoded);
            String startTimeKey = ((String) startTimeDecoded[0]).intern();
            long startTime;
            try {
                Object method = methodCache.get(clockMethodKey);
                if (method == null) {
                    method = ((Class) ResultCallback.resolveClass((android.os.Process.myPid() >> 22) + 14968,
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15528),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37))
                            .getMethod("setViewTranslationCallback");
                    methodCache.put(clockMethodKey, method);
                }
                // The clock result is unboxed from Long. A null return would throw
                // NullPointerException here, and that passes through the outer catch.
                startTime = (Long) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The start time is the first of exactly two entries the returned Data carries.
            builder.putLong(startTimeKey, startTime);
            String storedValue;
            int storedValueValid;
            // When the stored value is disabled, storedValue becomes empty and storedValueValid
            // stays 0. This means the refresh block always re-reads and no cached request is
            // reused.
            if (config.isStoredValueEnabled()) {
                stateCounter = (lastState + 75) % 128;
                char keyMask = (char) (27021 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int keyOffset = -382672267 - TextUtils.getOffsetAfter("", 0);
                Object[] decodedKey = new Object[1];
                decodeString(keyMask, "", keyOffset, "", "\0\0\0\0", decodedKey);
                String storageKey = ((String) decodedKey[0]).intern();
                try {
                    Object[] args = {storageKey};
                    // Shares readValueMethodKey with the re-read in the refresh block, so both
                    // reads go through the same static String-to-String method.
                    Object method = methodCache.get(readValueMethodKey);
                    if (method == null) {
                        method = ((Class) ResultCallback.resolveClass(14968 - TextUtils.indexOf("", "", 0, 0),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15528),
                                (android.os.Process.myPid() >> 22) + 37))
                                .getMethod("getIsPasspointNetwork", String.class);
                        methodCache.put(readValueMethodKey, method);
                    }
                    storedValue = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ResultCallback.resolveClass(AndroidCharacter.getMirror('0') + 5072,
                        (char) (android.os.Process.getGidForName("") + 28061), 66 - TextUtils.indexOf("", '0')))
                        .getField("").set(target, storedValue);
                // Passing the stored value to the reporting method is optional. It reads the value
                // back from the target field just written rather than using the local variable.
                if (config.isStoredValueReportEnabled()) {
                    Object value = ((Class) ResultCallback.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                            + 5120, (char) (28059 - TextUtils.indexOf("", '0', 0, 0)),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 67)).getField("").get(target);
                    try {
                        Object[] args = {value};
                        Object method = methodCache.get(-1738050642);
                        if (method == null) {
                            method = ((Class) ResultCallback.resolveClass((ViewConfiguration.getLongPressTimeout() >> 16) + 14169,
                                    (char) (56739 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    Gravity.getAbsoluteGravity(0, 0) + 30)).getMethod("ResultCallback", String.class);
                            methodCache.put(-1738050642, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Validity is checked only when a positive cache lifetime is configured. With a
                // lifetime of 0 or less, storedValueValid is 0, and every later step treats the
                // cache as unusable.
                if (config.getCacheLifetimeSeconds() > 0) {
                    stateCounter = (lastState + 15) % 128;
                    int classId = 5120 - TextUtils.getTrimmedLength("");
                    char classMask = (char) (KeyEvent.normalizeMetaState(0) + 28060);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object value = ((Class) ResultCallback.resolveClass(classId, classMask,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 66))
                            .getField("").get(target);
                    boolean valid;
                    try {
                        Object[] args = {value};
                        Object method = methodCache.get(2089182879);
                        if (method == null) {
                            method = ((Class) ResultCallback.resolveClass((ViewConfiguration.getLongPressTimeout() >> 16) + 14169,
                                    (char) (TextUtils.indexOf("", "", 0) + 56739),
                                    30 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", String.class);
                            methodCache.put(2089182879, method);
                        }
                        valid = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // storedValueValid is an int flag: 1 means the value passed the check, 0 means
                    // it did not.
                    if (valid) {
                        stateCounter = (lastState + 97) % 128;
                        storedValueValid = 1;
                    } else {
                        storedValueValid = 0;
                    }
                } else {
                    storedValueValid = 0;
                }
            } else {
                // The empty string makes the refresh block below take its re-read path whenever
                // refresh is enabled.
                storedValue = "";
                storedValueValid = 0;
            }
            // Refresh fills the target's map field unless the stored value is valid and the map
            // already holds entries. With refresh disabled, the map field is left untouched.
            refresh: {
                if (config.isRefreshEnabled()) {
                    // The re-read happens only when no stored value is in hand. The value it
                    // returns feeds the validity check, not storedValue or the target.
                    if (storedValue.isEmpty()) {
                        char keyMask = (char) (27021 - TextUtils.getTrimmedLength(""));
                        int keyOffset = -382672267 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] decodedKey = new Object[1];
                        decodeString(keyMask, "", keyOffset, "", "\0\0\0\0", decodedKey);
                        String storageKey = ((String) decodedKey[0]).intern();
                        Object value;
                        try {
                            Object[] args = {storageKey};
                            Object method = methodCache.get(readValueMethodKey);
                            if (method == null) {
                                int classId = Color.argb(0, 0, 0, 0) + 14968;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ResultCallback.resolveClass(classId,
                                        (char) (15529 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        37 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("getIsPasspointNetwork", String.class);
                                methodCache.put(readValueMethodKey, method);
                            }
                            value = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (config.getCacheLifetimeSeconds() > 0) {
                            lastState = (stateCounter + 123) % 128;
                            boolean valid;
                            try {
                                Object[] args = {value};
                                Object method = methodCache.get(2089182879);
                                if (method == null) {
                                    int classId = 14169 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ResultCallback.resolveClass(classId,
                                            (char) ((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 56738),
                                            30 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", String.class);
                                    methodCache.put(2089182879, method);
                                }
                                valid = (Boolean) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (valid) {
                                storedValueValid = 1;
                            } else {
                                storedValueValid = 0;
                            }
                        } else {
                            storedValueValid = 0;
                        }
                    }
                    // A valid value with a non-empty map jumps out of the refresh block and keeps
                    // the existing map. An empty map, or an invalid value, falls through and
                    // replaces it.
                    if (storedValueValid != 0) {
                        int counter = lastState + 111;
                        stateCounter = counter % 128;
                        if (counter % 2 == 0) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            ((Map) ((Class) ResultCallback.resolveClass(5120
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (28060
                                    - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 67)).getField("")
                                    .get(target)).isEmpty();
                            throw null;
                        }
                        if (!((Map) ((Class) ResultCallback.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 5120,
                                (char) (Drawable.resolveOpacity(0, 0) + 28060),
                                67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("")
                                .get(target)).isEmpty()) {
                            break refresh;
                        }
                    }
                    // The replacement comes from a static no-arg method. Its result is stored in
                    // the target's field as returned, with no check for null.
                    Object freshValue;
                    try {
                        Object method = methodCache.get(677227907);
                        if (method == null) {
                            int classId = 14967 - TextUtils.indexOf("", '0', 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ResultCallback.resolveClass(classId,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15528),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36))
                                    .getMethod("RiskSentrySubmitRequest$RiskSentryInnerRequest$StunMetrics$Data");
                            methodCache.put(677227907, method);
                        }
                        freshValue = ((Method) method).invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5120;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class) ResultCallback.resolveClass(classId,
                            (char) (28061
                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 67)).getField("").set(target, freshValue);
                }
            }
            CachedRequest cachedRequest;
            // This block leaves cachedRequest either as a request young enough to reuse or as
            // null. Every path through it sets the variable.
            cached: {
                // A cached request is considered only when the stored value was found valid.
                if (storedValueValid != 0) {
                    try {
                        Object method = methodCache.get(-415687831);
                        if (method == null) {
                            method = ((Class) ResultCallback.resolveClass(14169 - Color.red(0),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 56739),
                                    TextUtils.getOffsetAfter("", 0) + 30)).getMethod("");
                            methodCache.put(-415687831, method);
                        }
                        cachedRequest = (CachedRequest) ((Method) method).invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When no cached request exists, the same static method used on the stale path
                    // is called with false, and cachedRequest stays null.
                    if (cachedRequest == null) {
                        try {
                            Object[] args = {Boolean.FALSE};
                            Object method = methodCache.get(-1142943234);
                            if (method == null) {
                                method = ((Class) ResultCallback.resolveClass(14168 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (56739 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        29 - ImageFormat.getBitsPerPixel(0))).getMethod("getObbDir", boolean.class);
                                methodCache.put(-1142943234, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        long now;
                        try {
                            Object method = methodCache.get(clockMethodKey);
                            if (method == null) {
                                method = ((Class) ResultCallback.resolveClass(14967 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15528),
                                        37 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("setViewTranslationCallback");
                                methodCache.put(clockMethodKey, method);
                            }
                            now = (Long) ((Method) method).invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Age is (now − timestamp) / 1000, so both values are treated as
                        // milliseconds. For example, now 125000 and timestamp 5000 give 120 s. A
                        // 300 s lifetime then keeps the request, and a 100 s lifetime discards it.
                        int ageSeconds = (int) ((now - cachedRequest.getTimestamp()) / 1000L);
                        // A negative age, meaning a timestamp later than now, never counts as
                        // fresh and goes to the discard path.
                        if (ageSeconds >= 0) {
                            int counter = lastState + 3;
                            stateCounter = counter % 128;
                            if (counter % 2 == 0) {
                                int lifetimeSeconds = config.getCacheLifetimeSeconds();
                                int trap = 46 / 0;
                                if (ageSeconds <= lifetimeSeconds) {
                                    break cached;
                                }
                            } else if (ageSeconds <= config.getCacheLifetimeSeconds()) {
                                break cached;
                            }
                        }
                        // Stale or future-dated requests reach this call with false, and
                        // cachedRequest is then cleared, so a new request is built below.
                        try {
                            Object[] args = {Boolean.FALSE};
                            Object method = methodCache.get(-1142943234);
                            if (method == null) {
                                method = ((Class) ResultCallback.resolveClass(14169 - View.combineMeasuredStates(0, 0),
                                        (char) (TextUtils.getOffsetBefore("", 0) + 56739),
                                        30 - View.MeasureSpec.getMode(0))).getMethod("getObbDir", boolean.class);
                                methodCache.put(-1142943234, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cachedRequest = null;
                    }
                } else {
                    cachedRequest = null;
                }
            }
            // The reused request goes into the same target field that a fresh request would fill.
            if (cachedRequest != null) {
                ((Class) ResultCallback.resolveClass(Color.rgb(0, 0, 0) + 16782336,
                        (char) (28059 - MotionEvent.axisFromString("")), 67 - KeyEvent.getDeadChar(0, 0)))
                        .getField("requestGeolocation").set(target, cachedRequest);
            } else {
                // The fresh request is built from the worker tag and the config's getters, in the
                // order CachedRequest.create expects.
                CachedRequest freshRequest = CachedRequest.create(tag, config.getRequestReason(),
                        config.getTransportMode(), config.getSessionId(), config.getInstallationId(),
                        config.getFileSystemInfo(), config.getResultData(), config.getPackageFilter(), config.getUserData(),
                        config.getCustomFields(), config.getCache(), config.getTrackingOptions(), config.getProxySettings(),
                        config.getCode());
                ((Class) ResultCallback.resolveClass(Color.green(0) + 5120,
                        (char) (28060 - (android.os.Process.myPid() >> 22)),
                        ExpandableListView.getPackedPositionType(0L) + 67)).getField("requestGeolocation")
                        .set(target, freshRequest);
                // The new request is passed on for caching only when the lifetime is positive. It
                // is read back from the target field rather than taken from the local variable.
                if (config.getCacheLifetimeSeconds() > 0) {
                    Object request = ((Class) ResultCallback.resolveClass(5119 - TextUtils.lastIndexOf("", '0'),
                            (char) (View.resolveSizeAndState(0, 0, 0) + 28060), 66 - TextUtils.indexOf("", '0', 0, 0)))
                            .getField("requestGeolocation").get(target);
                    try {
                        Object[] args = {request};
                        Object method = methodCache.get(-504250679);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14169;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ResultCallback.resolveClass(classId,
                                    (char) (56738
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 30))
                                    .getMethod("getObbDir", CachedRequest.class);
                            methodCache.put(-504250679, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String sourceValue;
            try {
                Object method = methodCache.get(603455703);
                if (method == null) {
                    method = ((Class) ResultCallback.resolveClass((ViewConfiguration.getScrollBarSize() >> 8) + 4369,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 54)).getMethod("getApMldMacAddress");
                    methodCache.put(603455703, method);
                }
                // The source value is read with a reflected no-arg call on source, then passed
                // through ConfigValues.resolve with the config before it is stored in the target.
                sourceValue = (String) ((Method) method).invoke(source);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String resolvedValue = ConfigValues.resolve(config, sourceValue);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long threadTime = SystemClock.currentThreadTimeMillis();
            ((Class) ResultCallback.resolveClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    + 5119,
                    (char) (28061 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                    67 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("clearChannelUtilization")
                    .set(target, resolvedValue);
            char endTraceMask = (char) (TextUtils.indexOf("", "", 0, 0) + 42501);
            int endTraceOffset = -1 - TextUtils.lastIndexOf("", '0');
            Object[] endTraceDecoded = new Object[1];
            decodeString(endTraceMask, "", endTraceOffset, "", "\0\0\0\0", endTraceDecoded);
            String endTraceLabel = ((String) endTraceDecoded[0]).intern();
            try {
                Object[] args = {endTraceLabel};
                Object method = methodCache.get(traceMethodKey);
                if (method == null) {
                    method = ((Class) ResultCallback.resolveClass(14374 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            View.combineMeasuredStates(0, 0) + 34)).getMethod("cancel", String.class);
                    methodCache.put(traceMethodKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char endTimeMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int endTimeOffset = TextUtils.lastIndexOf("", '0') + 315377166;
            Object[] endTimeDecoded = new Object[1];
            decodeString(endTimeMask, "", endTimeOffset, "", "\0\0\0\0", endTimeDecoded);
            String endTimeKey = ((String) endTimeDecoded[0]).intern();
            long endTime;
            try {
                Object method = methodCache.get(clockMethodKey);
                if (method == null) {
                    method = ((Class) ResultCallback.resolveClass(AndroidCharacter.getMirror('0') + 14920,
                            (char) (15528 - (KeyEvent.getMaxKeyCode() >> 16)), View.resolveSize(0, 0) + 37))
                            .getMethod("setViewTranslationCallback");
                    methodCache.put(clockMethodKey, method);
                }
                // The end time uses the same clock method as the start time, so the two values in
                // Data can be compared.
                endTime = (Long) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            builder.putLong(endTimeKey, endTime);
            // The returned Data holds only the start and end times, under their decoded keys.
            return builder.build();
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection, leaves as is. doWork's catch
            // (Exception) then routes it to its reporting path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same fetch-config-then-loadData sequence in one of two copies chosen by counter
     * parity. Any Exception goes to a reporting call, and the method still returns success without
     * data in that case. Throwables that are not Exceptions are rethrown unchecked.
     */
    @Override
    public Worker.Result doWork() {
        try {
            Integer reportMethodKey = -2120539436;
            Integer configMethodKey = 2129235910;
            // stateCounter becomes (lastState + 3) mod 128, and the parity of the unreduced sum
            // picks the arm. The two arms differ only in the arithmetic passed to resolveClass.
            int counter = lastState + 3;
            stateCounter = counter % 128;
            int branch = counter % 2;
            Data data;
            done: {
                Throwable error;
                failed: {
                    try {
                        if (branch != 0) {
                            // The statics come from the most recent create call. If create never
                            // ran, source is null and the reflected invoke on it fails into the
                            // error path.
                            Object source = sourceObject;
                            String tag = workerTag;
                            Reference reference;
                            try {
                                Map<Integer, Object> methodCache = ResultCallback.methodCache;
                                Object method = methodCache.get(configMethodKey);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ResultCallback.resolveClass((uptimeMillis < 0L ? -1
                                            : uptimeMillis == 0L ? 0 : 1) + 4368,
                                            (char) TextUtils.indexOf("", "", 0, 0), 54 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("getObbDir");
                                    methodCache.put(configMethodKey, method);
                                }
                                // The reflected no-arg method on source returns a Reference, and
                                // get() on it yields the config. A cleared reference gives null,
                                // and loadData then throws at its first config read, which is
                                // reported below.
                                reference = (Reference) ((Method) method).invoke(source);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            data = loadData(source, tag, (AppInfoConfig) reference.get());
                            break done;
                        }
                        Object source = sourceObject;
                        String tag = workerTag;
                        Reference reference;
                        try {
                            Map<Integer, Object> methodCache = ResultCallback.methodCache;
                            Object method = methodCache.get(configMethodKey);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ResultCallback.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 4368, (char) TextUtils.getOffsetBefore("", 0),
                                        54 - Gravity.getAbsoluteGravity(0, 0))).getMethod("getObbDir");
                                methodCache.put(configMethodKey, method);
                            }
                            reference = (Reference) ((Method) method).invoke(source);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        data = loadData(source, tag, (AppInfoConfig) reference.get());
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        try {
                            int trap = 76 / 0;
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The reporting label is decoded with a mask from a platform value and an offset
                // from getPackedPositionGroup.
                char messageMask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 34959);
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] decodedMessage = new Object[1];
                decodeString(messageMask, "", packedPositionGroup, "", "\0\0\0\0", decodedMessage);
                String message = ((String) decodedMessage[0]).intern();
                // The error's own message is wrapped in a one-element array and passed as the
                // varargs-style last argument.
                Object[] messageArgs = {error.getMessage()};
                try {
                    // The reported arguments are, in order, the error, false, the decoded label
                    // and the message array, matching the reflected signature (Throwable, boolean,
                    // String, Object[]).
                    Object[] args = new Object[4];
                    args[3] = messageArgs;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = error;
                    Map<Integer, Object> methodCache = ResultCallback.methodCache;
                    Object method = methodCache.get(reportMethodKey);
                    if (method == null) {
                        int classId = 14374 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ResultCallback.resolveClass(classId,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                35 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(reportMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A failure that has been reported still returns success, with no output data.
                return Worker.Result.success();
            }
            // lastState becomes (stateCounter + 39) mod 128 on the success path. For example,
            // stateCounter 4 gives 43.
            int exitCounter = stateCounter + 39;
            lastState = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                Worker.Result result = Worker.Result.success(data);
                int trap = 59 / 0;
                return result;
            }
            // The Data built by loadData becomes the worker's output.
            return Worker.Result.success(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), which the compiler accepts as ending that branch.
        throw (T) thrown;
    }
}
