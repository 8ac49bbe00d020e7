/*
 * Background task that calls a four-argument cancel method on a logger through reflection, passing
 * the stored message and arguments plus two true flags. The Method is found by loading a class
 * through ReflectionCache. It is then kept in the shared ReflectionCache.methods map under a fixed
 * integer key, so later runs reuse it. Exceptions from the call are swallowed and the task returns
 * null; only throwables that are not Exceptions, such as Errors, escape.
 */
package com.velvetec.util;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.interfaces.ILogger;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.internal.SigningTask;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveCancelTask extends SigningTask<Void> {

    /**
     * Captured at construction and read only in doInBackground.
     */
    private ILogger logger;
    private String message;
    private String[] args;

    public ReflectiveCancelTask(ILogger logger, Void[] voids, String message, String... args) {
        super(voids);
        this.logger = logger;
        this.message = message;
        this.args = args;
    }

    @Override
    public final SigningTask.Result doInBackground() {
        try {
            // Key for the resolved Method in the shared cache; other entries in
            // ReflectionCache.methods must use different keys.
            Integer cacheKey = 806411053;
            try {
                ILogger logger = this.logger;
                String message = this.message;
                String[] args = this.args;
                try {
                    Object[] invokeArgs = new Object[4];
                    // Argument order matches the parameter types resolved below: String, String[],
                    // boolean, boolean.
                    invokeArgs[2] = invokeArgs[3] = Boolean.TRUE;
                    invokeArgs[1] = args;
                    invokeArgs[0] = message;
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(cacheKey);
                    if (method == null) {
                        // Resolve the logger's "cancel" method once and cache it
                        Class loggerClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 14374, (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34);
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = String.class;
                        parameterTypes[1] = String[].class;
                        parameterTypes[3] = parameterTypes[2] = boolean.class;
                        // getDeclaredMethod finds the method only if it is declared on that exact
                        // class, not inherited.
                        method = loggerClass.getDeclaredMethod("cancel", parameterTypes);
                        methods.put(cacheKey, method);
                    }
                    ((Method) method).invoke(logger, invokeArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the logger's own exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception ignored) {
            }

            // Reached whether the call succeeded or failed with an Exception; the task has no
            // value to report.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked: T is erased at run time, so checked throwables pass
     * without being declared, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
