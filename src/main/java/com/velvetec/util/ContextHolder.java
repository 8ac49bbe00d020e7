/*
 * Keeps a weakly held application context so static code can look up system services and the
 * context itself. init stores the application context of the argument; getSystemService and
 * getContext return null until init has run or after that context has been collected. A service
 * lookup runs on the calling thread when LooperExecutor.canRunDirectly allows it or the thread has
 * a Looper. Otherwise it is wrapped in a Callable and handed to LooperExecutor.runOnLooper, which
 * first sends a built message through a reflectively resolved method and then does the lookup.
 */
package com.velvetec.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.velvetec.internal.CharCipher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ContextHolder {
    /**
     * Null until init is called, and held weakly so this holder never keeps the context alive by
     * itself.
     */
    private static WeakReference<Context> contextRef;

    public static void init(Context context) {
        // Storing getApplicationContext instead of the argument avoids holding on to a short-lived
        // context such as an Activity; a null argument stores a reference whose get returns null,
        // so later lookups return null instead of throwing.
        contextRef = new WeakReference<>(context != null ? context.getApplicationContext() : null);
    }

    @Nullable
    public static Object getSystemService(final String name) {
        // Read into a local once so the null check and get use the same reference even if init
        // runs concurrently.
        Reference reference = contextRef;
        if (reference == null) {
            return null;
        }
        final Context context = (Context) reference.get();
        if (context == null) {
            return null;
        }
        // Either condition lets the lookup run in place, so the Callable path is taken only when
        // LooperExecutor declines and the current thread has no Looper.
        if (LooperExecutor.canRunDirectly() || Looper.myLooper() != null) {
            return context.getSystemService(name);
        }
        // Without a looper the lookup is handed over to a looper thread
        return LooperExecutor.runOnLooper(new Callable<Object>() {
            private static int decodeCounter;
            private static int decodeState = 1;
            private static int callState = 1;
            private static int callCounter;
            private static long cipherKey = -6360805473579405004L;

            // Writes its result to out[0]. CharCipher.decrypt produces a char array, then each
            // char from index 4 on is XORed with one of the first four chars (chosen by position %
            // 4) and with its offset from index 4 times a key derived from cipherKey. The returned
            // String drops those first four chars.
            private static void decode(String s, int key, Object[] out) {
                char[] chars = (char[]) (s != null ? s.toCharArray() : s);
                CharCipher cipher = new CharCipher();
                char[] decoded = CharCipher.decrypt(cipherKey
                        ^ 0xe8bc8df1cf03a916L, chars, key);
                cipher.position = 4;
                while (true) {
                    int position = cipher.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    int state = decodeState;
                    decodeCounter = (state + 105) % 128;
                    int offset = cipher.offset = position - 4;
                    decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4]
                            ^ offset * (cipherKey ^ 0xe8bc8df1cf03a916L));
                    position++;
                    cipher.position = position;
                    decodeCounter = (state + 47) % 128;
                }
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            @Override
            public final Object call() throws Exception {
                try {
                    Integer logMethodKey = -1226904036;
                    StringBuilder builder = new StringBuilder();
                    int resolveSize = View.resolveSize(0, 0);
                    Object[] prefix = new Object[1];
                    decode("",
                            resolveSize, prefix);
                    // The message is the decoded prefix followed by the requested service name.
                    String message = builder.append(((String) prefix[0]).intern()).append(name).toString();
                    try {
                        Object[] args = {message};
                        Map<Integer, Object> methodCache = com.velvetec.internal.MethodRegistry.methodCache;
                        // The Method handle is resolved once and cached under logMethodKey in the
                        // shared methodCache, so later calls skip the reflective lookup.
                        Object method = methodCache.get(logMethodKey);
                        if (method == null) {
                            method = ((Class) com.velvetec.internal.MethodRegistry.resolveClass(Color.alpha(0) + 14374,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.indexOf("", "") + 34)).getMethod("cancel", String.class);
                            methodCache.put(logMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the invoked method's exception, so
                        // rethrowing the cause surfaces the original exception to the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Reached only after the logging call returns normally; if it throws, no
                    // service is looked up.
                    Object systemService = context.getSystemService(name);
                    callCounter = (callState + 103) % 128;
                    return systemService;
                } catch (Throwable throwable) {
                    // Rethrows any Throwable, including Errors and checked exceptions, unchanged
                    // and without wrapping.
                    throw sneakyThrow(throwable);
                }
            }

            // The cast to T is erased at runtime, so the original throwable is thrown as is; the
            // RuntimeException return type only lets callers write throw sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public static Context getContext() {
        Reference reference = ContextHolder.contextRef;
        if (reference == null) {
            return null;
        }
        // Null both before init and once the referenced context has been garbage collected.
        return (Context) reference.get();
    }
}
