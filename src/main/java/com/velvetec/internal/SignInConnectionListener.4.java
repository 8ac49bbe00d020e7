/*
 * Sends one request to the URL given to connect. First it builds a header map and a request, then
 * attaches a response callback built from the certificate list and the URL's host, and finally
 * passes everything to a getData.ResultCallback chain that performs the send. Every helper reached
 * by reflection is looked up by name in the shared map
 * com.velvetec.internal.ResultCallback.getApMldMacAddress on first use and reused afterwards. If
 * callback setup fails with an exception, it is reported through a reflected static method and
 * execution still reaches the send.
 */
package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.velvetec.interfaces.ILogger;
import com.velvetec.util.getStringId;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

public final class SignInConnectionListener extends putIntArray {
    private static int clearChannelUtilization = 1;
    private static int getApplicationIdBytes_2;
    /**
     * Handed to withObserver when the send chain is built; the shown code only reads it.
     */
    private Observer observer;

    /**
     * str is the target URL, i configures the request, str2 and setgeneralinfo go straight to
     * send, and obj is passed to the response callback only when the reflective check returns
     * true. Any Throwable escaping the body goes through rethrow, so callers see whatever that
     * helper produces.
     */
    public final void connect(final setGeneralInfo setgeneralinfo, String str, int i, String str2, List<X509Certificate> list, final ResponseHandler handler, Object obj) {
        try {
            // Holds exactly one entry, whose key and value both come from decodeChars. It is
            // passed unchanged as the headers argument of send.
            AbstractMap<String, String> hashMap = new HashMap<>();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float length = PointF.length(0.0F, 0.0F);
            Object[] objArr = new Object[1];
            // The arguments are computed from platform calls with fixed inputs. For example,
            // PointF.length(0, 0) is 0, so the char argument is 0, and View.getDefaultSize(0, 0)
            // is 0, so the last argument is 297. The decoded text is returned in objArr[0].
            decodeChars((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 297, objArr);
            String intern = ((String) objArr[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] objArr2 = new Object[1];
            decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30, (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 48467), 1288 - TextUtils.indexOf("", "", 0, 0), objArr2);
            hashMap.put(intern, ((String) objArr2[0]).intern());
            // The same int i is passed to both getObbDir and resolve. The request object is then
            // filled in further below, before it is handed to send.
            final putIntArray.Request request = new putIntArray.Request().getObbDir(i).resolve(i);
            try {
                // A malformed str throws MalformedURLException here, which skips all callback
                // setup and goes to the Exception handler below.
                String host = new URL(str).getHost();
                // Reflective methods are looked up once and cached under a fixed key.
                Map<Integer, Object> map;
                putIntArray.ResultCallback resultcallback;
                try {
                    // The certificate list and the host are the only inputs to the reflected
                    // static call that produces the response callback.
                    Object[] objArr3 = {list, host};
                    Integer num = -1026960455;
                    map = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    Object obj2 = map.get(num);
                    // The map is checked and filled without locking, so two threads may both
                    // resolve the method. Either way the same Method ends up cached.
                    if (obj2 == null) {
                        int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 13019;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        obj2 = ((Class) com.velvetec.internal.ResultCallback.cancel(classId, (char) (39605 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 55)).getMethod("access$35500", List.class, String.class);
                        map.put(num, obj2);
                    }
                    // A null first argument to invoke means the target is a static method.
                    resultcallback = (putIntArray.ResultCallback) ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error. A cause that is an Exception is caught
                    // by the handler below, while an Error escapes to the outer catch.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The current context and a decoded string feed a reflected boolean check. Its
                // result decides whether obj is handed to the response callback.
                Context context = getStringId.currentContext();
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] objArr4 = new Object[1];
                decodeChars((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 54, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 41520), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1317, objArr4);
                String intern2 = ((String) objArr4[0]).intern();
                boolean accepted;
                try {
                    Object[] objArr5 = {context, intern2};
                    Integer num2 = 898031126;
                    Object obj3 = map.get(num2);
                    if (obj3 == null) {
                        int classId = android.os.Process.getGidForName("") + 14170;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        obj3 = ((Class) com.velvetec.internal.ResultCallback.cancel(classId, (char) (56739 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), Color.rgb(0, 0, 0) + 16777246)).getMethod("ResultCallback", Context.class, String.class);
                        map.put(num2, obj3);
                    }
                    // Unboxing the returned Boolean throws NullPointerException if the reflected
                    // method returns null. That exception is then caught by the Exception handler
                    // below.
                    accepted = (Boolean) ((Method) obj3).invoke(null, objArr5);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (accepted) {
                    clearChannelUtilization = (getApplicationIdBytes_2 + 29) % 128;
                    try {
                        Object[] objArr6 = {obj};
                        Integer num3 = 1233876554;
                        Object obj4 = map.get(num3);
                        if (obj4 == null) {
                            int classId = ExpandableListView.getPackedPositionChild(0L) + 13020;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            // This lookup needs two reflected classes. One owns the method, and
                            // the other is its single parameter type, which is resolved by a
                            // second cancel call.
                            obj4 = ((Class) com.velvetec.internal.ResultCallback.cancel(classId, (char) (39604 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 55)).getMethod("ResultCallback", (Class) com.velvetec.internal.ResultCallback.cancel(13199 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 71 - (android.os.Process.myPid() >> 22)));
                            map.put(num3, obj4);
                        }
                        ((Method) obj4).invoke(resultcallback, objArr6);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    clearChannelUtilization = (getApplicationIdBytes_2 + 11) % 128;
                }
                // The callback is attached whether or not the check above passed. Only the call
                // that passes obj into it is conditional.
                request.getObbDir(resultcallback);
                // The caller's handler is attached last, after the response callback is set on the
                // request.
                request.cancel(handler);
            } catch (Exception e) {
                // Reached when URL parsing, the callback lookup or the boolean check throws an
                // Exception. The request may then lack its callback and handler.
                long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] objArr7 = new Object[1];
                decodeChars(Color.red(0) + 69, (char) ((packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 30115), (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1371, objArr7);
                String intern3 = ((String) objArr7[0]).intern();
                // The exception message is wrapped in its own Object array, which becomes the
                // varargs Object[] parameter of the reflected reporting method.
                Object[] messageArgs = {e.getMessage()};
                try {
                    Object[] objArr8 = new Object[3];
                    // The array follows the parameter order of the reflected method: Throwable,
                    // String, Object[].
                    objArr8[2] = messageArgs;
                    objArr8[1] = intern3;
                    objArr8[0] = e;
                    Integer num4 = 163182530;
                    Map<Integer, Object> map = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                    Object obj5 = map.get(num4);
                    if (obj5 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        obj5 = ((Class) com.velvetec.internal.ResultCallback.cancel(14375 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) KeyEvent.normalizeMetaState(0), KeyEvent.normalizeMetaState(0) + 34)).getMethod("getObbDir", Throwable.class, String.class, Object[].class);
                        map.put(num4, obj5);
                    }
                    ((Method) obj5).invoke(null, objArr8);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // The anonymous getData.cancel forwards each call to the static
            // SignInConnectionListener.getObbDir, so the chain can call back into this class
            // without holding an instance.
            getData.ResultCallback callback = new getData.ResultCallback().configure(new getData.cancel() {
                @Override
                public final Object cancel(ILogger.Level level, setGeneralInfo setgeneralinfo2, @NonNull ILogger iLogger2) {
                    return SignInConnectionListener.getObbDir(level, setgeneralinfo2, iLogger2);
                }
            }).withObserver(this.observer);
            ILogger iLogger;
            try {
                Integer num5 = -2038746145;
                Map<Integer, Object> map = com.velvetec.internal.ResultCallback.getApMldMacAddress;
                Object obj6 = map.get(num5);
                if (obj6 == null) {
                    obj6 = ((Class) com.velvetec.internal.ResultCallback.cancel(TextUtils.getOffsetAfter("", 0) + 14374, (char) TextUtils.indexOf("", "", 0, 0), KeyEvent.getDeadChar(0, 0) + 34)).getMethod("access$10200", null);
                    map.put(num5, obj6);
                }
                // Both arguments to invoke are null: the method is static and takes no parameters,
                // and it returns the ILogger used by the chain.
                iLogger = (ILogger) ((Method) obj6).invoke(null, null);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th3;
            }
            // The chain receives the logger before send, so send runs on the callback returned
            // here rather than on the original callback.
            getData.ResultCallback loggingCallback = callback.ResultCallback(iLogger);
            Object[] objArr9 = new Object[1];
            decodeChars(KeyEvent.keyCodeFromString("") + 4, (char) TextUtils.getOffsetBefore("", 0), 566 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArr9);
            // Sends with the URL, the one-entry header map, str2, another decoded string, the
            // prepared request and the caller's setgeneralinfo. This runs even after the Exception
            // handler above has run.
            loggingCallback.send(str, hashMap, str2, ((String) objArr9[0]).intern(), request, setgeneralinfo);
        } catch (Throwable th4) {
            // rethrow receives every Throwable from the method body, including causes rethrown
            // from reflective calls.
            throw rethrow(th4);
        }
    }
}
