/*
 * Forwards every proxied call to IDnowReadIDVizHelper.invokeProxy. Checked reflective exceptions
 * not declared by the proxied method reach the caller wrapped in UndeclaredThrowableException.
 */
package de.valvidex.core.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReadIdVizProxyHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return IDnowReadIDVizHelper.invokeProxy(proxy, method, args);
    }
}
