/*
 * Runs a one-time background job that parses collection settings from its input data, fetches an
 * in-memory DataStore and passes it to a series of collectors, each run on the application
 * context. Every collector call depends on a flag in the parsed settings, and most also depend on
 * a boolean returned by a method found through reflection and called with the context and a name
 * built by decode. decode rebuilds each string from the static character table that
 * initEncodedChars loads in the static initializer, so that table must exist before any string is
 * needed. Reflected methods are cached in ReflectionHelper.methodCache under fixed integer keys,
 * so a lookup runs only while its key has no entry. enqueueWork builds the request that schedules
 * this worker, and doWork turns an Exception raised while collecting into a Failure after passing
 * it to a reflected reporter.
 */
package com.velvetec.devicedata.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.BluetoothCollector;
import com.velvetec.internal.CoarseLocationCollector;
import com.velvetec.internal.CollectionSettings;
import com.velvetec.internal.ConfigCollector;
import com.velvetec.internal.DataStore;
import com.velvetec.internal.DataStoreProvider;
import com.velvetec.internal.DeviceInfoCollector;
import com.velvetec.internal.DisplayCollector;
import com.velvetec.internal.HardwareCollector;
import com.velvetec.internal.LocationCollector;
import com.velvetec.internal.LoopIndex;
import com.velvetec.internal.NetworkCollector;
import com.velvetec.internal.PackagesCollector;
import com.velvetec.internal.ReflectionHelper;
import com.velvetec.internal.SafeZoneCollector;
import com.velvetec.internal.SystemSettingsCollector;
import com.velvetec.internal.TelephonyCollector;
import com.velvetec.internal.TimeCollector;
import com.velvetec.internal.UiCollector;
import com.velvetec.internal.WifiCollector;
import com.velvetec.util.DeviceSupport;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * All state is static and shared by every instance and thread, so two workers running at once read
 * and write the same counters and the same method cache.
 */
public class PreCollectDeviceDataWorker extends Worker {
    // State of the string decoder.
    private static int decodeState;
    /**
     * decode reads this as the base of its step values; with it at 1, the second loop in decode
     * computes 56, whose even value selects the branch that advances the index.
     */
    private static int decodeSeed = 1;
    // Counters whose parity selects the branches taken below.
    private static int flowCounter;
    /**
     * Mixed with a fixed 64-bit constant in decode to form the per-position term; it is set in
     * initEncodedChars before the table is filled, so decode must not run before the static
     * initializer has finished.
     */
    private static long decodeKey;
    // Encoded character table read by decode().
    private static char[] encodedChars;
    /**
     * Holds the other parity counter. The updates below keep flowCounter even and flowState odd,
     * because each one adds an odd constant to the counter of the other parity and reduces modulo
     * 128, which never changes parity.
     */
    private static int flowState;

    static {
        // Overwritten a few steps later by the value derived from flowCounter, so 1 is only its
        // value while the table is being loaded.
        flowState = 1;
        // Must come first: every later decode call indexes encodedChars, which is null until this
        // runs.
        initEncodedChars();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        PointF.length(0.0F, 0.0F);
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtimeNanos();
        KeyEvent.getDeadChar(0, 0);
        // flowCounter starts at 0, so counter is 117 and flowState becomes 117, an odd value that
        // sets up the parity rule; 117 is odd, so the throw is skipped.
        int counter = flowCounter + 117;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Takes the context and parameters handed over by the work scheduler and keeps no state of its
     * own beyond what the base Worker stores.
     */
    public PreCollectDeviceDataWorker(
        @NonNull Context context,
        @NonNull WorkerParameters parameters
    ) {
        super(context, parameters);
    }

    // Decodes the string of the given length found at the given offset of the character table.
    private static void decode(int length, char key, int offset, Object[] out) {
        // The index lives in a LoopIndex object instead of a local int, and both loops reset it to
        // 0 before starting; the first loop fills a long per position, and the second narrows each
        // to a char.
        LoopIndex index = new LoopIndex();
        // One long per output character; the XOR terms below are 64-bit, and the narrowing to 16
        // bits happens only in the second loop.
        long[] values = new long[length];
        index.value = 0;
        // With decodeSeed at 1 this is 72, and decodeState takes 72 modulo 128 on the first pass;
        // later passes use decodeSeed plus 11, which is 12.
        int step = decodeSeed + 71;
        while (true) {
            decodeState = step % 128;
            int i = index.value;
            if (i >= length) {
                break;
            }
            // The table char is XORed with the fixed constant and cut to 16 bits by the char cast,
            // then XORed with the position times a key-derived term and with the caller's key. The
            // position term makes equal table chars at different positions give different results,
            // so the same offset and length always give the same string, and any change to offset,
            // length or key gives a different one.
            values[i] = (char) (int) (encodedChars[offset + i] ^ 0x33f3616113b8dbb6L) ^ i * (0x33f3616113b8dbb6L ^ decodeKey)
                    ^ key;
            i++;
            index.value = i;
            step = decodeSeed + 11;
        }
        // Only the low 16 bits of each long survive the cast to char, which is why the wide terms
        // in the first loop do not overflow the result.
        char[] chars = new char[length];
        index.value = 0;
        while (true) {
            int i = index.value;
            if (i >= length) {
                break;
            }
            // decodeSeed plus 55 is 56 while decodeSeed stays at 1, and 56 is even, so the else
            // branch runs, stores the char and moves the index forward.
            int pass = decodeSeed + 55;
            decodeState = pass % 128;
            if (pass % 2 != 0) {
                chars[i] = (char) (int) values[i];
            } else {
                chars[i] = (char) (int) values[i];
                i++;
            }
            index.value = i;
        }
        // The result is returned through the one-element array rather than as a return value; each
        // caller reads element 0 and casts it to String.
        out[0] = new String(chars);
    }

    /**
     * Loads the whole character table at once, so each decode call can address its string by
     * offset into one shared array.
     */
    public static void initEncodedChars() {
        try {
            decodeKey = 1320851791848261067L;
            // The table holds 1193 chars; every offset plus length passed to decode must stay
            // within this size or the read in decode goes past the end of the array.
            char[] chars = new char[1193];
            // ISO-8859-1 maps each char of the literal to exactly one byte, and asCharBuffer then
            // reads the bytes as big-endian pairs, so filling 1193 chars takes 2386 bytes; a
            // buffer with fewer bytes makes get throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1193);
            encodedChars = chars;
        } catch (Throwable t) {
            // Any failure here happens inside the static initializer, so it surfaces as an
            // initialization error of the class and every later use of the class fails too.
            throw rethrow(t);
        }
    }

    /**
     * Returns Success early when the input data, the settings or the store is missing, each time
     * after passing a decoded message to a reflected method. Otherwise it runs the collectors in a
     * fixed order (device info, location, hardware, network, wifi, config, packages, bluetooth,
     * coarse location, telephony, safe zone, display, system settings, time, ui) and returns
     * Success. An Exception from any step leads to the reporting catch and a Failure.
     */
    @Override
    public Result doWork() {
        // The outer try catches Throwable only so rethrow can pass checked throwables thrown by
        // the inner blocks out of a method that declares none.
        try {
            // Cache key for the single-String method called on the three early-return paths; all
            // three share it, so whichever runs first fills the entry for the others.
            Integer messageMethodKey = -1226904036;
            // Cache key for the (Context, String) method that returns a Boolean; every
            // permission-style check below reads and fills this one entry.
            Integer checkMethodKey = 898031126;
            try {
                // flowCounter is even by the parity rule, so adding 69 gives an odd value, which
                // leaves the branch below untaken and makes flowState odd again.
                int entryCounter = flowCounter + 69;
                flowState = entryCounter % 128;
                Data inputData = getInputData();
                if (entryCounter % 2 == 0) {
                    int unused = 42 / 0;
                }
                // Without input data there is nothing to parse, so the job logs through the
                // reflected method and ends as Success, which keeps the scheduler from retrying
                // it.
                if (inputData == null) {
                    // For any scroll bar size under 256 the shift yields 0, so this decodes 82
                    // chars from offset 17 with key 0, since Color.red(0) is 0.
                    int length = 82 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char key = (char) Color.red(0);
                    int offset = (ViewConfiguration.getTapTimeout() >> 16) + 17;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    // Interning returns the canonical String instance, so repeated runs hand the
                    // reflected method the same object for the same text.
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        // The cache is a static map shared with other code, so an entry may
                        // already exist from an earlier run or another class and the lookup below
                        // is skipped.
                        Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(messageMethodKey);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // Scroll friction is positive, so the first argument is 14375 minus 1,
                            // which is 14374; a zero packed position and a zero fraction give 0
                            // and 34 for the other two. The method is looked up by the literal
                            // name and a single String parameter.
                            method = ((Class) ReflectionHelper.resolveClass(14375
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 34))
                                    .getMethod("cancel", String.class);
                            methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps what the target throws in InvocationTargetException,
                        // so the cause is thrown instead, letting an Exception from the target
                        // reach the reporting catch below under its own type.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Success here means only that the job finished; nothing was collected on this
                    // path.
                    return new Result.Success();
                }
                CollectionSettings settings;
                {
                    // Builds the input-data key that holds the settings string; enqueueWork stores
                    // its value under the key it decodes, so both decode calls must produce the
                    // same string for the settings to be found.
                    int length = KeyEvent.keyCodeFromString("") + 17;
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    double probe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0, so the sign test gives offset 0, the
                    // start of the table.
                    int offset = probe > 0.0 ? 1 : probe == 0.0 ? 0 : -1;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    // A missing key gives getString a null, and the null check below then handles
                    // whatever parse returns for it.
                    settings = CollectionSettings.parse(inputData.getString(((String) decoded[0]).intern()));
                }
                // Unparsable or absent settings end the job the same way as missing input: a
                // logged message and Success.
                if (settings == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    // The minimum volume is 0.0, so the sign term is 0 and length stays 85; the
                    // fraction term is also 0, which puts the offset at 99.
                    int length = 85 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 99;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(messageMethodKey);
                        if (method == null) {
                            // A maximum fling velocity below 65536 shifts to 0 and the packed
                            // child of position 0 is -1, so the arguments are 14374, 0 and 34, the
                            // same class as on the first early-return path.
                            method = ((Class) ReflectionHelper.resolveClass(14374
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 35))
                                    .getMethod("cancel", String.class);
                            methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    return new Result.Success();
                }
                Context appCtx = getApplicationContext();
                // Every collector below writes into this one store, so they all share its state
                // within a run.
                DataStore processor = DataStoreProvider.get(DataStore.Type.Memory);
                // Without a store the collectors have nowhere to write, so the job ends with a
                // logged message and Success before any collection starts.
                if (processor == null) {
                    int length = 83 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A zero packed child position gives a sign term of 0, so the offset is 185.
                    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 185;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                        Object method = methodCache.get(messageMethodKey);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // complexToFloat(0) is 0, the colour term is -16777216 minus
                            // 0xFF000000, which is 0, and getMode(0) is 0, so the arguments are
                            // 14374, 0 and 34.
                            method = ((Class) ReflectionHelper.resolveClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 14374,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)), 34 - View.MeasureSpec.getMode(0)))
                                    .getMethod("cancel", String.class);
                            methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    return new Result.Success();
                }

                // Device info and location are gated only by their settings flags; no reflected
                // check runs before them.
                if(settings.isDeviceInfoEnabled()){
                    new DeviceInfoCollector(processor).collect(appCtx);
                }

                if(settings.isLocationEnabled()){
                    new LocationCollector(processor).collect(appCtx);
                }

                // Fetched once here and reused by every check below, all of which use
                // checkMethodKey.
                Map<Integer, Object> methodCache = ReflectionHelper.methodCache;

                // Each block of this shape decodes a name, calls the cached (Context, String)
                // method with the application context and that name, and stores the returned
                // Boolean; only the decoded name differs between blocks.
                boolean hardwareAllowed;
                {
                    int length = 52 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int argb = Color.argb(0, 0, 0, 0);
                    Object[] decoded = new Object[1];
                    // Color.argb(0, 0, 0, 0) is 0, so the offset is 267.
                    decode(length, key, 267 - argb, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        // The reflected method takes the context first and the name second,
                        // matching the parameter order given to getMethod below.
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Scroll friction is positive, so classId is 14169.
                            int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14168;
                            // Any pid below 4194304 shifts to 0, which leaves the key at 56739.
                            char classKey = (char) ((android.os.Process.myPid() >> 22) + 56739);
                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionHelper.resolveClass(classId, classKey,
                                    (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 29))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        // The result is unboxed, so a null return would throw
                        // NullPointerException, which reaches the reporting catch.
                        hardwareAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Both the check and the settings flag must be true; the check runs even when the
                // flag is false, so its lookup cost is paid either way.
                if(hardwareAllowed && settings.isHardwareEnabled()){
                    new HardwareCollector(processor).collect(appCtx);
                }

                boolean networkAllowed;
                {
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45;
                    float probe = PointF.length(0.0F, 0.0F);
                    char key = (char) (probe > 0.0F ? 1 : probe == 0.0F ? 0 : -1);
                    // getAbsoluteGravity(0, 0) is 0, so the offset is 319; a zero point length
                    // makes the key 0.
                    int offset = 319 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // getMirror('0') returns '0' unchanged, which is 48, so classId is
                            // 14169.
                            int classId = AndroidCharacter.getMirror('0') + 14121;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // Thread CPU time is never below -1, so the comparison gives 1 and the
                            // key is 56739; the last index of '0' in an empty string is -1, giving
                            // 30.
                            method = ((Class) ReflectionHelper.resolveClass(classId,
                                    (char) (56740 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0') + 31))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        networkAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(networkAllowed){
                    // flowState is odd, so adding 19 gives an even counter and the first branch
                    // runs, collecting network data when the settings allow it; flowCounter stays
                    // even.
                    int counter = flowState + 19;
                    flowCounter = counter % 128;
                    if (counter % 2 == 0) {
                        if (settings.isNetworkEnabled()) {
                            new NetworkCollector(processor).collect(appCtx);
                        }
                    } else {
                        settings.isNetworkEnabled();
                        int unused = 3 / 0;
                    }
                }

                boolean wifiAllowed;
                {
                    // Any thread id below 4194304 shifts to 0, so length is 42 and the offset is
                    // 364.
                    int length = (android.os.Process.myTid() >> 22) + 42;
                    char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 28309);
                    float probe = PointF.length(0.0F, 0.0F);
                    int offset = 364 - (probe > 0.0F ? 1 : probe == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // A window touch slop under 256 shifts to 0, so the arguments come to
                            // 14169, 56739 and 30, the same values the earlier checks compute.
                            method = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                    + 14169, (char) (TextUtils.getOffsetAfter("", 0) + 56739),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        wifiAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(wifiAllowed){
                    // Odd plus 71 is even, which keeps flowCounter even for the later parity
                    // tests.
                    flowCounter = (flowState + 71) % 128;
                    if (settings.isWifiEnabled()) {
                        // A second, nested check runs only when wifi is both allowed and enabled,
                        // and its result is handed to the collector instead of gating it.
                        boolean wifiDetailAllowed;
                        {
                            int length = Gravity.getAbsoluteGravity(0, 0) + 53;
                            char key = (char) (51907 - Color.blue(0));
                            // The pid shift is 0 for pids below 4194304, so the offset is 406 and
                            // the key is 51907, since Color.blue(0) is 0.
                            int offset = 406 - (android.os.Process.myPid() >> 22);
                            Object[] decoded = new Object[1];
                            decode(length, key, offset, decoded);
                            String checkName = ((String) decoded[0]).intern();
                            try {
                                Object[] args = new Object[2];
                                args[1] = checkName;
                                args[0] = appCtx;
                                Object method = methodCache.get(checkMethodKey);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionHelper.resolveClass((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 14169,
                                            (char) (56739 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            Color.argb(0, 0, 0, 0) + 30))
                                            .getMethod("ResultCallback", Context.class, String.class);
                                    methodCache.put(checkMethodKey, method);
                                }
                                wifiDetailAllowed = (Boolean) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // The collector is started through the member named _access$35500, which
                        // takes the context the same way the other collectors take it through
                        // collect.
                        new WifiCollector(processor, wifiDetailAllowed)._access$35500(appCtx);
                        // flowState is still odd here, so flowCounter becomes even again.
                        flowCounter = (flowState + 103) % 128;
                    }
                }

                boolean configAllowed;
                {
                    int length = 54 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    double probe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The degree conversion of 0 is 0.0, so the key is 6952; indexOf on empty
                    // strings is 0, putting the offset at 459.
                    char key = (char) (6952 - (probe > 0.0 ? 1 : probe == 0.0 ? 0 : -1));
                    int offset = TextUtils.indexOf("", "", 0, 0) + 459;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // Timeouts below 65536 shift to 0, so the arguments are 14169, 56739
                            // and 30.
                            method = ((Class) ReflectionHelper.resolveClass(14169
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56739),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 30))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        configAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Config data is collected only when the check and the settings flag are both
                // true.
                if(configAllowed && settings.isConfigEnabled()){
                    new ConfigCollector(processor).collect(appCtx);
                }

                boolean packagesAllowed;
                {
                    int length = 42 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key = (char) (3360 - ImageFormat.getBitsPerPixel(0));
                    // getDefaultSize(0, 0) returns the given size 0, so the offset is 513.
                    int offset = View.getDefaultSize(0, 0) + 513;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", '0', 0, 0) + 14170;
                            double probe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // A zero degree value makes the key 56739; the lookup only runs if no
                            // earlier check has filled the cache entry.
                            method = ((Class) ReflectionHelper.resolveClass(classId,
                                    (char) (56739 - (probe > 0.0 ? 1 : probe == 0.0 ? 0 : -1)),
                                    29 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        packagesAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(packagesAllowed){
                    // Adding 75 to the odd flowState keeps flowCounter even, as the bluetooth test
                    // below requires.
                    flowCounter = (flowState + 75) % 128;
                    if (settings.isPackagesEnabled()) {
                        new PackagesCollector(processor).collect(appCtx);
                    }
                }

                boolean bluetoothAllowed;
                {
                    // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39 and the
                    // shift by 6 gives 0, making the length 58.
                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 58;
                    char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22281);
                    // The packed child of position 0 is -1, so the offset is 555.
                    int offset = 554 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // An empty string has offset 0 after position 0, so classId is 14169,
                            // and indexOf of '0' in an empty string is -1, giving 30.
                            int classId = TextUtils.getOffsetAfter("", 0) + 14169;
                            float probe = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionHelper.resolveClass(classId,
                                    (char) (56739 - (probe > 0.0F ? 1 : probe == 0.0F ? 0 : -1)),
                                    TextUtils.indexOf("", '0') + 31))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        bluetoothAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(bluetoothAllowed && settings.isBluetoothEnabled()){
                    // flowCounter is even, so adding 9 gives an odd counter and the branch that
                    // collects runs, leaving flowState odd.
                    int counter = flowCounter + 9;
                    flowState = counter % 128;
                    if (counter % 2 != 0) {
                        // Bluetooth collection also requires DeviceSupport to report support, and
                        // the nested check runs only then.
                        if (DeviceSupport.isSupported()) {
                            boolean bluetoothDetailAllowed;
                            {
                                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64;
                                char key = (char) TextUtils.indexOf("", "");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Elapsed real time since boot is positive, so the sign term is 1
                                // and the offset is 613.
                                int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 612;
                                Object[] decoded = new Object[1];
                                decode(length, key, offset, decoded);
                                String checkName = ((String) decoded[0]).intern();
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = checkName;
                                    args[0] = appCtx;
                                    Object method = methodCache.get(checkMethodKey);
                                    if (method == null) {
                                        // The priority term is 0 as shown above, so classId is
                                        // 14169; positive CPU time adds 1 to 56738, giving 56739.
                                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14169;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionHelper.resolveClass(classId,
                                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                + 56738), 29 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                .getMethod("ResultCallback", Context.class, String.class);
                                        methodCache.put(checkMethodKey, method);
                                    }
                                    bluetoothDetailAllowed = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            BluetoothCollector collector = new BluetoothCollector(processor);
                            // The detail flag must be set before collect, because it is not passed
                            // through the constructor as it is for wifi.
                            collector.setAllowed(bluetoothDetailAllowed);
                            collector.collect(appCtx);
                        }
                    } else {
                        DeviceSupport.isSupported();
                        throw null;
                    }
                }

                boolean coarseLocationAllowed;
                {
                    int length = MotionEvent.axisFromString("") + 56;
                    float probe = PointF.length(0.0F, 0.0F);
                    char key = (char) (probe > 0.0F ? 1 : probe == 0.0F ? 0 : -1);
                    // The last index of '0' in an empty string is -1, so the offset is 677.
                    int offset = 676 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // MeasureSpec.getSize(0) is 0, so the class id is 14169, and the key
                            // is 56739 for any thread id below 4194304.
                            method = ((Class) ReflectionHelper.resolveClass(14169 - View.MeasureSpec.getSize(0),
                                    (char) (56739 - (android.os.Process.myTid() >> 22)),
                                    30 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        coarseLocationAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Coarse location needs both its check and its settings flag, while fine location
                // ran earlier on its flag alone.
                if(coarseLocationAllowed && settings.isCoarseLocationEnabled()){
                    new CoarseLocationCollector(processor).collect(appCtx);
                }
                // Both telephony checks run only inside this block, so with telephony off neither
                // name is decoded nor the method called.
                if(settings.isTelephonyEnabled()){
                    boolean telephonyAllowed;
                    {
                        int length = Color.green(0) + 53;
                        char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        // The zero colour terms leave length 53 and offset 732.
                        int offset = Color.argb(0, 0, 0, 0) + 732;
                        Object[] decoded = new Object[1];
                        decode(length, key, offset, decoded);
                        String checkName = ((String) decoded[0]).intern();
                        try {
                            Object[] args = new Object[2];
                            args[1] = checkName;
                            args[0] = appCtx;
                            Object method = methodCache.get(checkMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 14169, (char) (56739 - TextUtils.indexOf("", "", 0)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 31))
                                        .getMethod("ResultCallback", Context.class, String.class);
                                methodCache.put(checkMethodKey, method);
                            }
                            telephonyAllowed = (Boolean) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    boolean telephonyDetailAllowed;
                    {
                        int length = 64 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char key = (char) (39874 - (byte) KeyEvent.getModifierMetaStateMask());
                        // The packed child of position 0 is -1, so the offset is 785.
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 786;
                        Object[] decoded = new Object[1];
                        decode(length, key, offset, decoded);
                        String checkName = ((String) decoded[0]).intern();
                        try {
                            Object[] args = new Object[2];
                            args[1] = checkName;
                            args[0] = appCtx;
                            Object method = methodCache.get(checkMethodKey);
                            if (method == null) {
                                // Combining two zero states gives 0 and getMode(0) is 0, so the id
                                // is 14169 and the key is 56739.
                                int classId = View.combineMeasuredStates(0, 0) + 14169;
                                char classKey = (char) (View.MeasureSpec.getMode(0) + 56739);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionHelper.resolveClass(classId, classKey,
                                        31 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("ResultCallback", Context.class, String.class);
                                methodCache.put(checkMethodKey, method);
                            }
                            telephonyDetailAllowed = (Boolean) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // Both flags go to the collector, which decides what to read with them;
                    // neither one stops the collector from running.
                    new TelephonyCollector(processor, telephonyAllowed, telephonyDetailAllowed)
                        .collect(appCtx);
                }

                boolean safeZoneAllowed;
                {
                    int length = 47 - TextUtils.getCapsMode("", 0, 0);
                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = 849 - KeyEvent.getDeadChar(0, 0);
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is -16777216, so the first argument is -16763047
                            // plus 16777216, which is 14169.
                            method = ((Class) ReflectionHelper.resolveClass(-16763047 - Color.rgb(0, 0, 0),
                                    (char) (56739 - ExpandableListView.getPackedPositionGroup(0L)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        safeZoneAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(safeZoneAllowed){
                    // Adding 63 to the odd flowState gives an even counter, so the first branch
                    // runs and the safe zone collector runs when enabled.
                    int counter = flowState + 63;
                    flowCounter = counter % 128;
                    if (counter % 2 == 0) {
                        if (settings.isSafeZoneEnabled()) {
                            new SafeZoneCollector(processor).collect(appCtx);
                        }
                    } else {
                        settings.isSafeZoneEnabled();
                        throw null;
                    }
                }

                // Display data has no reflected check, only its settings flag.
                if(settings.isDisplayEnabled()){
                    new DisplayCollector(processor).collect(appCtx);
                }

                boolean systemSettingsAllowed;
                {
                    int length = Gravity.getAbsoluteGravity(0, 0) + 57;
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    double probe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The degree term is 0, so the offset is 896 and the length is 57.
                    int offset = (probe > 0.0 ? 1 : probe == 0.0 ? 0 : -1) + 896;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // indexOf on empty strings is 0 and argb of zeros is 0, so the
                            // arguments are 14169, 56739 and 30.
                            method = ((Class) ReflectionHelper.resolveClass(TextUtils.indexOf("", "", 0) + 14169,
                                    (char) (56739 - Color.argb(0, 0, 0, 0)), 30 - View.getDefaultSize(0, 0)))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        systemSettingsAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(systemSettingsAllowed && settings.isSystemSettingsEnabled()){
                    new SystemSettingsCollector(processor).collect(appCtx);
                }

                boolean timeAllowed;
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Scroll friction is positive, so the length is 69; the last index of '0' in
                    // an empty string is -1, making the key 14642.
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 68;
                    char key = (char) (14641 - TextUtils.lastIndexOf("", '0'));
                    // A fading edge length under 65536 shifts to 0, so the offset is 953.
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 953;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            // An empty string trims to length 0, red of 0 is 0, and a drawing
                            // cache size under 16777216 shifts to 0, giving 14169, 56739 and 30.
                            method = ((Class) ReflectionHelper.resolveClass(14169 - TextUtils.getTrimmedLength(""),
                                    (char) (56739 - Color.red(0)),
                                    30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        timeAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if(timeAllowed){
                    // Even flowCounter plus 53 is odd, which keeps flowState odd for the next run
                    // of doWork or enqueueWork.
                    flowState = (flowCounter + 53) % 128;
                    if (settings.isTimeEnabled()) {
                        new TimeCollector(processor).collect(appCtx);
                    }
                }

                boolean uiAllowed;
                {
                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 51;
                    char key = (char) View.combineMeasuredStates(0, 0);
                    // indexOf of '0' in an empty string is -1, so the offset is 1022.
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 1023;
                    Object[] decoded = new Object[1];
                    decode(length, key, offset, decoded);
                    String checkName = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[2];
                        args[1] = checkName;
                        args[0] = appCtx;
                        Object method = methodCache.get(checkMethodKey);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                    + 14169, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56739),
                                    30 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("ResultCallback", Context.class, String.class);
                            methodCache.put(checkMethodKey, method);
                        }
                        uiAllowed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // The ui collector is the last step; reaching the return below means every enabled
                // and allowed collector finished without throwing.
                if(uiAllowed && settings.isUiEnabled()){
                    new UiCollector(processor).collect(appCtx);
                }
                return new Result.Success();
            } catch (Exception ex) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Elapsed real time in nanoseconds is positive, so the length is 94; thread time
                // is above -1, making the offset 1073.
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 93;
                char key = (char) (62338 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1072;
                Object[] decoded = new Object[1];
                decode(length, key, offset, decoded);
                String message = ((String) decoded[0]).intern();
                // The exception message is wrapped as the single element of the Object[] argument,
                // so a null message is passed as a null element.
                Object[] details = {ex.getMessage()};
                try {
                    // The reporter receives the exception, a false flag, the decoded message and
                    // the details array, in the parameter order declared in getMethod below.
                    Object[] args = new Object[4];
                    args[3] = details;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = ex;
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    // The reporter has its own cache key, separate from the check and message
                    // keys, because its signature differs.
                    Object method = methodCache.get(-2120539436);
                    if (method == null) {
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        // Thread time above -1 gives 1, so the arguments are 14374, 0 and 33 minus
                        // -1, which is 34.
                        method = ((Class) ReflectionHelper.resolveClass((currentThreadTimeMillis1 < -1L ? -1
                                : currentThreadTimeMillis1 == -1L ? 0 : 1) + 14373, (char) TextUtils.indexOf("", ""),
                                33 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(-2120539436, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Failure is returned only after the report succeeds; if reporting throws, that
                // throwable propagates instead.
                return new Result.Failure();
            }
        } catch (Throwable t) {
            // The inner handlers throw unwrapped causes typed as Throwable, so this line lets them
            // leave doWork unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Stores the given work id in the input data under a decoded key and tags the request with the
     * class name, so callers can find or cancel it by tag. The request is only built here; the
     * caller must still hand it to the work manager.
     */
    public static OneTimeWorkRequest enqueueWork(String workId) {
        Data.Builder builder = new Data.Builder();
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 18;
        // getGidForName returns -1 for a name it does not know, which makes the key 0.
        char key = (char) (-1 - android.os.Process.getGidForName(""));
        // A window touch slop under 256 shifts to 0, so the string is read from the start of the
        // table.
        int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
        Object[] decoded = new Object[1];
        decode(length, key, offset, decoded);
        Data inputData = builder.putString(((String) decoded[0]).intern(), workId).build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PreCollectDeviceDataWorker.class)
            .addTag("PreCollectDeviceDataWorker")
            .setInputData(inputData)
            .build();
        // flowState is odd, so adding 49 gives an even counter and the throw is skipped;
        // flowCounter stays even.
        int counter = flowState + 49;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return request;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so a checked throwable leaves unchanged; the return type lets callers write throw
        // rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
