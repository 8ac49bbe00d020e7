package com.velvetec.util;

import BranoLio.ui.ResponseParser;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.LoopIndex;
import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Reads and writes values in shared preferences; failures are passed to a
 * reflectively loaded error handler.
 */
public final class PreferenceStore {
    private static int decodeState;
    private static int decodeStateAlt = 1;
    private static char[] decodedChars;
    private static long decodeKey;
    private static int flowStateAlt = 1;
    private static int flowState;

    static {
        decodeStart();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.MeasureSpec.getSize(0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getOffsetAfter("", 0);
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFloat(0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.getOffsetAfter("", 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        SystemClock.uptimeMillis();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0);
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollDefaultDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        AudioTrack.getMinVolume();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.myPid();
        Drawable.resolveOpacity(0, 0);
        Color.rgb(0, 0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getPressedStateDuration();
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatTimeout();
        flowState = (flowStateAlt + 11) % 128;
    }

    public static void decodeStart() {
        try {
            decodeKey = -6658201049866325209L;
            char[] table = new char[1414];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1414);
            decodedChars = table;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes length characters of the string table from offset into out[0].
    private static void decode(int length, char seed, int offset, Object[] out) {
        LoopIndex counter = new LoopIndex();
        long[] values = new long[length];
        counter.index = 0;
        while (true) {
            int position = counter.index;
            if (position >= length) {
                break;
            }
            int state = decodeState;
            decodeStateAlt = (state + 123) % 128;
            values[position] = (char) (int) (decodedChars[offset + position] ^ 0x33f3616113b8dbb6L)
                    ^ position * (0x33f3616113b8dbb6L ^ decodeKey) ^ seed;
            position++;
            counter.index = position;
            decodeStateAlt = (state + 89) % 128;
        }
        char[] chars = new char[length];
        counter.index = 0;
        while (true) {
            int position = counter.index;
            if (position >= length) {
                break;
            }
            chars[position] = (char) (int) values[position];
            position++;
            counter.index = position;
            decodeState = (decodeStateAlt + 123) % 128;
        }
        out[0] = new String(chars);
    }

    private static void clearFirstFlag() {
        int state = flowState + 55;
        flowStateAlt = state % 128;
        if (state % 2 == 0) {
            String[] keys = new String[1];
            int length = 41 << ExpandableListView.getPackedPositionGroup(1L);
            char seed = (char) (TextUtils.indexOf("", '\u0006') + 53767);
            int offset = 663 - Gravity.getAbsoluteGravity(1, 0);
            Object[] out = new Object[1];
            decode(length, seed, offset, out);
            keys[1] = ((String) out[0]).intern();
            clearKeys(keys);
        } else {
            int length = 73 - ExpandableListView.getPackedPositionGroup(0L);
            char seed = (char) (TextUtils.indexOf("", '0') + 53767);
            int offset = Gravity.getAbsoluteGravity(0, 0) + 229;
            String[] keys = new String[1];
            Object[] out = new Object[1];
            decode(length, seed, offset, out);
            keys[0] = ((String) out[0]).intern();
            clearKeys(keys);
        }
        flowStateAlt = (flowState + 123) % 128;
    }

    public static void setFirstFlag(boolean value) {
        try {
            Integer cacheKey = 163182530;
            flowState = (flowStateAlt + 101) % 128;
            try {
                int length = 72 - TextUtils.indexOf("", '0', 0);
                char seed = (char) (53765 - TextUtils.indexOf("", '0'));
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 229;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                writeString(((String) out[0]).intern(), String.valueOf(value));
            } catch (Exception e) {
                Object[] details = new Object[1];
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 85;
                char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 23028);
                int offset = KeyEvent.keyCodeFromString("") + 302;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                String message = ((String) out[0]).intern();
                details[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        int classId = TextUtils.getOffsetBefore("", 0) + 14374;
                        char classSeed = (char) Color.alpha(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(classId, classSeed,
                                33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
            int state = flowStateAlt + 91;
            flowState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void clearKeys(String... keys) {
        flowState = (flowStateAlt + 95) % 128;
        removeKeys(ContextProvider.getContext(), keys);
        flowStateAlt = (flowState + 3) % 128;
    }

    @Nullable
    private static String readString(Context context, String key) {
        int state = (flowState + 67) % 128;
        flowStateAlt = state;
        if (context != null) {
            state += 119;
            flowState = state % 128;
            SharedPreferences sharedPreferences;
            if (state % 2 != 0) {
                int length = 79 / (android.os.Process.myPid() + 12);
                char seed = (char) View.resolveSizeAndState(0, 0, 1);
                int offset = TextUtils.lastIndexOf("", '5') + 30414;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                sharedPreferences = context.getSharedPreferences(((String) out[0]).intern(), 1);
            } else {
                int length = (android.os.Process.myPid() >> 22) + 44;
                char seed = (char) View.resolveSizeAndState(0, 0, 0);
                int offset = TextUtils.lastIndexOf("", '0') + 702;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                sharedPreferences = context.getSharedPreferences(((String) out[0]).intern(), 0);
            }
            String string = sharedPreferences.getString(key, "");
            int next = flowStateAlt + 47;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return string;
        }
        return null;
    }

    public static void setSecondFlag(boolean value) {
        try {
            Integer cacheKey = 163182530;
            int state = flowStateAlt + 75;
            flowState = state % 128;
            int parity = state % 2;
            try {
                String key;
                if (parity != 0) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 71;
                    char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() / 3);
                    int offset = ViewConfiguration.getFadingEdgeLength() % 42;
                    Object[] out = new Object[1];
                    decode(length, seed, offset, out);
                    key = ((String) out[0]).intern();
                } else {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 71;
                    char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                    Object[] out = new Object[1];
                    decode(length, seed, offset, out);
                    key = ((String) out[0]).intern();
                }
                writeString(key, String.valueOf(value));
                return;
            } catch (Exception e) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 83;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char seed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 56953);
                int offset = TextUtils.indexOf("", "", 0) + 70;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                String message = ((String) out[0]).intern();
                Object[] details = {e.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0) + 14374,
                                (char) (MotionEvent.axisFromString("") + 1), 34 - View.resolveSize(0, 0)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isFirstFlagSet(Context context) {
        try {
            Integer cacheKey = 163182530;
            int state = flowStateAlt + 61;
            flowState = state % 128;
            boolean result;
            read: {
                Throwable error;
                if (state % 2 != 0) {
                    result = true;
                    try {
                        int length = 90 - ViewConfiguration.getLongPressTimeout() / 101;
                        char seed = (char) (53767 >>> (byte) KeyEvent.getModifierMetaStateMask());
                        int offset = 20284 << ViewConfiguration.getWindowTouchSlop() - 78;
                        Object[] out = new Object[1];
                        decode(length, seed, offset, out);
                        result = Boolean.parseBoolean(readString(context, ((String) out[0]).intern()));
                        break read;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    result = false;
                    try {
                        int length = 73 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53767);
                        int offset = 229 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] out = new Object[1];
                        decode(length, seed, offset, out);
                        result = Boolean.parseBoolean(readString(context, ((String) out[0]).intern()));
                        break read;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                int length = 78 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char seed = (char) (41197 - (ViewConfiguration.getEdgeSlop() >> 16));
                int offset = Color.blue(0) + 387;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                String message = ((String) out[0]).intern();
                Object[] details = {error.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = error;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(14375
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                clearFirstFlag();
            }
            flowState = (flowStateAlt + 111) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void writeString(String key, String value) {
        int state = flowState + 65;
        flowStateAlt = state % 128;
        if (state % 2 == 0) {
            ContextProvider.getContext();
            throw null;
        }
        Context context = ContextProvider.getContext();
        if (context != null) {
            int length = 44 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char seed = (char) Color.blue(0);
            int offset = (android.os.Process.myPid() >> 22) + 701;
            Object[] out = new Object[1];
            decode(length, seed, offset, out);
            SharedPreferences.Editor editor = context.getSharedPreferences(((String) out[0]).intern(), 0).edit();
            editor.putString(key, value);
            editor.apply();
        }
        flowState = (flowStateAlt + 61) % 128;
    }

    public static String getStoredValue(Context context) {
        try {
            Integer cacheKey = 163182530;
            String result = "";
            String stored = "";
            Throwable error;
            read: {
                try {
                    int length = 75 - (byte) KeyEvent.getModifierMetaStateMask();
                    char seed = (char) Color.argb(0, 0, 0, 0);
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 465;
                    Object[] out = new Object[1];
                    decode(length, seed, offset, out);
                    stored = readString(context, ((String) out[0]).intern());
                } catch (Exception e) {
                    error = e;
                    break read;
                }
                if (stored == null) {
                    flowState = (flowStateAlt + 119) % 128;
                    return result;
                }
                int state = flowStateAlt + 57;
                flowState = state % 128;
                if (state % 2 == 0) {
                    String value = stored;
                    flowState = (flowStateAlt + 119) % 128;
                    return value;
                }
                try {
                    throw null;
                } catch (Exception e) {
                    error = e;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int length = ExpandableListView.getPackedPositionGroup(0L) + 80;
            char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1652);
            int offset = -16776595 - Color.rgb(0, 0, 0);
            Object[] out = new Object[1];
            decode(length, seed, offset, out);
            String message = ((String) out[0]).intern();
            Object[] details = {error.getMessage()};
            try {
                Object[] args = new Object[3];
                args[2] = details;
                args[1] = message;
                args[0] = error;
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object method = methods.get(cacheKey);
                if (method == null) {
                    int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14374;
                    char classSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    float complexValue = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.resolveClass(classId, classSeed,
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 34))
                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                    methods.put(cacheKey, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            clearStoredValue();
            result = stored;
            flowState = (flowStateAlt + 119) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void putBoolean(String key, boolean value) {
        try {
            Integer cacheKey = 163182530;
            int state = flowState + 91;
            flowStateAlt = state % 128;
            int parity = state % 2;
            done: {
                Throwable error;
                failed: {
                    try {
                        if (parity != 0) {
                            writeString(key, String.valueOf(value));
                            break done;
                        }
                        writeString(key, String.valueOf(value));
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception e) {
                            error = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                StringBuilder builder = new StringBuilder();
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32;
                char seed = (char) Color.argb(0, 0, 0, 0);
                int offset = -16776407 - Color.rgb(0, 0, 0);
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                StringBuilder prefix = builder.append(((String) out[0]).intern()).append(key);
                int suffixLength = 27 - Gravity.getAbsoluteGravity(0, 0);
                char suffixSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int suffixOffset = 841 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] suffixOut = new Object[1];
                decode(suffixLength, suffixSeed, suffixOffset, suffixOut);
                String message = ResponseParser.appendAndBuild((String) suffixOut[0], prefix);
                Object[] details = {error.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = error;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = 14375 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char classSeed = (char) Gravity.getAbsoluteGravity(0, 0);
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classId, classSeed,
                                35 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
            flowStateAlt = (flowState + 97) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isSecondFlagSet(Context context) {
        try {
            Integer cacheKey = 163182530;
            flowStateAlt = (flowState + 95) % 128;
            boolean result;
            try {
                int length = TextUtils.getOffsetAfter("", 0) + 70;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char seed = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                result = Boolean.parseBoolean(readString(context, ((String) out[0]).intern()));
            } catch (Exception e) {
                Object[] details = new Object[1];
                int length = TextUtils.indexOf("", "", 0, 0) + 76;
                char seed = (char) (60708 - Color.alpha(0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int offset = 154 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                String message = ((String) out[0]).intern();
                details[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(14374
                                - TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                View.MeasureSpec.getSize(0) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                clearSecondFlag();
                result = false;
            }
            int state = flowState + 123;
            flowStateAlt = state % 128;
            if (state % 2 == 0) {
                int trap = 59 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void removeKey(Context context, String key) {
        flowState = (flowStateAlt + 87) % 128;
        removeKeys(context, new String[]{key});
        int state = flowStateAlt + 57;
        flowState = state % 128;
        if (state % 2 != 0) {
            int trap = 20 / 0;
        }
    }

    public static void setStoredValue(String value) {
        try {
            Integer cacheKey = 163182530;
            flowStateAlt = (flowState + 109) % 128;
            try {
                int length = 76 - Color.red(0);
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                char seed = (char) (1 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1));
                int offset = 464 - android.os.Process.getGidForName("");
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                writeString(((String) out[0]).intern(), value);
            } catch (Exception e) {
                Object[] details = new Object[1];
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 80;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char seed = (char) (5903 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int offset = 541 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                String message = ((String) out[0]).intern();
                details[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(14374
                                - (android.os.Process.myTid() >> 22),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                34 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
            flowState = (flowStateAlt + 23) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void clearSecondFlag() {
        flowStateAlt = (flowState + 35) % 128;
        int length = Gravity.getAbsoluteGravity(0, 0) + 70;
        char seed = (char) Color.blue(0);
        int offset = TextUtils.getTrimmedLength("");
        String[] keys = new String[1];
        Object[] out = new Object[1];
        decode(length, seed, offset, out);
        keys[0] = ((String) out[0]).intern();
        clearKeys(keys);
        int state = flowStateAlt + 33;
        flowState = state % 128;
        if (state % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    // Overwrites each key with an empty string.
    private static void removeKeys(Context context, String... keys) {
        try {
            Integer cacheKey = 163182530;
            int state = (flowStateAlt + 57) % 128;
            flowState = state;
            if (context != null) {
                flowStateAlt = (state + 63) % 128;
                if (keys != null) {
                    state += 17;
                    flowStateAlt = state % 128;
                    Throwable error;
                    failed: {
                        SharedPreferences.Editor editor;
                        int count;
                        int index;
                        try {
                            if (keys.length <= 0) {
                                return;
                            }
                            float minVolume = AudioTrack.getMinVolume();
                            int length = 44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int offset = TextUtils.indexOf("", '0', 0) + 702;
                            Object[] out = new Object[1];
                            decode(length, seed, offset, out);
                            editor = context.getSharedPreferences(((String) out[0]).intern(), 0).edit();
                            count = keys.length;
                            index = 0;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        while (true) {
                            try {
                                if (index >= count) {
                                    editor.apply();
                                    return;
                                }
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                            flowState = (flowStateAlt + 41) % 128;
                            try {
                                editor.putString(keys[index], "");
                                index++;
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                        }
                    }
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 64;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    int offset = ExpandableListView.getPackedPositionType(0L) + 745;
                    Object[] out = new Object[1];
                    decode(length, seed, offset, out);
                    String message = ((String) out[0]).intern();
                    Object[] details = {error.getMessage()};
                    try {
                        Object[] args = new Object[3];
                        args[2] = details;
                        args[1] = message;
                        args[0] = error;
                        Map<Integer, Object> methods = ReflectionCache.methods;
                        Object method = methods.get(cacheKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(14373
                                    - MotionEvent.axisFromString(""), (char) KeyEvent.getDeadChar(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 34))
                                    .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                            methods.put(cacheKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invocationError) {
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void clearStoredValue() {
        flowStateAlt = (flowState + 99) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 77 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 465;
        String[] keys = new String[1];
        Object[] out = new Object[1];
        decode(length, seed, offset, out);
        keys[0] = ((String) out[0]).intern();
        clearKeys(keys);
        int state = flowStateAlt + 73;
        flowState = state % 128;
        if (state % 2 != 0) {
            int trap = 21 / 0;
        }
    }

    public static boolean getBoolean(Context context, String key) {
        try {
            Integer cacheKey = 163182530;
            flowState = (flowStateAlt + 113) % 128;
            boolean result;
            try {
                result = Boolean.parseBoolean(readString(context, key));
            } catch (Exception e) {
                Object[] details = new Object[1];
                StringBuilder builder = new StringBuilder();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char seed = (char) (60406 - TextUtils.indexOf("", '0'));
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 868;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                StringBuilder prefix = builder.append(((String) out[0]).intern()).append(key);
                int suffixLength = Drawable.resolveOpacity(0, 0) + 15;
                char suffixSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 51329);
                int suffixOffset = 900 - View.MeasureSpec.getMode(0);
                Object[] suffixOut = new Object[1];
                decode(suffixLength, suffixSeed, suffixOffset, suffixOut);
                String message = ResponseParser.appendAndBuild((String) suffixOut[0], prefix);
                details[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        int classId = 14374 - View.getDefaultSize(0, 0);
                        char classSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolveClass(classId, classSeed,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                remove(context, key);
                return false;
            }
            flowState = (flowStateAlt + 79) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void remove(Context context, String key) {
        int state = flowStateAlt + 43;
        flowState = state % 128;
        int parity = state % 2;
        String[] keys = {key};
        if (parity != 0) {
            removeKeys(context, keys);
            return;
        }
        removeKeys(context, keys);
    }

    public static void putString(String key, String value) {
        try {
            Integer cacheKey = 163182530;
            int state = flowStateAlt + 21;
            int next = state % 128;
            flowState = next;
            Throwable error;
            failed: {
                if (state % 2 == 0) {
                    if (value != null) {
                        next += 81;
                        flowStateAlt = next % 128;
                        if (next % 2 == 0) {
                            try {
                                try {
                                    throw null;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    } else {
                        value = "";
                    }
                    try {
                        writeString(key, value);
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    try {
                        try {
                            throw null;
                        } catch (Exception e) {
                            error = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            StringBuilder builder = new StringBuilder();
            int length = ImageFormat.getBitsPerPixel(0) + 33;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 809;
            Object[] out = new Object[1];
            decode(length, seed, offset, out);
            StringBuilder prefix = builder.append(((String) out[0]).intern()).append(key);
            int suffixLength = View.getDefaultSize(0, 0) + 27;
            char suffixSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int suffixOffset = TextUtils.indexOf("", "", 0) + 841;
            Object[] suffixOut = new Object[1];
            decode(suffixLength, suffixSeed, suffixOffset, suffixOut);
            String message = ResponseParser.appendAndBuild((String) suffixOut[0], prefix);
            Object[] details = {error.getMessage()};
            try {
                Object[] args = new Object[3];
                args[2] = details;
                args[1] = message;
                args[0] = error;
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object method = methods.get(cacheKey);
                if (method == null) {
                    int classId = Gravity.getAbsoluteGravity(0, 0) + 14374;
                    char classSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.resolveClass(classId, classSeed,
                            35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                    methods.put(cacheKey, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void putInt(String key, int value) {
        try {
            Integer cacheKey = 163182530;
            flowState = (flowStateAlt + 113) % 128;
            try {
                writeString(key, String.valueOf(value));
            } catch (Exception e) {
                Object[] details = new Object[1];
                StringBuilder builder = new StringBuilder();
                int length = (android.os.Process.myPid() >> 22) + 32;
                char seed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 809;
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                StringBuilder prefix = builder.append(((String) out[0]).intern()).append(key);
                int suffixLength = 75 - AndroidCharacter.getMirror('0');
                char suffixSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int suffixOffset = 841 - (android.os.Process.myTid() >> 22);
                Object[] suffixOut = new Object[1];
                decode(suffixLength, suffixSeed, suffixOffset, suffixOut);
                String message = ResponseParser.appendAndBuild((String) suffixOut[0], prefix);
                details[0] = e.getMessage();
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = e;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 14374, (char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
            int state = flowStateAlt + 25;
            flowState = state % 128;
            if (state % 2 != 0) {
                int trap = 34 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getInt(Context context, String key) {
        try {
            Integer cacheKey = 163182530;
            int state = flowState + 45;
            flowStateAlt = state % 128;
            int parity = state % 2;
            int result = 1;
            done: {
                int fallback;
                Throwable error;
                failed: {
                    String stored;
                    if (parity == 0) {
                        fallback = 1;
                        try {
                            stored = readString(context, key);
                            if (TextUtils.isEmpty(stored)) {
                                break done;
                            }
                            fallback = 1;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        fallback = 0;
                        try {
                            stored = readString(context, key);
                            if (TextUtils.isEmpty(stored)) {
                                result = 0;
                                break done;
                            }
                            fallback = 0;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        result = Integer.parseInt(stored);
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                StringBuilder builder = new StringBuilder();
                int length = ImageFormat.getBitsPerPixel(0) + 33;
                char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60407);
                int offset = 867 - android.os.Process.getGidForName("");
                Object[] out = new Object[1];
                decode(length, seed, offset, out);
                StringBuilder prefix = builder.append(((String) out[0]).intern()).append(key);
                int suffixLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                char suffixSeed = (char) (51329 - View.getDefaultSize(0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int suffixOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 899;
                Object[] suffixOut = new Object[1];
                decode(suffixLength, suffixSeed, suffixOffset, suffixOut);
                String message = ResponseParser.appendAndBuild((String) suffixOut[0], prefix);
                Object[] details = {error.getMessage()};
                try {
                    Object[] args = new Object[3];
                    args[2] = details;
                    args[1] = message;
                    args[0] = error;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass((globalActionKeyTimeout1 < 0L ? -1
                                : globalActionKeyTimeout1 == 0L ? 0 : 1) + 14373,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                34 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                removeKey(context, key);
                return fallback;
            }
            flowState = (flowStateAlt + 41) % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String getString(Context context, String key) {
        try {
            Integer cacheKey = 163182530;
            String result = "";
            String stored = "";
            Throwable error;
            read: {
                try {
                    stored = readString(context, key);
                } catch (Exception e) {
                    error = e;
                    break read;
                }
                if (stored == null) {
                    flowStateAlt = (flowState + 103) % 128;
                    return result;
                }
                int state = flowStateAlt + 117;
                flowState = state % 128;
                if (state % 2 == 0) {
                    result = stored;
                    flowStateAlt = (flowState + 103) % 128;
                    return result;
                }
                try {
                    throw null;
                } catch (Exception e) {
                    error = e;
                } catch (Throwable e) {
                    throw e;
                }
            }
            StringBuilder builder = new StringBuilder();
            int length = View.getDefaultSize(0, 0) + 32;
            char seed = (char) (60407 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int offset = 868 - Color.alpha(0);
            Object[] out = new Object[1];
            decode(length, seed, offset, out);
            StringBuilder prefix = builder.append(((String) out[0]).intern()).append(key);
            int suffixLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char suffixSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51328);
            float minVolume = AudioTrack.getMinVolume();
            int suffixOffset = 900 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] suffixOut = new Object[1];
            decode(suffixLength, suffixSeed, suffixOffset, suffixOut);
            String message = ResponseParser.appendAndBuild((String) suffixOut[0], prefix);
            Object[] details = {error.getMessage()};
            try {
                Object[] args = new Object[3];
                args[2] = details;
                args[1] = message;
                args[0] = error;
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object method = methods.get(cacheKey);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(14374 - Color.green(0),
                            (char) Color.alpha(0), Drawable.resolveOpacity(0, 0) + 34))
                            .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                    methods.put(cacheKey, method);
                }
                ((Method) method).invoke(null, args);
                return stored;
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
