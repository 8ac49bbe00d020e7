/*
 * Performs one logging call through AsyncWorker. doWork invokes a reflectively resolved method on
 * the stored ILogger, passing the message and the argument wrapped in a one-element String array.
 * The Method handle is resolved once and cached in MethodRegistry.methodCache under a fixed key.
 * Any Exception from resolving or invoking it is dropped and doWork returns null; only
 * non-Exception throwables such as Errors leave the method.
 */
package com.velvetec.util;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.interfaces.ILogger;
import com.velvetec.internal.AsyncWorker;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveLogTask extends AsyncWorker<Void> {
    private ILogger logger;
    private String message;
    private String argument;

    public ReflectiveLogTask(ILogger logger, Void[] params, String message, String argument) {
        // params go to AsyncWorker unchanged; the other three values are kept for doWork.
        super(params);
        this.logger = logger;
        this.message = message;
        this.argument = argument;
    }

    @Override
    public final AsyncWorker.Result doWork() {
        try {
            Integer methodKey = -1855188763;
            try {
                ILogger logger = this.logger;
                String message = this.message;
                String[] arguments = {argument};
                try {
                    // Filled from the end, but in the lookup's parameter order (String, String[]).
                    Object[] args = new Object[2];
                    args[1] = arguments;
                    args[0] = message;
                    // Reflective method handles are cached by a numeric key
                    Map<Integer, Object> methodCache = com.velvetec.internal.MethodRegistry.methodCache;
                    Object method = methodCache.get(methodKey);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0) + 14409;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) com.velvetec.internal.MethodRegistry.resolveClass(classId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 43))
                                .getDeclaredMethod("getObbDir", String.class, String[].class);
                        methodCache.put(methodKey, method);
                    }
                    ((Method) method).invoke(logger, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // logging failures are ignored
            }
            // The Void result carries no value.
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
