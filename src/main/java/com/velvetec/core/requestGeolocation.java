/*
 * Builds and caches a list of per-display entries from the system DisplayManager, each holding a
 * com.velvetec.core.ProductInfo made from the display's DeviceProductInfo and, on request, the
 * display's flags with a text form of them. getDisplayInfos is the entry point: it returns the
 * cached list when it matches the request, else reports through reflected methods, gets the
 * display service, turns each Display into an entry with createFromDisplay, and stores the result
 * in cachedDisplays. Strings are made at run time by two decoding routines that read static key
 * fields, so initKeys must run first, which the static initializer does. Reflected methods are
 * looked up once and kept in ResultCallback.methodCache, and any throwable leaves through
 * sneakyThrow unchecked.
 */
package com.velvetec.core;

import BranoLio.ui.models.LayoutHelpers;

import android.content.Context;
import android.graphics.Color;
import android.hardware.display.DeviceProductInfo;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.internal.KeyStreamState;
import com.velvetec.internal.XorKeyState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@RequiresApi(31)
public final class requestGeolocation {
    /**
     * Every update of these four counters takes % 128 of a non-negative sum, so each stays in the
     * range 0 to 127.
     */
    private static int stateA;
    private static int stateB = 1;
    private static int decodeStateA;
    private static int decodeStateB = 1;
    /**
     * Last list built by getDisplayInfos; null until the first build and replaced by each later
     * build.
     */
    private static List<requestGeolocation> cachedDisplays;
    /**
     * Set by initKeys; decodeKey feeds decodeString, while keyB, keyC and keyD feed
     * decodeStringWithKey, each XORed with a fixed mask before use.
     */
    private static long decodeKey;
    private static long keyB;
    private static int keyC;
    private static char keyD;

    // Decodes an obfuscated string; the result is stored in output[0].
    private static void decodeString(String input, int key, Object[] output) {
        // A null input leaves source null, so the cast gives a null array and chars.length throws
        // NullPointerException.
        Object source = input;
        decodeStateB = (decodeStateA + 15) % 128;
        if (input != null) {
            source = input.toCharArray();
            decodeStateA = (decodeStateB + 51) % 128;
        }
        char[] chars = (char[]) source;
        XorKeyState keyInfo = new XorKeyState();
        keyInfo.key = key;
        // Held as long because the XOR mixes in a 64-bit key; the later cast to char keeps only
        // the low 16 bits of each value.
        long[] decoded = new long[chars.length];
        for (keyInfo.index = 0; keyInfo.index < chars.length; keyInfo.index++) {
            int i = keyInfo.index;
            // Each char is XORed with index times key and with the masked decodeKey; for example,
            // with key 3 the char at index 2 also gets XOR 6, while index 0 gets no index term.
            // XOR undoes itself, so running the same steps again restores the input.
            decoded[i] = chars[i] ^ (long) i * keyInfo.key ^ (decodeKey ^ 0xf56a1a89c0f6295fL);
            decodeStateB = (decodeStateA + 1) % 128;
        }
        char[] result = new char[chars.length];
        for (keyInfo.index = 0; keyInfo.index < chars.length; keyInfo.index++) {
            int i = keyInfo.index;
            result[i] = (char) (int) decoded[i];
        }
        output[0] = new String(result);
    }

    /**
     * Gives the four key fields their fixed values; decoding reads them, so this must run before
     * any decode, and calling it again sets the same values.
     */
    public static void initKeys() {
        decodeKey = -5851944179355128080L;
        keyB = -3150179180787133902L;
        keyC = -1235611086;
        keyD = '\uaf92';
    }

    // Decodes an obfuscated string with a rolling key stream; the result is stored in output[0].
    private static void decodeStringWithKey(String input, String extra, int shift, char xor, String keyString, Object[] output) {
        decodeStateA = (decodeStateB + 43) % 128;
        // A null keyString, extra or input leaves its array null, and the copy or allocation below
        // then throws NullPointerException.
        char[] keyChars = keyString != null ? keyString.toCharArray() : null;
        char[] extraChars = null;
        if (extra != null) {
            extraChars = extra.toCharArray();
            decodeStateB = (decodeStateA + 67) % 128;
        }
        char[] inputChars = null;
        if (input != null) {
            decodeStateB = (decodeStateA + 109) % 128;
            inputChars = input.toCharArray();
        }

        KeyStreamState keyInfo = new KeyStreamState();
        // state1 starts from the input chars and state2 from the key chars. Only positions 0 to 3
        // are used, and state2[2] is changed below, so input needs at least one char and keyString
        // at least three; once the loop runs, both need four.
        char[] state1 = new char[inputChars.length];
        char[] state2 = new char[keyChars.length];
        System.arraycopy(inputChars, 0, state1, 0, state1.length);
        System.arraycopy(keyChars, 0, state2, 0, state2.length);
        state1[0] = (char) (state1[0] ^ xor);
        state2[2] = (char) (state2[2] + shift);
        char[] decoded = new char[extraChars.length];
        keyInfo.index = 0;
        decodeStateA = (decodeStateB + 47) % 128;
        while (keyInfo.index < decoded.length) {
            decodeStateB = (decodeStateA + 81) % 128;
            // The three slots rotate with the index: at index 0 they are state2[2], state1[3] and
            // state1[0]; at index 5 they are state2[3], state1[0] and state1[1].
            int idx1 = (keyInfo.index + 2) % 4;
            int idx2 = (keyInfo.index + 3) % 4;
            int idx3 = state1[keyInfo.index % 4];
            // Both operands are non-negative and at most 65535, and 65535 * 32718 + 65535 still
            // fits in an int, so mixed is always in 0 to 65534.
            int mixed = (idx3 * 32718 + state2[idx1]) % 65535;
            keyInfo.current = (char) mixed;
            // The next state2 value comes from LayoutHelpers.computeAverage over these operands,
            // then state1 at the same slot takes mixed, so each step changes the key stream for
            // the steps after it.
            state2[idx2] = (char) LayoutHelpers.computeAverage(state1[idx2], 32718, state2[idx1], 65535);
            state1[idx2] = (char) mixed;
            // Each output char is the extra char XORed with mixed and the three masked key fields,
            // cut to 16 bits by the char cast.
            decoded[keyInfo.index] = (char) (int) (extraChars[keyInfo.index] ^ mixed ^ (keyB ^ 0xd44850b9b65a1232L)
                    ^ (int) (keyC ^ 0xd44850b9b65a1232L)
                    ^ (char) (int) (keyD ^ 0xd44850b9b65a1232L));
            keyInfo.index++;
        }
        output[0] = new String(decoded);
    }

    static {
        // Must come first so the key fields are set before any method of the class can decode a
        // string; the framework calls after it have their results discarded.
        initKeys();
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        SystemClock.uptimeMillis();
        android.os.Process.getGidForName("");
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0');
        android.os.Process.myTid();
        stateA = (stateB + 121) % 128;
    }

    /**
     * -1 means flags were never applied; getDisplayInfos reads this to tell whether a cached list
     * was built with flags.
     */
    private int flags = -1;
    private String description;
    /**
     * Stays null when the display gave no DeviceProductInfo, which only happens for entries built
     * with flags.
     */
    private com.velvetec.core.ProductInfo productInfo;

    public final com.velvetec.core.ProductInfo getProductInfo() {
        int counter = stateA + 41;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return this.productInfo;
    }

    /**
     * Sets the raw flags and their text form together, so description always matches flags.
     */
    @VisibleForTesting
    private void applyFlags(int flags) {
        int counter = stateB + 117;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            this.flags = flags;
            this.description = describeFlags(flags);
            throw null;
        }
        this.flags = flags;
        this.description = describeFlags(flags);
    }

    public final String getDescription() {
        int counter = stateA + 97;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return this.description;
    }

    public final int getFlags() {
        int counter = stateB + 111;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.flags;
    }

    /**
     * Returns null for the -1 sentinel. Otherwise it collects one name for each set bit among 1,
     * 2, 4, 8 and 16 in that order and joins them with a separator. For example, flags 5 gives two
     * names with one separator, while flags 0 or 32 gives an empty string.
     */
    private static String describeFlags(int flags) {
        int counter = stateA + 95;
        int next = counter % 128;
        stateB = next;
        if (counter % 2 == 0) {
            throw null;
        }
        if (flags == -1) {
            next += 5;
            stateA = next % 128;
            return null;
        }
        ArrayList names = new ArrayList();
        if ((flags & 1) != 0) {
            int branch = stateB + 35;
            stateA = branch % 128;
            Object name;
            if (branch % 2 != 0) {
                long elapsed = SystemClock.elapsedRealtime();
                int shift = (elapsed < 1L ? -1 : elapsed == 1L ? 0 : 1) * -1356092992;
                char xor = (char) (6787 >> Gravity.getAbsoluteGravity(0, 0));
                Object[] decoded = new Object[1];
                decodeStringWithKey("", "", shift, xor, "", decoded);
                name = decoded[0];
            } else {
                long elapsed = SystemClock.elapsedRealtime();
                int shift = -1356092992 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                char xor = (char) (14172 - Gravity.getAbsoluteGravity(0, 0));
                Object[] decoded = new Object[1];
                decodeStringWithKey("", "", shift, xor, "", decoded);
                name = decoded[0];
            }
            // Names are interned, so equal names share one String instance.
            names.add(((String) name).intern());
        }

        if ((flags & 2) != 0) {
            int key = 35837 - KeyEvent.normalizeMetaState(0);
            Object[] decoded = new Object[1];
            decodeString("", key, decoded);
            names.add(((String) decoded[0]).intern());
        }

        if ((flags & 4) != 0) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            int shift = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            char xor = (char) Color.red(0);
            Object[] decoded = new Object[1];
            decodeStringWithKey("", "", shift, xor, "", decoded);
            names.add(((String) decoded[0]).intern());
        }

        if ((flags & 8) != 0) {
            int shift = 765224768 - Gravity.getAbsoluteGravity(0, 0);
            char xor = (char) (18355 - TextUtils.getOffsetAfter("", 0));
            Object[] decoded = new Object[1];
            decodeStringWithKey("", "", shift, xor, "", decoded);
            names.add(((String) decoded[0]).intern());
        }

        if ((flags & 16) != 0) {
            int branch = stateB + 125;
            stateA = branch % 128;
            Object name;
            if (branch % 2 != 0) {
                int key = (ViewConfiguration.getMaximumFlingVelocity() >> 20) * 22710;
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                name = decoded[0];
            } else {
                int key = 13441 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                name = decoded[0];
            }
            names.add(((String) name).intern());
        }

        // The separator is decoded on every call, after all the names.
        int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1869642828;
        char xor = (char) (14168 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] decoded = new Object[1];
        decodeStringWithKey("", "", shift, xor, "", decoded);
        String separator = ((String) decoded[0]).intern();
        if (separator == null) {
            throw new NullPointerException("");
        }
        StringBuilder builder = new StringBuilder();
        // The separator goes only between items, so there is none at the start or end; one name
        // gives that name alone and no names give "".
        Iterator iterator = names.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append((CharSequence) iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                builder.append((CharSequence) separator);
            }
        }
        return builder.toString();
    }

    /**
     * A null display gives null. Without flags, a display with no product info is dropped by
     * returning null. With flags, every non-null display gives an entry, with flags applied even
     * when productInfo is null.
     */
    private static requestGeolocation createFromDisplay(Display display, boolean withFlags) {
        if (display == null) {
            return null;
        }
        com.velvetec.core.ProductInfo info = null;
        // DeviceProductInfo needs API 31, which is why the class carries RequiresApi(31).
        if (display.getDeviceProductInfo() != null) {
            info = new com.velvetec.core.ProductInfo(display.getDeviceProductInfo());
        }

        if (!withFlags) {
            int counter = stateB;
            int next = counter + 1;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (info == null) {
                counter += 111;
                stateA = counter % 128;
                return null;
            }
        }

        requestGeolocation result = new requestGeolocation();
        result.productInfo = info;
        if (withFlags) {
            int counter = stateA + 107;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                result.applyFlags(display.getFlags());
                throw null;
            }
            result.applyFlags(display.getFlags());
        }

        int counter = stateB + 25;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static List<requestGeolocation> getDisplayInfos(Context context, boolean withFlags) {
        try {
            // Keys under which the reflected reporting methods are cached.
            Integer reportErrorKey = -2120539436;
            Integer missingServiceKey = -1226904036;
            // Used as the boolean parameter type in the getMethod lookups below.
            Class<Boolean> booleanType = boolean.class;
            Integer flagMessageKey = 1737089076;
            Integer nullContextKey = 1425771925;

            // The cache is reused only when it is non-empty and its first entry's flags state
            // matches withFlags; an empty or mismatched list is rebuilt, and only the first entry
            // is checked.
            List<requestGeolocation> cached = cachedDisplays;
            if (cached != null && !cached.isEmpty() && (cached.get(0).flags != -1) == withFlags) {
                int counter = stateA + 79;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    List<requestGeolocation> result = cachedDisplays;
                    int unused = 36 / 0;
                    return result;
                }
                return cachedDisplays;
            }

            // With no context, a message is passed to a reflected method taking one String, and
            // null is returned instead of a list; nothing is cached.
            if (context == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int key = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29201;
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                String message = ((String) decoded[0]).intern();
                try {
                    Object[] args = {message};
                    // Each Method is found once through ResultCallback.resolveClass and getMethod,
                    // stored under its Integer key, and reused on later calls.
                    Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.methodCache;
                    Object method = methodCache.get(nullContextKey);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) com.velvetec.internal.ResultCallback.resolveClass((uptime < 0L ? -1
                                : uptime == 0L ? 0 : 1) + 14373,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                34 - TextUtils.getOffsetAfter("", 0))).getMethod("", String.class);
                        methodCache.put(nullContextKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable t) {
                    // Invoke wraps a throw from the target in another throwable; unwrapping the
                    // cause lets the caller see the target's own throwable, which the outer catch
                    // then rethrows.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            try {
                int key = TextUtils.getOffsetBefore("", 0) + 6481;
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                String message = ((String) decoded[0]).intern();

                Map<Integer, Object> methodCache;
                try {
                    // Before the service is queried, a message with false is passed to a reflected
                    // method taking a boolean and a String.
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = Boolean.FALSE;
                    methodCache = com.velvetec.internal.ResultCallback.methodCache;
                    Object method = methodCache.get(flagMessageKey);
                    if (method == null) {
                        int classKey = 14374 - Color.blue(0);
                        float value = TypedValue.complexToFloat(0);
                        method = ((Class) com.velvetec.internal.ResultCallback.resolveClass(classKey,
                                (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 34))
                                .getMethod("", booleanType, String.class);
                        methodCache.put(flagMessageKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int shift = Color.alpha(0) - 1644714402;
                char xor = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] serviceName = new Object[1];
                decodeStringWithKey("", "", shift, xor, "", serviceName);
                // The service name is decoded at run time and the result is cast to
                // DisplayManager.
                DisplayManager displayManager = (DisplayManager) context.getSystemService(((String) serviceName[0])
                        .intern());
                // A missing service is reported through a method taking one String, and null is
                // returned without touching the cache.
                if (displayManager == null) {
                    stateA = (stateB + 119) % 128;
                    int red = Color.red(0);
                    char missingXor = (char) (32204 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] decodedMessage = new Object[1];
                    decodeStringWithKey("", "", red, missingXor, "", decodedMessage);
                    String missingMessage = ((String) decodedMessage[0]).intern();
                    try {
                        Object[] args = {missingMessage};
                        Object method = methodCache.get(missingServiceKey);
                        if (method == null) {
                            int classKey = 14373 - TextUtils.indexOf("", '0');
                            char classXor = (char) TextUtils.getOffsetBefore("", 0);
                            float value = TypedValue.complexToFloat(0);
                            method = ((Class) com.velvetec.internal.ResultCallback.resolveClass(classKey, classXor,
                                    (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 34))
                                    .getMethod("", String.class);
                            methodCache.put(missingServiceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    stateB = (stateA + 47) % 128;
                    return null;
                }

                // Entries that createFromDisplay returns as null are skipped, so the list can be
                // shorter than the displays array or empty; an empty list is stored but fails the
                // reuse check above.
                ArrayList<requestGeolocation> displayInfos = new ArrayList<>();
                Display[] displays = displayManager.getDisplays();
                int length = displays.length;
                stateA = (stateB + 61) % 128;

                for (int i = 0; i < length; ++i) {
                    requestGeolocation displayInfo = createFromDisplay(displays[i], withFlags);
                    if (displayInfo != null) {
                        int counter = stateA + 13;
                        stateB = counter % 128;
                        if (counter % 2 != 0) {
                            displayInfos.add(displayInfo);
                        } else {
                            displayInfos.add(displayInfo);
                            int unused = 9 / 0;
                        }
                    }
                }

                // Replaces any earlier list, so the cache always matches the last withFlags value
                // that was built.
                cachedDisplays = displayInfos;
                return displayInfos;
            } catch (Exception e) {
                int key = 25818 - TextUtils.lastIndexOf("", '0');
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                String message = ((String) decoded[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    Object[] args = new Object[4];
                    args[3] = details;
                    args[2] = message;
                    args[1] = Boolean.FALSE;
                    args[0] = e;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.methodCache;
                    Object method = methodCache.get(reportErrorKey);
                    if (method == null) {
                        method = ((Class) com.velvetec.internal.ResultCallback.resolveClass(14374
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 34))
                                .getMethod("", Throwable.class, booleanType, String.class, Object[].class);
                        methodCache.put(reportErrorKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return null;
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones from reflection included, leaves unchanged and without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so checked throwables pass through.
        // The RuntimeException return type lets callers write throw sneakyThrow(x), which ends
        // that path for flow analysis.
        throw (T) thrown;
    }

    /**
     * Holds four values read from a DeviceProductInfo when built; they never change after
     * construction.
     */
    public static final class ProductInfo {
        private final String productId;
        private final int manufactureYear;
        private final int manufactureWeek;
        private final String manufacturerPnpId;

        /**
         * The info argument must be non-null, since its getters are called directly.
         */
        public ProductInfo(DeviceProductInfo info) {
            this.productId = info.getProductId();
            this.manufactureYear = info.getManufactureYear();
            this.manufactureWeek = info.getManufactureWeek();
            this.manufacturerPnpId = info.getManufacturerPnpId();
        }

        public final int getManufactureYear() {
            return this.manufactureYear;
        }

        public final int getManufactureWeek() {
            return this.manufactureWeek;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getManufacturerPnpId() {
            return this.manufacturerPnpId;
        }
    }
}
