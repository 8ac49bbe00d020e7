/*
 * Builds a per-device identifier from the colors of the system and lock-screen wallpapers and
 * keeps one instance in a static cache. get first checks the cache, then, given a context and an
 * enabled ApplicationIdentity, asks wallpaperBytes for color data. wallpaperBytes gathers up to
 * three colors per screen through colorsToList and packs them with toByteArray. get hands those
 * bytes to a reflectively loaded static method, and the String it returns becomes the identifier.
 * Message texts are stored as int arrays that decode turns into strings before they are passed to
 * other reflected calls, and every undeclared throwable is rethrown through sneakyThrow.
 */
package com.velvetec.core;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.VisibleForTesting;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.CipherState;
import com.velvetec.internal.DynamicLoader;
import com.velvetec.util.ApplicationIdentity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Provides an identifier derived from the device's wallpaper colors.
 */
public final class DeviceIdentity {

    /**
     * counter and sequence are rewritten as the other one plus a constant, modulo 128, so after
     * each update they lie in 0..127; the parity of those sums chooses between branches in get,
     * wallpaperBytes, toByteArray and colorsToList.
     */
    private static int counter = 1;
    /**
     * get returns this only while its deviceId is non-empty; an instance cached with a null id is
     * rebuilt on the next call.
     */
    private static DeviceIdentity cachedInstance = null;
    /**
     * Set only in get, from the String returned by the reflected method that receives the color
     * bytes; it stays null on the disabled, empty-color and failure paths.
     */
    private String deviceId;
    private static int sequence = 0;
    // Placeholder string-decryption key
    private static int[] keyWords = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static int scramblerOffset = 0;
    private static int scramblerIndex = 1;

    /**
     * This method will return the {@code DeviceIdentity} object that will provide access to the
     * {@link DeviceIdentity#getDeviceId()} getter method.
     *
     * @param context the context used to reach the wallpaper manager
     * @return the cached or newly created instance, or {@code null} when {@code context} is null
     */
    public static DeviceIdentity get(Context context) {
        // Every throwable raised here, checked or not, ends in the outer catch and is rethrown
        // unchanged through sneakyThrow, so the method declares none.
        try {
            // Keys into the shared DynamicLoader.methodCache; each names one reflected Method, so
            // the class lookup and getMethod run only when the cache has no entry for that key.
            Integer bytesMethodKey = -1338143;
            Integer stringMethodKey = 1425771925;
            Integer flagStringMethodKey = 1737089076;
            int step = counter + 45;
            sequence = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // The cache is used only when it already holds a non-empty id; TextUtils.isEmpty
            // treats null as empty, so an instance stored by a failed or disabled run is not
            // returned here.
            DeviceIdentity cached = cachedInstance;
            if (cached != null && !TextUtils.isEmpty(cached.deviceId)) {
                return cachedInstance;
            }
            // With no context there is no wallpaper manager to query; the decoded text goes to a
            // one-String static method and null is returned without touching the cache.
            if (context == null) {
                int[] encoded = {-169988168, -381323547, 1063520673, 197816623, -1865156354, -477150537, -561004207,
                        -1687593167, 648213210, -651897508, 1028192175, -961020861, -500338644, 465704388, 247205453,
                        1183939962, 1986569331, 1412319588, -1115830444, -1884888761, 798888276, 243102089, 2043792846,
                        -55592710};
                // The 24 ints decode to 48 characters and length picks how many are kept; for a
                // touch slop below 256 the shift yields 0 and length is 45.
                int length = 45 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] result = new Object[1];
                decode(encoded, length, result);
                String text = ((String) result[0]).intern();
                try {
                    Object[] args = {text};
                    Map<Integer, Object> methodCache = DynamicLoader.methodCache;
                    // The lookup is lazy: on a miss the class is resolved through
                    // DynamicLoader.loadClass and the named static method is fetched and stored,
                    // so later calls with this key reuse it.
                    Object method = methodCache.get(stringMethodKey);
                    if (method == null) {
                        // lastIndexOf on an empty string finds nothing and returns -1, so classId
                        // is 14374; a positive scroll friction has sign 1, making the char
                        // argument 0, and getOffsetAfter("", 0) is 0, giving 34.
                        int classId = 14373 - TextUtils.lastIndexOf("", '0');
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicLoader.loadClass(classId,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                TextUtils.getOffsetAfter("", 0) + 34)).getMethod("access$10200", String.class);
                        methodCache.put(stringMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException; getCause unwraps it so callers see the original
                    // throwable, and a throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = sequence + 69;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    throw null;
                }
                return null;
            }
            // The new instance starts with a null id; every path that leaves the done block, the
            // failure report included, caches and returns it.
            DeviceIdentity identity = new DeviceIdentity();
            // Labeled blocks act as early exits: break done jumps to caching, break failed and
            // break handled carry an exception in failure to the report at the end, and break
            // invokeFailed carries a reflective error in invokeError so it is unwrapped first.
            done: {
                Throwable failure;
                failed: {
                    String text;
                    try {
                        int[] encoded = {837511841, -99959051, -1531788430, -956680927, 2138973953, 787990127,
                                -1993224570, -2121024325, 623060057, -2093973075, 975571625, 684520621, -1268856770,
                                -548849866, -637113885, -1968820918};
                        // The 16 ints decode to 32 characters; length sets how many of them
                        // survive.
                        int length = TextUtils.getCapsMode("", 0, 0) + 31;
                        Object[] result = new Object[1];
                        decode(encoded, length, result);
                        text = ((String) result[0]).intern();
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    handled: {
                        Throwable invokeError;
                        invokeFailed: {
                            Boolean falseFlag;
                            Object[] args;
                            Map<Integer, Object> methodCache;
                            Object method;
                            try {
                                // The two-argument target takes a boolean and then a String, so
                                // args[0] must be the Boolean and args[1] the text; falseFlag is
                                // kept for the later calls that also pass false.
                                args = new Object[2];
                                args[1] = text;
                                falseFlag = Boolean.FALSE;
                                args[0] = falseFlag;
                                methodCache = DynamicLoader.methodCache;
                                method = methodCache.get(flagStringMethodKey);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invokeFailed;
                            }
                            // boolean.class is the primitive type and matches a parameter declared
                            // as boolean rather than Boolean; invoke unboxes the Boolean argument
                            // to fit it.
                            Class<Boolean> booleanType = boolean.class;
                            try {
                                // flagStringMethodKey is filled by whichever of the four
                                // ResultCallback lookups in this method runs first, and every
                                // later call with this key reuses that Method whatever class
                                // arguments the other sites compute.
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14374;
                                    char classChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    // PointF.length(0, 0) is 0, so its sign is 0 and the third
                                    // argument is 34.
                                    float length = PointF.length(0.0F, 0.0F);
                                    Method found = ((Class) DynamicLoader.loadClass(classId, classChar,
                                            34 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                            .getMethod("ResultCallback", booleanType, String.class);
                                    methodCache.put(flagStringMethodKey, found);
                                    method = found;
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeError = e;
                                break invokeFailed;
                            }
                            noManager: {
                                WallpaperManager wallpaperManager;
                                try {
                                    // A null manager leaves the noManager block for the branch
                                    // that reports a decoded message; exceptions from getInstance
                                    // or isEnabled are routed to the failure report.
                                    wallpaperManager = WallpaperManager.getInstance(context);
                                    if (wallpaperManager == null) {
                                        break noManager;
                                    }
                                    // When ApplicationIdentity is disabled no wallpaper is read:
                                    // break done caches and returns the instance with a null id.
                                    if (!ApplicationIdentity.isEnabled()) {
                                        break done;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break handled;
                                }
                                counter = (sequence + 39) % 128;
                                try {
                                    // An empty array means neither wallpaper supplied colors,
                                    // since toByteArray sizes its array as a shift of the list
                                    // size and zero colors therefore give zero bytes.
                                    byte[] colorBytes = wallpaperBytes(wallpaperManager);
                                    if (colorBytes.length > 0) {
                                        String id;
                                        try {
                                            Object[] hashArgs = {colorBytes};
                                            Object hashMethod = methodCache.get(bytesMethodKey);
                                            if (hashMethod == null) {
                                                int classId = (byte) KeyEvent.getModifierMetaStateMask() + 14969;
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                float maxVolume1 = AudioTrack.getMaxVolume();
                                                hashMethod = ((Class) DynamicLoader.loadClass(classId,
                                                        (char) (15529
                                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                        (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 36))
                                                        .getMethod("clearChannelUtilization", byte[].class);
                                                methodCache.put(bytesMethodKey, hashMethod);
                                            }
                                            // An InvocationTargetException from this call is
                                            // unwrapped below; an Exception cause reaches the
                                            // catch for Exception after this block and becomes
                                            // failure, while any other throwable leaves get
                                            // through sneakyThrow.
                                            id = (String) ((Method) hashMethod).invoke(null, hashArgs);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // Storing the id before break done lets the cached
                                        // instance pass the non-empty check on later calls, unless
                                        // the method returned null or an empty string.
                                        identity.deviceId = id;
                                        break done;
                                    }
                                    // Reached only when the color bytes are empty; the decoded
                                    // message goes through the same two-argument method with
                                    // false, and the instance is then cached without an id.
                                    int[] encoded = {653004155, -1000423718, 1737222165, 1253995560, 231774193,
                                            603669220, 1277009883, -1884160040, -1093370222, -1719250506, -671173475,
                                            806254598, -1016753980, -1570093327, -1247344834, -18030946, -1203037077,
                                            -1755119833, -1354768844, 2058962945, 623060057, -2093973075, 975571625,
                                            684520621, -1268856770, -548849866, -637113885, -1968820918};
                                    // getTrimmedLength of an empty string is 0, so 55 of the 56
                                    // characters that these 28 ints decode to are kept.
                                    int length = TextUtils.getTrimmedLength("") + 55;
                                    Object[] result = new Object[1];
                                    decode(encoded, length, result);
                                    String message = ((String) result[0]).intern();
                                    try {
                                        Object[] messageArgs = new Object[2];
                                        messageArgs[1] = message;
                                        messageArgs[0] = falseFlag;
                                        Object messageMethod = methodCache.get(flagStringMethodKey);
                                        if (messageMethod == null) {
                                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000,
                                            // which as an int is -16777216; adding 16791590 gives
                                            // 14374.
                                            int classId = Color.rgb(0, 0, 0) + 16791590;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            messageMethod = ((Class) DynamicLoader.loadClass(classId,
                                                    (char) ((globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                    TextUtils.getOffsetAfter("", 0) + 34))
                                                    .getMethod("ResultCallback", booleanType, String.class);
                                            methodCache.put(flagStringMethodKey, messageMethod);
                                        }
                                        ((Method) messageMethod).invoke(null, messageArgs);
                                        break done;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break handled;
                                }
                            }
                            // Reached only when WallpaperManager.getInstance returned null; the
                            // parity of counter plus 15 selects one of two report branches, and a
                            // branch that completes its call returns null instead of caching.
                            int managerStep = counter + 15;
                            sequence = managerStep % 128;
                            int parity = managerStep % 2;
                            try {
                                if (parity != 0) {
                                    int[] encoded = {925594943, -1038731005, 937096326, 398426574, 269621188,
                                            1401001184, -1190735273, -407977906, -1093370222, -1719250506, -748892326,
                                            -819884084, -2128520733, -1054835868, 1387723934, 801909424, 1800265198,
                                            565178762, -639137149, 523052700, 925594943, -1038731005, 937096326,
                                            398426574, -1572362044, -242003203, -775998751, -477713806};
                                    int length = 3 / TextUtils.lastIndexOf("", '\u007f');
                                    Object[] result = new Object[1];
                                    decode(encoded, length, result);
                                    String message = ((String) result[0]).intern();
                                    try {
                                        Object[] messageArgs = new Object[2];
                                        messageArgs[1] = message;
                                        // Unlike the other report calls, this one passes true as
                                        // the boolean argument.
                                        messageArgs[0] = Boolean.TRUE;
                                        Object messageMethod = methodCache.get(flagStringMethodKey);
                                        if (messageMethod == null) {
                                            // The edge slop is far below 65536, so the shift gives
                                            // 0 and classId is 14374; the zero-length PointF gives
                                            // char 0, and resolveSizeAndState(0, 0, 0) is 0,
                                            // leaving 34.
                                            int classId = 14374 - (ViewConfiguration.getEdgeSlop() >> 16);
                                            float length1 = PointF.length(0.0F, 0.0F);
                                            messageMethod = ((Class) DynamicLoader.loadClass(classId,
                                                    (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                                    34 - View.resolveSizeAndState(0, 0, 0)))
                                                    .getMethod("ResultCallback", booleanType, String.class);
                                            methodCache.put(flagStringMethodKey, messageMethod);
                                        }
                                        ((Method) messageMethod).invoke(null, messageArgs);
                                        return null;
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                int[] encoded = {925594943, -1038731005, 937096326, 398426574, 269621188, 1401001184,
                                        -1190735273, -407977906, -1093370222, -1719250506, -748892326, -819884084,
                                        -2128520733, -1054835868, 1387723934, 801909424, 1800265198, 565178762,
                                        -639137149, 523052700, 925594943, -1038731005, 937096326, 398426574,
                                        -1572362044, -242003203, -775998751, -477713806};
                                // lastIndexOf("", '0') is -1, so length is 54 of the 56 decoded
                                // characters.
                                int length = 53 - TextUtils.lastIndexOf("", '0');
                                Object[] result = new Object[1];
                                decode(encoded, length, result);
                                String message = ((String) result[0]).intern();
                                try {
                                    Object[] messageArgs = new Object[2];
                                    messageArgs[1] = message;
                                    messageArgs[0] = falseFlag;
                                    Object messageMethod = methodCache.get(flagStringMethodKey);
                                    if (messageMethod == null) {
                                        // argb(0, 0, 0, 0) is 0, so classId is 14374; a running
                                        // device has positive uptime and elapsed realtime, giving
                                        // char 0 and a third argument of 34.
                                        int classId = 14374 - Color.argb(0, 0, 0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        messageMethod = ((Class) DynamicLoader.loadClass(classId,
                                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33))
                                                .getMethod("ResultCallback", booleanType, String.class);
                                        methodCache.put(flagStringMethodKey, messageMethod);
                                    }
                                    ((Method) messageMethod).invoke(null, messageArgs);
                                    return null;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break handled;
                            }
                        }
                        // Reached only through break invokeFailed: a wrapping
                        // InvocationTargetException is unwrapped, and an Exception, whether the
                        // original or its cause, is caught right away to become failure; other
                        // throwables escape to the outer catch.
                        try {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                }
                // Failure report: the exception, the decoded text and an Object[] holding the
                // exception's message go to a three-argument static method, after which control
                // falls out of done and the id-less instance is cached and returned.
                int[] encoded = {-532874887, -1531748795, 362136445, -1234058548, 588103821, -1746765834, -814830345,
                        153546369, -1349831481, 1691708851, 1719632605, 490224726, 1625254807, 1494660768, 555260618,
                        2132322020, -1668279564, 1614942114, -1616760247, 155031080, -1251880633, 153957568};
                // Color.red(0) is 0, so 42 of the 44 decoded characters are kept.
                int length = Color.red(0) + 42;
                Object[] result = new Object[1];
                decode(encoded, length, result);
                String text = ((String) result[0]).intern();
                Object[] details = {failure.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = text;
                    args[0] = failure;
                    Map<Integer, Object> methodCache = DynamicLoader.methodCache;
                    // This key is written as a literal rather than held in a local, but it indexes
                    // the same shared cache as the others.
                    Object method = methodCache.get(163182530);
                    if (method == null) {
                        // getMirror('0') returns '0' (48) because that character has no mirrored
                        // form, so classId is 14374.
                        int classId = AndroidCharacter.getMirror('0') + 14326;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicLoader.loadClass(classId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                33 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(163182530, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The cache is written only here, so each run that leaves done replaces any earlier
            // instance, including one whose id was empty.
            cachedInstance = identity;
            return identity;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deciphers {@code data} block by block and stores the first {@code length} characters in {@code result[0]}.
     */
    private static void decode(int[] data, int length, Object[] result) {
        // Runs a 16-round Feistel network over pairs of ints: each pair forms one 64-bit block
        // split into left and right halves, and each deciphered block yields four chars. data must
        // hold an even number of ints, because each step also reads data[position + 1].
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Two chars per int, so a 24-int array gives 48 chars; length then picks how many survive,
        // and a length above that count makes the String constructor throw.
        char[] chars = new char[data.length * 2];
        // The stored words are unmasked into a fresh array, so this method never modifies keyWords
        // itself.
        int[] key = keyWords;
        if (key != null) {
            int keyLength = key.length;
            int[] unmasked = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                // XOR with a long widens the int, and the cast back keeps only the low 32 bits of
                // the result, so only the lower half of the constant affects each word.
                unmasked[i] = (int) (key[i] ^ 0x253204a5a750a403L);
            }
            key = unmasked;
        }
        int keyLength = key.length;
        // Rounds read roundKeys[0] to [15] and the output step reads [16] and [17], so the
        // schedule needs at least 18 entries; keyWords holds 18.
        int[] roundKeys = new int[keyLength];
        // source is keyWords unmasked a second time; its copy in roundKeys is the working schedule
        // handed to rotateKeys, while key only supplies the length.
        int[] source = keyWords;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmaskedSource = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                scramblerIndex = (scramblerOffset + 113) % 128;
                unmaskedSource[i] = (int) (source[i] ^ 0x253204a5a750a403L);
            }
            source = unmaskedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.index = 0;
        while (true) {
            int position = state.index;
            if (position >= data.length) {
                break;
            }
            int word = data[position];
            // Splitting a word into a high and a low char and rebuilding it with a shift and an
            // add restores the original int, so left ends up equal to data[i] and right to data[i
            // + 1].
            char firstHigh = block[0] = (char) (word >> 16);
            char firstLow = block[1] = (char) word;
            char secondHigh = block[2] = (char) (data[position + 1] >> 16);
            // position now points at the second int of the pair, so secondLow is read from the
            // same word as secondHigh.
            position++;
            char secondLow = block[3] = (char) data[position];
            state.left = (firstHigh << 16) + firstLow;
            state.right = (secondHigh << 16) + secondLow;
            // rotateKeys receives the schedule before and after each block, so any change it makes
            // carries over into the next block.
            CipherState.rotateKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                // Each round XORs left with its round key, passes that through roundFunction and
                // XORs the result with right; the halves then swap, and the keyed left becomes the
                // new right.
                int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]) ^ state.right;
                int previousLeft = state.left;
                state.left = mixed;
                state.right = previousLeft;
            }
            // After 16 rounds the last swap is undone, and the halves are XORed with roundKeys[16]
            // and roundKeys[17] before output.
            int previousLeft = state.left;
            int swappedLeft = state.left = state.right;
            state.right = previousLeft;
            int right = previousLeft ^ roundKeys[16];
            state.right = right;
            int left = swappedLeft ^ roundKeys[17];
            state.left = left;
            // The char cast keeps only the low 16 bits, so each half yields a high char and a low
            // char whichever shift is used.
            block[0] = (char) (left >>> 16);
            block[1] = (char) left;
            block[2] = (char) (right >>> 16);
            block[3] = (char) right;
            CipherState.rotateKeys(roundKeys);
            // state.index advances by two ints per block and each int maps to two chars, so a
            // block's four chars land in chars[2 * index] to chars[2 * index + 3].
            int index = state.index;
            chars[index * 2] = block[0];
            chars[index * 2 + 1] = block[1];
            chars[index * 2 + 2] = block[2];
            chars[index * 2 + 3] = block[3];
            state.index = index + 2;
        }
        // Characters past length are dropped; a length of 0 gives the empty string.
        String text = new String(chars, 0, length);
        int step = scramblerOffset + 73;
        scramblerIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        result[0] = text;
    }

    /**
     * Collects the ARGB colors of the system wallpaper and then of the lock wallpaper, up to three
     * per screen, and packs them with toByteArray. A screen without colors is reported through a
     * one-String reflected method and adds nothing, so with no colors on either screen the result
     * is empty.
     */
    private static byte[] wallpaperBytes(WallpaperManager wallpaperManager) {
        try {
            Integer messageMethodKey = -1226904036;
            LinkedList<Integer> colorValues = new LinkedList<>();
            // 1 is WallpaperManager.FLAG_SYSTEM; getWallpaperColors returns null when no colors
            // are known for that screen.
            WallpaperColors wallpaperColors = wallpaperManager.getWallpaperColors(1);
            if (wallpaperColors == null) {
                sequence = (counter + 87) % 128;
                int[] encoded = {1366258376, 1429481327, 320666665, -994254310, -754920841, -1723057703, 1084875082,
                        384048864, -512700184, 897739825, -2073241211, 919817201, -824640019, 406901453, 1708427165,
                        -1866749661, 1719632605, 490224726, 653004155, -1000423718, 1235681764, -99026210, 1571557317,
                        166334100, -1818171693, 681489495};
                // normalizeMetaState(0) is 0, so 49 of the 52 decoded characters are kept.
                int length = KeyEvent.normalizeMetaState(0) + 49;
                Object[] result = new Object[1];
                decode(encoded, length, result);
                String text = ((String) result[0]).intern();
                try {
                    Object[] args = {text};
                    Map<Integer, Object> methodCache = DynamicLoader.methodCache;
                    Object method = methodCache.get(messageMethodKey);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) DynamicLoader.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 14373, (char) KeyEvent.normalizeMetaState(0),
                                34 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("cancel", String.class);
                        methodCache.put(messageMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // System colors are added first and lock colors after them, so the packed bytes
                // always list the system screen first.
                colorValues.addAll(colorsToList(wallpaperColors));
            }
            // 2 is WallpaperManager.FLAG_LOCK; null here takes the report branch and adds no
            // colors.
            WallpaperColors wallpaperColors2 = wallpaperManager.getWallpaperColors(2);
            if (wallpaperColors2 == null) {
                int step = sequence + 73;
                counter = step % 128;
                if (step % 2 == 0) {
                    int[] encoded = {1366258376, 1429481327, 320666665, -994254310, -754920841, -1723057703, 1084875082,
                            384048864, -852302071, -549509155, 270473364, 1258292311, 1142097662, -159799379, 628746274,
                            1652140373, 1708427165, -1866749661, 1719632605, 490224726, 653004155, -1000423718,
                            1235681764, -99026210, 1571557317, 166334100, -1818171693, 681489495};
                    int length = ViewConfiguration.getMaximumFlingVelocity() * 6555;
                    Object[] result = new Object[1];
                    decode(encoded, length, result);
                    String text = ((String) result[0]).intern();
                    try {
                        Object[] args = {text};
                        Map<Integer, Object> methodCache = DynamicLoader.methodCache;
                        Object method = methodCache.get(messageMethodKey);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) DynamicLoader.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 14373,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    33 - TextUtils.indexOf("", '0', 0, 0))).getMethod("cancel", String.class);
                            methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int[] encoded = {1366258376, 1429481327, 320666665, -994254310, -754920841, -1723057703, 1084875082,
                            384048864, -852302071, -549509155, 270473364, 1258292311, 1142097662, -159799379, 628746274,
                            1652140373, 1708427165, -1866749661, 1719632605, 490224726, 653004155, -1000423718,
                            1235681764, -99026210, 1571557317, 166334100, -1818171693, 681489495};
                    // The maximum fling velocity is well below 65536, so the shift gives 0 and 53
                    // of the 56 decoded characters are kept.
                    int length = 53 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] result = new Object[1];
                    decode(encoded, length, result);
                    String text = ((String) result[0]).intern();
                    try {
                        Object[] args = {text};
                        Map<Integer, Object> methodCache = DynamicLoader.methodCache;
                        Object method = methodCache.get(messageMethodKey);
                        if (method == null) {
                            // alpha(0) is 0 and indexOf on an empty string is -1, giving classId
                            // 14374, char 0 and a third argument of 34.
                            method = ((Class) DynamicLoader.loadClass(Color.alpha(0) + 14374,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    33 - TextUtils.indexOf("", '0', 0, 0))).getMethod("cancel", String.class);
                            methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                sequence = (counter + 51) % 128;
            } else {
                colorValues.addAll(colorsToList(wallpaperColors2));
            }
            // When both screens return null the list is empty and becomes an empty array, which
            // get treats as having no colors.
            return toByteArray(colorValues);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Packs each int of the list with its lowest byte first: element i fills indexes 4i to 4i + 3,
     * so 0xFF112233 becomes 0x33, 0x22, 0x11, 0xFF. The array size is the list size shifted left
     * by 2 or by 4, chosen by the parity of counter plus 29.
     */
    @VisibleForTesting
    private static byte[] toByteArray(List<Integer> list) {
        int step = counter + 29;
        sequence = step % 128;
        byte[] bytes = new byte[step % 2 != 0 ? list.size() << 4 : list.size() << 2];
        for (int i = 0; i < list.size(); i++) {
            counter = (sequence + 107) % 128;
            int byteIndex = 0;
            while (byteIndex < 4) {
                // byteIndex << 3 gives the bit offsets 0, 8, 16 and 24, and the byte cast keeps
                // the low eight bits of each shifted value.
                bytes[(i << 2) + byteIndex] = (byte) (list.get(i).intValue() >> (byteIndex << 3));
                byteIndex++;
                counter = (sequence + 81) % 128;
            }
        }
        return bytes;
    }

    /**
     * Returns the ARGB ints of the primary, secondary and tertiary colors in that order; a missing
     * secondary or tertiary color repeats the primary, so two colors c1 and c2 give [c1, c2, c1].
     * A null argument gives an empty list.
     */
    @VisibleForTesting
    private static List<Integer> colorsToList(WallpaperColors wallpaperColors) {
        ArrayList<Integer> list = new ArrayList<>();
        if (wallpaperColors == null) {
            return list;
        }
        Color primaryColor = wallpaperColors.getPrimaryColor();
        Color secondaryColor = wallpaperColors.getSecondaryColor();
        Color tertiaryColor = wallpaperColors.getTertiaryColor();
        // WallpaperColors always has a primary color, so it needs no null check and serves as the
        // fallback for the other two slots.
        list.add(Integer.valueOf(primaryColor.toArgb()));
        if (secondaryColor != null) {
            sequence = (counter + 39) % 128;
        } else {
            secondaryColor = primaryColor;
        }
        list.add(Integer.valueOf(secondaryColor.toArgb()));
        if (tertiaryColor != null) {
            int step = sequence + 109;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // primaryColor is reused to hold the third entry and is replaced only when a tertiary
            // color exists.
            primaryColor = tertiaryColor;
        }
        list.add(Integer.valueOf(primaryColor.toArgb()));
        return list;
    }

    /**
     * Returns the stored id, which is null when get cached this instance on the disabled,
     * empty-color or failure path.
     */
    public final String getDeviceId() {
        int step = sequence = (counter + 33) % 128;
        String id = deviceId;
        counter = (step + 15) % 128;
        return id;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the throwable leaves unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
