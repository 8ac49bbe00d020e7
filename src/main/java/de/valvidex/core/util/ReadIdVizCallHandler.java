/*
 * Forwards every call on the proxy to IDnowReadIDVizHelper.invokeCall, passing proxy, method and
 * arguments unchanged.
 */
package de.valvidex.core.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ReadIdVizCallHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return IDnowReadIDVizHelper.invokeCall(proxy, method, args);
    }
}
