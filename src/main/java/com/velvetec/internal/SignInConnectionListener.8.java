package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import com.velvetec.interfaces.ILogger;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONStringer;

public final class SignInConnectionListener extends BaseRequestHandler {
    private static int slotIndex = 1;
    private static int slotSeed;
    private Context context;

    /**
     * Builds a JSON sign-in body from the given fields and posts it to url with a 30-second
     * connect and read timeout. Keys are written in a fixed order that does not follow the
     * parameter numbering: field1, field5, field11, field12, field13, field6, field7, field8,
     * field2, field3, field4, field9, field10, then three reflected values and a number, then
     * field14 to field18 and extraValues. Moving a line changes the order of the body text.
     */
    public final Object submitSignIn(String url, String field1, String field2, String field3, String field4,
            String field5, String field6, String field7, String field8, String field9, String field10,
            String field11, String field12, String field13, String field14, String field15, String field16,
            String field17, String field18, String[] extraValues) {
        // Anything thrown, including checked exceptions raised by reflective targets, reaches the
        // outer catch and is rethrown through sneakyThrow, so the method declares nothing.
        try {
            AbstractMap<String, String> headers = new HashMap<>();
            // Each decodeString call takes a length, a char mask and an offset and writes its
            // result into the one-element array. The platform calls only add fixed amounts. For
            // example, getTapTimeout() >> 16 is 0 for any timeout under 65536 ms, and
            // elapsedRealtimeNanos is positive on a running device, so offset here is 296 + 1 =
            // 297.
            int length = 12 - (ViewConfiguration.getTapTimeout() >> 16);
            char mask = (char) TextUtils.indexOf("", "", 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 296;
            Object[] decoded = new Object[1];
            decodeString(length, mask, offset, decoded);
            // Decoded names are interned, so repeated calls share one String instance per key.
            String headerName = ((String) decoded[0]).intern();
            length = 29 - TextUtils.indexOf("", '0');
            mask = (char) (TextUtils.getTrimmedLength("") + 11307);
            offset = ExpandableListView.getPackedPositionType(0L) + 309;
            decoded = new Object[1];
            decodeString(length, mask, offset, decoded);
            headers.put(headerName, ((String) decoded[0]).intern());
            JSONStringer stringer = new JSONStringer();
            // Only failures while building the body are caught here. Headers are already set, so
            // the request still goes out.
            try {
                stringer.object();
                length = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                mask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                offset = 339 - TextUtils.indexOf("", "", 0);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field1);

                // An AudioTrack max volume above zero makes the signum 1, so offset is 347 - 1 =
                // 346.
                length = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                mask = (char) View.MeasureSpec.getSize(0);
                float maxVolume = AudioTrack.getMaxVolume();
                offset = 347 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field5);

                length = 10 - View.resolveSizeAndState(0, 0, 0);
                mask = (char) (android.os.Process.getGidForName("") + 1);
                offset = AndroidCharacter.getMirror('0') + 310;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field11);

                length = ExpandableListView.getPackedPositionChild(0L) + 10;
                mask = (char) (Gravity.getAbsoluteGravity(0, 0) + 38378);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 404;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field12);

                long elapsedRealtime = SystemClock.elapsedRealtime();
                length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                mask = (char) Color.alpha(0);
                offset = KeyEvent.keyCodeFromString("") + 594;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field13);

                length = 7 - Color.blue(0);
                mask = (char) (TextUtils.lastIndexOf("", '0', 0) + 20106);
                offset = TextUtils.getOffsetAfter("", 0) + 736;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field6);

                length = 24 - (ViewConfiguration.getLongPressTimeout() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                mask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                offset = 743 - (KeyEvent.getMaxKeyCode() >> 16);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field7);

                length = 18 - KeyEvent.normalizeMetaState(0);
                mask = (char) (63947 - (ViewConfiguration.getPressedStateDuration() >> 16));
                offset = View.resolveSizeAndState(0, 0, 0) + 767;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field8);

                length = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                mask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                maxVolume = AudioTrack.getMaxVolume();
                offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 440;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field2);

                length = TextUtils.getOffsetBefore("", 0) + 4;
                mask = (char) (46395 - TextUtils.getTrimmedLength(""));
                offset = TextUtils.indexOf("", "", 0, 0) + 449;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field3);

                length = 7 - ImageFormat.getBitsPerPixel(0);
                mask = (char) Drawable.resolveOpacity(0, 0);
                offset = AndroidCharacter.getMirror('0') + 405;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field4);

                length = 5 - TextUtils.indexOf("", '0', 0, 0);
                mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 3050);
                long uptimeMillis = SystemClock.uptimeMillis();
                offset = 641 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field9);

                length = 2 - View.combineMeasuredStates(0, 0);
                mask = (char) (51566 - View.getDefaultSize(0, 0));
                offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 646;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field10);

                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so length is -16777207 +
                // 16777216 = 9.
                length = -16777207 - Color.rgb(0, 0, 0);
                mask = (char) (View.resolveSize(0, 0) + 10104);
                offset = TextUtils.lastIndexOf("", '0', 0, 0) + 462;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                // The key is written before its value is fetched. If the reflective call below
                // throws, the stringer is left with a dangling key, and the catch block reports
                // that failure.
                JSONStringer keyedStringer = stringer.key(((String) decoded[0]).intern());

                // Reflective lookups are cached by id in ResultCallback.methodCache.
                Map<Integer, Object> methodCache = ResultCallback.methodCache;
                Object reflectedValue;
                try {
                    // Resolved Method objects are cached in ResultCallback.methodCache under a
                    // fixed int id, so the class lookup and getMethod run only on the first call.
                    // Each id must stay unique to its method, or the wrong Method is returned.
                    Object cachedMethod = methodCache.get(-825926490);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ResultCallback.resolveClass(12978 - KeyEvent.getDeadChar(0, 0),
                                (char) (53131 - ExpandableListView.getPackedPositionGroup(0L)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                .getMethod("access$10200", null);
                        methodCache.put(-825926490, cachedMethod);
                    }
                    // The target is static: it is invoked with a null receiver and no arguments.
                    reflectedValue = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the real error. Lookup failures with no cause
                    // are rethrown as they are.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                keyedStringer.value(reflectedValue);

                length = TextUtils.lastIndexOf("", '0') + 9;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                mask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18236);
                offset = MotionEvent.axisFromString("") + 649;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field14);

                length = 18 - View.resolveSizeAndState(0, 0, 0);
                mask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                offset = 385 - Color.red(0);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field15);

                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                mask = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 656;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field16);

                length = TextUtils.indexOf("", '0', 0) + 16;
                mask = (char) Color.green(0);
                offset = 671 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field17);

                length = 16 - TextUtils.indexOf("", '0', 0, 0);
                mask = (char) (ViewConfiguration.getTapTimeout() >> 16);
                offset = (ViewConfiguration.getTapTimeout() >> 16) + 686;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(field18);

                zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
                mask = (char) (58081 - MotionEvent.axisFromString(""));
                offset = 499 - Color.red(0);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                keyedStringer = stringer.key(((String) decoded[0]).intern());

                try {
                    // This id and 585670020 both resolve a method named clearChannelUtilization,
                    // but they are different overloads: this one takes no arguments, and the other
                    // takes a Context. They need separate cache ids.
                    Object cachedMethod = methodCache.get(-800000504);
                    if (cachedMethod == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 14968;
                        char classMask = (char) (TextUtils.getCapsMode("", 0, 0) + 15528);
                        float minVolume = AudioTrack.getMinVolume();
                        cachedMethod = ((Class) ResultCallback.resolveClass(classId, classMask,
                                37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("clearChannelUtilization", null);
                        methodCache.put(-800000504, cachedMethod);
                    }
                    reflectedValue = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                keyedStringer.value(reflectedValue);

                length = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                mask = (char) (MotionEvent.axisFromString("") + 45056);
                offset = Color.green(0) + 510;
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                keyedStringer = stringer.key(((String) decoded[0]).intern());

                try {
                    // The context field is passed as is. Whether a null Context is accepted
                    // depends on the target method.
                    Object[] contextArgs = {context};
                    Object cachedMethod = methodCache.get(585670020);
                    if (cachedMethod == null) {
                        int classId = (android.os.Process.myTid() >> 22) + 14968;
                        char classMask = (char) (15528 - TextUtils.getTrimmedLength(""));
                        float minVolume = AudioTrack.getMinVolume();
                        cachedMethod = ((Class) ResultCallback.resolveClass(classId, classMask,
                                37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("clearChannelUtilization", Context.class);
                        methodCache.put(585670020, cachedMethod);
                    }
                    reflectedValue = ((Method) cachedMethod).invoke(null, contextArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                keyedStringer.value(reflectedValue);

                length = (ViewConfiguration.getTapTimeout() >> 16) + 12;
                mask = (char) Color.red(0);
                uptimeMillis = SystemClock.uptimeMillis();
                offset = 523 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                keyedStringer = stringer.key(((String) decoded[0]).intern());

                int numericValue;
                try {
                    Object cachedMethod = methodCache.get(584923595);
                    if (cachedMethod == null) {
                        int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14968;
                        char classMask = (char) (15528 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cachedMethod = ((Class) ResultCallback.resolveClass(classId, classMask,
                                37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("getIsPasspointNetwork", null);
                        methodCache.put(584923595, cachedMethod);
                    }
                    // The result is unboxed to int, so a null return throws NullPointerException.
                    // That exception is caught by the Exception handler, which reports it.
                    numericValue = (Integer) ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                keyedStringer.value(numericValue);

                length = TextUtils.getOffsetAfter("", 0) + 3;
                mask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                offset = 534 - Color.red(0);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                // The last key always gets an array. A null extraValues yields an empty array
                // rather than omitting the key.
                stringer.key(((String) decoded[0]).intern()).array();
                if (extraValues != null) {
                    int count = extraValues.length;
                    int index = 0;
                    while (index < count) {
                        // slotSeed is never assigned in this class, so it stays 0. That makes next
                        // 85, which is odd, so each element is written once and index advances by
                        // 1. slotIndex becomes 85 % 128 = 85.
                        int next = slotSeed + 85;
                        slotIndex = next % 128;
                        if (next % 2 == 0) {
                            stringer.value(extraValues[index]);
                            index += 68;
                        } else {
                            stringer.value(extraValues[index]);
                            index++;
                        }
                    }
                }
                stringer.endArray();
                stringer.endObject();
                // With slotSeed at 0, slotIndex ends at 33. Nothing in this method reads it.
                slotIndex = (slotSeed + 33) % 128;
            } catch (Exception e) {
                // Report the failure; the request is still sent with what was built.
                length = TextUtils.indexOf("", '0') + 33;
                mask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                offset = 785 - Color.alpha(0);
                decoded = new Object[1];
                decodeString(length, mask, offset, decoded);
                String errorText = ((String) decoded[0]).intern();
                // getMessage may be null, and it is passed through unchanged.
                Object[] messageArgs = {e.getMessage()};
                try {
                    // The slots are filled in reverse, but the indices match the parameter order
                    // of the looked-up method: Throwable, boolean, String, Object[].
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = messageArgs;
                    reportArgs[2] = errorText;
                    reportArgs[1] = Boolean.FALSE;
                    reportArgs[0] = e;
                    Map<Integer, Object> methodCache = ResultCallback.methodCache;
                    Object cachedMethod = methodCache.get(-2120539436);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ResultCallback.resolveClass(14374 - View.getDefaultSize(0, 0),
                                (char) (android.os.Process.myPid() >> 22), 34 - TextUtils.getTrimmedLength("")))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(-2120539436, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, reportArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Connect and read timeouts are each 30000 ms, so a request can take about a minute
            // before it fails.
            BaseRequestHandler.RequestOptions options = new BaseRequestHandler.RequestOptions()
                    .withConnectTimeout(30000).withReadTimeout(30000);
            // After a caught failure the stringer holds only what was written before the error, so
            // the body may be partial JSON.
            String body = stringer.toString();
            length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
            float minVolume = AudioTrack.getMinVolume();
            mask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            offset = TextUtils.getTrimmedLength("") + 566;
            decoded = new Object[1];
            decodeString(length, mask, offset, decoded);
            // The label is decoded and passed to sendRequest alongside the body.
            String label = ((String) decoded[0]).intern();
            ILogger logger;
            try {
                Map<Integer, Object> methodCache = ResultCallback.methodCache;
                Object cachedMethod = methodCache.get(33842456);
                if (cachedMethod == null) {
                    cachedMethod = ((Class) ResultCallback.resolveClass(View.MeasureSpec.getMode(0) + 14691,
                            (char) (4523 - Gravity.getAbsoluteGravity(0, 0)),
                            36 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("ResultCallback", null);
                    methodCache.put(33842456, cachedMethod);
                }
                // The logger comes from a static no-argument factory resolved by reflection and
                // cast to ILogger. A returned object that is not an ILogger throws
                // ClassCastException.
                logger = (ILogger) ((Method) cachedMethod).invoke(null, null);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            return sendRequest(url, headers, body, label, options, logger);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape without being declared. Callers must be
            // ready for any Throwable.
            throw sneakyThrow(thrown);
        }
    }
}
