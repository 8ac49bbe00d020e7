/*
 * Lists the device's sensors through SensorManager and returns the total count plus the sensors
 * whose lowercased name or vendor contains one of several keywords. findSensors drives the work.
 * It decodes every string it needs at run time through decodeString (byte or short table) or
 * decodeChars (char table). It reaches helper methods by reflection, caching each Method in
 * ReflectionCache.methodCache. It builds SensorData entries whose type text comes from the sensor
 * itself or from getStringById. Static counters kept modulo 128 are shared by most methods, and
 * their parity picks some branches; a handled failure is reported through a reflected method and
 * yields null.
 */
package com.velvetec.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.VisibleForTesting;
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

import com.velvetec.internal.CharDecodeState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.StringDecodeState;
import com.velvetec.util.PlatformSupport;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds one findSensors result: the total sensor count and the kept sensors. findSensors creates
 * it with the default constructor and fills both fields before returning it.
 */
public final class SensorInfo {
    /**
     * Size of the full list from getSensorList, recorded before any filtering, so it can be larger
     * than sensors.size().
     */
    private int sensorCount;
    /**
     * Sensors kept by the keyword filter, empty when the filter is null or empty. getSensors hands
     * out this same list object, and findSensors appends to it through that getter.
     */
    private List<SensorData> sensors = new ArrayList<>();
    /**
     * decodeCounter and decodeSeed are rewritten as sums taken modulo 128 while strings are
     * decoded; the parity of those sums chooses between alternative steps inside the decode loops.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * branchCounter and branchSeed form the same kind of modulo-128 pair outside decoding.
     * findSensors, getStringById and both getters read one and write the other, so earlier calls
     * influence which branch a later call takes.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * keyMask, charOffset, lengthMask and indexBase are never used as they stand. Each is first
     * combined by XOR with a 64-bit constant where it is used, and only the bits that survive the
     * int or char cast matter.
     */
    private static long keyMask = -5665108558529677478L;
    private static int charOffset = -1145587662;
    private static int lengthMask = -1790949156;
    private static int indexBase = 763171682;
    /**
     * Tables read by the two decoders. decodeString reads byteData when it is non-null and
     * otherwise falls back to shortData; decodeChars reads only charData. Call sites address
     * entries with their own offset or start values.
     */
    private static byte[] byteData = {};
    private static short[] shortData = null;
    private static char[] charData = {};

    // Decodes an obfuscated string from the byte or short table into out[0].
    private static void decodeString(short shift, int offset, byte mask, int length, int base, Object[] out) {
        // Per-call cursor: index walks the table, current and previous hold the last two chars,
        // and position counts the chars emitted so far.
        StringDecodeState state = new StringDecodeState();
        StringBuilder sb = new StringBuilder();
        // count is the number of chars to produce. A derived count of -1 marks the extended form,
        // where the real count is stored in the table itself.
        int count = length + (int) (lengthMask ^ 0x750a883d954048d6L);
        int extended;
        if (count == -1) {
            decodeCounter = (decodeSeed + 83) % 128;
            extended = 1;
        } else {
            extended = 0;
        }
        // Extended form: the count is read from the table at the derived index base plus offset,
        // using byteData if present and shortData otherwise, and is adjusted by the same length
        // term. extended then moves the starting index by one.
        if (extended != 0) {
            byte[] data = SensorInfo.byteData;
            if (data != null) {
                int dataLength = data.length;
                byte[] decoded = new byte[dataLength];
                decodeCounter = (decodeSeed + 79) % 128;
                for (int i = 0; i < dataLength; i++) {
                    decodeCounter = (decodeSeed + 87) % 128;
                    decoded[i] = (byte) (int) (data[i] ^ 0x750a883d954048d6L);
                }
                data = decoded;
            }
            if (data != null) {
                count = (byte) ((byte) (int) (SensorInfo.byteData[(int) (indexBase ^ 0x750a883d954048d6L)
                        + offset] ^ 0x750a883d954048d6L) + (int) (lengthMask ^ 0x750a883d954048d6L));
            } else {
                count = (short) ((short) (int) (shortData[(int) (indexBase ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (lengthMask ^ 0x750a883d954048d6L));
            }
        }
        // Nothing is decoded when count is zero or negative, so out[0] receives an empty string.
        if (count > 0) {
            // Starts at the last table entry of the string, offset plus count minus 2 past the
            // derived base, plus one in the extended form, because entries are read backwards from
            // here.
            state.index = offset + count - 2 + (int) (indexBase ^ 0x750a883d954048d6L) + extended;
            // The first char comes from base alone, not from the table, and every later char is a
            // delta on the one before it. Example: count 3 gives this char plus two table reads.
            sb.append(state.current = (char) (base + (int) (charOffset ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] data = SensorInfo.byteData;
            if (data != null) {
                int dataLength = data.length;
                byte[] decoded = new byte[dataLength];
                int i = 0;
                while (i < dataLength) {
                    int step = decodeSeed;
                    int next = step + 99;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        decoded[i] = (byte) (int) (data[i] & 0x750a883d954048d6L);
                    } else {
                        decoded[i] = (byte) (int) (data[i] ^ 0x750a883d954048d6L);
                        i++;
                    }
                    step += 87;
                    decodeCounter = step % 128;
                }
                data = decoded;
            }
            // Fixes the table choice once for the whole loop: bytes when byteData exists, shorts
            // otherwise.
            int useBytes = data != null ? 1 : 0;
            state.position = 1;
            // Runs count - 1 times because position starts at 1, the first char having been
            // appended already.
            while (state.position < count) {
                int step = decodeCounter;
                decodeSeed = (step + 69) % 128;
                if (useBytes != 0) {
                    step += 95;
                    decodeSeed = step % 128;
                    char previous;
                    int value;
                    if (step % 2 == 0) {
                        byte raw = (byte) (int) (SensorInfo.byteData[state.index = state.index]
                                / 8433703050283075798L);
                        previous = state.previous;
                        value = raw >> shift;
                    } else {
                        byte raw = (byte) (int) (SensorInfo.byteData[state.index--]
                                ^ 0x750a883d954048d6L);
                        previous = state.previous;
                        value = raw + shift;
                    }
                    // Running sum: the new char is the previous char plus the table value adjusted
                    // by shift and then XORed with mask, cut to 16 bits by the char cast. One
                    // wrong entry therefore shifts every later char.
                    state.current = (char) (previous + ((byte) value ^ mask));
                } else {
                    // Short-table path: the same delta rule with the value held as a short, so
                    // deltas wider than a byte can be stored. The index still moves backwards.
                    short raw = (short) (int) (shortData[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        // On a normal return out[0] holds a String, possibly empty, so callers cast it without a
        // null check.
        out[0] = sb.toString();
    }

    // Decodes an obfuscated string from the char table into out[0].
    private static void decodeChars(int start, char key, int count, Object[] out) {
        // index is the loop cursor for both passes.
        CharDecodeState state = new CharDecodeState();
        // The first pass keeps results as longs so that the XOR with the 64-bit constants runs at
        // full width before narrowing.
        long[] values = new long[count];
        state.index = 0;
        while (true) {
            int i = state.index;
            if (i >= count) {
                break;
            }
            decodeCounter = (decodeSeed + 7) % 128;
            // Each entry is unmasked, then XORed with i times a derived key and with the caller's
            // key, so the same plain char at two positions is stored as two different values.
            // start selects where in charData the string begins.
            values[i] = (char) (int) (charData[start + i] ^ 0x33f3616113b8dbb6L)
                    ^ i * (0x33f3616113b8dbb6L ^ keyMask) ^ key;
            i++;
            state.index = i;
        }
        // The second pass narrows each value to a char, keeping its low 16 bits.
        char[] chars = new char[count];
        state.index = 0;
        while (true) {
            int i = state.index;
            if (i >= count) {
                break;
            }
            int step = decodeSeed + 11;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                chars[i] = (char) (int) values[i];
                i >>>= 1;
            } else {
                chars[i] = (char) (int) values[i];
                i++;
            }
            state.index = i;
        }
        // A count of 0 gives an empty string. A negative count makes the array allocation throw,
        // and a count reaching past the end of charData from start makes the table read throw.
        out[0] = new String(chars);
    }

    /**
     * Returns null when ctx is null or after any handled failure. Otherwise it returns a
     * SensorInfo whose sensorCount is the total number of sensors and whose sensors hold those
     * matched by str; a null str returns the count only. Throwables from reflected calls leave
     * undeclared through sneakyThrow.
     */
    public static SensorInfo findSensors(Context ctx, String str) {
        try {
            // The primitive boolean.class, not Boolean.class, because the reflected methods below
            // are looked up with a primitive boolean parameter.
            Class<Boolean> booleanType = boolean.class;
            // Keys into ReflectionCache.methodCache: logKey for the two-argument method and
            // errorKey for the one-argument method. Each Method is resolved once and then reused
            // from the map.
            Integer logKey = 1737089076;
            Integer errorKey = -1226904036;
            int step = branchCounter + 73;
            int next = step % 128;
            branchSeed = next;
            if (step % 2 == 0) {
                throw null;
            }
            // A null context yields null before any service lookup.
            if (ctx == null) {
                next += 107;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }
            Throwable e;
            // Each Exception caught inside this block is stored in e, and the block is left with
            // break failed or break scan. Both breaks land on the failure handler after the block,
            // which reports e.
            failed: {
                SensorManager sensorManager;
                String message;
                try {
                    // The decodeString arguments are assembled from platform calls on zero or
                    // empty input combined with literals. The combination as a whole, not any
                    // single value, selects the table entries for the name.
                    short shift = (short) KeyEvent.getDeadChar(0, 0);
                    int offset = 1203938380 - (android.os.Process.myTid() >> 22);
                    byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 92);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 5;
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    int base = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 788000882;
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    // The decoded name is passed to getSystemService and the result cast to
                    // SensorManager. intern() makes equal decoded strings share one instance.
                    sensorManager = (SensorManager) ctx.getSystemService(((String) out[0]).intern());
                    // Without a SensorManager the scan cannot run. An error text is decoded and
                    // passed to the reflected one-argument method, and null is returned.
                    if (sensorManager == null) {
                        int start = ViewConfiguration.getJumpTapTimeout() >> 16;
                        char key = (char) TextUtils.getCapsMode("", 0, 0);
                        int count = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                        Object[] decoded = new Object[1];
                        decodeChars(start, key, count, decoded);
                        String errorMessage = ((String) decoded[0]).intern();
                        try {
                            Object[] args = {errorMessage};
                            // Lazy lookup: the Method is resolved only when the cache has no entry
                            // for errorKey, then stored, so later failures skip the class load and
                            // getMethod.
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(errorKey);
                            if (method == null) {
                                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14374;
                                char classKey = (char) KeyEvent.keyCodeFromString("");
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // ReflectionCache.loadClass receives a numeric id, a char key and
                                // a length. The returned object is cast to Class and searched for
                                // a public method with a single String parameter, which is then
                                // invoked with a null receiver.
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33))
                                        .getMethod("cancel", String.class);
                                methodCache.put(errorKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            return null;
                        } catch (Throwable e1) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception; the wrapper itself is rethrown only when it has
                            // no cause.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // Decodes the message that is passed, together with false, to the two-argument
                    // method before the scan starts.
                    int start = Drawable.resolveOpacity(0, 0) + 42;
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int count = 33 - (android.os.Process.myPid() >> 22);
                    Object[] decoded = new Object[1];
                    decodeChars(start, key, count, decoded);
                    message = ((String) decoded[0]).intern();
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                scan: {
                    Map<Integer, Object> methodCache;
                    try {
                        // Slots follow the looked-up signature (boolean, String): slot 0 holds
                        // false and slot 1 the message.
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = Boolean.FALSE;
                        methodCache = ReflectionCache.methodCache;
                        // The two-argument method is looked up under logKey and, like the others,
                        // cached after its first use.
                        Object method = methodCache.get(logKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0)
                                    + 14375, (char) View.MeasureSpec.getMode(0), 34 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("ResultCallback", booleanType, String.class);
                            methodCache.put(logKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // Unwraps as above. A rethrown Exception is caught here, recorded in e and
                        // routed to the failure handler; an Error instead escapes to the outer
                        // catch.
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                            break scan;
                        }
                    }
                    List<Sensor> sensorList;
                    SensorInfo sensorInfo;
                    try {
                        // -1 is Sensor.TYPE_ALL, so the list holds every sensor regardless of
                        // type.
                        sensorList = sensorManager.getSensorList(-1);
                        // A null list is reported through the one-argument method, as a missing
                        // SensorManager is, and yields null.
                        if (sensorList == null) {
                            int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 75;
                            char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            int count = 39 - Color.red(0);
                            Object[] decoded = new Object[1];
                            decodeChars(start, key, count, decoded);
                            String errorMessage = ((String) decoded[0]).intern();
                            try {
                                Object[] args = {errorMessage};
                                // Reuses the errorKey entry if an earlier call has already cached
                                // it. Otherwise the method is resolved again by the same name and
                                // parameter type and stored under the same key.
                                Object method = methodCache.get(errorKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                            + 14375, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            34 - TextUtils.getTrimmedLength(""))).getMethod("cancel", String.class);
                                    methodCache.put(errorKey, method);
                                }
                                ((Method) method).invoke(null, args);
                                return null;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // The count is recorded before filtering and covers every sensor in the
                        // list.
                        sensorInfo = new SensorInfo();
                        sensorInfo.sensorCount = sensorList.size();
                        // No filter: the result carries the count and an empty sensors list.
                        if (str == null) {
                            return sensorInfo;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break scan;
                    }
                    int checkStep = branchSeed + 3;
                    branchCounter = checkStep % 128;
                    int parity = checkStep % 2;
                    emptyCheck: {
                        boolean empty;
                        try {
                            if (parity == 0) {
                                // An empty filter string is treated like a null one, giving the
                                // count and no sensors.
                                if (str.isEmpty()) {
                                    return sensorInfo;
                                }
                                break emptyCheck;
                            }
                            empty = str.isEmpty();
                        } catch (Exception e1) {
                            e = e1;
                            break scan;
                        }
                        try {
                            try {
                                int unused = 48 / 0;
                            } catch (Exception e1) {
                                e = e1;
                                break scan;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (empty) {
                            return sensorInfo;
                        }
                    }
                    String[] split;
                    Iterator<Sensor> iterator;
                    try {
                        // The filter, and below it each name and vendor, are lowercased with the
                        // same LocaleConfig.locale, so case is ignored consistently under that
                        // locale.
                        String lowered = str.toLowerCase(LocaleConfig.locale);
                        int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 114;
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 61566);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int count = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeChars(start, key, count, decoded);
                        // Splits the lowercased filter on a decoded separator, used as a regular
                        // expression, into keywords. String.split drops trailing empty tokens, but
                        // a leading separator yields an empty first keyword; every name contains
                        // the empty string, so every sensor with a name would then be kept.
                        split = lowered.split(((String) decoded[0]).intern());
                        iterator = sensorList.iterator();
                    } catch (Exception e1) {
                        e = e1;
                        break scan;
                    }
                    // Visits each sensor once. continue sensorLoop moves to the next sensor as
                    // soon as one keyword matches, so a sensor is added at most once even when
                    // several keywords match.
                    sensorLoop: while (true) {
                        endOfSensors: {
                            try {
                                // When the iterator is exhausted, control leaves endOfSensors and
                                // reaches the end-of-scan step.
                                if (!iterator.hasNext()) {
                                    break endOfSensors;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break scan;
                            }
                            branchCounter = (branchSeed + 65) % 128;
                            Sensor sensor;
                            int keywordCount;
                            int i;
                            try {
                                sensor = iterator.next();
                                // The same keyword array serves every sensor, and i restarts at 0
                                // for each one.
                                keywordCount = split.length;
                                i = 0;
                            } catch (Exception e1) {
                                e = e1;
                                break scan;
                            }
                            // Keep the sensor if its name or vendor contains any of the filter keywords.
                            while (true) {
                                matched: {
                                    nextKeyword: {
                                        String keyword;
                                        try {
                                            // All keywords were tried without a match: the inner
                                            // loop ends and this sensor is skipped.
                                            if (i >= keywordCount) {
                                                break;
                                            }
                                            keyword = split[i];
                                            // The name is tested first. A null name skips to the
                                            // vendor test instead of failing.
                                            if (sensor.getName() != null && sensor.getName()
                                                    .toLowerCase(LocaleConfig.locale).contains(keyword)) {
                                                break matched;
                                            }
                                            // A null vendor means this keyword cannot match, so
                                            // the next keyword is tried.
                                            if (sensor.getVendor() == null) {
                                                break nextKeyword;
                                            }
                                        } catch (Exception e1) {
                                            e = e1;
                                            break scan;
                                        }
                                        branchSeed = (branchCounter + 103) % 128;
                                        try {
                                            // The vendor test uses the same lowercasing and
                                            // substring rule as the name test.
                                            if (sensor.getVendor().toLowerCase(LocaleConfig.locale)
                                                    .contains(keyword)) {
                                                break matched;
                                            }
                                        } catch (Exception e1) {
                                            e = e1;
                                            break scan;
                                        }
                                    }
                                    // Moves on to the next keyword after neither the name nor the
                                    // vendor contained this one.
                                    try {
                                        i++;
                                        continue;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break scan;
                                    }
                                }
                                try {
                                    // Copies the name and vendor as the sensor reports them;
                                    // either may be null.
                                    SensorData data = new SensorData();
                                    data.setName(sensor.getName());
                                    data.setVendor(sensor.getVendor());
                                    // The sensor's own string type is used only when
                                    // PlatformSupport reports support for it and the value is
                                    // non-empty. Otherwise the numeric type is mapped through
                                    // getStringById.
                                    if (PlatformSupport.hasStringTypeSupport()
                                            && sensor.getStringType() != null && !sensor.getStringType().isEmpty()) {
                                        data.setType(sensor.getStringType());
                                    } else {
                                        data.setType(getStringById(sensor.getType()));
                                    }
                                    // Appends through getSensors, which returns the instance's own
                                    // list, so the entry lands in sensorInfo.sensors.
                                    sensorInfo.getSensors().add(data);
                                    continue sensorLoop;
                                } catch (Exception e1) {
                                    e = e1;
                                    break scan;
                                }
                            }
                            // Reached after an unmatched sensor; the outer loop then continues
                            // with the next sensor.
                            branchSeed = (branchCounter + 93) % 128;
                            continue;
                        }
                        // End of the scan: the counter pair is advanced and its parity picks the
                        // exit path.
                        int endStep = branchSeed + 33;
                        branchCounter = endStep % 128;
                        if (endStep % 2 != 0) {
                            throw null;
                        }
                        break;
                    }
                    // Normal exit: the count plus the matched sensors, in the order getSensorList
                    // returned them.
                    return sensorInfo;
                }
            }
            // Failure handler, reached only through a break that left a caught exception in e. It
            // decodes a message and passes the exception, false, the message and an array holding
            // e.getMessage() to a reflected four-argument method, then returns null.
            short shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
            int offset = (android.os.Process.myPid() >> 22) + 1203938385;
            byte mask = (byte) (View.getDefaultSize(0, 0) + 40);
            int length = TextUtils.indexOf("", "", 0, 0) + 31;
            int base = -788000927 - KeyEvent.getDeadChar(0, 0);
            Object[] out = new Object[1];
            decodeString(shift, offset, mask, length, base, out);
            String message = ((String) out[0]).intern();
            // e.getMessage() may be null; it is placed in the array as it is.
            Object[] formatArgs = {e.getMessage()};
            try {
                // Slots follow the looked-up signature (Throwable, boolean, String, Object[]).
                Object[] args = new Object[4];
                args[3] = formatArgs;
                args[2] = message;
                args[1] = Boolean.FALSE;
                args[0] = e;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                // This method is cached under its own literal key, separate from logKey and
                // errorKey.
                Object method = methodCache.get(-2120539436);
                if (method == null) {
                    int classId = TextUtils.indexOf("", "", 0, 0) + 14374;
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass(classId,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 34))
                            .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                    methodCache.put(-2120539436, method);
                }
                ((Method) method).invoke(null, args);
                return null;
            } catch (Throwable e1) {
                // Unwraps a target exception as in the other reflected calls. Anything rethrown
                // here reaches the outer catch.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
        } catch (Throwable thrown) {
            // Every Throwable leaving the method, checked or not, is rethrown as the same object
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the live list, not a copy: callers that add to it change this SensorInfo, which is
     * how findSensors fills it. Reading it also updates the shared counters.
     */
    public final List<SensorData> getSensors() {
        int seed = SensorInfo.branchSeed;
        int step = seed + 91;
        branchCounter = step % 128;
        List<SensorData> list;
        if (step % 2 != 0) {
            list = this.sensors;
            int unused = 99 / 0;
        } else {
            list = this.sensors;
        }
        seed += 59;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {
            int unused = 12 / 0;
        }
        return list;
    }

    /**
     * Returns the total sensor count recorded by findSensors, independent of the keyword filter.
     * Reading it also advances the shared counter pair.
     */
    public final int getSensorCount() {
        int step = branchCounter = (branchSeed + 89) % 128;
        int count = this.sensorCount;
        branchSeed = (step + 21) % 128;
        return count;
    }

    // Returns the name of a sensor type, or the type number when it is not known.
    @VisibleForTesting
    private static String getStringById(int type) {
        // Type numbers 1 to 21 and 34 to 36 each lead to a decoded name. Any other value,
        // including 22 to 33 and negative numbers, falls to the inner default. Some cases choose
        // between two parameter sets by platform support, so the returned text may depend on the
        // platform.
        switch (type) {
            case 1:
                {
                    // Chooses a parameter set by PlatformSupport.hasStringTypeSupport(), and each
                    // branch returns its own decoded string.
                    if (PlatformSupport.hasStringTypeSupport()) {
                        short shift = (short) View.getDefaultSize(0, 0);
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1203938425;
                        byte mask = (byte) (TextUtils.indexOf("", "", 0, 0) - 105);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length = 18
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int base = -788000899 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeString(shift, offset, mask, length, base, out);
                        return ((String) out[0]).intern();
                    }
                    // Parameter set used when string-type support is absent.
                    short shift = (short) (TextUtils.indexOf("", '0', 0) + 1);
                    int offset = (android.os.Process.myTid() >> 22) + 1203938425;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    byte mask = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 105);
                    int length = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int base = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 788000900;
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 2:
                {
                    // Char-table case: start, key and count are built from platform calls on zero
                    // or empty input, and they select and unmask the name in charData.
                    int start = 246 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 37318);
                    int count = 28 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 3:
                {
                    int start = Color.alpha(0) + 397;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26;
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 4:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    short shift = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int offset = 1203938506 - ExpandableListView.getPackedPositionType(0L);
                    byte mask = (byte) (-105 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
                    int base = -788000899 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 5:
                {
                    int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 192;
                    char key = (char) (49056 - (byte) KeyEvent.getModifierMetaStateMask());
                    int count = 20 - TextUtils.getOffsetBefore("", 0);
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 6:
                {
                    int start = 317 - View.combineMeasuredStates(0, 0);
                    char key = (char) (62751 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int count = TextUtils.indexOf("", '0', 0) + 24;
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 7:
                {
                    short shift = (short) (android.os.Process.myPid() >> 22);
                    int offset = ImageFormat.getBitsPerPixel(0) + 1203938703;
                    byte mask = (byte) (-55 - Drawable.resolveOpacity(0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int base = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 788000899;
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 8:
                {
                    int start = Drawable.resolveOpacity(0, 0) + 340;
                    char key = (char) TextUtils.indexOf("", "");
                    int count = 23 - android.os.Process.getGidForName("");
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 9:
                {
                    if (PlatformSupport.hasStringTypeSupport()) {
                        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 1203938486 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte mask = (byte) (35 - (KeyEvent.getMaxKeyCode() >> 16));
                        int length = 12 - (android.os.Process.myPid() >> 22);
                        int base = TextUtils.getCapsMode("", 0, 0) - 788000899;
                        Object[] out = new Object[1];
                        decodeString(shift, offset, mask, length, base, out);
                        return ((String) out[0]).intern();
                    }
                    short shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int offset = 1203938485 - (android.os.Process.myTid() >> 22);
                    byte mask = (byte) (TextUtils.lastIndexOf("", '0') + 36);
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int base = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 788000899;
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 10:
                {
                    int start = 212 - View.resolveSizeAndState(0, 0, 0);
                    char key = (char) (8882 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int count = 35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 11:
                {
                    short shift = (short) (android.os.Process.getGidForName("") + 1);
                    int offset = Drawable.resolveOpacity(0, 0) + 1203938620;
                    byte mask = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 57);
                    int length = 19 - android.os.Process.getGidForName("");
                    int base = -788000899 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    String name = ((String) out[0]).intern();
                    // After decoding, the shared counters are advanced and their parity selects
                    // the return path.
                    int step = branchSeed + 71;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return name;
                }
            case 12:
                {
                    short shift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = 1203938589 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte mask = (byte) (-124 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int base = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 788000900;
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 13:
                {
                    if (PlatformSupport.hasStringTypeSupport()) {
                        short shift = (short) Gravity.getAbsoluteGravity(0, 0);
                        int offset = TextUtils.getOffsetAfter("", 0) + 1203938452;
                        byte mask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 29);
                        int length = TextUtils.getTrimmedLength("") + 24;
                        int base = -788000899 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] out = new Object[1];
                        decodeString(shift, offset, mask, length, base, out);
                        return ((String) out[0]).intern();
                    }
                    short shift = (short) View.getDefaultSize(0, 0);
                    int offset = AndroidCharacter.getMirror('0') + 1203938404;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte mask = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 30);
                    int length = AndroidCharacter.getMirror('0') - 24;
                    int base = -788000899 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 14:
                {
                    int start = 275 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 8651);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int count = 43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 15:
                {
                    // Under string-type support the counter parity chooses between two char-table
                    // parameter sets; without that support a third set is used.
                    if (PlatformSupport.hasStringTypeSupport()) {
                        int step = branchSeed + 89;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int start = 113 << (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
                            char key = (char) (39268 >>> View.combineMeasuredStates(0, 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                            int count = 6 / (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] out = new Object[1];
                            decodeChars(start, key, count, out);
                            return ((String) out[0]).intern();
                        }
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int start = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 114;
                        char key = (char) (View.combineMeasuredStates(0, 0) + 39268);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = 35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeChars(start, key, count, out);
                        return ((String) out[0]).intern();
                    }
                    int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 115;
                    char key = (char) (39268 - ExpandableListView.getPackedPositionGroup(0L));
                    int count = ExpandableListView.getPackedPositionGroup(0L) + 35;
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    String name = ((String) out[0]).intern();
                    // Updates the counter only; the decoded name is returned unchanged.
                    branchCounter = (branchSeed + 59) % 128;
                    return name;
                }
            case 16:
                {
                    short shift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    int offset = TextUtils.getTrimmedLength("") + 1203938529;
                    byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int base = -788000898 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 17:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int start = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 363;
                    char key = (char) (4687 - View.resolveSizeAndState(0, 0, 0));
                    int count = KeyEvent.normalizeMetaState(0) + 33;
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 18:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short shift = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    int offset = TextUtils.getOffsetAfter("", 0) + 1203938675;
                    byte mask = (byte) (-32 - ExpandableListView.getPackedPositionChild(0L));
                    int length = View.resolveSize(0, 0) + 18;
                    int base = -788000899 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 19:
                {
                    short shift = (short) ExpandableListView.getPackedPositionGroup(0L);
                    int offset = 1203938649 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte mask = (byte) (-57 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int length = Color.alpha(0) + 17;
                    int base = -788000899 - Color.blue(0);
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            case 20:
                {
                    if (PlatformSupport.hasStringTypeSupport()) {
                        int start = 149 - TextUtils.lastIndexOf("", '0', 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 39311);
                        int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42;
                        Object[] out = new Object[1];
                        decodeChars(start, key, count, out);
                        return ((String) out[0]).intern();
                    }
                    int start = 150 - KeyEvent.getDeadChar(0, 0);
                    char key = (char) (KeyEvent.getDeadChar(0, 0) + 39311);
                    int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 42;
                    Object[] out = new Object[1];
                    decodeChars(start, key, count, out);
                    return ((String) out[0]).intern();
                }
            case 21:
                {
                    short shift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 1203938566;
                    byte mask = (byte) (TextUtils.getOffsetBefore("", 0) + 5);
                    int length = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                    int base = -788000899 - View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeString(shift, offset, mask, length, base, out);
                    return ((String) out[0]).intern();
                }
            // Types above 21, and negative types, go through a second switch where only 34, 35 and
            // 36 have names.
            default:
                switch (type) {
                    case 34:
                        {
                            // Parameter set chosen by PlatformSupport.hasType34Support().
                            if (PlatformSupport.hasType34Support()) {
                                int start = KeyEvent.keyCodeFromString("") + 423;
                                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int count = View.resolveSize(0, 0) + 41;
                                Object[] out = new Object[1];
                                decodeChars(start, key, count, out);
                                return ((String) out[0]).intern();
                            }
                            int start = Color.argb(0, 0, 0, 0) + 423;
                            char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int count = TextUtils.getCapsMode("", 0, 0) + 41;
                            Object[] out = new Object[1];
                            decodeChars(start, key, count, out);
                            return ((String) out[0]).intern();
                        }
                    case 35:
                        {
                            short shift = (short) Color.alpha(0);
                            int offset = 1203938727 - TextUtils.getCapsMode("", 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            byte mask = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5);
                            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31;
                            int base = View.resolveSizeAndState(0, 0, 0) - 788000899;
                            Object[] out = new Object[1];
                            decodeString(shift, offset, mask, length, base, out);
                            return ((String) out[0]).intern();
                        }
                    case 36:
                        {
                            // Under type-36 support the counter parity chooses between two
                            // parameter sets.
                            if (PlatformSupport.hasType36Support()) {
                                int step = branchCounter + 73;
                                branchSeed = step % 128;
                                if (step % 2 == 0) {
                                    int start = TextUtils.lastIndexOf("", '~') * 32632;
                                    char key = (char) (-1 - MotionEvent.axisFromString(""));
                                    int count = 89 >> android.os.Process.myPid() % 89;
                                    Object[] out = new Object[1];
                                    decodeChars(start, key, count, out);
                                    return ((String) out[0]).intern();
                                }
                                int start = 463 - TextUtils.lastIndexOf("", '0');
                                char key = (char) (-1 - MotionEvent.axisFromString(""));
                                int count = 26 - (android.os.Process.myPid() >> 22);
                                Object[] out = new Object[1];
                                decodeChars(start, key, count, out);
                                return ((String) out[0]).intern();
                            }
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int start = 464 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char key = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int count = 26 - View.combineMeasuredStates(0, 0);
                            Object[] out = new Object[1];
                            decodeChars(start, key, count, out);
                            return ((String) out[0]).intern();
                        }
                    default:
                        // Unknown type: the number itself as text, so type 25 gives "25" and type
                        // -3 gives "-3".
                        return String.valueOf(type);
                }
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as the same object without
     * any throws declaration. Nothing is ever returned; the RuntimeException return type lets
     * callers write throw sneakyThrow(x), which ends that path for the language's flow rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
