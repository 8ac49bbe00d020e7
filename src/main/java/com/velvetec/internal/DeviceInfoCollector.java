package com.velvetec.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.core.BrowserDataProvider;
import com.velvetec.core.DeviceSimInfo;
import com.velvetec.core.ProfileInspector;
import com.velvetec.core.PublicIpProvider;
import com.velvetec.core.StringIdProvider;
import com.velvetec.util.ContextUtils;

import java.lang.reflect.Method;
import java.util.Map;

public final class DeviceInfoCollector extends SdkInfoBase {
    private static int decodeBase;
    private static int decodeCounter = 1;
    private static int flowState;
    private static long decodeKey = 3520706955639663449L;
    private static int flowCounter = 1;

    private final int mode;

    public DeviceInfoCollector() {
        mode = 0;
    }

    // Decodes an obfuscated string with the given key and stores the result in out[0].
    private static void decode(String input, int sessionId, Object[] out) {
        Object source = input;
        if (input != null) {
            source = input.toCharArray();
            decodeCounter = (decodeBase + 83) % (2 * 64);
        }

        char[] inputChars = (char[]) source;

        DecodeState state = new DecodeState();
        state.sessionId = sessionId;

        long[] outChars = new long[inputChars.length];

        state.index = 0;
        while (state.index < inputChars.length) {
            decodeCounter = (decodeBase + 123) % (2 * 64);

            outChars[state.index] = inputChars[state.index] ^ ((long) state.index * state.sessionId) ^ (decodeKey ^ 0xf56a1a89c0f6295fL);

            state.index++;
        }

        char[] outString = new char[inputChars.length];
        state.index = 0;
        while (state.index < inputChars.length) {
            outString[state.index] = (char) outChars[state.index];
            state.index++;
        }
        String r = new String(outString);

        int m = decodeBase + 67;
        decodeCounter = m % (2 * 64);
        if (m % 2 == 0) {
            int q = 67 / 0;
            out[0] = r;
        } else
            out[0] = r;
    }

    @VisibleForTesting
    private static String resolveSession() {
        try {
            Object[] arguments = new Object[0];
            int key = -825926490;
            int m = (flowState + 13) % (2 * 64);
            flowCounter = m;

            String result;
            try {
                Object cached = ReflectionHelper.methodCache.get(Integer.valueOf(key));
                Method method;
                if (cached == null) {
                    Class clazz = (Class) ReflectionHelper.loadClass(
                            12978 - Gravity.getAbsoluteGravity(0, 0),
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 53131),
                            41 - KeyEvent.getDeadChar(0, 0));

                    method = clazz.getMethod("", new Class[]{});
                    Map cache = ReflectionHelper.methodCache;
                    cache.put(Integer.valueOf(key), method);
                    cached = method;
                }
                method = (Method) cached;
                result = (String) method.invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int k = (flowCounter + 109) % (2 * 64);
            flowState = k;
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reflective methods are looked up once and cached by key in ReflectionHelper.methodCache.
    private static RequestProxy buildProxy(Context context,
                                          RequestData requestData) {
        try {
            int i = 1800545343;
            int j = 935700637;
            int k = 927302211;
            RequestProxy headers = new RequestProxy();
            ProxyConfig connectionConfig = requestData.getConfig();

            if (context != null) {
                if (!ConfigMetrics.matchesConfig(connectionConfig, "", "")) {
                    headers.addField(ContextUtils.getName(context));
                }

                if (requestData.hasChannelUtilization()) {
                    int m = flowCounter + 111;
                    flowState = m % (2 * 64);
                    if (m % 2 != 0) {
                        int offset = TextUtils.getTrimmedLength("") * 15061;
                        Object[] firstOut = new Object[1];
                        decode("", offset, firstOut);
                        String first = ((String) firstOut[0]).intern();
                        offset = 8176 >>> View.MeasureSpec.getSize(1);
                        Object[] secondOut = new Object[1];
                        decode("", offset, secondOut);
                        if (!ConfigMetrics.matchesConfig(connectionConfig, first, ((String) secondOut[0]).intern()))
                            headers.addHeader(ContextUtils.getId(context));
                    } else {
                        int offset = 21893 - TextUtils.getTrimmedLength("");
                        Object[] firstOut = new Object[1];
                        decode("", offset, firstOut);
                        String first = ((String) firstOut[0]).intern();
                        int l = 21893 - View.MeasureSpec.getSize(0);
                        Object[] secondOut = new Object[1];
                        decode("", l, secondOut);
                        if (!ConfigMetrics.matchesConfig(connectionConfig, first, ((String) secondOut[0]).intern()))
                            headers.addHeader(ContextUtils.getId(context));
                    }
                }

                if (requestData.hasDeviceInfo()) {
                    int offset = 45943 - KeyEvent.normalizeMetaState(0);
                    Object[] firstOut = new Object[1];
                    decode("", offset, firstOut);
                    String first = ((String) firstOut[0]).intern();
                    long l = SystemClock.currentThreadTimeMillis();
                    offset = 45944 - ((l < -1L) ? -1 : ((l == -1L) ? 0 : 1));
                    Object[] secondOut = new Object[1];
                    decode("", offset, secondOut);
                    if (!ConfigMetrics.matchesConfig(connectionConfig, first, ((String) secondOut[0]).intern()))
                        headers.addLocation(ContextUtils.getToken(context));
                }
            } else {
                Object[] arguments = new Object[2];
                arguments[0] = Boolean.FALSE;
                arguments[1] = "";
                try {
                    Object cached = ReflectionHelper.methodCache.get(Integer.valueOf(k));
                    Method method;
                    if (cached == null) {
                        int first = 14374 + KeyEvent.normalizeMetaState(0);
                        char second = (char) (TextUtils.getTrimmedLength(""));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class clazz = (Class) ReflectionHelper.loadClass(
                                 first,
                                 second,
                                 35 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1))
                        );

                        method = clazz.getMethod("", new Class[]{Boolean.TYPE, String.class});
                        Map cache = ReflectionHelper.methodCache;
                        cache.put(Integer.valueOf(k), method);
                        cached = method;
                    }
                    method = (Method) cached;
                    method.invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            boolean enabled;
            try {
                Object cached = ReflectionHelper.methodCache.get(Integer.valueOf(j));
                Method method;
                if (cached == null) {
                    Class clazz = (Class) ReflectionHelper.loadClass(
                            14968 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (15528 + (View.MeasureSpec.getSize(0))),
                            37 - Color.blue(0)
                    );

                    method = clazz.getMethod("", new Class[]{});
                    Map cache = ReflectionHelper.methodCache;
                    cache.put(Integer.valueOf(j), method);
                    cached = method;
                }
                method = (Method) cached;
                Object result = method.invoke(null, new Object[0]);
                enabled = ((Boolean) result).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (enabled) {
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 19888;
                Object[] valueOut = new Object[1];
                decode("", offset, valueOut);
                String value = ((String) valueOut[0]).intern();
                int n = (flowState + 31) % (2 * 64);
                flowCounter = n;
                headers.addValue(value);
            } else {
                int offset = 46679 - TextUtils.getOffsetBefore("", 0);
                Object[] valueOut = new Object[1];
                decode("", offset, valueOut);
                String value = ((String) valueOut[0]).intern();
                headers.addValue(value);
            }
            headers.addSession(resolveSession());

            int ipKeyOffset = TextUtils.getOffsetAfter("", 0) + 45751;
            Object[] ipKeyOut = new Object[1];
            decode("", ipKeyOffset, ipKeyOut);
            String ipKey = ((String) ipKeyOut[0]).intern();

            int ipValueOffset = Color.green(0) + 45751;
            Object[] ipValueOut = new Object[1];
            decode("", ipValueOffset, ipValueOut);
            if (!ConfigMetrics.matchesConfig(connectionConfig, ipKey,
                    ((String) ipValueOut[0]).intern())) {
                headers.addValue(PublicIpProvider.getPublicIp());
                int n = (flowCounter + 9) % (2 * 64);
                flowState = n;

            }
            if (requestData.hasApplicationId()) {
                if (!ConfigMetrics.matchesConfig(connectionConfig, "", ""))
                    headers.addValue(BrowserDataProvider.getUserAgent());
            }

            if (!TextUtils.isEmpty(requestData.getConnectionSpec())) {
                String connectionSpec = requestData.getConnectionSpec();

                int separatorOffset = 41681 - (android.os.Process.myPid() >> 22);
                Object[] separatorOut = new Object[1];
                decode("", separatorOffset, separatorOut);
                String[] tlsVersions = connectionSpec.split(((String) separatorOut[0]).intern());
                Map specFields;
                try {
                    Object[] specArguments = new Object[2];
                    specArguments[0] = context;
                    specArguments[1] = tlsVersions;
                    Object cached = ReflectionHelper.methodCache.get(Integer.valueOf(i));
                    Method method;
                    if (cached == null) {
                        Class clazz = (Class) ReflectionHelper.loadClass(
                                14968 + (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (15528 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                37 - TextUtils.getOffsetAfter("", 0)
                        );

                        Class[] parameterTypes = new Class[2];
                        parameterTypes[0] = Context.class;
                        parameterTypes[1] = String[].class;
                        method = clazz.getMethod("", parameterTypes);
                        Map cache = ReflectionHelper.methodCache;
                        cache.put(Integer.valueOf(i), method);
                        cached = method;
                    }
                    method = (Method) cached;
                    specFields = (Map) method.invoke(null, specArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                headers.addFields(specFields);
            }

            if (requestData.isPasspointNetwork()) {
                headers.addStatus(ProfileInspector.inspect(requestData.getGeolocation()));
            }

            if (requestData.hasLayoutDirection()) {
                int layoutKeyOffset = 52433 - TextUtils.getTrimmedLength("");
                Object[] layoutKeyOut = new Object[1];
                decode("", layoutKeyOffset, layoutKeyOut);
                String layoutKey = ((String) layoutKeyOut[0]).intern();

                int layoutValueOffset = 52433 - Color.blue(0);
                Object[] layoutValueOut = new Object[1];
                decode("", layoutValueOffset, layoutValueOut);

                if (!ConfigMetrics.matchesConfig(connectionConfig, layoutKey,
                        ((String) layoutValueOut[0]).intern())) {
                    i = -495440047;
                    Integer layoutDirection;
                    try {
                        Object cached = ReflectionHelper.methodCache.get(Integer.valueOf(i));
                        Method method;
                        if (cached == null) {
                            int first = 14968 + Color.blue(0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class clazz = (Class) ReflectionHelper.loadClass(
                                    first,
                                    (char) ((timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 15527),
                                    37 - (ViewConfiguration.getKeyRepeatDelay() >> 16)
                            );

                            Class[] parameterTypes = new Class[1];
                            parameterTypes[0] = Context.class;
                            method = clazz.getMethod("", parameterTypes);
                            Map cache = ReflectionHelper.methodCache;
                            cache.put(Integer.valueOf(i), method);
                            cached = method;
                        }
                        method = (Method) cached;
                        Object[] layoutArguments = new Object[1];
                        layoutArguments[0] = context;
                        Object result = method.invoke(null, layoutArguments);
                        layoutDirection = (Integer) result;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    headers.addLayoutDirection(layoutDirection);
                }
            }
            if (requestData.hasPasspointFqdn()) {
                int n = flowState + 89;
                flowCounter = n % (2 * 64);
                if (n % 2 == 0) {
                    headers.addValue(DeviceSimInfo.getSimInfo(context));
                    int o = 8 / 0;
                } else {
                    headers.addValue(DeviceSimInfo.getSimInfo(context));
                }
            }

            if (requestData.hasTouchEvents()) {
                headers.addOption(StringIdProvider.getStringId(context, requestData.getOffset()));
            }
            return headers;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private RequestProxy createProxy(@NonNull Context context,
                                                @NonNull RequestData requestData) {
        int m = (flowCounter + 7) % (2 * 64);
        flowState = m;
        if (m % 2 != 0) {
            throw null;
        } else if (mode != 0) {
            if (requestData.hasTimeFormat()) {
                m = (flowState + 87) % (2 * 64);
                flowCounter = m;
                return null;
            }
        }
        return buildProxy(context, requestData);
    }

    @Override
    public final DataSource build(@NonNull Context context, @NonNull HttpMetricsSource httpmetrics) throws Exception {
        int m = (flowState + 37) % (2 * 64);
        flowCounter = m;
        RequestProxy proxy = createProxy(context, (RequestData) httpmetrics);
        m = (flowCounter + 11) % (2 * 64);
        flowState = m;
        if (m % 2 != 0) {
            int q = 57 / 0;
            return proxy;
        } else
            return proxy;
    }

    public DeviceInfoCollector(int value) {
        mode = value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
