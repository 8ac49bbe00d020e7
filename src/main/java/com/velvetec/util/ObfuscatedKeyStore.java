/*
 * Holds the descriptive strings, byte arrays and offsets for one key entry. The constructor stores
 * paths, tags, name and buffer size. It then runs the name and the payload through static
 * converters found by reflection and cached in ReflectionCache.methodCache under integer keys.
 * storePayload converts a second byte array into prefix and sets offsetB. describe,
 * describeWithOffset and isUnmatchedName combine or compare these fields with short strings from
 * decode. decode depends on the static cipher table and key that initCipherTable loads in the
 * static initializer.
 */
package com.velvetec.util;

import BranoLio.ui.models.CardSurfaceHandler;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.PairCipherState;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;

public final class ObfuscatedKeyStore {
    // Control-flow counters
    private static int decodeCounter;
    /**
     * This counter and decodeState, flowCounter and flowState are shared by every instance and
     * method, and each stays within 0..127.
     */
    private static int decodeState = 1;
    private static long seed;
    private static int flowCounter;
    // Substitution table used by decode()
    private static char[] cipherTable;
    /**
     * decode derives the grid width from this value.
     */
    private static char tableKey;
    private static int flowState;
    /**
     * Set from the constructor argument. No shown method reads it.
     */
    private int bufferSize;
    private String tagB;
    private String tagA;
    private String name;
    private String resultC;
    /**
     * Starts at -1 and keeps that value until storePayload supplies the real offset.
     */
    private int offsetB;
    private int offsetA;
    /**
     * The byte array last passed to storePayload, or null before any call.
     */
    private byte[] bytesA;
    private String decodedA;
    private String pathA;
    private String pathB;
    /**
     * Null until storePayload stores its converted string.
     */
    private String prefix;
    private byte[] bytesB;

    static {
        flowState = 1;
        // Must run before any decode call, because decode reads cipherTable and tableKey.
        initCipherTable();
        TextUtils.indexOf("", '0');
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.getMaxKeyCode();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.getMode(0);
        KeyEvent.normalizeMetaState(0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getTrimmedLength("");
        AudioTrack.getMaxVolume();
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        AndroidCharacter.getMirror('0');
        int counter = flowCounter + 113;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fills the fields in a fixed order. Failures of any reflective call escape unchanged through
     * rethrow, even though only UnknownHostException is declared.
     */
    public ObfuscatedKeyStore(String pathOrig, String pathStripped, String name, byte[] payload, int offsetA, int bufferSize, String nameLong, String nameShort) throws UnknownHostException {
        try {
            // The string converter is cached under one key for both lookups below, so whichever
            // resolves first is reused. The byte-array key is also the one storePayload uses, so
            // the two share one cached converter.
            Integer bytesMethodKey = -1081667541;
            Integer stringMethodKey = -1929961073;
            byte shift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 95);
            int length = 2 - (android.os.Process.myPid() >> 22);
            Object[] out = new Object[1];
            decode(shift, length, "", out);
            // The name field holds this decoded value only briefly. Both it and decodedA are
            // overwritten further down with the caller's name and its conversion.
            String defaultName = this.name = ((String) out[0]).intern();
            Map<Integer, Object> methodCache;
            String decoded;
            try {
                Object[] args = {defaultName};
                methodCache = com.velvetec.internal.ReflectionCache.methodCache;
                Object method = methodCache.get(stringMethodKey);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.ReflectionCache.loadClass(Color.blue(0) + 14654,
                            (char) Color.red(0), 36 - android.os.Process.getGidForName("")))
                            .getDeclaredMethod("cancel", String.class);
                    methodCache.put(stringMethodKey, method);
                }
                decoded = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original error,
                // while lookup failures without a cause propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.decodedA = decoded;
            // Both offsets start at -1. offsetA is replaced below, and offsetB stays -1 until
            // storePayload runs.
            this.offsetA = -1;
            this.offsetB = -1;
            this.bufferSize = bufferSize;
            this.tagA = nameLong;
            this.tagB = nameShort;
            this.pathA = pathOrig;
            this.pathB = pathStripped;
            this.name = name;
            String decodedName;
            try {
                Object[] args = {name};
                Object method = methodCache.get(stringMethodKey);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0)
                            + 14654, (char) (TextUtils.lastIndexOf("", '0') + 1),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37))
                            .getMethod("cancel", String.class);
                    methodCache.put(stringMethodKey, method);
                }
                decodedName = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.decodedA = decodedName;
            this.offsetA = offsetA;
            // The payload array is stored as given, not copied here, so later changes by the
            // caller show through bytesB.
            this.bytesB = payload;
            String converted;
            try {
                Object[] args = {payload};
                Object method = methodCache.get(bytesMethodKey);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8)
                            + 14654, (char) TextUtils.getOffsetBefore("", 0), Color.alpha(0) + 37))
                            .getMethod("", byte[].class);
                    methodCache.put(bytesMethodKey, method);
                }
                converted = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // describe later prepends this converted payload to its output.
            this.resultC = converted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string with the pair-substitution table, then removes the final XOR mask
    private static void decode(byte shift, int length, String source, Object[] out) {
        decodeState = (decodeCounter + 109) % 128;
        char[] input = (char[]) (source != null ? source.toCharArray() : source);
        PairCipherState state = new PairCipherState();
        char[] table = ObfuscatedKeyStore.cipherTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            int index = 0;
            while (index < tableLength) {
                int counter = decodeCounter + 115;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    decodedTable[index] = (char) (int) (table[index] * -4304299984200083706L);
                    index--;
                    continue;
                }
                // Each stored entry is XORed with the constant and narrowed to char, giving the
                // working table for this call only.
                decodedTable[index] = (char) (int) (table[index] ^ 0xc4440df83308d706L);
                index++;
            }
            table = decodedTable;
        }
        // Only the low 16 bits of the XOR survive the cast, and that value is the grid width.
        char gridSize = (char) (int) (0xc4440df83308d706L ^ tableKey);
        char[] result = new char[length];
        int pairedLength;
        // With length 5, pairs are (0,1) and (2,3), and char 4 is simply reduced by shift.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            int counter = decodeCounter + 65;
            int currentState = decodeState = counter % 128;
            int parity = counter % 2;
            state.index = 0;
            decodeCounter = (currentState + 75) % 128;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                char first = input[index];
                state.first = first;
                char second = input[index + 1];
                state.second = second;
                // Identical chars cannot be placed as a pair in the grid, so each one is just
                // reduced by shift.
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                } else {
                    // A char's row is its value divided by gridSize, and its column is the
                    // remainder. If gridSize were 10, char 23 would sit at row 2, column 3.
                    int firstRow = first / gridSize;
                    state.firstRow = firstRow;
                    int firstCol = first % gridSize;
                    state.firstCol = firstCol;
                    int secondRow = second / gridSize;
                    state.secondRow = secondRow;
                    int secondCol = second % gridSize;
                    state.secondCol = secondCol;
                    // For a shared column, each row is replaced by
                    // CardSurfaceHandler.shiftIndex(row, gridSize, 1, gridSize). Each output takes
                    // the table entry at the new row in the original column.
                    if (firstCol == secondCol) {
                        decodeCounter = (decodeState + 123) % 128;
                        int shiftedFirstRow = state.firstRow = CardSurfaceHandler.shiftIndex(firstRow, gridSize, 1, gridSize);
                        int shiftedSecondRow = state.secondRow = CardSurfaceHandler.shiftIndex(secondRow, gridSize, 1, gridSize);
                        result[index] = table[shiftedFirstRow * gridSize + firstCol];
                        result[index + 1] = table[shiftedSecondRow * gridSize + secondCol];
                    } else if (firstRow == secondRow) {
                        decodeCounter = (decodeState + 19) % 128;
                        int shiftedFirstCol = state.firstCol = CardSurfaceHandler.shiftIndex(firstCol, gridSize, 1, gridSize);
                        int shiftedSecondCol = state.secondCol = CardSurfaceHandler.shiftIndex(secondCol, gridSize, 1, gridSize);
                        result[index] = table[firstRow * gridSize + shiftedFirstCol];
                        result[index + 1] = table[secondRow * gridSize + shiftedSecondCol];
                    } else {
                        result[index] = table[firstRow * gridSize + secondCol];
                        result[index + 1] = table[secondRow * gridSize + firstCol];
                    }
                }
                index += 2;
                state.index = index;
            }
        }
        // The mask applies to every position, including the odd tail and identical pairs.
        int position = 0;
        while (position < length) {
            result[position] ^= 0x359a;
            position++;
            decodeState = (decodeCounter + 63) % 128;
        }
        out[0] = new String(result);
    }

    /**
     * Joins the converted payload, a decoded string and offsetA. A null resultC would appear as
     * the text "null".
     */
    public final String describe() {
        StringBuilder builder = new StringBuilder().append(resultC);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte shift = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 75);
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        Object[] out = new Object[1];
        decode(shift, length, "", out);
        String description = builder.append(((String) out[0]).intern()).append(offsetA).toString();
        int counter = flowState + 27;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return description;
    }

    // True when the name matches neither of the two decoded values
    public final boolean isUnmatchedName() {
        String currentName = name;
        float pointLength = PointF.length(0.0F, 0.0F);
        byte shift = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 95);
        int length = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out = new Object[1];
        decode(shift, length, "", out);
        // The comparison ignores case. A match with either decoded value makes the method return
        // false. A null name fails here with NullPointerException.
        if (!currentName.equalsIgnoreCase(((String) out[0]).intern())) {
            flowState = (flowCounter + 85) % 128;
            String nameToCheck = name;
            byte secondShift = (byte) (Color.red(0) + 97);
            int secondLength = Color.red(0) + 2;
            Object[] secondOut = new Object[1];
            decode(secondShift, secondLength, "", secondOut);
            if (!nameToCheck.equalsIgnoreCase(((String) secondOut[0]).intern())) {
                flowCounter = (flowState + 71) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Joins prefix, a decoded string and offsetB. Before storePayload runs, this yields "null",
     * the decoded text and -1.
     */
    public final String describeWithOffset() {
        StringBuilder builder = new StringBuilder().append(prefix);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte shift = (byte) (74 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode(shift, length, "", out);
        String description = builder.append(((String) out[0]).intern()).append(offsetB).toString();
        flowState = (flowCounter + 71) % 128;
        return description;
    }

    /**
     * Returns null until storePayload has stored a converted string.
     */
    public final String getPrefix() {
        int currentState = flowState = (flowCounter + 101) % 128;
        String prefix = this.prefix;
        flowCounter = (currentState + 119) % 128;
        return prefix;
    }

    /**
     * Returns the nameLong value given to the constructor.
     */
    public final String getTagA() {
        int currentCounter = flowCounter = (flowState + 103) % 128;
        String tagA = this.tagA;
        int counter = currentCounter + 55;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 80 / 0;
        }
        return tagA;
    }

    /**
     * Records the offset and the raw key bytes, then stores their conversion as prefix. The
     * converter comes from the same cache slot as the constructor's payload conversion.
     */
    public final void storePayload(byte[] unpackedKey, int keyOffset) throws UnknownHostException {
        try {
            Integer cacheKey = -1081667541;
            int counter = flowCounter + 21;
            flowState = counter % 128;
            int parity = counter % 2;
            Class byteArrayType = byte[].class;
            if (parity == 0) {
                this.offsetB = keyOffset;
                this.bytesA = unpackedKey;
                String converted;
                try {
                    Object[] args = {unpackedKey};
                    Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionCache.methodCache;
                    Object method = methodCache.get(cacheKey);
                    if (method == null) {
                        method = ((Class) com.velvetec.internal.ReflectionCache.loadClass(14654
                                - (KeyEvent.getMaxKeyCode() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                37 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("", byteArrayType);
                        methodCache.put(cacheKey, method);
                    }
                    converted = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.prefix = converted;
                throw null;
            }
            // Fields are assigned before the reflective call, so a failing conversion still leaves
            // offsetB and bytesA updated while prefix keeps its old value.
            this.offsetB = keyOffset;
            this.bytesA = unpackedKey;
            String converted;
            try {
                Object[] args = {unpackedKey};
                Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionCache.methodCache;
                Object method = methodCache.get(cacheKey);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.ReflectionCache.loadClass(14654
                            - (android.os.Process.myTid() >> 22), (char) (48 - AndroidCharacter.getMirror('0')),
                            MotionEvent.axisFromString("") + 38)).getDeclaredMethod("", byteArrayType);
                    methodCache.put(cacheKey, method);
                }
                converted = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.prefix = converted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets all three statics. Calling it again after class loading restores the same values.
     */
    public static void initCipherTable() {
        cipherTable = new char[]{};
        tableKey = '\ud705';
        seed = 920360963136014953L;
    }

    /**
     * Lets any Throwable pass out of methods that declare narrower exceptions, with no wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
