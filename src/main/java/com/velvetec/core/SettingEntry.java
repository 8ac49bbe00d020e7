/*
 * Reads named Android settings into immutable name/value pairs and reports progress and
 * per-setting failures through handlers found by reflection. `readSettings` and
 * `readSecureSettings` are the public entry points: they check their inputs, build a log message
 * with `decodeString`, call a cached reflective handler, then query each setting and collect a
 * `SettingEntry` for every read that does not throw. `readEntry` picks the global or system table
 * for the non-secure path. Static counters (`currentState`, `nextState`, `nextIndex`, `prevIndex`)
 * are shared by all methods and advanced on most calls, so calls interleave through that shared
 * state.
 */
package com.velvetec.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecoderState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.util.PlatformCheck;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one setting's name and the string value read for it; instances are created only inside
 * this class, through `readEntry` or the secure read loop.
 */
public final class SettingEntry {

    /**
     * Shared counter that most methods advance by a fixed amount modulo 128; with `currentState`
     * at 1, `readEntry` computes 1 + 81 = 82, stores 82 in `nextState`, and takes the even path.
     */
    private static int currentState = 1;
    /**
     * Counterpart of `currentState`: each method reads one of the two counters and writes the
     * other, so the order of calls decides both values.
     */
    private static int nextState;
    /**
     * Table read by `decodeString` only when `byteData` is null; no assignment to it appears in
     * this class.
     */
    private static short[] shortData;
    /**
     * Table read by `decodeString`; each call picks its own slice through the offset argument.
     */
    private static byte[] byteData = new byte[]{
            -64, -38, 47, -45, 35, -42, -39, 36, -123, 101, -34, 39, -41, 44, -48, -123, 98, -35, 41, 37,
            -43, -45, -111, 122, -57, 40, 47, -42, 43, -38, -107, 122, -101, 111, -37, -56, -11, 34, 22,
            -42, 33, -47, -104, 123, -36, -97, 122, 42, -59, 39, -48, 41, -6, -34, -38, 47, -45, 35, -42,
            -39, 36, -123, 101, -34, 39, -41, 44, -48, -123, 98, -35, 41, 37, -43, -45, -111, 111, 47, -45,
            35, -57, 40, 47, -42, 43, -38, -107, 122, -44, -57, 59, -9, -54, -101, 99, -115, 48, 17, -38, 47,
            -45, 35, -42, -39, 36, -123, 101, -34, 39, -41, 44, -48, -123, 98, -35, 41, 37, -43, -45, -111,
            111, 47, -45, 35, -57, 40, 47, -42, 43, -38, -107, 109, 47, -43, -41, 39, -127, 106, 41, 37, -42,
            43, -60, -42, 34, -103, 120, -43, 43, -42, -5, -64, -38, 47, -45, 35, -42, -39, 36, -123, 101, -34,
            39, -41, 44, -48, -123, 109, 37, 43, -60, 40, 36, -123, 122, -57, 40, 47, -42, 43, -38, -107, 122,
            -101, 111, -37, -56, -11, 34, 22, -42, 33, -47, -104, 123, -36, -97, 122, 42, -59, 39, -48, 41, -6,
            -34, -38, 47, -45, 35, -42, -39, 36, -123, 101, -34, 39, -41, 44, -48, -123, 109, 37, 43, -60, 40, 36,
            -123, 111, 47, -45, 35, -57, 40, 47, -42, 43, -38, -107, 122, -44, -57, 59, -9, -54, -101, 99, -115,
            48, 17, -38, 47, -45, 35, -42, -39, 36, -123, 101, -34, 39, -41, 44, -48, -123, 109, 37, 43, -60, 40, 36,
            -123, 111, 47, -45, 35, -57, 40, 47, -42, 43, -38, -107, 109, 47, -43, -41, 39, -127, 106, 41, 37, -42,
            43, -60, -42, 34, -103, 120, -43, 43, -42, -5};
    /**
     * Used by `decodeString` only after an XOR with a fixed long constant, to shift the first
     * character of each result.
     */
    private static int keyC = -168291314;
    /**
     * Index counters advanced only inside `decodeString`, modulo 128, and used there to choose
     * between its two ways of reading a table byte.
     */
    private static int nextIndex = 0;
    private static int prevIndex = 1;
    /**
     * Setting key exactly as the caller passed it, kept even when the read gives no value.
     */
    private String name;
    /**
     * Value returned by the settings provider, or null when the provider has no entry for the
     * name.
     */
    private String value;
    /**
     * Added to the caller's length in `decodeString` to get the character count; also used when
     * that count is read from the table.
     */
    private static int keyB = -1790949175;
    /**
     * Added, after the same XOR, to every table index `decodeString` computes.
     */
    private static int keyA = -92562630;

    /**
     * Stores both strings as given with no checks, so a null value marks a setting that was not
     * present.
     */
    private SettingEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads one setting by name and wraps the result. Provider exceptions are not caught here; the
     * loop in `readSettings` catches them and reports them per name.
     */
    private static SettingEntry readEntry(ContentResolver contentResolver, @NonNull String settingName) {
        int step = currentState + 81;
        nextState = step % 128;
        if (step % 2 != 0) {
            PlatformCheck.hasGlobalSettings();
            throw null;
        }
        String value;
        // Settings that have a global table on this platform are read from `Settings.Global`;
        // otherwise the older `Settings.System` table is used.
        if (PlatformCheck.hasGlobalSettings()) {
            int globalStep = currentState + 45;
            nextState = globalStep % 128;
            if (globalStep % 2 != 0) {
                Settings.Global.getString(contentResolver, settingName);
                throw null;
            }
            value = Settings.Global.getString(contentResolver, settingName);
        } else {
            value = Settings.System.getString(contentResolver, settingName);
        }
        // A new entry is returned even when the value is null, so the caller's list has one
        // element for every name whose read did not throw.
        return new SettingEntry(settingName, value);
    }

    /**
     * Returns the stored value and advances `nextState` from `currentState`; the value may be null
     * when the setting was missing.
     */
    public final String getValue() {
        int state = currentState;
        String str = this.value;
        int step = state + 119;
        nextState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns the stored name and sets `currentState` from `nextState` plus 3, modulo 128.
     */
    public final String getName() {
        int state = nextState;
        String str = this.name;
        currentState = (state + 3) % 128;
        return str;
    }

    /**
     * Reads every name in `settingsNames` through `readEntry` and returns the entries in the set's
     * iteration order. Names whose read throws are reported to an error handler and left out, so
     * the list can be shorter than the set. Any throwable raised along the way, checked or not,
     * leaves through `rethrow` without being wrapped.
     */
    @NonNull
    public static List<SettingEntry> readSettings(Context context, Set<String> settingsNames) {
        try {
            Integer nullContextKey = 927302211;
            Integer errorKey = -2120539436;
            Integer readKey = 1737089076;
            int step = nextState + 33;
            currentState = step % 128;
            if (step % 2 == 0) {
                settingsNames.isEmpty();
                throw null;
            }
            // An empty set returns an immutable empty list before any context check or handler
            // call, so callers must not add to the result.
            if (settingsNames.isEmpty()) {
                return Collections.emptyList();
            }
            Class<Boolean> booleanType = boolean.class;
            // With no context no resolver is available; the code logs a message through a
            // reflective handler and returns an immutable empty list instead of throwing.
            if (context == null) {
                nextState = (currentState + 85) % 128;
                short delta = (short) (-1 - TextUtils.indexOf("", '0', 0));
                int offset = -1866191852 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
                int length = TextUtils.getCapsMode("", 0, 0) - 32;
                int firstChar = MotionEvent.axisFromString("") - 1622695060;
                Object[] decoded = new Object[1];
                decodeString(delta, offset, mask, length, firstChar, decoded);
                // The text is interned, so each path's message resolves to one shared `String`
                // instance.
                String message = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = Boolean.FALSE;
                    // Each handler `Method` is looked up once by name and parameter types, stored
                    // in the shared `ReflectionCache.methodCache` under a fixed Integer key, and
                    // reused by both public readers, since they use the same keys.
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(nullContextKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 14374,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                Color.rgb(0, 0, 0) + 16777250)).getMethod("access$10200", booleanType, String.class);
                        methodCache.put(nullContextKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // `Method.invoke` wraps a handler's exception in an
                    // `InvocationTargetException`, so the cause is thrown when there is one and
                    // the throwable itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return Collections.emptyList();
            }
            // The resolver is fetched once and shared by every per-name read below.
            ContentResolver contentResolver = context.getContentResolver();
            ArrayList<SettingEntry> settingEntries = new ArrayList<>();
            short delta = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            int offset = -1866191799 - (android.os.Process.myPid() >> 22);
            byte mask = (byte) TextUtils.getTrimmedLength("");
            int length = -32 - KeyEvent.keyCodeFromString("");
            int firstChar = KeyEvent.getDeadChar(0, 0) - 1622695045;
            Object[] decoded = new Object[1];
            // This message goes to the handler under `readKey` before the loop starts, so it is
            // sent once per call, even if every read later fails.
            decodeString(delta, offset, mask, length, firstChar, decoded);
            String message = ((String) decoded[0]).intern();
            try {
                Object[] args = new Object[2];
                args[1] = message;
                args[0] = Boolean.FALSE;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(readKey);
                if (method == null) {
                    int classIndex = 14374 - (ViewConfiguration.getTouchSlop() >> 8);
                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                            35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("ResultCallback", booleanType, String.class);
                    methodCache.put(readKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An explicit iterator is used; the set must not be changed while it is being read, or
            // iteration may fail with a concurrent modification error.
            Iterator<String> itr = settingsNames.iterator();
            currentState = (nextState + 1) % 128;
            while (itr.hasNext()) {
                String settingsName = itr.next();
                try {
                    // Only `Exception` is caught here; an `Error` from a read ends the whole call
                    // through the outer catch and `rethrow`.
                    settingEntries.add(readEntry(contentResolver, settingsName));
                } catch (Exception throwable) {
                    Object[] messageArgs = new Object[1];
                    short errorDelta = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int errorOffset = -1866191760 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    byte errorMask = (byte) (48 - AndroidCharacter.getMirror('0'));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int errorLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 33;
                    int errorFirstChar = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1622695059;
                    Object[] errorDecoded = new Object[1];
                    decodeString(errorDelta, errorOffset, errorMask, errorLength, errorFirstChar, errorDecoded);
                    String errorMessage = ((String) errorDecoded[0]).intern();
                    // The handler gets the failure message in a one-element array, alongside the
                    // throwable itself and a separately built format text.
                    messageArgs[0] = throwable.getMessage();
                    try {
                        // Argument order must match the looked-up signature (`Throwable`,
                        // `boolean`, `String`, `Object[]`), or `invoke` throws
                        // `IllegalArgumentException`.
                        Object[] errorArgs = new Object[4];
                        errorArgs[3] = messageArgs;
                        errorArgs[2] = errorMessage;
                        errorArgs[1] = Boolean.FALSE;
                        errorArgs[0] = throwable;
                        Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(errorKey);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 14375,
                                    (char) (-1
                                    - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)),
                                    Color.blue(0) + 34))
                                    .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                            methodCache.put(errorKey, method);
                        }
                        ((Method) method).invoke(null, errorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Holds one entry per name whose read succeeded; this list is mutable, unlike the
            // empty-list returns above.
            return settingEntries;
        } catch (Throwable undeclared) {
            // `rethrow` never returns normally; the `throw` keeps the compiler satisfied that this
            // path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Does the same as `readSettings` but reads every name straight from `Settings.Secure`,
     * without the global/system choice. It shares the handler cache keys with `readSettings`, so a
     * handler looked up by either method is reused by the other.
     */
    @NonNull
    public static List<SettingEntry> readSecureSettings(Context context, Set<String> settingsNames) {
        try {
            Integer nullContextKey = 927302211;
            Integer errorKey = -2120539436;
            Integer readKey = 1737089076;
            int step = nextState + 25;
            currentState = step % 128;
            if (step % 2 == 0) {
                settingsNames.isEmpty();
                throw null;
            }
            // Empty input advances `currentState` and returns an immutable empty list before the
            // context check.
            if (settingsNames.isEmpty()) {
                currentState = (nextState + 5) % 128;
                return Collections.emptyList();
            }
            Class<Boolean> booleanType = boolean.class;
            // Same no-context handling as in `readSettings`: log through the handler under
            // `nullContextKey`, then return an empty list.
            if (context == null) {
                short delta = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                float minVolume = AudioTrack.getMinVolume();
                int offset = -1866191701 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                float minVolume1 = AudioTrack.getMinVolume();
                byte mask = (byte) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                int length = -32 - TextUtils.getCapsMode("", 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int firstChar = -1622695060 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(delta, offset, mask, length, firstChar, decoded);
                String message = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = Boolean.FALSE;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(nullContextKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0)
                                + 14375, (char) ExpandableListView.getPackedPositionType(0L),
                                34 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("access$10200", booleanType, String.class);
                        methodCache.put(nullContextKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return Collections.emptyList();
            }
            ContentResolver contentResolver = context.getContentResolver();
            ArrayList<SettingEntry> settingEntries = new ArrayList<>();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short delta = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int offset = -1866191648 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 32;
            int firstChar = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1622695045;
            Object[] decoded = new Object[1];
            decodeString(delta, offset, mask, length, firstChar, decoded);
            String message = ((String) decoded[0]).intern();
            try {
                Object[] args = new Object[2];
                args[1] = message;
                args[0] = Boolean.FALSE;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(readKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 14374, (char) KeyEvent.keyCodeFromString(""),
                            34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("ResultCallback", booleanType, String.class);
                    methodCache.put(readKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The for-each loop reads names in set iteration order; a failure on one name does not
            // stop the others.
            for (String settingsName : settingsNames) {
                try {
                    // A missing secure setting gives a null value and is still added as an entry.
                    String settingValue = Settings.Secure.getString(contentResolver, settingsName);
                    settingEntries.add(new SettingEntry(settingsName, settingValue));
                } catch (Exception throwable) {
                    Object[] messageArgs = new Object[1];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short errorDelta = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int errorOffset = -1866191609 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte errorMask = (byte) KeyEvent.getDeadChar(0, 0);
                    int errorLength = TextUtils.getCapsMode("", 0, 0) - 32;
                    int errorFirstChar = -1622695059 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] errorDecoded = new Object[1];
                    decodeString(errorDelta, errorOffset, errorMask, errorLength, errorFirstChar, errorDecoded);
                    String errorMessage = ((String) errorDecoded[0]).intern();
                    // The exception's message, which may be null, is passed to the handler as its
                    // only format argument.
                    messageArgs[0] = throwable.getMessage();
                    try {
                        Object[] errorArgs = new Object[4];
                        errorArgs[3] = messageArgs;
                        errorArgs[2] = errorMessage;
                        errorArgs[1] = Boolean.FALSE;
                        errorArgs[0] = throwable;
                        Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(errorKey);
                        if (method == null) {
                            int classIndex = 14374 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    Color.alpha(0) + 34))
                                    .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                            methodCache.put(errorKey, method);
                        }
                        ((Method) method).invoke(null, errorArgs);
                        // After a failure has been reported, the loop goes to the next name and
                        // skips the counter update below, so only successful reads advance
                        // `currentState` here.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Runs once per successful read, setting `currentState` from `nextState` plus 81,
                // modulo 128.
                currentState = (nextState + 81) % 128;
            }
            return settingEntries;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the static tables and stores it in result[0].
    private static void decodeString(short delta, int offset, byte mask, int length, int firstChar, Object[] result) {
        // Builds the string one character at a time: the first comes from `firstChar` plus a key,
        // and each later one from the previous character combined with a table element, `delta`
        // and `mask`.
        DecoderState state = new DecoderState();
        StringBuilder sb = new StringBuilder();
        // The character count is the caller's length plus a key; a sum of exactly -1 means the
        // count is stored in the table at `offset` instead.
        int count = length + (int) (keyB ^ 0x750a883d954048d6L);
        int fromTable;
        if (count == -1) {
            prevIndex = (nextIndex + 69) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        // When the count comes from the table, `fromTable` is 1, which also moves the start index
        // one place further below.
        if (fromTable != 0) {
            byte[] data = byteData;
            if (data != null) {
                int dataLength = data.length;
                byte[] decrypted = new byte[dataLength];
                for (int i = 0; i < dataLength; i++) {
                    decrypted[i] = (byte) (int) (data[i] ^ 0x750a883d954048d6L);
                }
                data = decrypted;
            }
            if (data != null) {
                count = (byte) ((byte) (int) (byteData[(int) (keyA
                        ^ 0x750a883d954048d6L) + offset] ^ 0x750a883d954048d6L) + (int) (keyB ^ 0x750a883d954048d6L));
            } else {
                count = (short) ((short) (int) (shortData[(int) (keyA ^ 0x750a883d954048d6L) + offset]
                        ^ 0x750a883d954048d6L) + (int) (keyB ^ 0x750a883d954048d6L));
            }
        }
        // A count of zero or less gives an empty string, since no character, not even the first,
        // is appended.
        if (count > 0) {
            // Reading runs downward from this index, so the table elements for one string sit in
            // reverse order, just before `offset` plus the count.
            state.index = offset + count - 2 + (int) (keyA ^ 0x750a883d954048d6L) + fromTable;
            sb.append(state.current = (char) (firstChar + (int) (keyC ^ 0x750a883d954048d6L)));
            state.previous = state.current;
            byte[] data = byteData;
            if (data != null) {
                int dataLength = data.length;
                byte[] decrypted = new byte[dataLength];
                int i = 0;
                while (i < dataLength) {
                    decrypted[i] = (byte) (int) (data[i] ^ 0x750a883d954048d6L);
                    i++;
                    nextIndex = (prevIndex + 15) % 128;
                }
                data = decrypted;
            }
            // The byte table is used whenever it is present; the short table is the path taken
            // only when `byteData` is null.
            int useBytes = data != null ? 1 : 0;
            state.counter = 1;
            // `counter` starts at 1 because the first character is already in the buffer, so the
            // loop adds exactly `count - 1` more.
            while (state.counter < count) {
                if (useBytes != 0) {
                    int step = prevIndex + 45;
                    nextIndex = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        byte encoded = (byte) (int) (byteData[state.index = state.index]
                                / 8433703050283075798L);
                        next = state.previous % ((byte) (encoded * delta) | mask);
                    } else {
                        byte encoded = (byte) (int) (byteData[state.index--]
                                ^ 0x750a883d954048d6L);
                        next = state.previous + ((byte) (encoded + delta) ^ mask);
                    }
                    state.current = (char) next;
                } else {
                    // The short-table path uses the same rule as the byte path: previous character
                    // plus the element adjusted by `delta` and `mask`.
                    short encoded = (short) (int) (shortData[state.index--] ^ 0x750a883d954048d6L);
                    state.current = (char) (state.previous + ((short) (encoded + delta) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        // The result goes out through the array because the method returns void; callers create a
        // one-element array and cast `result[0]` to `String`.
        result[0] = sb.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so checked throwables leave callers whose
        // signatures do not declare them.
        throw (T) thrown;
    }

}
