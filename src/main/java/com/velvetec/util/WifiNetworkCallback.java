/*
 * Forwards ConnectivityManager network events to a NetworkRequestHandler. onAvailable passes the
 * new Network to a NetworkAvailableTask built around the handler. onUnavailable calls two
 * no-argument methods on the handler in a fixed order. Each is resolved by reflection once and
 * cached in MethodRegistry.methodCache under its own key.
 */
package com.velvetec.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    private NetworkRequestHandler handler;

    public WifiNetworkCallback(NetworkRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        // The network is passed to the task as a one-element array.
        new NetworkAvailableTask(this.handler).run(new Network[]{network});
    }

    @Override
    public final void onUnavailable() {
        try {
            Integer secondMethodKey = -2072801958;
            Integer firstMethodKey = 1573084558;
            // The superclass callback runs first, before either handler method.
            super.onUnavailable();
            NetworkRequestHandler handler = this.handler;
            Map<Integer, Object> methodCache;
            try {
                methodCache = com.velvetec.internal.MethodRegistry.methodCache;
                Object method = methodCache.get(firstMethodKey);
                if (method == null) {
                    int classId = View.MeasureSpec.getSize(0) + 14922;
                    char c = (char) TextUtils.indexOf("", "");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) com.velvetec.internal.MethodRegistry.resolveClass(classId, c,
                            47 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getDeclaredMethod("cancel", null);
                    methodCache.put(firstMethodKey, method);
                }
                ((Method) method).invoke(handler, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only if the first handler call returned normally; if it throws, the second
            // method is never called.
            NetworkRequestHandler handler1 = this.handler;
            try {
                // methodCache comes from the first block and is definitely assigned here, since
                // that block either completes or throws.
                Object method = methodCache.get(secondMethodKey);
                if (method == null) {
                    method = ((Class) com.velvetec.internal.MethodRegistry.resolveClass(android.os.Process.getGidForName("")
                            + 14923, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            ExpandableListView.getPackedPositionChild(0L) + 47)).getMethod("", null);
                    methodCache.put(secondMethodKey, method);
                }
                ((Method) method).invoke(handler1, null);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Lets the callback rethrow checked exceptions from the reflective calls unchanged,
            // although onUnavailable declares none.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
