/*
 * Builds a JSON request body from sixteen string arguments, an optional string array and four
 * values fetched by reflection, then hands it with a header map, a request option, timeouts and a
 * logger to the six-argument ResultCallback overload. Every key, header and option string comes
 * from decodeString, which writes its result into element 0 of a one-element array that is then
 * cast to String and interned. Reflective targets are looked up in the shared map
 * ResultCallback.getApMldMacAddress under a fixed integer key, stored on first use and invoked
 * statically. The static counters clearChannelUtilization and kHeightDp are shared across calls,
 * and one of them decides where the array copy starts.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.velvetec.interfaces.ILogger;
import com.velvetec.util.setViewTranslationCallback;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONStringer;

public final class SignInConnectionListener extends putIntArray {
    /**
     * Static, so shared by every instance and thread; reassigned only as a value modulo 128, so
     * after any update it stays in 0..127. It starts at 1 and its parity decides the starting
     * index of the values copy.
     */
    private static int clearChannelUtilization = 1;
    /**
     * Static partner counter, starting at 0 and reassigned only modulo 128; it is read just to
     * derive the next clearChannelUtilization in isNetworkConnected.
     */
    private static int kHeightDp;
    /**
     * Context used for the connectivity lookup and passed to the reflective call under key
     * 585670020; when null, isNetworkConnected returns false without touching any service.
     */
    private Context appContext;

    /**
     * Returns true only when a context exists and the ConnectivityManager reports an active
     * network, using the newer or older query depending on setViewTranslationCallback.getObbDir().
     */
    private boolean isNetworkConnected() {
        if (appContext != null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] serviceName = new Object[1];
            // The thread priority term is (priority + 20) >> 6; for priorities from -20 to 19 the
            // sum is 0 to 39, so the shift yields 0 and only the constant remains.
            decodeString(13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 35690), 1440 - TextUtils.getOffsetBefore("", 0), serviceName);
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(((String) serviceName[0]).intern());
            // When true, getActiveNetwork is queried; otherwise the older getActiveNetworkInfo
            // path decides the result and leaves both counters untouched.
            if (setViewTranslationCallback.getObbDir()) {
                if (connectivityManager.getActiveNetwork() != null) {
                    // Example: with kHeightDp at 20 this stores (20 + 117) % 128 = 9.
                    clearChannelUtilization = (kHeightDp + 117) % 128;
                    return true;
                }
                kHeightDp = (clearChannelUtilization + 5) % 128;
                return false;
            } else if (connectivityManager.getActiveNetworkInfo() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each valueN is written under its own decoded key, in the order value1, 5, 8, 9, 10, 2, 3, 4,
     * 6, 7, then 11 to 15, so the argument order does not match the key order. Any throwable is
     * rethrown unchecked through rethrow.
     */
    public final Object ResultCallback(String endpoint, String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14, String value15, String[] values) {
        try {
            // Boxed once so the same Integer key is used for both the lookup and the put in the
            // first reflective block.
            Integer accessMethodKey = -825926490;
            // Holds one header whose name and value are both decoded strings; this map is passed
            // unchanged to the overload.
            AbstractMap<String, String> headers = new HashMap<>();
            Object[] headerName = new Object[1];
            decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 12, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 297 - View.getDefaultSize(0, 0), headerName);
            String headerKey = ((String) headerName[0]).intern();
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] headerValue = new Object[1];
            decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 31, (char) (11307 - Drawable.resolveOpacity(0, 0)), 309 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), headerValue);
            headers.put(headerKey, ((String) headerValue[0]).intern());
            JSONStringer jsonStringer = new JSONStringer();
            try {
                // Opens the single top-level object; every key below is written inside it until
                // endObject.
                jsonStringer.object();
                Object[] keyName = new Object[1];
                decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 339 - Color.argb(0, 0, 0, 0), keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value1);
                keyName = new Object[1];
                decodeString(12 - View.combineMeasuredStates(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16), 346 - View.combineMeasuredStates(0, 0), keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value5);
                keyName = new Object[1];
                decodeString(10 - (ViewConfiguration.getTapTimeout() >> 16), (char) (-1 - TextUtils.indexOf("", '0')), android.os.Process.getGidForName("") + 359, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value8);
                float maxVolume = AudioTrack.getMaxVolume();
                keyName = new Object[1];
                decodeString(10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (android.os.Process.getGidForName("") + 38379), KeyEvent.keyCodeFromString("") + 403, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value9);
                keyName = new Object[1];
                decodeString(7 - ImageFormat.getBitsPerPixel(0), (char) Color.argb(0, 0, 0, 0), 594 - View.MeasureSpec.getSize(0), keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value10);
                keyName = new Object[1];
                decodeString(8 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.makeMeasureSpec(0, 0) + 441, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value2);
                keyName = new Object[1];
                decodeString(4 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 46395), 449 - View.MeasureSpec.getSize(0), keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value3);
                int tapLength = 8 - (ViewConfiguration.getTapTimeout() >> 16);
                char tapKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                float minVolume = AudioTrack.getMinVolume();
                keyName = new Object[1];
                decodeString(tapLength, tapKey, 453 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value4);
                keyName = new Object[1];
                decodeString((ViewConfiguration.getTouchSlop() >> 8) + 6, (char) (3097 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 640, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value6);
                keyName = new Object[1];
                decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2, (char) (51566 - TextUtils.indexOf("", "", 0, 0)), Color.blue(0) + 646, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value7);
                keyName = new Object[1];
                decodeString(TextUtils.indexOf("", '0', 0) + 10, (char) (10104 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 461 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), keyName);
                // The key is written first and its value supplied after the reflective call
                // returns, since JSONStringer needs key and value in sequence.
                JSONStringer accessEntry = jsonStringer.key(((String) keyName[0]).intern());

                // Reflective targets are resolved once and cached by key
                Map<Integer, Object> methodCache;
                Object accessResult;
                try {
                    // The map is shared with other callers; the same reference is reused by the
                    // later reflective blocks in this try.
                    methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    Object method = methodCache.get(accessMethodKey);
                    if (method == null) {
                        // Passing null to getMethod means no parameter types, so the lookup finds
                        // a public no-argument method on the class returned by cancel.
                        method = ((Class) com.velvetec.internal.ResultCallback.cancel(12978
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (53130 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                .getMethod("access$10200", null);
                        methodCache.put(accessMethodKey, method);
                    }
                    // A null receiver and null arguments invoke the method statically with no
                    // arguments.
                    accessResult = ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // error; errors raised before the call, such as a failed lookup, have no cause
                    // and are rethrown as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                accessEntry.value(accessResult);
                keyName = new Object[1];
                decodeString(Color.red(0) + 8, (char) (Color.red(0) + 18237), View.MeasureSpec.getMode(0) + 648, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value11);
                keyName = new Object[1];
                decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 18, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 385, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value12);
                keyName = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0) + 15, (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "") + 656, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value13);
                keyName = new Object[1];
                decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 15, (char) TextUtils.getTrimmedLength(""), TextUtils.lastIndexOf("", '0') + 672, keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value14);
                float pointLength = PointF.length(0.0F, 0.0F);
                keyName = new Object[1];
                decodeString(17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 686 - View.resolveSizeAndState(0, 0, 0), keyName);
                jsonStringer.key(((String) keyName[0]).intern()).value(value15);
                int groupLength = TextUtils.lastIndexOf("", '0') + 12;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                keyName = new Object[1];
                decodeString(groupLength, (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58082), Drawable.resolveOpacity(0, 0) + 499, keyName);
                JSONStringer channelEntry = jsonStringer.key(((String) keyName[0]).intern());

                Object channelResult;
                try {
                    // Same lookup pattern with its own key; the method named
                    // clearChannelUtilization here belongs to the reflected class, not to the
                    // static field of this class.
                    Object method = methodCache.get(-800000504);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int classLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14968;
                        char classKey = (char) (15527 - android.os.Process.getGidForName(""));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) com.velvetec.internal.ResultCallback.cancel(classLength, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36))
                                .getMethod("clearChannelUtilization", null);
                        methodCache.put(-800000504, method);
                    }
                    channelResult = ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                channelEntry.value(channelResult);
                float minVolumeAgain = AudioTrack.getMinVolume();
                int volumeLength = 12 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char cpuKey = (char) (45056 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                double quartSecDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                keyName = new Object[1];
                decodeString(volumeLength, cpuKey, (quartSecDegreesAgain > 0.0 ? 1 : quartSecDegreesAgain == 0.0 ? 0 : -1) + 510, keyName);
                JSONStringer contextEntry = jsonStringer.key(((String) keyName[0]).intern());

                Context context = appContext;
                Object contextResult;
                try {
                    // The context is boxed into the argument array because this overload of the
                    // reflected method takes a Context parameter.
                    Object[] contextArgs = {context};
                    Object method = methodCache.get(585670020);
                    if (method == null) {
                        method = ((Class) com.velvetec.internal.ResultCallback.cancel((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 14968, (char) (android.os.Process.getGidForName("") + 15529),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37))
                                .getMethod("clearChannelUtilization", Context.class);
                        methodCache.put(585670020, method);
                    }
                    contextResult = ((Method) method).invoke(null, contextArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                contextEntry.value(contextResult);
                keyName = new Object[1];
                decodeString((KeyEvent.getMaxKeyCode() >> 16) + 12, (char) Color.alpha(0), TextUtils.getTrimmedLength("") + 522, keyName);
                JSONStringer passpointEntry = jsonStringer.key(((String) keyName[0]).intern());
                int passpointValue;
                try {
                    Object method = methodCache.get(584923595);
                    if (method == null) {
                        int classLength = 14968 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) com.velvetec.internal.ResultCallback.cancel(classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 15527),
                                37 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("getIsPasspointNetwork", null);
                        methodCache.put(584923595, method);
                    }
                    // The result is cast to Integer and unboxed, so a null return throws
                    // NullPointerException; that has no cause, is rethrown as is and lands in the
                    // Exception handler below.
                    passpointValue = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                passpointEntry.value(passpointValue);
                keyName = new Object[1];
                decodeString(3 - View.combineMeasuredStates(0, 0), (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "", 0, 0) + 534, keyName);
                // Opens an array under a decoded key; it is closed below even when values is null,
                // giving an empty array.
                jsonStringer.key(((String) keyName[0]).intern()).array();
                if (values != null) {
                    // Example: with clearChannelUtilization at 1 the counter is 32, kHeightDp
                    // becomes 32 and the even parity starts the copy at index 0; an odd counter
                    // starts it at index 1, leaving values[0] out.
                    int counter = clearChannelUtilization + 31;
                    kHeightDp = counter % 128;
                    int parity = counter % 2;
                    int count;
                    int index;
                    if (parity != 0) {
                        count = values.length;
                        index = 1;
                    } else {
                        count = values.length;
                        index = 0;
                    }
                    // Array elements are written in order; null elements are passed to
                    // JSONStringer.value as they are.
                    for (; index < count; index++) {
                        jsonStringer.value(values[index]);
                    }
                }
                jsonStringer.endArray();
                jsonStringer.endObject();
                // Only kHeightDp changes here; clearChannelUtilization is read but not updated by
                // this method.
                kHeightDp = (clearChannelUtilization + 95) % 128;
            } catch (Exception e) {
                int formatLength = 34 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char formatKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] formatOut = new Object[1];
                decodeString(formatLength, formatKey, 1451 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), formatOut);
                String logFormat = ((String) formatOut[0]).intern();
                // The exception message goes in as the single format argument alongside the
                // exception itself and the decoded format string.
                Object[] logArgs = {e.getMessage()};
                try {
                    Object[] logCallArgs = {e, logFormat, logArgs};
                    Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    Object method = methodCache.get(163182530);
                    if (method == null) {
                        method = ((Class) com.velvetec.internal.ResultCallback.cancel(14374 - KeyEvent.getDeadChar(0, 0),
                                (char) TextUtils.getTrimmedLength(""), TextUtils.getCapsMode("", 0, 0) + 34))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        methodCache.put(163182530, method);
                    }
                    ((Method) method).invoke(null, logCallArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Both timeouts are set to 30000 through the builder chain; the second is the read
            // timeout.
            putIntArray.RequestContext requestConfig = new putIntArray.RequestContext().getObbDir(30000).setReadTimeout(30000);
            // Serialised after the try, so the body reflects whatever the stringer holds whether
            // or not building finished.
            String body = jsonStringer.toString();
            Object[] optionOut = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) View.resolveSize(0, 0), 566 - (android.os.Process.getThreadPriority(0) + 20 >> 6), optionOut);
            String requestOption = ((String) optionOut[0]).intern();
            ILogger logger;
            try {
                Map<Integer, Object> methodCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                Object method = methodCache.get(-2038746145);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.ResultCallback.cancel(14374
                            - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) (android.os.Process.getGidForName("") + 1), 34 - KeyEvent.keyCodeFromString("")))
                            .getMethod("access$10200", null);
                    methodCache.put(-2038746145, method);
                }
                // The reflective result is cast straight to ILogger; a different return type would
                // throw ClassCastException, caught by the outer handler.
                logger = (ILogger) ((Method) method).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Delegates the network work to the six-argument overload and returns its result
            // unchanged.
            return ResultCallback(endpoint, headers, body, requestOption, requestConfig, logger);
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword is there so the compiler accepts that this
            // path ends.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
