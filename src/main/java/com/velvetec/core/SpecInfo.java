package com.velvetec.core;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.DecodeCursor;

import java.lang.reflect.Method;
import java.util.Map;

public final class SpecInfo {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int counter = 1;
    private static int stateIndex;
    private static SpecInfo cachedSpec;
    private static boolean flag = true;
    private static boolean flagB = true;
    private static char[] keyChars = {};
    private static int seed = 334507833;
    private String label;
    private int value;
    private String name;

    // Decodes an obfuscated string and stores it in resultArray[0].
    private static void decodeString(String encodedString, int keyIndex, int[] codes, String byteString, Object[] resultArray) {
        try {
            byte[] encodedBytes = null;
            if (byteString != null) {
                int step = decodeCounter + 21;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    byteString.getBytes("ISO-8859-1");
                    throw null;
                }
                encodedBytes = byteString.getBytes("ISO-8859-1");
            }

            char[] keyReference = null;
            if (encodedString != null) {
                int step = decodeParity + 103;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    encodedString.toCharArray();
                    throw null;
                }
                keyReference = encodedString.toCharArray();
            }

            DecodeCursor accumulator = new DecodeCursor();
            char[] keyCopy = keyChars;
            if (keyCopy != null) {
                decodeParity = (decodeCounter + 43) % 128;
                int keyLength = keyCopy.length;
                char[] decodedChars = new char[keyLength];

                for (int i = 0; i < keyLength; ++i) {
                    decodedChars[i] = (char) (int) (keyCopy[i] ^ 0xB5D7851313F02F9AL);
                    decodeParity = (decodeCounter + 51) % 128;
                }

                keyCopy = decodedChars;
            }

            int byteMask = (int) (0xB5D7851313F02F9AL ^ seed);

            if (flag) {
                accumulator.length = encodedBytes.length;
                char[] result = new char[accumulator.length];

                for (accumulator.position = 0; accumulator.position < accumulator.length; accumulator.position++) {
                    result[accumulator.position] = (char) (keyCopy[encodedBytes[accumulator.length - 1 - accumulator.position] + keyIndex] - byteMask);
                }

                resultArray[0] = new String(result);
                return;
            }

            if (flagB) {
                accumulator.length = keyReference.length;
                char[] result = new char[accumulator.length];

                for (accumulator.position = 0; accumulator.position < accumulator.length; accumulator.position++) {
                    result[accumulator.position] = (char) (keyCopy[keyReference[accumulator.length - 1 - accumulator.position] - keyIndex] - byteMask);
                    decodeCounter = (decodeParity + 57) % 128;
                }

                resultArray[0] = new String(result);
                return;
            }

            accumulator.length = codes.length;
            char[] result = new char[accumulator.length];

            for (accumulator.position = 0; accumulator.position < accumulator.length; accumulator.position++) {
                result[accumulator.position] = (char) (keyCopy[codes[accumulator.length - 1 - accumulator.position] - keyIndex] - byteMask);
            }

            resultArray[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nullable
    public static SpecInfo getInstance(Context context, boolean useDefaultValue) {
        try {
            // Keys under which the reflectively resolved methods are cached.
            Integer errorMethodKey = -2120539436;
            Integer transformMethodKey = 1970097817;
            Integer valueMethodKey = -1716234215;
            Integer labelMethodKey = -975036224;
            Class<Boolean> booleanType = boolean.class;
            Integer logMethodKey = 1737089076;
            Integer nullContextMethodKey = 1425771925;
            int current = counter;
            int step = current + 97;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            SpecInfo cached = cachedSpec;
            if (cached != null) {
                current += 39;
                stateIndex = current % 128;
                if (current % 2 != 0) {
                    throw null;
                }
                return cached;
            }
            if (context == null) {
                int keyIndex = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] decoded = new Object[1];
                decodeString(null, keyIndex, null,
                        "",
                        decoded);
                String decodedText = ((String) decoded[0]).intern();
                try {
                    Object[] args = {decodedText};
                    Map<Integer, Object> methodCache = com.velvetec.internal.ClassRegistry.methodCache;
                    Object method = methodCache.get(nullContextMethodKey);
                    if (method == null) {
                        method = ((Class) com.velvetec.internal.ClassRegistry.resolveClass(14374
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) KeyEvent.keyCodeFromString(""),
                                34 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", String.class);
                        methodCache.put(nullContextMethodKey, method);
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
            Throwable failure;
            decodeFailed: {
                String decodedText;
                try {
                    int keyIndex = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(null, keyIndex, null,
                            "",
                            decoded);
                    decodedText = ((String) decoded[0]).intern();
                } catch (Exception ex) {
                    failure = ex;
                    break decodeFailed;
                }
                buildFailed: {
                    Map<Integer, Object> methodCache;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodedText;
                        args[0] = Boolean.FALSE;
                        methodCache = com.velvetec.internal.ClassRegistry.methodCache;
                        Object method = methodCache.get(logMethodKey);
                        if (method == null) {
                            method = ((Class) com.velvetec.internal.ClassRegistry.resolveClass(14373
                                    - MotionEvent.axisFromString(""), (char) View.combineMeasuredStates(0, 0),
                                    34 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("ResultCallback", booleanType, String.class);
                            methodCache.put(logMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Exception ex) {
                            failure = ex;
                            break buildFailed;
                        }
                    }
                    SpecInfo spec;
                    optionalFields: {
                        try {
                            spec = new SpecInfo();
                            String label;
                            try {
                                Object method = methodCache.get(labelMethodKey);
                                if (method == null) {
                                    method = ((Class) com.velvetec.internal.ClassRegistry.resolveClass(TextUtils.lastIndexOf("",
                                            '0') + 14969,
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 15528),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 37))
                                            .getMethod("hasBrowserData", null);
                                    methodCache.put(labelMethodKey, method);
                                }
                                label = (String) ((Method) method).invoke(null, null);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            spec.label = label;
                            if (!useDefaultValue) {
                                break optionalFields;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                            break buildFailed;
                        }
                        stateIndex = (counter + 65) % 128;
                        int value;
                        try {
                            Object method = methodCache.get(valueMethodKey);
                            if (method == null) {
                                method = ((Class) com.velvetec.internal.ClassRegistry.resolveClass(14968 - Color.argb(0, 0, 0, 0),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 15528),
                                        Gravity.getAbsoluteGravity(0, 0) + 37)).getMethod("", null);
                                methodCache.put(valueMethodKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, null);
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception ex) {
                                failure = ex;
                                break buildFailed;
                            }
                        }
                        try {
                            spec.value = value;
                            com.velvetec.util.StringSupport.prepare();
                            int keyIndex = View.getDefaultSize(0, 0) + 127;
                            Object[] decoded = new Object[1];
                            decodeString(null, keyIndex, null,
                                    "",
                                    decoded);
                            String transformInput = com.velvetec.util.StringMapper.map(((String) decoded[0])
                                    .intern());
                            String name;
                            try {
                                Object[] args = {transformInput};
                                Object method = methodCache.get(transformMethodKey);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) com.velvetec.internal.ClassRegistry.resolveClass((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) + 14967,
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15528),
                                            37 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("", String.class);
                                    methodCache.put(transformMethodKey, method);
                                }
                                name = (String) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            spec.name = name;
                        } catch (Exception ex) {
                            failure = ex;
                            break buildFailed;
                        }
                    }
                    try {
                        cachedSpec = spec;
                        return spec;
                    } catch (Exception ex) {
                        failure = ex;
                    }
                }
            }
            // Report the failure and return no instance.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int keyIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] decoded = new Object[1];
            decodeString(null, keyIndex, null,
                    "",
                    decoded);
            String errorText = ((String) decoded[0]).intern();
            Object[] messageArgs = {failure.getMessage()};
            try {
                Object[] reportArgs = new Object[4];
                reportArgs[3] = messageArgs;
                reportArgs[2] = errorText;
                reportArgs[1] = Boolean.FALSE;
                reportArgs[0] = failure;
                Map<Integer, Object> methodCache = com.velvetec.internal.ClassRegistry.methodCache;
                Object method = methodCache.get(errorMethodKey);
                if (method == null) {
                    int classId = TextUtils.indexOf("", '0') + 14375;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) com.velvetec.internal.ClassRegistry.resolveClass(classId,
                            (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33))
                            .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                    methodCache.put(errorMethodKey, method);
                }
                ((Method) method).invoke(null, reportArgs);
                return null;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String getName() {
        int step = stateIndex + 21;
        counter = step % 128;
        if (step % 2 == 0) {
            String result = this.name;
            int trap = 83 / 0;
            return result;
        }
        return this.name;
    }

    public final String getLabel() {
        int current = stateIndex;
        String result = label;
        int step = current + 61;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 34 / 0;
        }
        return result;
    }

    public final int getValue() {
        int step = counter + 57;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            int result = value;
            int trap = 6 / 0;
            return result;
        }
        return value;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
