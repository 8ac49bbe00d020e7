/*
 * Static helpers compare Build.VERSION.SDK_INT against fixed API levels, and several other methods
 * return results that do not depend on any input. isSecureSettingSet reads a Settings.Secure value
 * whose name comes from decode. If that read fails, it logs through a static method resolved by
 * reflection and cached in ReflectionCache.methods. Most methods rewrite the shared counters
 * stateA and stateB modulo 128, and in several of them the parity of those counters picks the
 * threshold or branch used.
 */
package com.velvetec.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.XorDecodeState;

import java.lang.reflect.Method;
import java.util.Map;

public final class SdkChecks {

    private static int decodeStateB;
    private static int decodeStateA = 1;
    /**
     * Mixed into every char by decode after being XORed with a second constant.
     */
    private static long xorKey = -7216795066045087029L;
    /**
     * Shared counters rewritten modulo 128 by most methods; their parity selects branches and
     * thresholds.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Decodes an obfuscated string with the given key and stores it in {@code out[0]}.
     */
    private static void decode(String encoded, int key, Object[] out) {
        Object source = encoded;
        int step = decodeStateB + 49;
        decodeStateA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : source);
        XorDecodeState state = new XorDecodeState();
        state.key = key;
        int length = chars.length;
        long[] values = new long[length];
        state.position = 0;
        while (true) {
            int index = state.position;
            if (index >= chars.length) {
                break;
            }
            // Each char is XORed with index times key and with a fixed constant, computed as a
            // long; for example, index 2 with key 5 XORs in 10 besides the constant.
            values[index] = chars[index] ^ (long) index * state.key ^ (xorKey ^ 0xf56a1a89c0f6295fL);
            index++;
            state.position = index;
        }
        char[] decoded = new char[length];
        state.position = 0;
        while (true) {
            int index = state.position;
            if (index >= chars.length) {
                break;
            }
            int loopStep = decodeStateA + 31;
            decodeStateB = loopStep % 128;
            if (loopStep % 2 != 0) {
                // Narrowing to char keeps only the low 16 bits of each long value.
                decoded[index] = (char) (int) values[index];
            } else {
                decoded[index] = (char) (int) values[index];
                index++;
            }
            state.position = index;
        }
        // The string has the same length as the input.
        out[0] = new String(decoded);
    }

    /**
     * The version test runs only when stateA + 31 is even: stateA = 1 gives 32 and SDK_INT
     * decides, while stateA = 0 gives 31 and skips the test.
     */
    public static boolean isApi116OrLater() {
        int step = stateA + 31;
        stateB = step % 128;
        if (step % 2 == 0 && Build.VERSION.SDK_INT < 116) {
            return false;
        }
        int exitStep = stateA + 107;
        stateB = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Same pattern as isApi116OrLater: the SDK_INT test applies only when stateA + 39 is even.
     */
    public static boolean isApi43OrLater() {
        int step = stateA + 39;
        stateB = step % 128;
        if (step % 2 == 0 && Build.VERSION.SDK_INT < 43) {
            return false;
        }
        stateA = (stateB + 101) % 128;
        return true;
    }

    public static boolean isApi35OrLater() {
        int step = stateB + 19;
        stateA = step % 128;
        // The threshold depends on parity: stateB = 0 gives step 19, odd, so SDK_INT is compared
        // with 85; stateB = 1 gives 20 and compares with 35.
        if (step % 2 != 0 ? Build.VERSION.SDK_INT >= 85 : Build.VERSION.SDK_INT >= 35) {
            stateA = (stateB + 77) % 128;
            return true;
        }
        return false;
    }

    public static boolean isApi34OrLater() {
        if (Build.VERSION.SDK_INT >= 34) {
            int step = (stateB = (stateA + 105) % 128) + 97;
            stateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }

        int step = stateB + 43;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 63 / 0;
        }
        return false;
    }

    public static boolean isApi33OrLater() {
        int step = stateB + 119;
        stateA = step % 128;
        // stateB = 0 gives 119, odd, so the threshold is 115; stateB = 1 gives 120 and the
        // threshold is 33.
        if (step % 2 != 0 ? Build.VERSION.SDK_INT >= 115 : Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        int exitStep = stateB + 51;
        stateA = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return false;
    }

    public static boolean isApi31OrLater() {
        int step = stateA + 87;
        stateB = step % 128;
        // stateA = 1 gives 88, even, so the threshold is 53; stateA = 0 gives 87 and the threshold
        // is 31.
        if (step % 2 == 0 ? Build.VERSION.SDK_INT >= 53 : Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        stateA = (stateB + 117) % 128;
        return false;
    }

    public static boolean isApi30OrLater() {
        stateB = (stateA + 73) % 128;
        // Only this comparison decides the result; stateB is rewritten on both paths.
        if (Build.VERSION.SDK_INT >= 30) {
            return true;
        }

        stateB = (stateA + 43) % 128;
        return false;
    }

    public static boolean isApi29OrLater() {
        stateB = (stateA + 45) % 128;
        if (Build.VERSION.SDK_INT >= 29) {
            stateB = (stateA + 63) % 128;
            return true;
        }

        return false;
    }

    public static boolean isApi28OrLater() {
        stateA = (stateB + 67) % 128;
        if (Build.VERSION.SDK_INT >= 28) {
            int step = stateB + 121;
            stateA = step % 128;
            // At API 28 or later the result also needs stateB + 121 to be even: stateB = 1 gives
            // 122 and true, stateB = 0 gives 121 and false.
            return step % 2 == 0;
        }

        return false;
    }

    public static boolean isApi27OrLater() {
        // The SDK test comes first, so at API 27 or later only stateA is touched.
        if (Build.VERSION.SDK_INT >= 27) {
            stateA = (stateB + 55) % 128;
            return true;
        }

        int step = stateA + 3;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    public static boolean isApi26OrLater() {
        stateB = (stateA + 23) % 128;
        if (Build.VERSION.SDK_INT >= 26) {
            return true;
        }
        stateB = (stateA + 121) % 128;
        return false;
    }

    /**
     * Reads a secure setting by a decoded name. When fixedTrueE returns true, the integer form is
     * read and a nonzero value counts as set, subject to counter parity. Otherwise the string form
     * is read and any non-empty value counts as set.
     */
    public static boolean isSecureSettingSet(Context context) {
        try {
            Integer cacheKey = -2120539436;
            int step = stateB + 17;
            stateA = step % 128;
            if (step % 2 != 0) {
                fixedTrueE();
                throw null;
            }
            if (fixedTrueE()) {
                int value;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    int key = TextUtils.indexOf("", '0', 0, 0) + 48594;
                    Object[] out = new Object[1];
                    decode("", key, out);
                    value = Settings.Secure.getInt(contentResolver, ((String) out[0]).intern());
                } catch (Exception e) {
                    Object[] logArgs = new Object[1];
                    int key = 2203 - Color.green(0);
                    Object[] out = new Object[1];
                    decode("",
                            key, out);
                    String message = ((String) out[0]).intern();
                    logArgs[0] = e.getMessage();
                    try {
                        // Arguments follow the parameter order Throwable, boolean, String,
                        // Object[] looked up below; the method is static, so invoke gets a null
                        // target.
                        Object[] invokeArgs = new Object[4];
                        invokeArgs[3] = logArgs;
                        invokeArgs[2] = message;
                        invokeArgs[1] = Boolean.FALSE;
                        invokeArgs[0] = e;
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(cacheKey);
                        if (method == null) {
                            // Resolve the static logging method once and cache it
                            method = ((Class) ReflectionCache.loadClass(14373 - TextUtils.indexOf("", '0'),
                                    (char) (Color.rgb(0, 0, 0) + 16777216), 33 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", Throwable.class, boolean.class, String.class,
                                    Object[].class);
                            methods.put(cacheKey, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                        value = 0;
                    } catch (Throwable invokeError) {
                        // Unwraps InvocationTargetException so the logging method's own exception
                        // propagates through sneakyThrow.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
                if (value != 0) {
                    // A nonzero value counts as set only when stateA + 97 is odd: stateA = 0 gives
                    // 97 and true, stateA = 1 gives 98 and false.
                    int exitStep = stateA + 97;
                    stateB = exitStep % 128;
                    return exitStep % 2 != 0;
                }
                return false;
            }
            ContentResolver contentResolver = context.getContentResolver();
            int key = 35460 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decode("",
                    key, out);
            // TextUtils.isEmpty treats null and the empty string alike, so a missing setting
            // counts as not set.
            if (!TextUtils.isEmpty(Settings.Secure.getString(contentResolver, ((String) out[0]).intern()))) {
                stateB = (stateA + 67) % 128;
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            // Rethrows checked throwables from the reflective call without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean fixedTrueA() {
        // The trailing || true makes the result true whatever the parity; only the write to stateB
        // has an effect.
        return (stateB = (stateA + 43) % 128) % 2 != 0 || true;
    }

    public static boolean fixedTrueB() {
        // Only the second write to stateA survives; the result is always true.
        stateA = (stateB + 113) % 128;
        stateA = (stateB + 105) % 128;
        return true;
    }

    public static boolean fixedTrueC() {
        stateA = (stateB + 37) % 128;
        stateA = (stateB + 83) % 128;
        return true;
    }

    public static boolean fixedTrueD() {
        stateB = (stateA + 119) % 128;
        return true;
    }

    public static boolean fixedTrueE() {
        stateA = (stateB + 19) % 128;
        int step = stateB + 101;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return true;
    }

    public static boolean fixedFalseA() {
        // Always false; stateB is derived from the stateA just written.
        stateA = (stateB + 35) % 128;
        stateB = (stateA + 123) % 128;
        return false;
    }


    public static boolean isEvenState() {
        stateA = (stateB + 11) % 128;
        // The result is the parity of stateB + 69: stateB = 1 gives 70 and true, stateB = 0 gives
        // 69 and false.
        int step = stateB + 69;
        stateA = step % 128;
        return step % 2 == 0;
    }


    public static boolean isApi27OrLaterAlt() {
        int step = stateA + 89;
        stateB = step % 128;
        // stateA = 1 gives 90, even, so SDK_INT decides; stateA = 0 gives 89 and returns true
        // without a version check.
        if (step % 2 == 0 && Build.VERSION.SDK_INT < 27) {
            stateB = (stateA + 53) % 128;
            return false;
        }
        return true;
    }

    /**
     * Same unchecked rethrow: T is erased, so any throwable leaves without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
