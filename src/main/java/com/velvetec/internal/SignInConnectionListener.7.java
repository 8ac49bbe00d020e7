package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
    private static int stateCounter = 1;
    private static int branchCounter;
    private Context appContext;

    /**
     * Builds one JSON object from the supplied values, four values fetched by reflection and the
     * optional extraValues array, then sends it to target with a single header and returns
     * whatever executeRequest returns. Keys are written in a fixed order that differs from the
     * parameter order, and value1 to value17 are written as given, nulls included.
     */
    public final Object sendPayload(String target, String value1, String value2, String value3, String value4,
            String value5, String value6, String value7, String value8, String value9, String value10,
            String value11, String value12, String value13, String value14, String value15, String value16,
            String value17, String[] extraValues) {
        try {
            ViewConfiguration.getEdgeSlop();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getTapTimeout();
            TextUtils.indexOf("", '0');
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TextUtils.indexOf("", '0', 0, 0);
            AbstractMap<String, String> headers = new HashMap<>();
            int length = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            int offset = 296 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] decoded = new Object[1];
            // decodeString hands its result back through decoded[0], so a fresh one-element array
            // is made before every call and cast to String right after.
            decodeString(length, seed, offset, decoded);
            String headerName = ((String) decoded[0]).intern();
            length = 30 - (ViewConfiguration.getLongPressTimeout() >> 16);
            seed = (char) (KeyEvent.getDeadChar(0, 0) + 11307);
            offset = View.getDefaultSize(0, 0) + 309;
            decoded = new Object[1];
            decodeString(length, seed, offset, decoded);
            // The header map only ever holds this one entry.
            headers.put(headerName, ((String) decoded[0]).intern());
            JSONStringer stringer = new JSONStringer();
            try {
                stringer.object();
                length = TextUtils.indexOf("", '0') + 5;
                seed = (char) View.combineMeasuredStates(0, 0);
                offset = 339 - (android.os.Process.myPid() >> 22);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value1);
                length = ExpandableListView.getPackedPositionGroup(0L) + 12;
                seed = (char) KeyEvent.getDeadChar(0, 0);
                offset = 346 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value5);
                length = TextUtils.indexOf("", "") + 10;
                seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                offset = Color.blue(0) + 358;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value11);
                length = 9 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38379);
                offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 403;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value12);
                length = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                seed = (char) Color.green(0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                offset = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 594;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value13);
                length = View.MeasureSpec.getMode(0) + 8;
                seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                offset = ImageFormat.getBitsPerPixel(0) + 603;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value6);
                length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32264);
                offset = ImageFormat.getBitsPerPixel(0) + 611;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value7);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                length = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11;
                seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 60420);
                offset = 628 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value8);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 7;
                seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                offset = 441 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value2);
                length = 3 - MotionEvent.axisFromString("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                seed = (char) (46396 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                offset = 449 - View.MeasureSpec.getSize(0);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value3);
                length = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
                long uptimeMillis = SystemClock.uptimeMillis();
                seed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                offset = Drawable.resolveOpacity(0, 0) + 453;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value4);
                length = 6 - View.MeasureSpec.getMode(0);
                zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3048);
                offset = 640 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value9);
                length = ExpandableListView.getPackedPositionType(0L) + 2;
                zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 51565);
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                offset = 647 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value10);
                length = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 10104);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                offset = 461 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                // The key is written now and its value later. JSONStringer requires a key to be
                // followed directly by exactly one value, so nothing may touch stringer between
                // this line and pendingKey.value below.
                JSONStringer pendingKey = stringer.key(((String) decoded[0]).intern());

                // Values below come from methods resolved by reflection and cached by id
                Map<Integer, Object> methodCache;
                Object reflectedValue;
                try {
                    methodCache = ReflectionHelper.methodCache;
                    // Each reflected Method is looked up once and cached under a fixed integer id.
                    // Later calls skip class loading and getMethod, so every call site needs its
                    // own id.
                    Object cached = methodCache.get(-825926490);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.loadClass((android.os.Process.myPid() >> 22) + 12978,
                                (char) (TextUtils.indexOf("", "", 0) + 53131),
                                TextUtils.indexOf("", '0') + 42)).getMethod("access$10200", null);
                        methodCache.put(-825926490, cached);
                    }
                    // The method is static and takes no arguments, so both the receiver and the
                    // argument array are null.
                    reflectedValue = ((Method) cached).invoke(null, null);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the real
                    // exception, and other failures such as a missing method are rethrown
                    // unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                pendingKey.value(reflectedValue);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                length = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                seed = (char) (18236 - ExpandableListView.getPackedPositionChild(0L));
                offset = KeyEvent.normalizeMetaState(0) + 648;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value14);
                length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                threadTimeMillis = SystemClock.currentThreadTimeMillis();
                seed = (char) ((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 1);
                offset = ExpandableListView.getPackedPositionType(0L) + 656;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value15);
                length = 15 - Color.blue(0);
                actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                seed = (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
                offset = (android.os.Process.myTid() >> 22) + 671;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value16);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                length = 17 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                offset = ExpandableListView.getPackedPositionChild(0L) + 687;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                stringer.key(((String) decoded[0]).intern()).value(value17);
                length = ExpandableListView.getPackedPositionType(0L) + 11;
                seed = (char) (58081 - TextUtils.lastIndexOf("", '0', 0));
                offset = TextUtils.indexOf("", "", 0) + 499;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                // Same key-then-value pattern as above. The reflected call must finish before the
                // next key is written.
                pendingKey = stringer.key(((String) decoded[0]).intern());
                try {
                    Object cached = methodCache.get(-800000504);
                    if (cached == null) {
                        float cachedFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classLength = (cachedFraction > 0.0F ? 1 : cachedFraction == 0.0F ? 0 : -1) + 14968;
                        char classSeed = (char) (15528 - (KeyEvent.getMaxKeyCode() >> 16));
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectionHelper.loadClass(classLength, classSeed,
                                38 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)))
                                .getMethod("clearChannelUtilization", null);
                        methodCache.put(-800000504, cached);
                    }
                    // This is a no-argument overload of the same method name used for the next
                    // key. Overloads are told apart by their parameter types, so the two are
                    // cached under separate ids.
                    reflectedValue = ((Method) cached).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                pendingKey.value(reflectedValue);
                length = 12 - TextUtils.getTrimmedLength("");
                seed = (char) (45055 - View.MeasureSpec.makeMeasureSpec(0, 0));
                offset = Gravity.getAbsoluteGravity(0, 0) + 510;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                pendingKey = stringer.key(((String) decoded[0]).intern());
                // The stored context is passed as it stands; if it is null, the reflected method
                // receives null.
                Context context = appContext;
                try {
                    Object[] arguments = {context};
                    Object cached = methodCache.get(585670020);
                    if (cached == null) {
                        int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 14968;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ReflectionHelper.loadClass(classLength,
                                (char) (15529 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                37 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("clearChannelUtilization", Context.class);
                        methodCache.put(585670020, cached);
                    }
                    // The argument array must match the single Context parameter given to
                    // getMethod.
                    reflectedValue = ((Method) cached).invoke(null, arguments);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                pendingKey.value(reflectedValue);
                length = 12 - KeyEvent.normalizeMetaState(0);
                float minVolume = AudioTrack.getMinVolume();
                seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                offset = 522 - (ViewConfiguration.getEdgeSlop() >> 16);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                pendingKey = stringer.key(((String) decoded[0]).intern());
                int intValue;
                try {
                    Object cached = methodCache.get(584923595);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        cached = ((Class) ReflectionHelper.loadClass(
                                14969 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 15529),
                                38 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("getIsPasspointNetwork", null);
                        methodCache.put(584923595, cached);
                    }
                    // The result is unboxed to int, so a null return throws NullPointerException
                    // and a non-Integer return throws ClassCastException. Both are caught outside
                    // the JSON catch only if they are Exceptions, which they are, so they end up
                    // in the error path below.
                    intValue = (Integer) ((Method) cached).invoke(null, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                pendingKey.value(intValue);
                length = 3 - Drawable.resolveOpacity(0, 0);
                seed = (char) Drawable.resolveOpacity(0, 0);
                decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                offset = 534 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                // The last key always holds an array. A null extraValues gives an empty array, and
                // each element is written in order, so duplicates are kept.
                stringer.key(((String) decoded[0]).intern()).array();
                if (extraValues != null) {
                    for (int index = 0; index < extraValues.length; index++) {
                        // These static counters are updated modulo 128 and do not affect the
                        // payload or the request.
                        branchCounter = (stateCounter + 51) % 128;
                        stringer.value(extraValues[index]);
                    }
                }
                // endArray and endObject must run in this order to close the nesting opened above.
                // If an exception skips them, the object stays unclosed.
                stringer.endArray();
                stringer.endObject();
            } catch (Exception e) {
                // Report the failure through the reflected error handler
                length = 32 - TextUtils.indexOf("", '0');
                float minVolume = AudioTrack.getMinVolume();
                seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                offset = ExpandableListView.getPackedPositionGroup(0L) + 703;
                decoded = new Object[1];
                decodeString(length, seed, offset, decoded);
                String errorFormat = ((String) decoded[0]).intern();
                Object[] formatArguments = {e.getMessage()};
                try {
                    // The argument order must match the parameter types given to getMethod:
                    // Throwable, boolean, String, Object[].
                    Object[] arguments = {e, Boolean.FALSE, errorFormat, formatArguments};
                    Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                    Object cached = methodCache.get(-2120539436);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0) + 14375,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.MeasureSpec.getSize(0) + 34))
                                .getMethod("getObbDir", Throwable.class, boolean.class, String.class, Object[].class);
                        methodCache.put(-2120539436, cached);
                    }
                    ((Method) cached).invoke(null, arguments);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Connect and read timeouts are each 30000 ms, so a stalled server can hold this call
            // for roughly a minute in the worst case.
            BaseRequestHandler.RequestOptions options = new BaseRequestHandler.RequestOptions()
                    .setConnectTimeout(30000).setReadTimeout(30000);
            // The body is taken only after the try block, so it reflects either the complete
            // object or the partial output left by a failure.
            String body = stringer.toString();
            length = 4 - Color.green(0);
            seed = (char) TextUtils.indexOf("", "");
            float maxVolume = AudioTrack.getMaxVolume();
            offset = 567 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            decoded = new Object[1];
            decodeString(length, seed, offset, decoded);
            String requestTag = ((String) decoded[0]).intern();
            ILogger logger;
            try {
                Map<Integer, Object> methodCache = ReflectionHelper.methodCache;
                Object cached = methodCache.get(274331229);
                if (cached == null) {
                    int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 14408;
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    cached = ((Class) ReflectionHelper.loadClass(classLength,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42))
                            .getMethod("access$10200", null);
                    methodCache.put(274331229, cached);
                }
                // The logger comes from a reflected static method and is cast to ILogger. A return
                // of another type throws ClassCastException here, before any request is made.
                logger = (ILogger) ((Method) cached).invoke(null, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The decoded request tag and the reflected logger are passed along with the body.
            // Nothing here inspects the result before returning it.
            Object result = executeRequest(target, headers, body, requestTag, options, logger);
            // The counter update happens only after a successful request, because an exception
            // from executeRequest skips it.
            stateCounter = (branchCounter + 81) % 128;
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown through sneakyThrow without being
            // declared, so callers can receive checked exceptions this signature does not list.
            throw sneakyThrow(thrown);
        }
    }
}
