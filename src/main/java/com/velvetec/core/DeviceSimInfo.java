/*
 * Collects SIM and network-operator details from the platform telephony service into a holder
 * object. The static initializer runs initKeys first and then builds a table from SIM state codes
 * 0 to 9 to names made by two private string decoders. create() resolves the telephony service and
 * package manager from a Context and hands status or failure text to static methods looked up by
 * reflection. When setup succeeds it fills a new instance's fields, and the getters return those
 * fields while advancing two shared static counters. Every string used at runtime comes from
 * decodeFromTable or decodeChars, which read the keys set by initKeys.
 */
package com.velvetec.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.TableDecoderState;
import com.velvetec.internal.XorCharDecoder;
import com.velvetec.util.ApiSupport;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances are filled only inside create(), which writes the fields directly; no setter exists,
 * so field values stay as create left them, apart from the list returned by getSimStates.
 */
public final class DeviceSimInfo {

    /**
     * nextCursor and cursorBase are written only by the two decoders, each write reduced modulo
     * 128.
     */
    private static int nextCursor;
    private static int cursorBase = 1;
    /**
     * The three int keys are XOR-ed with one 64-bit constant in decodeFromTable and then truncated
     * to int before use as length, index base and first-character offsets.
     */
    private static int lengthKey;
    private static int indexKey;
    private static int charKey;
    /**
     * Combined with a second 64-bit constant in decodeChars to form the per-string XOR key.
     */
    private static long xorKey;
    /**
     * Read only when byteTable is null; the shown code never assigns it.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int opaqueCounter;
    /**
     * Keyed by SIM state codes 0 to 9; create() looks up the value the telephony service reports,
     * so a code outside this range yields a null entry in simStates.
     */
    private static HashMap<Integer, String> simStateNames;
    /**
     * opaqueState and opaqueCounter start non-negative and only grow by positive steps before each
     * modulo 128, so both stay within 0 to 127.
     */
    private static int opaqueState;

    /**
     * Holds two entries when per-slot SIM state is supported and one otherwise; entries may be
     * null as explained for simStateNames.
     */
    private final List<String> simStates   = new ArrayList<>();
    /**
     * operatorName and networkOperator are set only when the package manager exists and reports
     * the first decoded feature; otherwise they stay null.
     */
    private              String                   operatorName;
    private              String                   simCountryIso;
    private              String                   networkOperator;
    /**
     * simOperatorName and simOperator depend on the second feature check in create() in the same
     * way.
     */
    private              String                   simOperatorName;
    private              String                   simOperator;
    /**
     * Stays 0 when neither carrier-id API is supported.
     */
    private              int                      carrierId;

    // Fills the SIM state code -> name table with decoded names.
    static {
        opaqueState = 1;
        // Must run before the first decode below, since both decoders read the keys and table it
        // sets.
        initKeys();
        simStateNames = new HashMap<>();
        Integer key0 = 0;
        // Each table entry is produced the same way: a set of arguments computed from platform
        // calls feeds decodeFromTable or decodeChars, and the decoded text is interned and stored
        // under the state code.
        short offset0 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int start0 = 1984448770 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte mask0 = (byte) TextUtils.indexOf("", "", 0);
        int lengthOffset0 = TextUtils.getOffsetAfter("", 0) - 9;
        int firstChar0 = 467924265 + Color.red(0);
        Object[] decoded0 = new Object[1];
        decodeFromTable(offset0, start0, mask0, lengthOffset0, firstChar0, decoded0);
        // The string reaches the map only through decoded0[0], since the decoder writes its result
        // into the array rather than returning it.
        simStateNames.put(key0, ((String) decoded0[0]).intern());
        Integer key1 = 1;
        int flag1 = AndroidCharacter.getMirror('0') - 47;
        Object[] decoded1 = new Object[1];
        // decodeChars gets an empty input here, so what it produces depends on
        // XorCharDecoder.prepare and the flag value.
        decodeChars("", flag1, decoded1);
        simStateNames.put(key1, ((String) decoded1[0]).intern());
        Integer key2 = 2;
        float minVolume = AudioTrack.getMinVolume();
        short offset2 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int start2 = 1984448778 - Drawable.resolveOpacity(0, 0);
        byte mask2 = (byte) View.combineMeasuredStates(0, 0);
        int lengthOffset2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 9;
        int firstChar2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 467924260;
        Object[] decoded2 = new Object[1];
        decodeFromTable(offset2, start2, mask2, lengthOffset2, firstChar2, decoded2);
        simStateNames.put(key2, ((String) decoded2[0]).intern());
        Integer key3 = 3;
        int flag3 = -TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded3 = new Object[1];
        decodeChars("", flag3, decoded3);
        simStateNames.put(key3, ((String) decoded3[0]).intern());
        Integer key4 = 4;
        int flag4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] decoded4 = new Object[1];
        decodeChars("", flag4, decoded4);
        simStateNames.put(key4, ((String) decoded4[0]).intern());
        Integer key5 = 5;
        int flag5 = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] decoded5 = new Object[1];
        decodeChars("", flag5, decoded5);
        simStateNames.put(key5, ((String) decoded5[0]).intern());
        Integer key6 = 6;
        int flag6 = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] decoded6 = new Object[1];
        decodeChars("", flag6, decoded6);
        simStateNames.put(key6, ((String) decoded6[0]).intern());
        Integer key7 = 7;
        int flag7 = 1 - View.MeasureSpec.getSize(0);
        Object[] decoded7 = new Object[1];
        decodeChars("", flag7, decoded7);
        simStateNames.put(key7, ((String) decoded7[0]).intern());
        Integer key8 = 8;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short offset8 = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int start8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1984448790;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte mask8 = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int lengthOffset8 = -10 - TextUtils.indexOf("", '0', 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int firstChar8 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 467924246;
        Object[] decoded8 = new Object[1];
        decodeFromTable(offset8, start8, mask8, lengthOffset8, firstChar8, decoded8);
        simStateNames.put(key8, ((String) decoded8[0]).intern());
        Integer key9 = 9;
        short offset9 = (short) (android.os.Process.myTid() >> 22);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1984448803;
        byte mask9 = (byte) TextUtils.getOffsetBefore("", 0);
        int lengthOffset9 = -10 - MotionEvent.axisFromString("");
        int firstChar9 = 467924247 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded9 = new Object[1];
        decodeFromTable(offset9, start9, mask9, lengthOffset9, firstChar9, decoded9);
        simStateNames.put(key9, ((String) decoded9[0]).intern());
        // Advances the shared counter pair after the table is filled.
        int step = opaqueCounter + 115;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            int trap = 78 / 0;
        }
    }

    /**
     * Returns null when the context is null, when the telephony service cannot be obtained, or
     * after an Exception in setup has been handed to the failure reporter; otherwise returns a
     * filled instance. Throwables escaping the reporting calls are rethrown unchanged through
     * sneakyThrow.
     */
    @Nullable
    public static DeviceSimInfo create(Context context) {
        try {
            // These keys index ReflectionCache.methodCache, so each reporting method is looked up
            // once and reused on later calls.
            Integer failureMethodKey = -2120539436;
            Class<Boolean> booleanType = boolean.class;
            Integer lookupMethodKey = 1737089076;
            Integer noServiceMethodKey = -1226904036;
            Integer noContextMethodKey = 1425771925;
            opaqueCounter = (opaqueState + 7) % 128;
            // A null context goes straight to a one-String static reporting method and then
            // returns null without touching any service.
            if (context == null) {
                short offset = (short) Gravity.getAbsoluteGravity(0, 0);
                int start = 1984448589 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte mask = (byte) (AndroidCharacter.getMirror('0') - 48);
                int lengthOffset = View.resolveSizeAndState(0, 0, 0) - 9;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int firstChar = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 467924247;
                Object[] decoded = new Object[1];
                decodeFromTable(offset, start, mask, lengthOffset, firstChar, decoded);
                String message = ((String) decoded[0]).intern();
                try {
                    Object[] args = {message};
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(noContextMethodKey);
                    // On a cache miss the class comes from ReflectionCache.loadClass with three
                    // computed arguments, and the Method is stored so the reflective lookup is not
                    // repeated.
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14374
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", String.class);
                        methodCache.put(noContextMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable invokeError) {
                    // invoke wraps the callee's exception in InvocationTargetException; unwrapping
                    // its cause lets the original exception propagate. Lookup errors have no cause
                    // and are rethrown as they are.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Assigned only in the catch below; every normal path through the try returns, so the
            // code after it runs only after an Exception.
            Exception failure;
            try {
                short serviceOffset = (short) (ViewConfiguration.getTouchSlop() >> 8);
                float complexValue = TypedValue.complexToFloat(0);
                int serviceStart = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1984448627;
                byte serviceMask = (byte) View.resolveSizeAndState(0, 0, 0);
                int serviceLengthOffset = -9 - (android.os.Process.myPid() >> 22);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] serviceName = new Object[1];
                // Decodes the system-service name before asking the Context for it; the cast
                // assumes the service is a TelephonyManager.
                decodeFromTable(serviceOffset, serviceStart, serviceMask, serviceLengthOffset,
                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 467924293, serviceName);
                final TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(((String) serviceName[0]).intern());
                final PackageManager packageManager = context.getPackageManager();

                // A missing service is reported and answered with null. Because this branch sits
                // inside the try, an Exception from the reporting call is caught at the catch
                // below and leads to the failure report instead.
                if (telephonyManager == null) {
                    opaqueState = (opaqueCounter + 19) % 128;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int flag = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    Object[] decoded = new Object[1];
                    decodeChars("", flag, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(noServiceMethodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(14374
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34))
                                    .getMethod("", String.class);
                            methodCache.put(noServiceMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        return null;
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }

                // Before reading any SIM data, a decoded message is passed to a static (boolean,
                // String) reporting method with false; its return value is ignored and
                // construction continues once it returns.
                long packedLogChild = ExpandableListView.getPackedPositionForChild(0, 0);
                short logOffset = (short) ((packedLogChild < 0L ? -1 : packedLogChild == 0L ? 0 : 1) + 1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int logStart = 1984448633 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte logMask = (byte) Gravity.getAbsoluteGravity(0, 0);
                int logLengthOffset = -9 - View.getDefaultSize(0, 0);
                int logFirstChar = 467924262 - TextUtils.indexOf("", '0', 0);
                Object[] logText = new Object[1];
                decodeFromTable(logOffset, logStart, logMask, logLengthOffset, logFirstChar, logText);
                String lookupMessage = ((String) logText[0]).intern();
                try {
                    Object[] args = new Object[2];
                    // The argument order must match the getMethod signature below: the boolean
                    // first, then the String.
                    args[1] = lookupMessage;
                    args[0] = Boolean.FALSE;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(lookupMethodKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14374 - Color.green(0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                34 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", booleanType, String.class);
                        methodCache.put(lookupMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                final DeviceSimInfo deviceSimInfo = new DeviceSimInfo();
                // With per-slot support, slots 0 and 1 are queried; otherwise the single default
                // getSimState is used. For example, a reported state of 5 stores whatever name the
                // static block put under key 5.
                if (ApiSupport.supportsSlotSimState()) {
                    deviceSimInfo.simStates.add(simStateNames.get(Integer.valueOf(telephonyManager.getSimState(0))));
                    deviceSimInfo.simStates.add(simStateNames.get(Integer.valueOf(telephonyManager.getSimState(1))));
                } else {
                    deviceSimInfo.simStates.add(simStateNames.get(Integer.valueOf(telephonyManager.getSimState())));
                }

                deviceSimInfo.simCountryIso = telephonyManager.getSimCountryIso();
                // The MCC/MNC-based carrier id is preferred when supported, with getSimCarrierId
                // as the fallback; if neither API is available, carrierId keeps its default of 0.
                if (!ApiSupport.supportsCarrierIdFromSimMccMnc()) {
                    if (ApiSupport.supportsSimCarrierId()) {
                        deviceSimInfo.carrierId = telephonyManager.getSimCarrierId();
                    }
                } else {
                    int step = opaqueState + 49;
                    opaqueCounter = step % 128;
                    deviceSimInfo.carrierId = telephonyManager.getCarrierIdFromSimMccMnc();
                    if (step % 2 != 0) {
                        throw null;
                    }
                }
                // The network operator code and name are read only when a decoded system feature
                // is present, so a missing package manager leaves both null.
                if (packageManager != null) {
                    opaqueCounter = (opaqueState + 85) % 128;
                    short featureOffset = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int featureStart = 1984448657 - (android.os.Process.myTid() >> 22);
                    byte featureMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int featureLengthOffset = -9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int featureFirstChar = 467924278 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    Object[] featureName = new Object[1];
                    decodeFromTable(featureOffset, featureStart, featureMask, featureLengthOffset,
                            featureFirstChar, featureName);
                    if (packageManager.hasSystemFeature(((String) featureName[0]).intern())) {
                        deviceSimInfo.networkOperator = telephonyManager.getNetworkOperator();
                        deviceSimInfo.operatorName = telephonyManager.getNetworkOperatorName();
                        opaqueState = (opaqueCounter + 27) % 128;
                    }
                }
                // A second decoded feature gates the SIM operator fields; this check runs whether
                // or not the first one passed.
                if (packageManager != null) {
                    short simFeatureOffset = (short) Drawable.resolveOpacity(0, 0);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int simFeatureStart = 1984448696 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                    byte simFeatureMask = (byte) TextUtils.getOffsetBefore("", 0);
                    int simFeatureLengthOffset = -9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int simFeatureFirstChar = View.MeasureSpec.makeMeasureSpec(0, 0) + 467924277;
                    Object[] simFeatureName = new Object[1];
                    decodeFromTable(simFeatureOffset, simFeatureStart, simFeatureMask, simFeatureLengthOffset,
                            simFeatureFirstChar, simFeatureName);
                    if (packageManager.hasSystemFeature(((String) simFeatureName[0]).intern())) {
                        deviceSimInfo.simOperator = telephonyManager.getSimOperator();
                        deviceSimInfo.simOperatorName = telephonyManager.getSimOperatorName();
                    }
                }
                return deviceSimInfo;
            } catch (final Exception e) {
                failure = e;
            }
            // The failure path decodes a message template and reports the exception through a
            // four-argument static method before returning null.
            short failureOffset = (short) (ViewConfiguration.getTouchSlop() >> 8);
            int failureStart = 1984448735 - TextUtils.indexOf("", "", 0, 0);
            byte failureMask = (byte) TextUtils.indexOf("", "", 0);
            int failureLengthOffset = -10 - ImageFormat.getBitsPerPixel(0);
            int failureFirstChar = 467924249 - TextUtils.indexOf("", "", 0, 0);
            Object[] failureText = new Object[1];
            decodeFromTable(failureOffset, failureStart, failureMask, failureLengthOffset, failureFirstChar, failureText);
            String failureMessage = ((String) failureText[0]).intern();
            // failure.getMessage() may be null; it is wrapped as the single format argument either
            // way.
            Object[] formatArgs = {failure.getMessage()};
            try {
                // The argument order must match the reflected signature (Throwable, boolean,
                // String, Object[]), with false passed as the boolean.
                Object[] args = new Object[4];
                args[3] = formatArgs;
                args[2] = failureMessage;
                args[1] = Boolean.FALSE;
                args[0] = failure;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(failureMethodKey);
                if (method == null) {
                    int classId = 14374 - (android.os.Process.myPid() >> 22);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.loadClass(classId,
                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                            34 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("", Throwable.class, booleanType, String.class, Object[].class);
                    methodCache.put(failureMethodKey, method);
                }
                ((Method) method).invoke(null, args);
                return null;
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this catch block end without
            // a return statement.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by XOR-ing each char with the key block and its position.
    private static void decodeChars(String encoded, int flag, Object[] out) {
        nextCursor = (cursorBase + 109) % 128;
        // A null input is passed to prepare as null instead of an empty array.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        XorCharDecoder decoder = new XorCharDecoder();
        // The derived key is the same value used for every payload char below.
        char[] data = XorCharDecoder.prepare(xorKey ^ 0xe8bc8df1cf03a916L, chars, flag);
        decoder.index = 4;
        while (true) {
            int index = decoder.index;
            if (index >= data.length) {
                break;
            }
            nextCursor = (cursorBase + 59) % 128;
            // position counts from the start of the payload, so the first payload char has
            // position 0.
            int position = decoder.offset = index - 4;
            // Each payload char is XOR-ed with one of the four key chars, chosen by index modulo
            // 4, and with position times the derived key, then narrowed to 16 bits. For example,
            // the char at index 6 uses key char data[2] and position 2.
            data[index] = (char) (int) (data[index] ^ data[index % 4]
                    ^ position * (xorKey ^ 0xe8bc8df1cf03a916L));
            index++;
            decoder.index = index;
        }
        String str = new String(data, 4, data.length - 4);
        int step = nextCursor + 59;
        cursorBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        out[0] = str;
    }

    // Decodes a string whose chars are stored as deltas in the byte or short table.
    private static void decodeFromTable(short offset, int start, byte mask, int lengthOffset, int firstChar, Object[] out) {
        TableDecoderState state = new TableDecoderState();
        StringBuilder sb = new StringBuilder();
        // A computed length of -1 means the real length is stored in the table entry at start, and
        // lengthFromTable records that case for the position calculation below.
        int length = lengthOffset + (int) (lengthKey ^ 0x750a883d954048d6L);
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            nextCursor = (cursorBase + 107) % 128;
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] bytes = byteTable;
            // The table is chosen by whether byteTable is null: a non-null byte table is used,
            // otherwise shortTable.
            if (bytes != null) {
                int size = bytes.length;
                byte[] decoded = new byte[size];
                for (int i = 0; i < size; i++) {
                    decoded[i] = (byte) (int) (bytes[i] ^ 0x750a883d954048d6L);
                }
                bytes = decoded;
            }
            if (bytes != null) {
                // The stored length is XOR-decoded, offset by the length key and narrowed to byte,
                // or to short for the short table.
                length = (byte) ((byte) (int) (byteTable[(int) (indexKey
                        ^ 0x750a883d954048d6L) + start] ^ 0x750a883d954048d6L)
                        + (int) (lengthKey ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (indexKey ^ 0x750a883d954048d6L) + start]
                        ^ 0x750a883d954048d6L) + (int) (lengthKey ^ 0x750a883d954048d6L));
            }
        }
        if (length > 0) {
            // Reading starts at the last delta and moves backward. With base B, start 10, length 3
            // and lengthFromTable 0, positions B+11 and then B+10 are read; when the length came
            // from the table, the deltas run from B+start+length-1 down to B+start+1, just past
            // the length entry.
            state.position = start + length - 2 + (int) (indexKey ^ 0x750a883d954048d6L) + lengthFromTable;
            // The first char comes from firstChar plus the char key rather than from the table.
            sb.append(state.current = (char) (firstChar + (int) (charKey ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] bytes = byteTable;
            if (bytes != null) {
                nextCursor = (cursorBase + 17) % 128;
                int size = bytes.length;
                byte[] decoded = new byte[size];
                int i = 0;
                while (i < size) {
                    int step = cursorBase + 81;
                    nextCursor = step % 128;
                    if (step % 2 != 0) {
                        decoded[i] = (byte) (int) (bytes[i] - 8433703050283075798L);
                        continue;
                    }
                    decoded[i] = (byte) (int) (bytes[i] ^ 0x750a883d954048d6L);
                    i++;
                }
                bytes = decoded;
            }
            int useBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // Appends length-1 further chars, so the result has exactly length chars.
            while (state.count < length) {
                nextCursor = (cursorBase + 23) % 128;
                if (useBytes != 0) {
                    byte delta = (byte) (int) (byteTable[state.position--] ^ 0x750a883d954048d6L);
                    // Each char is the previous char plus (delta + offset) XOR mask, so an error
                    // in one delta shifts every later char. For example, previous 99, delta 2,
                    // offset 0 and mask 0 give 101.
                    state.current = (char) (state.previous + ((byte) (delta + offset) ^ mask));
                } else {
                    short delta = (short) (int) (shortTable[state.position--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (delta + offset) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = sb.toString();
    }

    /**
     * Public, and called by the static initializer before any decoding; a later call writes the
     * same values again, replacing byteTable with a new empty array.
     */
    public static void initKeys() {
        charKey = 1901872122;
        indexKey = 486014821;
        lengthKey = -1790949154;
        byteTable = new byte[]{};
        xorKey = -8438173862770028243L;
    }

    /**
     * Returns the instance's own list rather than a copy, so changes made by the caller are
     * visible through later calls.
     */
    public final List<String> getSimStates() {
        int state = opaqueState = (opaqueCounter + 79) % 128;
        List<String> list = simStates;
        opaqueCounter = (state + 121) % 128;
        return list;
    }

    public final String getSimCountryIso() {
        int counter = opaqueCounter;
        String iso = simCountryIso;
        opaqueState = (counter + 91) % 128;
        return iso;
    }

    /**
     * Null unless the first feature check in create() passed.
     */
    public final String getNetworkOperator() {
        int state = opaqueState;
        String networkOperator = this.networkOperator;
        opaqueCounter = (state + 123) % 128;
        return networkOperator;
    }

    /**
     * Null unless the second feature check in create() passed.
     */
    public final String getSimOperatorName() {
        int counter = opaqueCounter;
        String simOperatorName = this.simOperatorName;
        int step = counter + 29;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            int trap = 47 / 0;
        }
        return simOperatorName;
    }

    public final String getSimOperator() {
        int state = opaqueState;
        String simOperator = this.simOperator;
        int step = state + 83;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return simOperator;
    }

    /**
     * Holds the network operator's display name from getNetworkOperatorName, not the SIM operator
     * name.
     */
    public final String getOperatorName() {
        int state = opaqueState;
        String name = operatorName;
        opaqueCounter = (state + 117) % 128;
        return name;
    }

    /**
     * 0 when no carrier-id API was available during create().
     */
    public final int getCarrierId() {
        int step = opaqueState + 27;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return carrierId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
