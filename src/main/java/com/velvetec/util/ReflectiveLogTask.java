/*
 * Runs one log call in the background. The logging method is invoked by reflection on the given
 * ILogger, with the message and a one-element String array holding the details. The method is
 * resolved once and cached in ReflectionCache.methodCache. Exceptions from the call are dropped,
 * and any normal completion returns null.
 */
package com.velvetec.util;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.velvetec.interfaces.ILogger;
import com.velvetec.internal.BackgroundTask;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveLogTask extends BackgroundTask<Void> {
    private ILogger logger;
    private String message;
    private String details;

    public ReflectiveLogTask(ILogger logger, Void[] params, String message, String details) {
        super(params);
        this.logger = logger;
        this.message = message;
        this.details = details;
    }

    @Override
    public final BackgroundTask.Result doWork() {
        try {
            Integer cacheKey = 477414922;
            try {
                ILogger target = logger;
                String str_this = message;
                // Wrapped in an array because the resolved method takes a String[] as its second
                // parameter.
                String[] str_this_details = {details};
                try {
                    Object[] args = new Object[2];
                    args[1] = str_this_details;
                    args[0] = str_this;
                    Map<Integer, Object> methodCache = com.velvetec.internal.ReflectionCache.methodCache;
                    Object method = methodCache.get(cacheKey);
                    if (method == null) {
                        // Resolve the logging method once and cache it
                        method = ((Class) com.velvetec.internal.ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 14691, (char) (4523 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                Color.red(0) + 36)).getDeclaredMethod("", String.class, String[].class);
                        methodCache.put(cacheKey, method);
                    }
                    ((Method) method).invoke(target, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the logger's own exception is what
                    // reaches the handlers.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception ignored) {
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lets doWork rethrow any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
