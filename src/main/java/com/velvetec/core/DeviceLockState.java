/*
 * Builds a snapshot of the keyguard, device-lock and storage-encryption state from an Android
 * Context. The static factory reads KeyguardManager and DevicePolicyManager through system service
 * names produced at run time by the two private decoders. It fills the nullable Boolean fields
 * only where ApiSupport reports support, and stores a string picked by the storage encryption
 * status. Reports and errors go through static methods found by reflection and cached in
 * ReflectionCache.methods under integer keys. Failure paths report first, then return null or
 * rethrow; they never return a half-filled instance.
 */
package com.velvetec.core;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.support.annotation.Nullable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.ShiftCursor;
import com.velvetec.internal.XorCursor;
import com.velvetec.util.ApiSupport;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Snapshot of the device's keyguard, lock and storage encryption state.
 */
public final class DeviceLockState {
    // Counters that only steer opaque branches
    private static int decodeParity;
    private static int decodeCounter = 1;
    // Keys for the two string decoders
    private static int shiftKey = 1277852719;
    /**
     * xorKey is never used raw: each use XORs it with the same fixed constant, and that derived
     * value both seeds XorCursor.decode and scales the per-position mask in decryptString.
     */
    private static long xorKey = 525974403998023261L;
    /**
     * flowCounter and flowParity are static, so every instance, the factory and the getters read
     * and rewrite the same pair; even the getters change static state on each call.
     */
    private static int flowCounter = 1;
    private static int flowParity;
    /**
     * Stays null when ApiSupport.hasDeviceLocked() is false, which is why the field and its getter
     * use the boxed Boolean.
     */
    private Boolean deviceLocked;
    /**
     * Stays null when ApiSupport.hasKeyguardSecure() is false, so callers must tell "not secure"
     * apart from "not known".
     */
    private Boolean keyguardSecure;
    /**
     * Holds the string resolveServiceName chose from the storage encryption status; create only
     * returns an instance after setting it to a non-null value.
     */
    private String serviceName;

    /**
     * Returns a string chosen by DevicePolicyManager.getStorageEncryptionStatus(), or reports a
     * message and returns null when that manager cannot be obtained; create treats the null as
     * failure and discards its snapshot.
     */
    private static String resolveServiceName(Context context) {
        try {
            // Same key as create's logKey, so both methods share one cached reflected Method.
            Integer logKey = -1226904036;
            flowCounter = (flowParity + 115) % 128;
            // View.resolveSize(0, 0) gets an UNSPECIFIED spec and returns the size 0, so the seed
            // here is 1.
            int nameSeed = View.resolveSize(0, 0) + 1;
            Object[] serviceNameOut = new Object[1];
            decryptString("",
                    nameSeed, serviceNameOut);
            // The decoded text serves as the system service name; the result is cast to
            // DevicePolicyManager, so a name for some other service would fail with
            // ClassCastException.
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(((String) serviceNameOut[0]).intern());
            // Without a policy manager no status can be read, so this path only reports and yields
            // null.
            if (devicePolicyManager == null) {
                int counter = flowCounter + 19;
                flowParity = counter % 128;
                if (counter % 2 != 0) {
                    View.MeasureSpec.getMode(1);
                    Object[] message = new Object[1];
                    decryptString("",
                            0, message);
                    String text = ((String) message[0]).intern();
                    try {
                        Object[] args = {text};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(logKey);
                        // Lazy cache: the class is loaded and the one-String method found only on
                        // the first miss for this key; later calls reuse the stored Method.
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(14374
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) View.MeasureSpec.getMode(0), View.MeasureSpec.getSize(0) + 34))
                                    .getMethod("", String.class);
                            methods.put(logKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Null tells create to abandon the snapshot after the report.
                        return null;
                    } catch (Throwable t) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original; a throwable with no cause is rethrown as is, and the outer
                        // catch passes both on unchecked.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                int seed = 1 - View.MeasureSpec.getMode(0);
                Object[] message = new Object[1];
                decryptString("",
                        seed, message);
                String text = ((String) message[0]).intern();
                try {
                    Object[] args = {text};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(logKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 14374,
                                (char) (-1 - android.os.Process.getGidForName("")),
                                34 - View.resolveSizeAndState(0, 0, 0))).getMethod("", String.class);
                        methods.put(logKey, method);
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
            // The values 1 to 5 match DevicePolicyManager's ENCRYPTION_STATUS_* constants; each
            // gets its own decoded string, and any other value, 0 included, falls to the innermost
            // branch.
            int storageEncryptionStatus = devicePolicyManager.getStorageEncryptionStatus();
            // The nesting is an inverted switch: status 1 skips every test and lands on the last
            // block; status 3 passes two tests and fails the third, reaching the decodeShifted
            // block just after the status-4 block.
            if (storageEncryptionStatus != 1) {
                if (storageEncryptionStatus != 2) {
                    if (storageEncryptionStatus != 3) {
                        if (storageEncryptionStatus != 4) {
                            if (storageEncryptionStatus != 5) {
                                int seed = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                                Object[] decoded = new Object[1];
                                decryptString("",
                                        seed, decoded);
                                return ((String) decoded[0]).intern();
                            }
                            int seed = 1 - KeyEvent.getDeadChar(0, 0);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    seed, decoded);
                            return ((String) decoded[0]).intern();
                        }
                        int seed = View.combineMeasuredStates(0, 0) + 1;
                        Object[] decoded = new Object[1];
                        decryptString("",
                                seed, decoded);
                        return ((String) decoded[0]).intern();
                    }
                    // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so shift is 254; '0' has
                    // no mirror so rotation is 48 - 43 = 5; the packed position 0 is a group, type
                    // 0, so length is 6.
                    int shift = Color.rgb(0, 0, 0) + 16777470;
                    int rotation = AndroidCharacter.getMirror('0') - 43;
                    int length = ExpandableListView.getPackedPositionType(0L) + 6;
                    Object[] decoded = new Object[1];
                    decodeShifted(shift, "", rotation, length, false, decoded);
                    return ((String) decoded[0]).intern();
                }
                int seed = TextUtils.indexOf("", "") + 1;
                Object[] decoded = new Object[1];
                decryptString("", seed, decoded);
                return ((String) decoded[0]).intern();
            }
            // Status 1 path: getMaxVolume() returns 1.0, so shift is 255 - 1 = 254;
            // complexToFloat(0) is 0.0, so rotation is 6; argb of all zeros is 0, so length is 8.
            float maxVolume = AudioTrack.getMaxVolume();
            int shift = 255 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int rotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
            int length = Color.argb(0, 0, 0, 0) + 8;
            Object[] decoded = new Object[1];
            decodeShifted(shift, "", rotation, length, false, decoded);
            return ((String) decoded[0]).intern();
        } catch (Throwable thrown) {
            // Checked throwables leave this method unwrapped and undeclared, so callers see the
            // original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // XOR-based string decoder; the first four decoded chars are the key block
    private static void decryptString(String data, int seed, Object[] out) {
        // A null input is passed on to XorCursor.decode as a null array rather than rejected here.
        Object source = data;
        if (data != null) {
            int counter = decodeCounter + 103;
            decodeParity = counter % 128;
            if (counter % 2 != 0) {
                source = data.toCharArray();
                int unused = 16 / 0;
            } else {
                source = data.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        XorCursor cursor = new XorCursor();
        // XorCursor.decode does the first pass; the loop below then unmasks every char after the
        // first four using those four as a repeating key.
        char[] decoded = XorCursor.decode(xorKey
                ^ 0xe8bc8df1cf03a916L, chars, seed);
        // Starts after the four-char key block, so positions 0 to 3 are never changed and stay
        // usable as keys through the whole loop.
        cursor.position = 4;
        while (true) {
            int position = cursor.position;
            if (position >= decoded.length) {
                break;
            }
            // The offset is also written to the cursor; only the local copy feeds the mask below.
            int offset = cursor.offset = position - 4;
            // For position 6 the offset is 2, so the char is XORed with decoded[2] and with 2
            // times the derived key; the char cast keeps only the low 16 bits of that long result.
            decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4]
                    ^ offset * (xorKey ^ 0xe8bc8df1cf03a916L));
            position++;
            cursor.position = position;
            decodeParity = (decodeCounter + 119) % 128;
        }
        // Drops the key block; a decoded array shorter than four chars makes the count negative
        // and the String constructor throws.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    // Shift-and-rotate string decoder, optionally reversing the result
    private static void decodeShifted(int shift, String data, int rotation, int length, boolean reverse, Object[] out) {
        // Decodes exactly `length` chars: shift each one, optionally rotate left, then optionally
        // reverse.
        decodeParity = (decodeCounter + 61) % 128;
        char[] chars = (char[]) (data != null ? data.toCharArray() : data);
        ShiftCursor cursor = new ShiftCursor();
        // The input must hold at least `length` chars, because chars[position] is read for every
        // output position.
        char[] decoded = new char[length];
        cursor.position = 0;
        while (true) {
            int position = cursor.position;
            if (position >= length) {
                break;
            }
            // Each char becomes input + shift minus the low 32 bits of shiftKey XOR the constant,
            // cut to 16 bits by the char cast; the inner assignment is overwritten at once by the
            // outer one.
            decoded[position] = (char) ((decoded[position] = (char) ((cursor.current = chars[position]) + shift))
                    - (int) (shiftKey ^ 0x9d9ec3b84c2a7c9bL));
            position++;
            cursor.position = position;
        }
        // Left rotation: with length 6 and rotation 2, copy[2..5] move to slots 0..3 and
        // copy[0..1] to slots 4..5; a rotation above length makes arraycopy throw.
        if (rotation > 0) {
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = cursor.rotation;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = cursor.rotation;
            System.arraycopy(copy, head, decoded, 0, length - head);
        }
        // Reversal builds a new array so each read comes from the unreversed data.
        if (reverse) {
            decodeParity = (decodeCounter + 113) % 128;
            char[] reversed = new char[length];
            cursor.position = 0;
            while (true) {
                int position = cursor.position;
                if (position >= length) {
                    break;
                }
                int counter = decodeCounter + 89;
                decodeParity = counter % 128;
                if (counter % 2 != 0) {
                    reversed[position] = decoded[length / position];
                } else {
                    // Mirror index: with length 3, slot 0 takes decoded[2] and slot 2 takes
                    // decoded[0].
                    reversed[position] = decoded[length - position - 1];
                }
                position++;
                cursor.position = position;
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    /**
     * Returns a filled snapshot, or null after reporting when the context is null, a needed system
     * service is missing, or any step throws an Exception.
     */
    @Nullable
    public static DeviceLockState create(Context context) {
        try {
            // Four cache keys for the reflected error, log, trace and null-context report methods;
            // logKey matches resolveServiceName's key, so they share a cache entry.
            Integer errorKey = -2120539436;
            Integer logKey = -1226904036;
            Class<Boolean> booleanType = boolean.class;
            Integer traceKey = 1737089076;
            Integer contextLogKey = 1425771925;
            // With no context no service can be read, so both sub-branches only report a decoded
            // message and return null.
            if (context == null) {
                int counter = flowCounter + 123;
                flowParity = counter % 128;
                if (counter % 2 != 0) {
                    int seed = TextUtils.getTrimmedLength("") + 1;
                    Object[] message = new Object[1];
                    decryptString("",
                            seed, message);
                    String text = ((String) message[0]).intern();
                    try {
                        Object[] args = {text};
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(contextLogKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(14374
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) Gravity.getAbsoluteGravity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 34))
                                    .getMethod("", String.class);
                            methods.put(contextLogKey, method);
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
                int seed = 1 - TextUtils.getTrimmedLength("");
                Object[] message = new Object[1];
                decryptString("",
                        seed, message);
                String text = ((String) message[0]).intern();
                try {
                    Object[] args = {text};
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(contextLogKey);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 14373, (char) Color.green(0),
                                34 - TextUtils.getOffsetAfter("", 0))).getMethod("", String.class);
                        methods.put(contextLogKey, method);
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
            Throwable error;
            // Labeled blocks act as a goto: any `break errorPath` or `break lookup` skips the
            // normal return and falls into the error report below, with `error` always assigned
            // first.
            errorPath: {
                String tag;
                try {
                    int shift = KeyEvent.normalizeMetaState(0) + 279;
                    int rotation = TextUtils.indexOf("", '0') + 21;
                    int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 46;
                    Object[] decoded = new Object[1];
                    // This is the only decode here with reverse set to true apart from the
                    // missing-keyguard message; the result is the tag for the trace call.
                    decodeShifted(shift, "",
                            rotation, length, true, decoded);
                    tag = ((String) decoded[0]).intern();
                } catch (Exception e) {
                    error = e;
                    break errorPath;
                }
                lookup: {
                    Map<Integer, Object> methods;
                    try {
                        // Slots are filled to match getMethod(boolean, String): Boolean.FALSE
                        // first, then the tag.
                        Object[] args = new Object[2];
                        args[1] = tag;
                        args[0] = Boolean.FALSE;
                        methods = ReflectionCache.methods;
                        Object method = methods.get(traceKey);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName("") + 14375;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", booleanType, String.class);
                            methods.put(traceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Only Exceptions reach the error report; an Error from the trace call
                        // escapes this catch and is rethrown by the outer handler.
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                    }
                    DeviceLockState state;
                    deviceLockedCheck: {
                        try {
                            int seed = -TextUtils.lastIndexOf("", '0', 0);
                            Object[] keyguardService = new Object[1];
                            decryptString("", seed, keyguardService);
                            // The decoded text serves as the keyguard service name, cast to
                            // KeyguardManager.
                            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(((String) keyguardService[0])
                                    .intern());
                            // A missing keyguard manager ends creation: the message is reported
                            // through the shared logKey method and null is returned.
                            if (keyguardManager == null) {
                                int shift = 277 - Color.blue(0);
                                int rotation = TextUtils.lastIndexOf("", '0', 0) + 42;
                                int length = 56 - (android.os.Process.myPid() >> 22);
                                Object[] message = new Object[1];
                                decodeShifted(shift, "",
                                        rotation, length, true, message);
                                String text = ((String) message[0]).intern();
                                try {
                                    Object[] logArgs = {text};
                                    Object method = methods.get(logKey);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(14374
                                                - Gravity.getAbsoluteGravity(0, 0),
                                                (char) (Color.rgb(0, 0, 0) + 16777216),
                                                34 - ExpandableListView.getPackedPositionGroup(0L)))
                                                .getMethod("", String.class);
                                        methods.put(logKey, method);
                                    }
                                    ((Method) method).invoke(null, logArgs);
                                    return null;
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            // The instance exists only once a keyguard manager is in hand; until
                            // the service string is set below it is never returned.
                            state = new DeviceLockState();
                            // Each query is guarded separately, so on some devices only one of the
                            // two Booleans is set and the other stays null.
                            if (ApiSupport.hasKeyguardSecure()) {
                                state.keyguardSecure = keyguardManager.isKeyguardSecure();
                            }
                            if (!ApiSupport.hasDeviceLocked()) {
                                break deviceLockedCheck;
                            }
                            state.deviceLocked = keyguardManager.isDeviceLocked();
                        } catch (Exception e) {
                            error = e;
                            break lookup;
                        }
                        // Reached only when isDeviceLocked() was read; the early break above skips
                        // this counter update.
                        flowCounter = (flowParity + 109) % 128;
                    }
                    try {
                        // A null string means the encryption status could not be read, and the
                        // partly filled state is dropped rather than returned.
                        String name = resolveServiceName(context);
                        if (name == null) {
                            return null;
                        }
                        state.serviceName = name;
                        return state;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Error tail: decodes the report text, then invokes the cached error method with the
            // caught exception and returns null.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int shift = 276 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int rotation = View.combineMeasuredStates(0, 0) + 33;
            int length = 57 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeShifted(shift, "",
                    rotation, length, false, decoded);
            String text = ((String) decoded[0]).intern();
            // getMessage() may be null, and it is passed through as the single format argument.
            Object[] formatArgs = {error.getMessage()};
            try {
                // Slot order matches getMethod(Throwable, boolean, String, Object[]): the
                // exception, FALSE, the text, then the argument array.
                Object[] args = new Object[4];
                args[3] = formatArgs;
                args[2] = text;
                args[1] = Boolean.FALSE;
                args[0] = error;
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object method = methods.get(errorKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                            + 14374, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            MotionEvent.axisFromString("") + 35))
                            .getMethod("", Throwable.class, booleanType, String.class, Object[].class);
                    methods.put(errorKey, method);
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
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null when the platform check left the lock state unread; each call also rewrites the
     * static flowParity.
     */
    @Nullable
    public final Boolean getDeviceLocked() {
        int counter = DeviceLockState.flowCounter;
        Boolean locked = deviceLocked;
        int next = counter + 123;
        flowParity = next % 128;
        if (next % 2 != 0) {
            int unused = 21 / 0;
        }
        return locked;
    }

    /**
     * Returns the status string set by create; reading it rewrites both static flow counters.
     */
    public final String getServiceName() {
        int counter = flowCounter = (flowParity + 85) % 128;
        String name = this.serviceName;
        int next = counter + 29;
        flowParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Null means the platform check skipped isKeyguardSecure(), not that the keyguard is insecure.
     */
    @Nullable
    public final Boolean getKeyguardSecure() {
        int counter = flowCounter + 31;
        flowParity = counter % 128;
        if (counter % 2 != 0) {
            Boolean secure = this.keyguardSecure;
            int unused = 48 / 0;
            return secure;
        }
        return this.keyguardSecure;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
