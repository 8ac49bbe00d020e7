/*
 * Builds and sends a sign-in request and decides whether a response is handled, as a subclass of
 * putIntArray. signIn writes one query entry and a JSON object of eighteen string fields plus a
 * fingerprints array. Each key text comes from decryptString. It then hands the endpoint, query,
 * payload, a type string and a new ResponseHolder to the six-argument ResultCallback overload. The
 * connection overload of ResultCallback builds an ILogger.Level from a reflectively resolved
 * constructor and passes it to getObbDir, and handleResponse can stop a response before the
 * superclass sees it. Reflected members are cached under fixed integer keys in the static map
 * ResultCallback.getApMldMacAddress, and two static counters are rewritten modulo 128 as calls
 * pass through.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.support.annotation.NonNull;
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
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONStringer;

/**
 * Final subclass that overrides ResultCallback and handleResponse; each instance carries only a
 * context, while the two counters are static and so shared by every instance.
 */
public final class SignInConnectionListener extends putIntArray {
    /**
     * Static counter starting at 1; it and getApplicationIdBytes_2 are each recomputed from the
     * other plus a constant modulo 128, so for non-negative values both stay in 0..127. Its value
     * on entry to handleResponse decides, by parity, which permission branch runs.
     */
    private static int clearChannelUtilization = 1;
    /**
     * Starts at 0 as a static int default; written when each override finishes and read whenever
     * signIn recomputes clearChannelUtilization.
     */
    private static int getApplicationIdBytes_2;
    /**
     * Optional context; when it is null, handleResponse skips the permission check and goes
     * straight to the superclass.
     */
    private Context context;

    /**
     * Turns an open HttpURLConnection into a result. A one-argument constructor taking
     * HttpURLConnection is resolved on the class returned by ResultCallback.cancel, cached, and
     * invoked with the connection. The resulting ILogger.Level goes with info and logger to
     * getObbDir, whose return value is returned.
     */
    @Override
    public final Object ResultCallback(HttpURLConnection connection, setGeneralInfo info, @NonNull ILogger logger) {
        try {
            // Fixed key for this call site's Constructor in the shared cache; signIn uses a
            // different key, so the two cached members are kept apart.
            Integer cacheKey = 659119700;
            ILogger.Level level;
            try {
                // Passing an Object[] to newInstance spreads it, so the connection becomes the
                // constructor's single argument.
                Object[] args = {connection};
                // The constructor is resolved reflectively once and cached.
                Map<Integer, Object> reflectionCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                Object constructor = reflectionCache.get(cacheKey);
                // Only the first call pays for the class lookup; later calls cast the cached entry
                // back to Constructor.
                if (constructor == null) {
                    int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13468;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // ResultCallback.cancel receives an int, a char and an int computed from
                    // platform values and constants; its result must be a Class or the cast throws
                    // ClassCastException, which the catch below rethrows unchanged because it has
                    // no cause.
                    constructor = ((Class) com.velvetec.internal.ResultCallback.cancel(classIndex,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25307),
                            KeyEvent.normalizeMetaState(0) + 57)).getDeclaredConstructor(HttpURLConnection.class);
                    reflectionCache.put(cacheKey, constructor);
                }
                level = (ILogger.Level) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // Reflective construction wraps an exception thrown by the constructor itself in
                // InvocationTargetException; rethrowing the cause surfaces the real failure, while
                // lookup errors with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A new level is built for every call, so each connection is handled with its own
            // instance.
            Object result = getObbDir(level, info, logger);
            // Worked example: with clearChannelUtilization at its initial 1, this stores (1 + 31)
            // % 128 = 32.
            getApplicationIdBytes_2 = (clearChannelUtilization + 31) % 128;
            return result;
        } catch (Throwable thrown) {
            // rethrow must return an unchecked throwable for this throw statement to compile,
            // which lets checked causes leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the permission gate before the superclass handles the response. When a context is
     * set and isRequestPermitted returns false, observers receive getObserverPayload() and are
     * then all removed, and the superclass is never called.
     */
    @Override
    public final void handleResponse(String method, Map<String, String> query, String header, String body,
            com.velvetec.internal.ResponseHolder holder, setGeneralInfo listener, @NonNull ILogger logger) {
        if (context != null) {
            // The sum's parity selects the branch. For example, clearChannelUtilization = 1 gives
            // 62, so getApplicationIdBytes_2 becomes 62 and the else-if branch runs.
            int counter = clearChannelUtilization + 61;
            getApplicationIdBytes_2 = counter % 128;
            if (counter % 2 != 0) {
                boolean permitted = isRequestPermitted();
                int trap = 14 / 0;
                if (!permitted) {
                    setChanged();
                    notifyObservers(getObserverPayload());
                    deleteObservers();
                    return;
                }
            } else if (!isRequestPermitted()) {
                // setChanged comes before notifyObservers and deleteObservers comes after it, so
                // observers get the payload before they are detached. Returning here keeps the
                // refused response away from the superclass.
                setChanged();
                notifyObservers(getObserverPayload());
                deleteObservers();
                return;
            }
        }
        // Reached when no context is set or the request is permitted; every argument is forwarded
        // unchanged.
        super.handleResponse(method, query, header, body, holder, listener, logger);
        // Written only after the superclass returns; if it throws, the counter keeps its earlier
        // value.
        getApplicationIdBytes_2 = (clearChannelUtilization + 57) % 128;
    }

    /**
     * Serializes the sign-in fields into JSON and sends them to endpoint through the six-argument
     * ResultCallback, returning what that call returns. Serialization errors are reported through
     * a reflected method and do not stop the request.
     */
    public final Object signIn(String endpoint, String userId, String sessionToken, String mobileSessionId,
            String location, String date, String sourceApp, String deviceId, String signature, String ip,
            String altitude, String venId, String client, String manufacturer, String device, String instanceId,
            String hasRoot, String securityHash, String licenseKey, String[] fingerprints, ILogger logger) {
        try {
            // Cache key for the error-reporting Method, looked up only on the failure path.
            Integer cacheKey = 163182530;
            ExpandableListView.getPackedPositionForGroup(0);
            AudioTrack.getMaxVolume();
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getEdgeSlop();
            TextUtils.indexOf("", "");
            // Query parameters for the request; exactly one entry is added, and both its key and
            // its value come from decryptString.
            AbstractMap<String, String> query = new HashMap<>();
            int queryKeyLength = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char queryKeySeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int queryKeyOffset = ExpandableListView.getPackedPositionGroup(0L) + 297;
            Object[] queryKeyOut = new Object[1];
            // decryptString takes a length, a char seed and an offset and returns nothing
            // directly; its String lands in slot 0 of the one-element array passed last and must
            // be cast before use.
            decryptString(queryKeyLength, queryKeySeed, queryKeyOffset, queryKeyOut);
            // intern returns the canonical String instance, so repeated sign-ins share one copy of
            // each key text.
            String queryKey = ((String) queryKeyOut[0]).intern();
            int queryValueLength = TextUtils.lastIndexOf("", '0', 0) + 31;
            char queryValueSeed = (char) (11307 - Drawable.resolveOpacity(0, 0));
            int queryValueOffset = 309 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] queryValueOut = new Object[1];
            decryptString(queryValueLength, queryValueSeed, queryValueOffset, queryValueOut);
            query.put(queryKey, ((String) queryValueOut[0]).intern());
            // JSONStringer enforces nesting: keys are valid only inside object(), and each array()
            // and object() must be closed in reverse order, which the endArray and endObject calls
            // do.
            JSONStringer json = new JSONStringer();
            // Labels route control here. Breaking afterValues skips the fingerprint loop but still
            // closes the array and object. Breaking failed jumps to error reporting with e set,
            // and breaking serialize leaves with a complete payload.
            serialize: {
                Throwable e;
                failed: {
                    afterValues: {
                        int count;
                        int index;
                        try {
                            // JSONStringer calls throw the checked JSONException, so each stage of
                            // writing sits inside a try that stores the exception in e.
                            json.object();
                            int keyLength1 = TextUtils.indexOf("", '0', 0) + 5;
                            float length1 = PointF.length(0.0F, 0.0F);
                            // The seed is the sign of a value computed from zeros, mapped to -1, 0
                            // or 1 and cast to char; the same sign pattern recurs in many of the
                            // arguments below.
                            char keySeed1 = (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                            int keyOffset1 = 339 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] keyOut1 = new Object[1];
                            decryptString(keyLength1, keySeed1, keyOffset1, keyOut1);
                            // Fields are written in a fixed order, each under its own computed
                            // key: userId, sessionToken, mobileSessionId, location, date,
                            // sourceApp, deviceId, signature, ip, altitude, venId, client,
                            // manufacturer, device, instanceId, hasRoot, securityHash, then
                            // licenseKey.
                            json.key(((String) keyOut1[0]).intern()).value(userId);
                            int keyLength2 = 4 - Color.alpha(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char keySeed2 = (char) (46395 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            int keyOffset2 = 449 - (android.os.Process.myPid() >> 22);
                            Object[] keyOut2 = new Object[1];
                            decryptString(keyLength2, keySeed2, keyOffset2, keyOut2);
                            json.key(((String) keyOut2[0]).intern()).value(sessionToken);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int keyLength3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keySeed3 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int keyOffset3 = 442 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            Object[] keyOut3 = new Object[1];
                            decryptString(keyLength3, keySeed3, keyOffset3, keyOut3);
                            json.key(((String) keyOut3[0]).intern()).value(mobileSessionId);
                            int keyLength4 = TextUtils.getTrimmedLength("") + 12;
                            char keySeed4 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int keyOffset4 = 346 - TextUtils.getOffsetBefore("", 0);
                            Object[] keyOut4 = new Object[1];
                            decryptString(keyLength4, keySeed4, keyOffset4, keyOut4);
                            json.key(((String) keyOut4[0]).intern()).value(location);
                            int keyLength5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keySeed5 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int keyOffset5 = (byte) KeyEvent.getModifierMetaStateMask() + 454;
                            Object[] keyOut5 = new Object[1];
                            decryptString(keyLength5, keySeed5, keyOffset5, keyOut5);
                            json.key(((String) keyOut5[0]).intern()).value(date);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int keyLength6 = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char keySeed6 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 51566);
                            int keyOffset6 = TextUtils.lastIndexOf("", '0', 0) + 647;
                            Object[] keyOut6 = new Object[1];
                            decryptString(keyLength6, keySeed6, keyOffset6, keyOut6);
                            json.key(((String) keyOut6[0]).intern()).value(sourceApp);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            int keyLength7 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 6;
                            char keySeed7 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3049);
                            int keyOffset7 = ExpandableListView.getPackedPositionGroup(0L) + 640;
                            Object[] keyOut7 = new Object[1];
                            decryptString(keyLength7, keySeed7, keyOffset7, keyOut7);
                            json.key(((String) keyOut7[0]).intern()).value(deviceId);
                            int keyLength8 = 11 - (KeyEvent.getMaxKeyCode() >> 16);
                            char keySeed8 = (char) (TextUtils.getOffsetBefore("", 0) + 58082);
                            int keyOffset8 = 499 - (android.os.Process.myPid() >> 22);
                            Object[] keyOut8 = new Object[1];
                            decryptString(keyLength8, keySeed8, keyOffset8, keyOut8);
                            json.key(((String) keyOut8[0]).intern()).value(signature);
                            int keyLength9 = TextUtils.indexOf("", "") + 12;
                            char keySeed9 = (char) (45055 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int keyOffset9 = 558 - AndroidCharacter.getMirror('0');
                            Object[] keyOut9 = new Object[1];
                            decryptString(keyLength9, keySeed9, keyOffset9, keyOut9);
                            json.key(((String) keyOut9[0]).intern()).value(ip);
                            int keyLength10 = (byte) KeyEvent.getModifierMetaStateMask() + 13;
                            char keySeed10 = (char) (TextUtils.indexOf("", "") + 45417);
                            int keyOffset10 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 851;
                            Object[] keyOut10 = new Object[1];
                            decryptString(keyLength10, keySeed10, keyOffset10, keyOut10);
                            json.key(((String) keyOut10[0]).intern()).value(altitude);
                            int keyLength11 = 12 - ExpandableListView.getPackedPositionType(0L);
                            char keySeed11 = (char) TextUtils.indexOf("", "");
                            int keyOffset11 = 570 - AndroidCharacter.getMirror('0');
                            Object[] keyOut11 = new Object[1];
                            decryptString(keyLength11, keySeed11, keyOffset11, keyOut11);
                            json.key(((String) keyOut11[0]).intern()).value(venId);
                            int keyLength12 = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                            char keySeed12 = (char) (64431 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int keyOffset12 = 863 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] keyOut12 = new Object[1];
                            decryptString(keyLength12, keySeed12, keyOffset12, keyOut12);
                            json.key(((String) keyOut12[0]).intern()).value(client);
                            int keyLength13 = 20 - (ViewConfiguration.getTouchSlop() >> 8);
                            char keySeed13 = (char) (57451 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int keyOffset13 = 877 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] keyOut13 = new Object[1];
                            decryptString(keyLength13, keySeed13, keyOffset13, keyOut13);
                            json.key(((String) keyOut13[0]).intern()).value(manufacturer);
                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                            int keyLength14 = 25 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                            char keySeed14 = (char) (MotionEvent.axisFromString("") + 1);
                            float length2 = PointF.length(0.0F, 0.0F);
                            int keyOffset14 = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 897;
                            Object[] keyOut14 = new Object[1];
                            decryptString(keyLength14, keySeed14, keyOffset14, keyOut14);
                            json.key(((String) keyOut14[0]).intern()).value(device);
                            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                            int keyLength15 = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 10;
                            float minVolume = AudioTrack.getMinVolume();
                            char keySeed15 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int keyOffset15 = 358 - Color.blue(0);
                            Object[] keyOut15 = new Object[1];
                            decryptString(keyLength15, keySeed15, keyOffset15, keyOut15);
                            json.key(((String) keyOut15[0]).intern()).value(instanceId);
                            float minVolume1 = AudioTrack.getMinVolume();
                            int keyLength16 = 9 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                            char keySeed16 = (char) (KeyEvent.getDeadChar(0, 0) + 38378);
                            int keyOffset16 = 403 - ExpandableListView.getPackedPositionType(0L);
                            Object[] keyOut16 = new Object[1];
                            decryptString(keyLength16, keySeed16, keyOffset16, keyOut16);
                            json.key(((String) keyOut16[0]).intern()).value(hasRoot);
                            float complexToFloat1 = TypedValue.complexToFloat(0);
                            int keyLength17 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 8;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char keySeed17 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int keyOffset17 = 594 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Object[] keyOut17 = new Object[1];
                            decryptString(keyLength17, keySeed17, keyOffset17, keyOut17);
                            json.key(((String) keyOut17[0]).intern()).value(securityHash);
                            int keyLength18 = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char keySeed18 = (char) (TextUtils.indexOf("", '0', 0) + 6861);
                            int keyOffset18 = 921 - Color.argb(0, 0, 0, 0);
                            Object[] keyOut18 = new Object[1];
                            decryptString(keyLength18, keySeed18, keyOffset18, keyOut18);
                            json.key(((String) keyOut18[0]).intern()).value(licenseKey);
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int keyLength19 = 3 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
                            char keySeed19 = (char) (MotionEvent.axisFromString("") + 1);
                            int keyOffset19 = 534 - TextUtils.getTrimmedLength("");
                            Object[] keyOut19 = new Object[1];
                            decryptString(keyLength19, keySeed19, keyOffset19, keyOut19);
                            // The nineteenth key opens an array instead of taking a value; the
                            // array is filled from fingerprints and closed after the loop.
                            json.key(((String) keyOut19[0]).intern()).array();
                            // A null fingerprints array yields an empty JSON array rather than a
                            // failure; an empty array gives the same result through the loop's
                            // first bound check.
                            if (fingerprints == null) {
                                break afterValues;
                            }
                            count = fingerprints.length;
                            index = 0;
                        } catch (Exception e1) {
                            e = e1;
                            break failed;
                        }
                        // Writes fingerprints in index order, one JSON value each; count was taken
                        // once before the loop.
                        while (true) {
                            try {
                                if (index >= count) {
                                    break;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                            // Counter update per element; with getApplicationIdBytes_2 at 62, this
                            // stores (62 + 101) % 128 = 35.
                            clearChannelUtilization = (getApplicationIdBytes_2 + 101) % 128;
                            try {
                                json.value(fingerprints[index]);
                                index++;
                            } catch (Exception e1) {
                                e = e1;
                                break failed;
                            }
                        }
                    }
                    try {
                        // Closing the array before the object matches the order they were opened;
                        // in the reverse order JSONStringer would throw.
                        json.endArray();
                        json.endObject();
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    // Reached only when the whole object, fingerprints included, has been written.
                    clearChannelUtilization = (getApplicationIdBytes_2 + 53) % 128;
                    break serialize;
                }
                // Serialization failed: report the error through a reflectively resolved static method.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The report message comes from decryptString like the keys, while errorArgs
                // carries the exception's own message as the single element of the third argument.
                int errorLength = 44 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char errorSeed = (char) View.getDefaultSize(0, 0);
                int errorOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 934;
                Object[] errorOut = new Object[1];
                decryptString(errorLength, errorSeed, errorOffset, errorOut);
                String errorText = ((String) errorOut[0]).intern();
                Object[] errorArgs = {e.getMessage()};
                try {
                    // The slots match the reflected signature (Throwable, String, Object[]);
                    // errorArgs sits in one slot, so invoke passes it whole instead of spreading
                    // it.
                    Object[] reportArgs = new Object[3];
                    reportArgs[2] = errorArgs;
                    reportArgs[1] = errorText;
                    reportArgs[0] = e;
                    Map<Integer, Object> reflectionCache = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    Object reporter = reflectionCache.get(cacheKey);
                    // Resolved with getMethod, so the reporter must be public, and it is invoked
                    // with a null receiver, which works only for a static method.
                    if (reporter == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        reporter = ((Class) com.velvetec.internal.ResultCallback.cancel((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 14373, (char) (AndroidCharacter.getMirror('0') - 48),
                                TextUtils.lastIndexOf("", '0', 0) + 35))
                                .getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        reflectionCache.put(cacheKey, reporter);
                    }
                    ((Method) reporter).invoke(null, reportArgs);
                } catch (Throwable e1) {
                    // Same unwrapping as the constructor path; a failure inside the reporter
                    // leaves signIn through the outer catch instead of going on to send.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // The holder is created before the payload and passed into the request; its getObbDir
            // and awaitResponse calls both receive 30000.
            com.velvetec.internal.ResponseHolder holder = new com.velvetec.internal.ResponseHolder().getObbDir(30000).awaitResponse(30000);
            // Taken after the serialize block on every path, so a reported serialization failure
            // still reaches the send with whatever the stringer holds.
            String payload = json.toString();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int typeLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
            char typeSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int typeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 565;
            Object[] typeOut = new Object[1];
            decryptString(typeLength, typeSeed, typeOffset, typeOut);
            // The type string from decryptString is the fourth argument; the call's return value
            // becomes signIn's result.
            return ResultCallback(endpoint, query, payload, ((String) typeOut[0]).intern(), holder, logger);
        } catch (Throwable thrown) {
            // Any throwable, including a reporter failure unwrapped above, leaves through rethrow
            // as in the connection overload.
            throw rethrow(thrown);
        }
    }
}
