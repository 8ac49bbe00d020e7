package com.velvetec.util;

import BranoLio.ui.models.CardSurfaceHandler;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.core.SensorPoint;
import com.velvetec.internal.CharDecodeState;
import com.velvetec.internal.PairDecodeState;
import com.velvetec.internal.StringDecodeState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers listeners for the configured sensor types and hands their readings
 * to the matching {@link SensorPoint} entries.
 */
public final class SensorDataCollector {
    /**
     * decoderState and decoderStep are counters shared by decodeString and decodeChars. Every
     * store is a sum taken modulo 128, so both stay in 0..127. Several branches choose their path
     * from the parity of the sum before it is reduced.
     */
    private static int decoderState;
    private static int decoderStep = 1;
    /**
     * keyA, keyB and keyC are only ever used inside decodeString. There each is XORed with a long
     * constant and narrowed to int, giving the start-index, first-character and length
     * adjustments.
     */
    private static int keyA = 1150623807;
    private static int keyB = 1489303367;
    /**
     * shortData is the table decodeString reads when its byte-table reference is null. In that
     * case each entry is combined with the running previous character in place of a byte entry.
     */
    private static short[] shortData;
    private static int keyC = -1790949163;
    private static int flowStep = 1;
    private static int flowState;
    /**
     * byteData is the byte table for decodeString. On each call the method builds a fresh XORed
     * copy of it, so the field itself is never modified.
     */
    private static byte[] byteData = {};
    /**
     * charSeed is XORed with a constant and multiplied by the position index in decodeChars. This
     * makes each decoded character depend on where it sits in the output.
     */
    private static long charSeed = -5374841528098664768L;
    /**
     * charData is the table decodeChars reads. A call with a given offset and length touches
     * entries offset through offset + length - 1 and nothing else.
     */
    private static char[] charData = {};
    /**
     * sensorManager is assigned in startCollecting from the service lookup and stays null if that
     * lookup returns null. stopCollecting checks for null before it unregisters.
     */
    private SensorManager sensorManager;
    /**
     * sensorPoints is keyed by Android sensor type constants: 1 accelerometer, 2 magnetic field, 4
     * gyroscope, 5 light, 6 pressure. putPoint fills it, and startCollecting, sensorCount,
     * pointsList and the listener (through pointsOf) read it.
     */
    private final SparseArray<SensorPoint> sensorPoints = new SparseArray<>();
    /**
     * listener stays null until registerListener builds it. startCollecting hands this one
     * instance to SensorManager for every sensor, and stopCollecting passes it to
     * unregisterListener to detach them all at once.
     */
    private SensorEventListener listener = null;

    /**
     * pointsOf is a static accessor so the anonymous listener created in registerListener can
     * reach the private map of its collector. It returns the live SparseArray rather than a copy,
     * so later putPoint calls are visible to the listener.
     */
    public static SparseArray pointsOf(SensorDataCollector collector) {
        int state = flowState = (flowStep + 77) % 128;
        SparseArray<SensorPoint> points = collector.sensorPoints;
        int step = state + 5;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 42 / 0;
        }
        return points;
    }

    // Decodes an obfuscated string from the byte or short table.
    private static void decodeString(short delta, int offset, byte xorMask, int encodedLength, int firstChar,
            Object[] out) {
        // state carries the read index, the current and previous output characters, and the loop
        // position across the decoding loop.
        StringDecodeState state = new StringDecodeState();
        StringBuilder builder = new StringBuilder();
        // The caller's encodedLength plus a keyC-derived adjustment gives the output length. A
        // result of exactly -1 marks the case where the real length must instead be read from the
        // table itself.
        int length = encodedLength + (int) (SensorDataCollector.keyC ^ 0x750a883d954048d6L);
        int lengthInData;
        // Only when the length is -1 can lengthInData become 1. The parity of decoderState + 75
        // then decides between taking the length from the table and leaving it at -1.
        if (length == -1) {
            int step = decoderState + 75;
            decoderStep = step % 128;
            if (step % 2 != 0) {
                lengthInData = 1;
            } else {
                lengthInData = 0;
            }
        } else {
            lengthInData = 0;
        }
        if (lengthInData != 0) {
            // The table is copied with each byte XORed against the constant. Because of the
            // narrowing to byte, only the constant's low eight bits affect each copied entry.
            byte[] bytes = SensorDataCollector.byteData;
            if (bytes != null) {
                decoderState = (decoderStep + 47) % 128;
                int count = bytes.length;
                byte[] decoded = new byte[count];
                int index = 0;
                while (index < count) {
                    decoded[index] = (byte) (int) (bytes[index] ^ 0x750a883d954048d6L);
                    index++;
                    decoderStep = (decoderState + 77) % 128;
                }
                bytes = decoded;
            }
            // If the byte table is present, the length comes from one byte entry near offset.
            // Otherwise it comes from the short table at the same position. Either way the keyC
            // adjustment is added again.
            if (bytes != null) {
                int step = decoderState + 93;
                decoderStep = step % 128;
                length = (byte) (step % 2 == 0
                        ? (byte) (int) (SensorDataCollector.byteData[(int) (keyA
                        / 8433703050283075798L) * offset] - 8433703050283075798L)
                        * (int) (SensorDataCollector.keyC & 0x750a883d954048d6L)
                        : (byte) (int) (SensorDataCollector.byteData[(int) (keyA
                        ^ 0x750a883d954048d6L) + offset] ^ 0x750a883d954048d6L)
                        + (int) (SensorDataCollector.keyC ^ 0x750a883d954048d6L));
            } else {
                length = (short) ((short) (int) (shortData[(int) (keyA ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (SensorDataCollector.keyC ^ 0x750a883d954048d6L));
            }
        }
        // A length of zero or below skips decoding entirely, so out[0] receives an empty string
        // rather than null.
        if (length > 0) {
            // The start index is derived from offset and length. The loop below moves state.index
            // downward from here, so characters are read from the table in reverse order.
            int start = offset + length - 2 + (int) (keyA ^ 0x750a883d954048d6L);
            int adjust;
            // When the length was read from the table, the start index moves up by one. This
            // accounts for the slot the length occupied.
            if (lengthInData != 0) {
                decoderState = (decoderStep + 7) % 128;
                adjust = 1;
            } else {
                adjust = 0;
            }
            state.index = start + adjust;
            // The first character does not come from a table. It is firstChar plus a keyB-derived
            // value, and it seeds the running previous character for the loop.
            builder.append(state.current = (char) (firstChar + (int) (keyB ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] bytes = SensorDataCollector.byteData;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                int index = 0;
                while (index < count) {
                    decoded[index] = (byte) (int) (bytes[index] ^ 0x750a883d954048d6L);
                    index++;
                    decoderStep = (decoderState + 81) % 128;
                }
                bytes = decoded;
            }
            // useBytes is fixed once before the loop. Every character of one call is therefore
            // drawn from the same table, byte or short.
            int useBytes = bytes != null ? 1 : 0;
            state.position = 1;
            // The loop begins at position 1 because the first character is already appended. For a
            // length of 5, positions 1 to 4 add four characters, giving five in total.
            while (state.position < length) {
                int step = decoderStep + 77;
                int next = step % 128;
                decoderState = next;
                if (step % 2 != 0) {
                    throw null;
                }
                if (useBytes != 0) {
                    next += 113;
                    decoderStep = next % 128;
                    char previous;
                    int value;
                    if (next % 2 == 0) {
                        byte[] source = SensorDataCollector.byteData;
                        int index = state.index;
                        state.index = index >>> 1;
                        byte current = (byte) (int) (source[index] / 8433703050283075798L);
                        previous = state.previous;
                        value = current / delta;
                    } else {
                        // The index is post-decremented here, so each step reads the next entry
                        // further down the table.
                        byte current = (byte) (int) (SensorDataCollector.byteData[state.index--]
                                ^ 0x750a883d954048d6L);
                        previous = state.previous;
                        value = current + delta;
                    }
                    // Each character is the previous character plus the masked table value. This
                    // running sum means an error in one entry shifts every later character.
                    // Arithmetic wraps at 16 bits through the char cast.
                    state.current = (char) (previous + ((byte) value ^ xorMask));
                } else {
                    // The short-table path applies the same running-sum rule: add delta, XOR with
                    // xorMask, then add the previous character.
                    short current = (short) (int) (shortData[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (current + delta) ^ xorMask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        // The result goes back through a one-element array supplied by the caller. Every caller in
        // this class passes a fresh new Object[1].
        out[0] = builder.toString();
    }

    // Decodes an obfuscated string from the char table.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // decodeChars works in two passes. The first fills a long array with mixed values, and the
        // second narrows those values to chars.
        CharDecodeState state = new CharDecodeState();
        long[] values = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            // Each value is the table entry XORed with the constant and narrowed to a char. That
            // is then XORed with index times the charSeed-derived factor and with key. As a
            // result, the same table entry decodes differently at different positions.
            values[index] = (char) (int) (charData[offset + index] ^ 0x33f3616113b8dbb6L)
                    ^ index * (0x33f3616113b8dbb6L ^ charSeed) ^ key;
            index++;
            state.index = index;
        }
        char[] chars = new char[length];
        state.index = 0;
        // The second pass keeps only the low 16 bits of each long value as the output character.
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            int step = decoderStep + 51;
            decoderState = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (int) values[index];
            } else {
                chars[index] = (char) (int) values[index];
                index++;
            }
            state.index = index;
        }
        String decoded = new String(chars);
        // The counter is advanced once more after decoding, and the string is returned through
        // out[0].
        decoderStep = (decoderState + 3) % 128;
        out[0] = decoded;
    }

    // Registers a listener for every configured sensor; failures are reported through the reflection bridge.
    public final void startCollecting() {
        // Reflected methods are looked up under fixed Integer keys. traceKey resolves a one-String
        // method named "cancel". errorKey resolves a four-argument reporter taking Throwable,
        // boolean, String and Object[]. emptyKey resolves the method used when no SensorManager is
        // found.
        try {
            Integer emptyKey = 1425771925;
            Integer traceKey = -1226904036;
            Integer errorKey = -2120539436;
            // failure collects whichever exception ended the work early. Every labeled break that
            // leaves collect or setup arrives at the shared report section further down with
            // failure assigned.
            Exception failure;
            collect: {
                String traceMessage;
                try {
                    short delta = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 36);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = 774543170 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    byte xorMask = (byte) ((android.os.Process.myPid() >> 22) + 55);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int encodedLength = -5
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int firstChar = Color.green(0) + 846938306;
                    Object[] decoded = new Object[1];
                    // A message string is decoded first and interned, then handed to the trace
                    // method. If decoding throws, nothing else runs and the exception goes
                    // straight to the failure report.
                    decodeString(delta, offset, xorMask, encodedLength, firstChar, decoded);
                    traceMessage = ((String) decoded[0]).intern();
                } catch (Exception e) {
                    failure = e;
                    break collect;
                }
                setup: {
                    Map<Integer, Object> methodCache;
                    try {
                        Object[] args = {traceMessage};
                        // Resolved Method objects are cached in ReflectionBridge.methodCache under
                        // their key. Only the first call pays for loadClass and getMethod. The
                        // invoke uses a null receiver, so the target must be static.
                        methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                        Object method = methodCache.get(traceKey);
                        if (method == null) {
                            method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 14374,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), 34 - Color.red(0)))
                                    .getMethod("cancel", String.class);
                            methodCache.put(traceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in an InvocationTargetException.
                        // Rethrowing getCause when present lets the original exception reach the
                        // failure report. A cause that is an Error skips this catch and leaves
                        // through sneakyThrow.
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception e1) {
                            failure = e1;
                            break setup;
                        }
                    }
                    noSensorManager: {
                        try {
                            // A service name is decoded and passed to ServiceLocator.getService. A
                            // null result breaks to the no-manager path below instead of throwing.
                            int offset = TextUtils.indexOf("", "", 0, 0) + 45;
                            char key = (char) (56308 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                            Object[] decoded = new Object[1];
                            decodeChars(offset, key, length, decoded);
                            if ((sensorManager = (SensorManager) ServiceLocator.getService(
                                    ((String) decoded[0]).intern())) == null) {
                                break noSensorManager;
                            }
                            // The listener must exist before the loop because every registration
                            // below passes the same listener instance.
                            registerListener();
                        } catch (Exception e) {
                            failure = e;
                            break setup;
                        }
                        flowState = (flowStep + 105) % 128;
                        int index = 0;
                        while (true) {
                            try {
                                // Reaching the end of sensorPoints returns normally. The loop
                                // leaves through break only after failure has been assigned.
                                if (index >= sensorPoints.size()) {
                                    return;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            int step = flowStep + 45;
                            flowState = step % 128;
                            int parity = step % 2;
                            handled: {
                                SensorPoint point;
                                Exception error;
                                String errorMessage;
                                Object[] errorArgs;
                                report: {
                                    Throwable unexpected;
                                    rethrow: {
                                        try {
                                            lookup: {
                                                if (parity == 0) {
                                                    // This path registers the point with the default
                                                    // sensor for its type.
                                                    // SensorManager.getDefaultSensor returns null when
                                                    // the device has no such sensor, and that case is
                                                    // recorded as status 203 without being reported.
                                                    point = sensorPoints.valueAt(index);
                                                    try {
                                                        Sensor defaultSensor = sensorManager
                                                                .getDefaultSensor(point.sensorType);
                                                        if (defaultSensor == null) {
                                                            point.status = 203;
                                                            break handled;
                                                        }
                                                        // The sampling period is passed in microseconds as
                                                        // 1000000 divided by sampleRate. For example, a
                                                        // sampleRate of 50 gives 20000 µs between events.
                                                        sensorManager.registerListener(listener, defaultSensor,
                                                                (int) (1000000L / point.sampleRate));
                                                        break handled;
                                                    } catch (Exception e) {
                                                        error = e;
                                                    }
                                                } else {
                                                    point = sensorPoints.valueAt(index);
                                                    try {
                                                        sensorManager.getDefaultSensor(point.sensorType);
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break lookup;
                                                    }
                                                    try {
                                                        try {
                                                            throw null;
                                                        } catch (Exception e) {
                                                            error = e;
                                                        }
                                                    } catch (Throwable e) {
                                                        unexpected = e;
                                                        break rethrow;
                                                    }
                                                }
                                            }
                                            // Reached when looking up or registering a point
                                            // threw. A message is decoded, and the point's name
                                            // becomes the only format argument for the report.
                                            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 85;
                                            char key = (char) Drawable.resolveOpacity(0, 0);
                                            int length = 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            Object[] decoded = new Object[1];
                                            decodeChars(offset, key, length, decoded);
                                            errorMessage = ((String) decoded[0]).intern();
                                            errorArgs = new Object[]{point.name};
                                            break report;
                                        } catch (Exception e) {
                                            failure = e;
                                            break;
                                        }
                                    }
                                    throw unexpected;
                                }
                                try {
                                    // The array order must match the getMethod signature:
                                    // throwable, boolean (FALSE here), message, then format
                                    // arguments. Reordering it makes invoke fail with an
                                    // IllegalArgumentException.
                                    Object[] reportArgs = new Object[4];
                                    reportArgs[3] = errorArgs;
                                    reportArgs[2] = errorMessage;
                                    reportArgs[1] = Boolean.FALSE;
                                    reportArgs[0] = error;
                                    Map<Integer, Object> errorCache = com.velvetec.internal.ReflectionBridge.methodCache;
                                    Object method = errorCache.get(errorKey);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class bridgeClass = (Class) com.velvetec.internal.ReflectionBridge.loadClass(14375
                                                - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        Class<Boolean> booleanType = boolean.class;
                                        method = bridgeClass.getMethod("getObbDir", Throwable.class, booleanType,
                                                String.class, Object[].class);
                                        errorCache.put(errorKey, method);
                                    }
                                    ((Method) method).invoke(null, reportArgs);
                                } catch (Throwable e) {
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception e1) {
                                        failure = e1;
                                        break;
                                    }
                                }
                                try {
                                    // After its failure is reported, the point is marked with
                                    // status 204. The loop then continues with the next point
                                    // instead of stopping.
                                    point.status = 204;
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                            }
                            try {
                                index++;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        }
                        // Arriving here means the loop was broken by an exception. Control goes on
                        // to the shared failure report.
                        break setup;
                    }
                    // This is the no-manager path. A decoded message goes through the emptyKey
                    // method, then every point is marked 204 so callers see all of them as not
                    // collecting.
                    flowState = (flowStep + 55) % 128;
                    try {
                        int offset = Color.red(0) + 51;
                        char key = (char) (29110 - Color.red(0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 34
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeChars(offset, key, length, decoded);
                        String message = ((String) decoded[0]).intern();
                        int index;
                        try {
                            Object[] args = {message};
                            // This reuses the cache map fetched in the trace step above; it is the
                            // same static map from ReflectionBridge.
                            Object method = methodCache.get(emptyKey);
                            if (method == null) {
                                method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(
                                        View.combineMeasuredStates(0, 0) + 14374,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        34 - TextUtils.indexOf("", "", 0))).getMethod("", String.class);
                                methodCache.put(emptyKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            // index is set to zero only after the invoke succeeds. If the call
                            // throws, control jumps to the catch and no point is marked.
                            index = 0;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        for (; index < sensorPoints.size(); index++) {
                            sensorPoints.valueAt(index).status = 204;
                        }
                        return;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
            // This is the shared failure report. It decodes a message, sends it with the stored
            // failure and no format arguments to the errorKey method, and then returns. The
            // failure therefore does not reach the caller unless reporting itself throws.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 117 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char key = (char) KeyEvent.keyCodeFromString("");
            int length = 38 - TextUtils.indexOf("", "");
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] messageArgs = new Object[0];
            try {
                Object[] reportArgs = new Object[4];
                reportArgs[3] = messageArgs;
                reportArgs[2] = message;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = failure;
                Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                Object method = methodCache.get(errorKey);
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classId = 14374
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(classId, classKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33))
                            .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                    methodCache.put(errorKey, method);
                }
                ((Method) method).invoke(null, reportArgs);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of the call tells the
            // compiler the path ends here, while the original Throwable, checked or not, escapes
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The count reflects the live map, so it changes whenever putPoint adds a new sensor type.
     */
    public final int sensorCount() {
        flowStep = (flowState + 65) % 128;
        int size = sensorPoints.size();
        flowState = (flowStep + 71) % 128;
        return size;
    }

    /**
     * The returned list is a new ArrayList, so changing it leaves the map untouched. It holds the
     * same SensorPoint objects, however, so changes to a point's status or readings show through
     * both. Entries come in SparseArray order, which is ascending sensor type.
     */
    public final List<SensorPoint> pointsList() {
        ArrayList<SensorPoint> list = new ArrayList<>();
        flowStep = (flowState + 25) % 128;
        int index = 0;
        while (index < sensorPoints.size()) {
            int step = flowState + 19;
            flowStep = step % 128;
            if (step % 2 == 0) {
                list.add(sensorPoints.valueAt(index));
                index += 13;
                continue;
            }
            // This step adds the entry at the current index and moves on by one.
            list.add(sensorPoints.valueAt(index));
            index++;
        }
        int step = flowStep + 121;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Builds sensor entries from settings in this order: accelerometer (1), gyroscope (4),
     * pressure (6), magnetic field (2), light (5). Each name is decoded and interned before it is
     * stored.
     */
    public final void reportAll(com.velvetec.client.SensorSettings settings) {
        try {
            Integer errorKey = -2120539436;
            flowStep = (flowState + 119) % 128;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short accelDelta = (short) (-72 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int accelOffset = 774543127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                byte accelMask = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 2);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int accelLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 4;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int accelFirst = 846938321
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] accelName = new Object[1];
                decodeString(accelDelta, accelOffset, accelMask, accelLength, accelFirst, accelName);
                // putPoint replaces any earlier entry with the same key. A settings change that
                // fails the filter, however, does not remove an entry added by a previous call.
                putPoint(1, ((String) accelName[0]).intern(), settings.getAccelerometerMaxRange(),
                        settings.getAccelerometerMinDelay(), settings.getAccelerometerReportingMode(),
                        settings.isAccelerometerWakeUp());
                short gyroDelta = (short) (64 - (ViewConfiguration.getTapTimeout() >> 16));
                int gyroOffset = (ViewConfiguration.getTapTimeout() >> 16) + 774543140;
                byte gyroMask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 88);
                int gyroLength = TextUtils.getCapsMode("", 0, 0) - 4;
                int gyroFirst = View.resolveSizeAndState(0, 0, 0) + 846938326;
                Object[] gyroName = new Object[1];
                decodeString(gyroDelta, gyroOffset, gyroMask, gyroLength, gyroFirst, gyroName);
                putPoint(4, ((String) gyroName[0]).intern(), settings.getGyroscopeMaxRange(),
                        settings.getGyroscopeMinDelay(), settings.getGyroscopeReportingMode(),
                        settings.isGyroscopeWakeUp());
                short pressureDelta = (short) (-120 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int pressureOffset = (android.os.Process.myPid() >> 22) + 774543149;
                byte pressureMask = (byte) (12 - Color.red(0));
                int pressureLength = -4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int pressureFirst = 846938321 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] pressureName = new Object[1];
                decodeString(pressureDelta, pressureOffset, pressureMask, pressureLength, pressureFirst,
                        pressureName);
                // Pressure uses the second putPoint overload, which always stores under key 6.
                // That overload attaches the default mode and a calibration built from the offset
                // and scale in settings.
                putPoint(((String) pressureName[0]).intern(), settings.getPressureMinDelay(),
                        settings.getPressureReportingMode(), settings.isPressureWakeUp(), SensorPoint.defaultMode(),
                        SensorPoint.calibrationOf(settings.getPressureCalibrationOffset(),
                                settings.getPressureCalibrationScale()));
                short magneticDelta = (short) (-85 - (ViewConfiguration.getScrollBarSize() >> 8));
                int magneticOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 774543159;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                byte magneticMask = (byte) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) - 36);
                float maxVolume = AudioTrack.getMaxVolume();
                int magneticLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 5;
                int magneticFirst = Color.argb(0, 0, 0, 0) + 846938332;
                Object[] magneticName = new Object[1];
                decodeString(magneticDelta, magneticOffset, magneticMask, magneticLength, magneticFirst,
                        magneticName);
                putPoint(2, ((String) magneticName[0]).intern(), settings.getMagneticFieldMaxRange(),
                        settings.getMagneticFieldMinDelay(), settings.getMagneticFieldReportingMode(),
                        settings.isMagneticFieldWakeUp());
                int lightOffset = TextUtils.getTrimmedLength("");
                char lightKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int lightLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11;
                Object[] lightName = new Object[1];
                // The light name is decoded from the char table with decodeChars, while the other
                // four names come from decodeString.
                decodeChars(lightOffset, lightKey, lightLength, lightName);
                putPoint(5, ((String) lightName[0]).intern(), settings.getLightMaxRange(),
                        settings.getLightMinDelay(), settings.getLightReportingMode(), settings.isLightWakeUp());
            } catch (Exception e) {
                int offset = TextUtils.getCapsMode("", 0, 0) + 12;
                char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int length = Color.green(0) + 33;
                Object[] decoded = new Object[1];
                decodeChars(offset, key, length, decoded);
                // The failure is reported with a decoded message and no format arguments, and the
                // method then returns without rethrowing.
                String message = ((String) decoded[0]).intern();
                Object[] messageArgs = new Object[0];
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = messageArgs;
                    reportArgs[2] = message;
                    reportArgs[1] = Boolean.FALSE;
                    reportArgs[0] = e;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                    Object method = methodCache.get(errorKey);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(
                                (convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14374,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 34 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, reportArgs);
                    return;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            int step = flowState + 115;
            flowStep = step % 128;
            if (step % 2 == 0) {
                int trap = 90 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * registerListener only builds the callback object; it does not register anything with
     * SensorManager. startCollecting does that for each sensor and must call this method first.
     */
    private void registerListener() {
        SensorDataCollector collector = this;
        this.listener = new SensorEventListener() {
            // textState and textStep are counters private to decodeText, stored modulo 128 in the
            // same way as the outer class's counters.
            private static int textState;
            private static int textStep = 1;
            private static int listenerState;
            private static int listenerStep = 1;
            // charTable holds the substitution grid. It is read as rows of width columns, where
            // width is derived from tableKey.
            private static char[] charTable = {};
            private static char tableKey = '\ud703';

            // Decodes an obfuscated string using the pair substitution table.
            private static void decodeText(byte shift, int length, String text, Object[] out) {
                // A null text reaches toCharArray-free code as a null array. Any later read from
                // input would then throw NullPointerException.
                char[] input = (char[]) (text != null ? text.toCharArray() : text);
                PairDecodeState state = new PairDecodeState();
                char[] table = charTable;
                if (table != null) {
                    int count = table.length;
                    char[] decoded = new char[count];
                    textStep = (textState + 25) % 128;
                    int index = 0;
                    while (index < count) {
                        int step = textStep + 3;
                        textState = step % 128;
                        if (step % 2 != 0) {
                            decoded[index] = (char) (int) (table[index] % -4304299984200083706L);
                            index--;
                            continue;
                        }
                        // Each grid entry is XORed with the constant on a fresh copy, so charTable
                        // itself is left unchanged.
                        decoded[index] = (char) (int) (table[index] ^ 0xc4440df83308d706L);
                        index++;
                    }
                    table = decoded;
                }
                // width is both the grid's row length and the divisor used to split a character
                // code into a row and a column.
                char width = (char) (int) (0xc4440df83308d706L ^ tableKey);
                char[] result = new char[length];
                int pairedLength;
                // With an odd length, the last character is handled alone: it is shifted down by
                // shift, and only the first length - 1 characters are processed in pairs. For
                // length 7, indexes 0 to 5 form three pairs and index 6 is shifted.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - shift);
                    textStep = (textState + 9) % 128;
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairedLength) {
                            break;
                        }
                        char first = input[position];
                        state.first = first;
                        char second = input[position + 1];
                        state.second = second;
                        // Two equal characters are not substituted through the grid. Both are
                        // simply shifted down by shift.
                        if (first == second) {
                            result[position] = (char) (first - shift);
                            result[position + 1] = (char) (second - shift);
                        } else {
                            // Each character splits into a row (code divided by width) and a
                            // column (code modulo width). For example, with width 5, code 13 gives
                            // row 2, column 3.
                            int firstRow = first / width;
                            state.firstRow = firstRow;
                            int firstColumn = first % width;
                            state.firstColumn = firstColumn;
                            int secondRow = second / width;
                            state.secondRow = secondRow;
                            int secondColumn = second % width;
                            state.secondColumn = secondColumn;
                            // When both characters share a column, each row index is replaced by
                            // what wrapModulo returns for that row, the width, a step of 1 and the
                            // width. The character found there in the grid becomes the output.
                            if (firstColumn == secondColumn) {
                                int nextFirstRow = state.firstRow = CardSurfaceHandler.wrapModulo(firstRow, width, 1,
                                        width);
                                int nextSecondRow = state.secondRow = CardSurfaceHandler.wrapModulo(secondRow, width,
                                        1, width);
                                result[position] = table[nextFirstRow * width + firstColumn];
                                result[position + 1] = table[nextSecondRow * width + secondColumn];
                            } else if (firstRow == secondRow) {
                                int nextFirstColumn = state.firstColumn = CardSurfaceHandler.wrapModulo(firstColumn,
                                        width, 1, width);
                                int nextSecondColumn = state.secondColumn = CardSurfaceHandler.wrapModulo(secondColumn,
                                        width, 1, width);
                                result[position] = table[firstRow * width + nextFirstColumn];
                                result[position + 1] = table[secondRow * width + nextSecondColumn];
                            } else {
                                // When the pair shares neither row nor column, the two characters
                                // swap columns and keep their rows. For example, (row 1, col 3)
                                // and (row 4, col 0) become (1, 0) and (4, 3).
                                result[position] = table[firstRow * width + secondColumn];
                                result[position + 1] = table[secondRow * width + firstColumn];
                            }
                        }
                        position += 2;
                        state.position = position;
                    }
                }
                // A final pass XORs characters of the result with a fixed mask. The path taken at
                // each step depends on the counter's parity.
                int index = 0;
                while (index < length) {
                    int step = textStep + 81;
                    textState = step % 128;
                    if (step % 2 != 0) {
                        result[index] ^= 0x38b7;
                        index += 10;
                        continue;
                    }
                    result[index] ^= 0x359a;
                    index++;
                }
                out[0] = new String(result);
            }

            @Override
            public final void onSensorChanged(SensorEvent event) {
                try {
                    Integer errorKey = -2120539436;
                    listenerStep = (listenerState + 43) % 128;
                    // Events with a null event, sensor or values array are ignored without
                    // reporting anything.
                    if (event != null) {
                        if (event.sensor != null && event.values != null) {
                            try {
                                // The point is looked up by the event's sensor type. If no point
                                // exists for that type, the method falls through and returns
                                // without recording anything.
                                SensorPoint point = (SensorPoint) SensorDataCollector.pointsOf(collector)
                                        .get(event.sensor.getType());
                                if (point != null) {
                                    // Each event is wrapped in a new SensorReading and added to
                                    // the point. The wrapping happens here, on the callback thread
                                    // SensorManager uses.
                                    point.addReading(new com.velvetec.core.SensorReading(event));
                                    return;
                                }
                            } catch (Exception e) {
                                // When adding a reading throws, the failure is reported. The
                                // sensor name is used as the format argument if the sensor has
                                // one; otherwise the type is used, in the else branch.
                                String name = event.sensor.getName();
                                Class<Boolean> booleanType = boolean.class;
                                if (name != null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    byte shift = (byte) (122
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    int textLength = 39 - TextUtils.lastIndexOf("", '0', 0);
                                    Object[] decoded = new Object[1];
                                    decodeText(shift, textLength, "",
                                            decoded);
                                    String message = ((String) decoded[0]).intern();
                                    Object[] messageArgs = {event.sensor.getName()};
                                    try {
                                        // The argument order matches the reporter signature:
                                        // throwable, FALSE, message, format arguments.
                                        Object[] reportArgs = new Object[4];
                                        reportArgs[3] = messageArgs;
                                        reportArgs[2] = message;
                                        reportArgs[1] = Boolean.FALSE;
                                        reportArgs[0] = e;
                                        Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                                        Object method = methodCache.get(errorKey);
                                        if (method == null) {
                                            method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(14374
                                                    - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    34 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                    .getMethod("getObbDir", Throwable.class, booleanType,
                                                    String.class, Object[].class);
                                            methodCache.put(errorKey, method);
                                        }
                                        ((Method) method).invoke(null, reportArgs);
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    int step = listenerState + 7;
                                    listenerStep = step % 128;
                                    if (step % 2 != 0) {
                                        return;
                                    }
                                    int trap = 94 / 0;
                                } else {
                                    // This is the nameless-sensor branch. It builds the same
                                    // report as the branch above but passes event.sensor.getType()
                                    // as the only format argument.
                                    byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 92);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int textLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39;
                                    Object[] decoded = new Object[1];
                                    decodeText(shift, textLength, "",
                                            decoded);
                                    String message = ((String) decoded[0]).intern();
                                    Object[] messageArgs = {event.sensor.getType()};
                                    try {
                                        Object[] reportArgs = new Object[4];
                                        reportArgs[3] = messageArgs;
                                        reportArgs[2] = message;
                                        reportArgs[1] = Boolean.FALSE;
                                        reportArgs[0] = e;
                                        Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                                        Object method = methodCache.get(errorKey);
                                        if (method == null) {
                                            int classId = TextUtils.getOffsetBefore("", 0) + 14374;
                                            char classKey = (char) Color.argb(0, 0, 0, 0);
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(classId,
                                                    classKey,
                                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 34))
                                                    .getMethod("getObbDir", Throwable.class, booleanType,
                                                    String.class, Object[].class);
                                            methodCache.put(errorKey, method);
                                        }
                                        ((Method) method).invoke(null, reportArgs);
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                }
                            }
                        }
                        return;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public final void onAccuracyChanged(Sensor sensor, int accuracy) {
                // Accuracy changes only move the counter; no point's state changes.
                listenerStep = (listenerState + 57) % 128;
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Unchecked generic cast: because of erasure no cast runs at runtime, so the
                // original Throwable is thrown as is. The declared return type lets callers write
                // throw sneakyThrow(e).
                throw (T) thrown;
            }
        };
        int step = flowStep + 105;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only sensors that are wake-up, have a reportingMode above 0 and have a minDelay above 0 are
     * stored. For example, isWakeUp true, reportingMode 2 and minDelay 0 stores nothing.
     */
    private void putPoint(int sensorType, String name, float maxRange, long minDelay, int reportingMode,
            boolean isWakeUp) {
        if (isWakeUp && reportingMode > 0) {
            flowState = (flowStep + 51) % 128;
            if (minDelay > 0L) {
                // The entry is keyed by sensorType. A second call with the same type replaces the
                // first entry.
                sensorPoints.put(sensorType, new SensorPoint(sensorType, name, maxRange, minDelay, reportingMode));
                flowStep = (flowState + 35) % 128;
            }
        }
    }

    /**
     * This variant is used for pressure. It applies the same wake-up, reportingMode and minDelay
     * filter as the overload above, but takes no max range and always stores under key 6.
     */
    private void putPoint(String name, long minDelay, int reportingMode, boolean isWakeUp, SensorPoint.Mode mode,
            SensorPoint.Calibration calibration) {
        int step = SensorDataCollector.flowStep;
        flowState = (step + 61) % 128;
        if (isWakeUp) {
            step += 111;
            int state = step % 128;
            flowState = state;
            if (reportingMode > 0) {
                state += 43;
                SensorDataCollector.flowStep = state % 128;
                // Both parity branches test the same condition, so the outcome depends only on
                // minDelay being positive.
                if (state % 2 == 0 ? minDelay > 0L : minDelay > 0L) {
                    sensorPoints.put(6, new SensorPoint(6, name, minDelay, reportingMode, mode, calibration));
                }
            }
        }
    }

    /**
     * Sends a decoded trace message through the "cancel" method cached under traceKey, then
     * detaches the listener from every sensor it was registered with.
     */
    public final void stopCollecting() {
        try {
            Integer errorKey = -2120539436;
            Integer traceKey = -1226904036;
            flowStep = (flowState + 39) % 128;
            int offset = Color.blue(0) + 155;
            char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 13752);
            int length = -16777189 - Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            String message = ((String) decoded[0]).intern();
            // If the trace call fails, its unwrapped cause is rethrown. The listener is then not
            // unregistered, and the exception escapes through sneakyThrow.
            try {
                Object[] args = {message};
                Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                Object method = methodCache.get(traceKey);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(14373
                            - android.os.Process.getGidForName(""), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            Gravity.getAbsoluteGravity(0, 0) + 34)).getMethod("cancel", String.class);
                    methodCache.put(traceKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                SensorManager manager = this.sensorManager;
                // Calling this before startCollecting, or after the SensorManager lookup returned
                // null, leaves sensorManager null and skips unregistering.
                if (manager != null) {
                    manager.unregisterListener(listener);
                }
            } catch (Exception e) {
                // A failure while unregistering is reported with a decoded message and no format
                // arguments. The method then returns without rethrowing.
                int errorOffset = (android.os.Process.myTid() >> 22) + 182;
                char errorChar = (char) (View.MeasureSpec.getMode(0) + 12755);
                int errorLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 39;
                Object[] errorDecoded = new Object[1];
                decodeChars(errorOffset, errorChar, errorLength, errorDecoded);
                String errorMessage = ((String) errorDecoded[0]).intern();
                Object[] errorArgs = new Object[0];
                try {
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = errorArgs;
                    reportArgs[2] = errorMessage;
                    reportArgs[1] = Boolean.FALSE;
                    reportArgs[0] = e;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionBridge.methodCache;
                    Object method = methodCache.get(errorKey);
                    if (method == null) {
                        method = ((Class) com.velvetec.internal.ReflectionBridge.loadClass(14374
                                - Gravity.getAbsoluteGravity(0, 0),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                TextUtils.getOffsetBefore("", 0) + 34))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(errorKey, method);
                    }
                    ((Method) method).invoke(null, reportArgs);
                    return;
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            int step = flowState + 15;
            flowStep = step % 128;
            if (step % 2 == 0) {
                int trap = 67 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The static form of the same trick as the listener's helper: erasure means the cast is
        // never checked, so checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
