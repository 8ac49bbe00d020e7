/*
 * Holds one string, one long and one int value and converts them to and from an org.json
 * JSONObject, with each JSON key built at runtime by decodeString from a length, rotation and
 * offset that are computed from platform calls. Both conversions stop at the first exception, pass
 * it, a decoded label and its message to a static handler method found by reflection and cached in
 * MethodCache.cache, and then rethrow it unchecked through rethrow. Every method also updates the
 * shared static counters currentState and nextState.
 */
package com.velvetec.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class JsonPayload {

    /**
     * Set only by initKey; decodeString subtracts a value derived from it from every character, so
     * it must be set before any key is decoded.
     */
    private static int xorKey;
    private int intValue;
    private String stringValue;
    private long longValue;
    /**
     * decodeString updates this pair, and the remaining methods update currentState and nextState;
     * all four are static and shared by every instance.
     */
    private static int decodeCurrentState;
    private static int decodeNextState = 1;
    private static int currentState;
    private static int nextState = 1;

    static {
        // Runs first so that xorKey is set before any method can decode a key.
        initKey();
        android.view.ViewConfiguration.getScrollBarFadeDuration();
        android.text.TextUtils.lastIndexOf("", '0', 0);
        android.util.TypedValue.complexToFloat(0);
        android.view.ViewConfiguration.getMaximumFlingVelocity();
        android.view.KeyEvent.getMaxKeyCode();
        android.view.ViewConfiguration.getEdgeSlop();
        android.text.TextUtils.indexOf("", '0');
        android.text.TextUtils.getTrimmedLength("");
        android.text.TextUtils.indexOf("", '0', 0, 0);
        // With the starting nextState of 1, state is 102, which is even, so the branch below is
        // skipped and currentState becomes 102.
        int state = nextState + 101;
        currentState = state % 128;
        if (state % 2 != 0) {
            int unused = 53 / 0;
        }
    }

    // Decodes an encoded string: shifts every char by the offset and key, then optionally rotates and reverses it.
    private static void decodeString(int length, String encoded, int rotation, int offset, boolean reverse, Object[] out) {
        int state = decodeCurrentState + 37;
        decodeNextState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        // Each loop pass reads source[index] for index 0 to length - 1, so encoded must have at
        // least length characters.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            cursor.current = source[index];
            // The sum and the difference are both cast to char, so each one wraps modulo 65536
            // rather than overflowing.
            decoded[index] = (char) (cursor.current + offset);
            // xorKey is widened to long before the XOR, and the cast back to int keeps only the
            // low 32 bits of the result.
            decoded[index] = (char) (decoded[index] - (int) (xorKey ^ 0x9d9ec3b84c2a7c9bL));
            index++;
            cursor.index = index;
        }
        // Rotates left by rotation places, which must not exceed length or arraycopy throws; for
        // example, length 5 and rotation 2 turn "abcde" into "cdeab".
        if (rotation > 0) {
            decodeNextState = (decodeCurrentState + 29) % 128;
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation);
            System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation);
        }
        if (reverse) {
            // Reverses the result, so the example "cdeab" becomes "baedc".
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[(length - index) - 1];
                index++;
                cursor.index = index;
            }
            decoded = reversed;
        }
        String result = new String(decoded);
        int endState = decodeCurrentState + 49;
        decodeNextState = endState % 128;
        if (endState % 2 == 0) {
            throw null;
        }
        // The method returns nothing, so callers read the decoded string from out[0].
        out[0] = result;
    }

    /**
     * Public and resets the key to the same constant each time it is called.
     */
    public static void initKey() {
        xorKey = 1277852804;
    }

    /**
     * Writes the string, then the long, then the int under three decoded keys; the first failure
     * skips the remaining puts and goes to the handler.
     */
    public final JSONObject toJsonObject() throws java.lang.Exception {
        try {
            // The same cache key is used in fromJson, so whichever method resolves the handler
            // first stores it for the other.
            Integer cacheKey = 163182530;
            JSONObject json = new JSONObject();
            try {
                Object[] keyOut = new Object[1];
                // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 gives
                // 0 and a length of 9, and Color.green(0) is 0, which makes the offset 136.
                decodeString(9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "", 2 - android.os.Process.getGidForName(""), android.graphics.Color.green(0) + 136, false, keyOut);
                json.put(((String) keyOut[0]).intern(), stringValue);
                // A scroll delay below 65536 shifts to 0, giving length 19; a positive zoom
                // timeout gives rotation 15 and a positive friction gives offset 132.
                int longKeyLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int longKeyRotation = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int longKeyOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 131;
                Object[] longKeyOut = new Object[1];
                decodeString(longKeyLength, "", longKeyRotation, longKeyOffset, false, longKeyOut);
                json.put(((String) longKeyOut[0]).intern(), longValue);
                Object[] intKeyOut = new Object[1];
                // The length of the zero vector is 0, giving length 30; lastIndexOf on an empty
                // string is -1, giving rotation 29; and a positive maximum volume gives offset
                // 135, with reversal on.
                float length = android.graphics.PointF.length(0.0f, 0.0f);
                int rotation = android.text.TextUtils.lastIndexOf("", '0') + 30;
                float maxVolume = android.media.AudioTrack.getMaxVolume();
                decodeString(30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "", rotation, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 134, true, intKeyOut);
                json.put(((String) intKeyOut[0]).intern(), intValue);
            } catch (Exception e) {
                Object[] messageArgs = new Object[1];
                int labelLength = (byte) KeyEvent.getModifierMetaStateMask() + 80;
                int labelRotation = 32 - View.combineMeasuredStates(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int labelOffset = 122 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] labelOut = new Object[1];
                decodeString(labelLength, "", labelRotation, labelOffset, false, labelOut);
                String label = ((String) labelOut[0]).intern();
                // The handler receives the exception, the decoded label and an array holding the
                // exception's message.
                messageArgs[0] = e.getMessage();
                // Reports the failure through a reflectively resolved handler, then rethrows it.
                try {
                    Object[] args = new Object[3];
                    args[2] = messageArgs;
                    args[1] = label;
                    args[0] = e;
                    Map<Integer, Object> cache = MethodCache.cache;
                    // The handler is resolved only when the cache has no entry for cacheKey; later
                    // calls reuse the stored Method.
                    Object method = cache.get(cacheKey);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass(14373
                                - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.green(0), 34 - Color.blue(0)))
                                .getMethod("", Throwable.class, String.class, Object[].class);
                        cache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    // When the handler itself throws, invoke wraps that in an
                    // InvocationTargetException; throwing its cause passes on the handler's own
                    // exception in place of the wrapper.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Reached only when the handler returns normally, so the original exception still
                // leaves the method.
                throw e;
            }
            int state = currentState + 29;
            nextState = state % 128;
            if (state % 2 == 0) {
                int unused = 63 / 0;
            }
            return json;
        } catch (Throwable undeclared) {
            // Lets any Throwable caught here, checked or not, leave the method unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Applies the same counter update and parity test as the other accessors before returning the
     * field.
     */
    public final String getStringValue() {
        int state = currentState + 39;
        nextState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return stringValue;
    }

    public final int getIntValue() {
        int state = currentState;
        int entryState = state + 49;
        nextState = entryState % 128;
        if (entryState % 2 == 0) {
            throw null;
        }
        int value = this.intValue;
        state += 31;
        nextState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final long getLongValue() {
        int state = currentState;
        int entryState = state + 17;
        nextState = entryState % 128;
        if (entryState % 2 == 0) {
            throw null;
        }
        long value = longValue;
        state += 61;
        nextState = state % 128;
        if (state % 2 == 0) {
            int unused = 37 / 0;
        }
        return value;
    }

    /**
     * Stores the value and advances nextState from currentState; this setter has no parity check.
     */
    public final void setIntValue(int value) {
        int state = currentState;
        intValue = value;
        nextState = (state + 113) % 128;
    }

    public final void setStringValue(String value) {
        int state = currentState;
        stringValue = value;
        nextState = (state + 33) % 128;
    }

    /**
     * Unlike the other setters, this also writes currentState, deriving it from nextState.
     */
    public final void setLongValue(long value) {
        int state = currentState = (nextState + 51) % 128;
        longValue = value;
        int exitState = state + 63;
        nextState = exitState % 128;
        if (exitState % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads each of the three values only when its key is present, so a missing key leaves that
     * field at its default of null or 0. Breaking out of readLong skips the long but still reads
     * the int, and breaking out of failed jumps to the error handling below.
     */
    public static JsonPayload fromJson(@NonNull JSONObject json) throws Exception {
        try {
            Integer cacheKey = 163182530;
            JsonPayload jsonPayload = new JsonPayload();
            Throwable error;
            failed: {
                readLong: {
                    try {
                        // View.getDefaultSize(0, 0) is 0, so the presence check uses length 9,
                        // rotation 3 and offset 136, the same values as the getString call below.
                        int hasStringLength = View.getDefaultSize(0, 0) + 9;
                        int hasStringRotation = 3 - KeyEvent.normalizeMetaState(0);
                        int hasStringOffset = 136 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] hasStringOut = new Object[1];
                        decodeString(hasStringLength, "", hasStringRotation, hasStringOffset, false, hasStringOut);
                        if (json.has(((String) hasStringOut[0]).intern())) {
                            int stringKeyLength = View.combineMeasuredStates(0, 0) + 9;
                            int stringKeyRotation = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int stringKeyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 136;
                            Object[] stringKeyOut = new Object[1];
                            decodeString(stringKeyLength, "", stringKeyRotation, stringKeyOffset, false, stringKeyOut);
                            jsonPayload.setStringValue(json.getString(((String) stringKeyOut[0]).intern()));
                        }
                        // An empty string gives an offset of 0, the packed child of 0 is -1, and a
                        // non-negative thread time gives +1, so the presence check uses 19, 15 and
                        // 132, the same values as the long key in toJsonObject.
                        int hasLongLength = 19 - TextUtils.getOffsetAfter("", 0);
                        int hasLongRotation = ExpandableListView.getPackedPositionChild(0L) + 16;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int hasLongOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 131;
                        Object[] hasLongOut = new Object[1];
                        decodeString(hasLongLength, "", hasLongRotation, hasLongOffset, false, hasLongOut);
                        if (!json.has(((String) hasLongOut[0]).intern())) {
                            break readLong;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int state = currentState + 53;
                    nextState = state % 128;
                    int parity = state % 2;
                    try {
                        String longKey;
                        // The parity of the updated counter selects one of two ways of computing
                        // the long key; when it is odd, the values are 19, 15 and 180 minus the
                        // code of '0', which is 132, matching the presence check above.
                        if (parity == 0) {
                            int longKeyLength = 70 << View.MeasureSpec.getSize(1);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int longKeyRotation = 86 >>> (packedGroup < 1L ? -1 : packedGroup == 1L ? 0 : 1);
                            int longKeyOffset = AndroidCharacter.getMirror('1') * 5503;
                            Object[] longKeyOut = new Object[1];
                            decodeString(longKeyLength, "", longKeyRotation, longKeyOffset, false, longKeyOut);
                            longKey = ((String) longKeyOut[0]).intern();
                        } else {
                            int longKeyLength = 19 - View.MeasureSpec.getSize(0);
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int longKeyRotation = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 15;
                            int longKeyOffset = 180 - AndroidCharacter.getMirror('0');
                            Object[] longKeyOut = new Object[1];
                            decodeString(longKeyLength, "", longKeyRotation, longKeyOffset, false, longKeyOut);
                            longKey = ((String) longKeyOut[0]).intern();
                        }
                        jsonPayload.setLongValue(json.getLong(longKey));
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // A positive zoom timeout and a positive CPU time give length 30 and rotation
                    // 29, and resolveSizeAndState(0, 0, 0) is 0, giving offset 135 with reversal
                    // on, the same as the int key in toJsonObject.
                    int hasIntLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int hasIntRotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28;
                    int hasIntOffset = View.resolveSizeAndState(0, 0, 0) + 135;
                    Object[] hasIntOut = new Object[1];
                    decodeString(hasIntLength, "", hasIntRotation, hasIntOffset, true, hasIntOut);
                    if (json.has(((String) hasIntOut[0]).intern())) {
                        // indexOf on empty strings gives 0 and -1, and a positive friction adds 1,
                        // so the lookup uses 30, 29 and 135, the same values as the presence
                        // check.
                        int intKeyLength = 30 - TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int intKeyRotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28;
                        int intKeyOffset = TextUtils.indexOf("", '0', 0, 0) + 136;
                        Object[] intKeyOut = new Object[1];
                        decodeString(intKeyLength, "", intKeyRotation, intKeyOffset, true, intKeyOut);
                        jsonPayload.setIntValue(json.getInt(((String) intKeyOut[0]).intern()));
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // Success path: advances both counters before returning the filled payload.
                nextState = ((currentState = (nextState + 55) % 128) + 81) % 128;
                return jsonPayload;
            }
            // Reached only through a break out of failed, and every such break first assigns
            // error, so it is never null here.
            int labelLength = 79 - Drawable.resolveOpacity(0, 0);
            int labelRotation = 35 - Color.green(0);
            int labelOffset = 122 - TextUtils.indexOf("", "", 0, 0);
            Object[] labelOut = new Object[1];
            decodeString(labelLength, "", labelRotation, labelOffset, false, labelOut);
            String label = ((String) labelOut[0]).intern();
            Object[] messageArgs = {error.getMessage()};
            // Reports the failure through a reflectively resolved handler, then rethrows it.
            try {
                Object[] args = new Object[3];
                args[2] = messageArgs;
                args[1] = label;
                args[0] = error;
                Map<Integer, Object> cache = MethodCache.cache;
                Object method = cache.get(cacheKey);
                if (method == null) {
                    // The same handler lookup as in toJsonObject; whichever method runs first
                    // stores the Method under the shared cacheKey.
                    method = ((Class) MethodCache.resolveClass(14374
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) View.combineMeasuredStates(0, 0),
                            34 - (android.os.Process.myTid() >> 22)))
                            .getMethod("", Throwable.class, String.class, Object[].class);
                    cache.put(cacheKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // Reached only when the handler returns normally; the outer catch passes the error on
            // unchanged through rethrow.
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Leaves stringValue null and both numbers 0 until the setters or fromJson fill them in.
     */
    public JsonPayload() {
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown without wrapping;
        // the RuntimeException return type only lets callers write throw rethrow(x) so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
