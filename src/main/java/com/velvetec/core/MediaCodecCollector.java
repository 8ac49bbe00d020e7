/*
 * Lists the platform's media codecs as a JSON array of objects, each holding a codec's name and
 * its comma-joined supported types. It passes that JSON string to a reflectively loaded method and
 * keeps the returned string and the codec count in a lazily built singleton. Each reflected method
 * is looked up once, stored in ResultCallback's shared cache under a fixed integer key, and
 * invoked statically. Failures are unwrapped to their cause and rethrown. Several methods rewrite
 * shared static counters whose parity decides whether a call throws, so call order across the
 * class affects behavior.
 */
package com.velvetec.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.ResultCallback;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the device's media codecs as JSON and keeps the value derived from it together with the codec count.
 */
public final class MediaCodecCollector {
    /**
     * Set only by initKeys, which the static initializer runs before any decode call; decode reads
     * all four.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int cipherState = 1;
    private static int stateSeed;
    /**
     * stateOffset and stateIndex are recomputed from each other by getInstance, joinTypes and the
     * accessors.
     */
    private static int stateOffset;
    private static int stateIndex;
    /**
     * Set only by getInstance; it stays null when no codecs are reported or collection fails, so a
     * later call tries again.
     */
    private static MediaCodecCollector instance;
    /**
     * The string returned by the reflected setVersion call for the codec JSON.
     */
    private String resultValue;
    private int codecTotal;

    static {
        // stateOffset is still 0 here, so the final assignment below gives (0 + 29) % 128 = 29.
        stateIndex = 1;
        initKeys();
        // The return values of these two framework calls are discarded.
        ViewConfiguration.getMaximumDrawingCacheSize();
        MotionEvent.axisFromString("");
        stateIndex = (stateOffset + 29) % 128;
    }

    /**
     * Decodes raw two characters at a time with the masked keys and stores its first id characters in out[0].
     */
    private static void decode(String raw, int id, Object[] out) {
        // raw must be non-null and of even length, because characters are read in pairs; id may
        // not exceed the decoded length, since only that many characters are kept.
        char[] input = raw == null ? null : raw.toCharArray();
        DecodeCursor cursor = new DecodeCursor();
        char[] n = new char[input.length];
        cursor.position = 0;
        char[] pa = new char[2];
        while (cursor.position < input.length) {
            pa[0] = input[cursor.position];
            pa[1] = input[cursor.position + 1];
            cipherState = (stateSeed + 83) % 128;
            // Each pair goes through 16 rounds: sum starts at 58224 and drops by 40503 per round.
            // pa[1] is updated from pa[0] with keys D and B, then pa[0] from the new pa[1] with
            // keys C and A.
            int sum = 58224;
            for (int d = 0; d < 16; d++) {
                cipherState = (stateSeed + 97) % 128;
                // Each key is stored masked; only its low 16 bits after the XOR are used.
                pa[1] = (char) (pa[1] - (((pa[0] << 4) + (char) (int) (keyD ^ 0xe23145bbf9bd87baL)) ^ (pa[0] + sum) ^ ((pa[0] >>> 5) + (char) (int) (keyB ^ 0xe23145bbf9bd87baL))));
                pa[0] = (char) (pa[0] - (((pa[1] << 4) + (char) (int) (keyC ^ 0xe23145bbf9bd87baL)) ^ (pa[1] + sum) ^ ((pa[1] >>> 5) + (char) (int) (keyA ^ 0xe23145bbf9bd87baL))));
                sum -= 40503;
            }
            n[cursor.position] = pa[0];
            n[cursor.position + 1] = pa[1];
            cursor.position = cursor.position + 2;
        }
        out[0] = new String(n, 0, id);
    }

    /**
     * Returns the cached instance, building it on the first successful call. It returns null when
     * there are no codecs or an Exception occurs, in which case the failure is reported first.
     */
    public static MediaCodecCollector getInstance() {
        // With stateOffset at its startup value 0 this gives 125, which is odd, so the call
        // proceeds; an even value throws before any work is done.
        stateIndex = (stateOffset + 125) % 128;
        if (stateIndex % 2 == 0) {
            throw new NullPointerException();
        }
        if (instance == null) {
            try {
                Object[] tagHolder = new Object[1];
                decode("", Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 37, tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                Object[] flagArgs = new Object[2];
                flagArgs[0] = Boolean.FALSE;
                flagArgs[1] = tag;
                // Reflected methods are cached in ResultCallback.methodCache under fixed keys.
                try {
                    Map<Integer, Object> cache = ResultCallback.methodCache;
                    Object method = cache.get(1737089076);
                    if (method == null) {
                        method = ((Class<?>) ResultCallback.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14374, (char) (ViewConfiguration.getEdgeSlop() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 35)).getMethod("ResultCallback", boolean.class, String.class);
                        cache.put(1737089076, method);
                    }
                    ((Method) method).invoke(null, flagArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                JSONArray codecArray = new JSONArray();
                int count = MediaCodecList.getCodecCount();
                // With zero codecs no instance is created, and execution falls through to return
                // null.
                if (count > 0) {
                    // instance is assigned before setVersion runs; if that call fails, the catch
                    // clears it again, so no half-filled instance is kept.
                    instance = new MediaCodecCollector();
                    for (int i = 0; i < count; i++) {
                        MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                        JSONObject obj = new JSONObject();
                        Object[] nameKeyHolder = new Object[1];
                        // Both key names are decoded again for every codec, so each object gets
                        // exactly two entries.
                        decode("", 4 - ExpandableListView.getPackedPositionType(0L), nameKeyHolder);
                        obj.put(((String) nameKeyHolder[0]).intern(), codecInfo.getName());
                        Object[] typesKeyHolder = new Object[1];
                        decode("", 14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), typesKeyHolder);
                        obj.put(((String) typesKeyHolder[0]).intern(), joinTypes(codecInfo.getSupportedTypes()));
                        codecArray.put(obj);
                    }
                    instance.codecTotal = count;
                    // The whole array, serialized as one string, is the only argument setVersion
                    // receives.
                    String codecJson = codecArray.toString();
                    Object[] versionArgs = {codecJson};
                    String version;
                    try {
                        Map<Integer, Object> cache = ResultCallback.methodCache;
                        Object method = cache.get(-894982572);
                        if (method == null) {
                            method = ((Class<?>) ResultCallback.loadClass(14968 - ExpandableListView.getPackedPositionGroup(0L), (char) (15528 - KeyEvent.keyCodeFromString("")), 36 - TextUtils.indexOf("", '0'))).getMethod("setVersion", String.class);
                            cache.put(-894982572, method);
                        }
                        version = (String) ((Method) method).invoke(null, versionArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    instance.resultValue = version;
                    stateIndex = (stateOffset + 89) % 128;
                    return instance;
                }
            } catch (Exception error) {
                Object[] errorTagHolder = new Object[1];
                decode("", 43 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), errorTagHolder);
                String errorTag = ((String) errorTagHolder[0]).intern();
                // The four arguments (the exception, false, a decoded tag and a one-element array
                // holding its message) match the parameter types looked up below.
                Object[] reportArgs = new Object[4];
                reportArgs[0] = error;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[2] = errorTag;
                reportArgs[3] = new Object[]{error.getMessage()};
                try {
                    Map<Integer, Object> cache = ResultCallback.methodCache;
                    Object method = cache.get(-2120539436);
                    if (method == null) {
                        method = ((Class<?>) ResultCallback.loadClass(TextUtils.indexOf("", "", 0) + 14374, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 33 - TextUtils.lastIndexOf("", '0'))).getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        cache.put(-2120539436, method);
                    }
                    ((Method) method).invoke(null, reportArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                instance = null;
            }
        }
        MediaCodecCollector current = instance;
        stateIndex = (stateOffset + 89) % 128;
        return current;
    }

    /**
     * Joins the given types with commas; returns an empty string for null.
     */
    private static String joinTypes(String[] types) {
        // For example, stateIndex 29 gives 58, which is even, so the null check on the else branch
        // is used.
        stateOffset = (stateIndex + 29) % 128;
        if (stateOffset % 2 != 0) {
            // Throws ArithmeticException on an odd state.
            int divisionTrap = 97 / 0;
            if (types == null) {
                return "";
            }
        } else if (types == null) {
            return "";
        }
        // For types {"a", "b"} the builder holds ",a,b", and substring(1) strips the leading comma
        // to return "a,b".
        StringBuilder sb = new StringBuilder();
        int length = types.length;
        int i = 0;
        while (i < length) {
            stateOffset = (stateIndex + 41) % 128;
            String t = types[i];
            sb.append(',');
            sb.append(t);
            i++;
            stateOffset = (stateIndex + 7) % 128;
        }
        return sb.substring(1);
    }

    public final String getResult() {
        // For example, stateIndex 29 gives (29 + 119) % 128 = 20, which is even, so the value is
        // returned; an odd result throws instead.
        stateOffset = (stateIndex + 119) % 128;
        if (stateOffset % 2 != 0) {
            throw new NullPointerException();
        }
        return resultValue;
    }

    /**
     * On an instance from getInstance the count is always above zero, because an instance is only
     * built when codecs exist.
     */
    public final int getCodecCount() {
        // stateIndex becomes (stateOffset + 1) % 128, then stateOffset becomes that plus 61, mod
        // 128. For example, stateOffset 0 gives stateIndex 1 and stateOffset 62, which is even, so
        // the count is returned.
        stateOffset = (stateIndex = (stateOffset + 1) % 128) + 61;
        stateOffset = stateOffset % 128;
        if (stateOffset % 2 != 0) {
            throw new NullPointerException();
        }
        return codecTotal;
    }

    /**
     * This can be called again at any time; it restores the same four masked values, so repeat
     * calls leave decode's output unchanged.
     */
    public static void initKeys() {
        keyA = '\uce18';
        keyC = '\u548f';
        keyB = '\u98af';
        keyD = '\u766e';
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged, checked
        // or not; the RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
