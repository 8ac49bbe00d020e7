/*
 * Gzips a string. compress encodes the text with a charset whose name comes from applyXorKey and
 * writes the bytes through a GZIPOutputStream into memory. When a step fails, compress passes the
 * exception, a format string built by applyXorKey and the exception message to a static reporting
 * method. That method is resolved by reflection and cached in ReflectionCache.methodCache. A
 * failure in the gzip step makes compress return null.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ShiftCipherState;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class PayloadCodec {
    // Control-flow counters
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Static, so every applyXorKey call subtracts the same amount until the value changes.
     */
    private static int currentOffset = 1277852719;

    // Shifts each char, then optionally rotates and reverses the result
    private static void applyXorKey(int length, String source, int offset, int key, boolean reverse, Object[] out) {
        char[] in = null;
        if (source != null) {
            decodeState = (decodeCounter + 107) % 128;
            in = source.toCharArray();
        }
        ShiftCipherState state = new ShiftCipherState();
        char[] scratch = new char[length];

        state.index = 0;
        while (state.index < length) {

            int inChar = in[state.index];
            state.current = (char) inChar;

            int withOffset = inChar + key;
            scratch[state.index] = (char) withOffset;

            long modded = currentOffset ^ 0x9d9ec3b84c2a7c9bL;
            int withKey = (int) modded;
            withKey = withOffset - withKey;
            scratch[state.index] = (char) withKey;

            state.index++;
        }

        if (offset > 0) {
            decodeState = (decodeCounter + 85) % 128;
            state.rotation = offset;

            char[] tmp = new char[length];
            System.arraycopy(scratch, 0, tmp, 0, scratch.length);

            // The first offset chars move to the end.
            System.arraycopy(tmp, 0, scratch, scratch.length - state.rotation, state.rotation);

            // The remaining chars move to the front, completing the rotation.
            System.arraycopy(tmp, state.rotation, scratch, 0, tmp.length - state.rotation);
        }

        if (reverse) {
            char[] tmp = new char[length];
            state.index = 0;

            while (state.index < length) {
                tmp[state.index] = scratch[scratch.length - state.index - 1];

                state.index++;
            }
            scratch = tmp;
        }

        out[0] = new String(scratch);
    }

    public static byte[] compress(String string) {
        try {
            Integer compressErrorKey = 163182530;
            Integer encodeErrorKey = -2120539436;
            flowState = (flowCounter + 121) % 128;
            byte[] bytes;
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                int offset = TextUtils.getCapsMode("", 0, 0) + 5;
                int key = MotionEvent.axisFromString("") + 249;
                Object[] out = new Object[1];
                applyXorKey(length, "", offset, key, false, out);
                // getBytes with a charset name throws UnsupportedEncodingException for an unknown
                // name, which the handler below catches.
                bytes = string.getBytes(((String) out[0]).intern());
            } catch (Exception e) {
                Throwable error = e;
                int length = Color.red(0) + 44;
                int offset = MotionEvent.axisFromString("") + 22;
                int key = View.resolveSize(0, 0) + 271;
                Object[] out = new Object[1];
                applyXorKey(length, "", offset, key, false, out);
                String format = ((String) out[0]).intern();
                Object[] formatArgs = {error.getMessage()};
                try {
                    // The argument order matches the looked-up parameter list of Throwable,
                    // boolean, String and Object[].
                    Object[] args = new Object[4];
                    args[3] = formatArgs;
                    args[2] = format;
                    args[1] = Boolean.FALSE;
                    args[0] = error;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionCache.methodCache;
                    Object method = methodCache.get(encodeErrorKey);
                    if (method == null) {
                        int classId = 14374 - View.MeasureSpec.getSize(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) com.velvetec.internal.ReflectionCache.loadClass(classId,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                34 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(encodeErrorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    bytes = null;
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }

            try {
                // The input size is only an initial capacity, and the buffer grows as needed.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length);
                try {
                    // Closing the GZIP stream writes its remaining data and trailer. toByteArray
                    // is called only after these closes, so the returned bytes hold a complete
                    // gzip stream.
                    OutputStream gzipos = new GZIPOutputStream(baos);
                    try {
                        gzipos.write(bytes);
                    } catch (Throwable writeError) {
                        // Each stream is closed on failure before the error is rethrown, so an
                        // error in writing still releases both streams.
                        gzipos.close();
                        throw writeError;
                    }
                    gzipos.close();
                } catch (Throwable streamError) {
                    baos.close();
                    throw streamError;
                }
                baos.close();
                int counter = (flowState = (flowCounter + 15) % 128) + 9;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    byte[] compressed = baos.toByteArray();
                    int unused = 87 / 0;
                    return compressed;
                }
                return baos.toByteArray();
            } catch (Exception e) {
                Object[] formatArgs = new Object[1];
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34;
                int offset = 21 - Gravity.getAbsoluteGravity(0, 0);
                int key = 266 - TextUtils.indexOf("", '0');
                Object[] out = new Object[1];
                applyXorKey(length, "", offset, key, false, out);
                String str = ((String) out[0]).intern();
                formatArgs[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = formatArgs;
                    args[1] = str;
                    args[0] = e;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionCache.methodCache;
                    Object method = methodCache.get(compressErrorKey);
                    if (method == null) {
                        int classId = 14374 - ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) com.velvetec.internal.ReflectionCache.loadClass(classId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                34 - View.getDefaultSize(0, 0)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(compressErrorKey, method);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows its argument unchanged. The generic cast stops the compiler from requiring checked
     * exceptions to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
