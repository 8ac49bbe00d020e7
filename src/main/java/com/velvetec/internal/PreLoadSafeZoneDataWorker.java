package com.velvetec.internal;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Supplies the id and element for this collector by calling methods resolved by reflection, and a
 * tag built from stored encoded characters.
 */
public final class PreLoadSafeZoneDataWorker extends ElementCollector {
    
    public PreLoadSafeZoneDataWorker(BroadcastDispatcher broadcastDispatcher) {
        super(broadcastDispatcher);
    }

    @Override
    public final Object createId(Context context) {
        // guardIndex and stateMarker form a shared counter kept in 0..127 by the modulo. Every
        // method advances one of them before doing its work.
        int next = guardIndex + 23;
        stateMarker = next % 128;
        int parity = next % 2;
        Integer id = loadIdForContext(context);
        // When the parity is even, the division by zero throws ArithmeticException before the id
        // is returned.
        if (parity == 0) {
            int trap = 80 / 0;
        }
        int after = guardIndex + 107;
        stateMarker = after % 128;
        // An even value here makes throw null raise NullPointerException, so the id is returned
        // only on an odd value.
        if (after % 2 == 0) {
            throw null;
        }
        return id;
    }

    @Override
    public final Element createElement(Object mDeviceId) {
        int next = stateMarker + 101;
        guardIndex = next % 128;
        int parity = next % 2;
        // The cast assumes mDeviceId is the Integer produced by createId; any other type throws
        // ClassCastException.
        Element element = buildElement((Integer) mDeviceId);
        // An odd parity reaches the division by zero and throws ArithmeticException instead of
        // returning the element.
        if (parity != 0) {
            int trap = 19 / 0;
        }
        guardIndex = (stateMarker + 9) % 128;
        return element;
    }

    @Override
    @NonNull
    public final String getTag() {
        guardIndex = (stateMarker + 57) % 128;
        // Each call to decodeString must read exactly the characters it needs. Here length, key
        // and offset are computed at run time from platform calls on constant arguments.
        int length = 3 - TextUtils.indexOf("", "", 0);
        float pointLength = PointF.length(0.0F, 0.0F);
        char key = (char) (37720 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        int offset = -1 - TextUtils.indexOf("", '0');
        Object[] result = new Object[1];
        decodeString(length, key, offset, result);
        // Interning makes every call return the same String instance for equal tags.
        String tag = ((String) result[0]).intern();
        guardIndex = (stateMarker + 1) % 128;
        return tag;
    }


    // Decodes length chars of encodedChars starting at offset and stores the string in out[0].
    private static void decodeString(int length, char key, int offset, Object[] out) {
        // IndexHolder carries the loop position as an object field rather than a local variable.
        IndexHolder holder = new IndexHolder();
        long[] raw = new long[length];
        holder.index = 0;
        // First pass: each raw entry combines the stored character with a fixed mask, the index
        // times a mask-adjusted seedKey, and the key. The results are kept as longs and only
        // narrowed to char in the second pass.
        while (holder.index < length) {
            int prior = seedIndexB;
            seedIndexA = (prior + 103) % 128;
            // offset plus length must not exceed encodedChars.length, or
            // ArrayIndexOutOfBoundsException is thrown.
            raw[holder.index] = (char) (int) (encodedChars[offset + holder.index] ^ 0x33f3616113b8dbb6L)
                    ^ holder.index * (0x33f3616113b8dbb6L ^ seedKey) ^ key;
            holder.index++;
            seedIndexA = (prior + 25) % 128;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            int step = seedIndexA + 5;
            seedIndexB = step % 128;
            // On an odd step the index is not advanced and the same slot is written again. The
            // loop therefore ends only after enough even steps.
            if (step % 2 != 0) {
                chars[holder.index] = (char) (int) raw[holder.index];
            } else {
                chars[holder.index] = (char) (int) raw[holder.index];
                holder.index++;
            }
        }
        out[0] = new String(chars);
    }

    /**
     * These statics are shared and unsynchronized, so concurrent calls interleave their counter
     * updates.
     */
    private static char[] encodedChars = {'\u4880', '\u735f', '\u3f23'};
    private static long seedKey = -951639794727591839L;
    private static int seedIndexA = 1;
    private static int seedIndexB = 0;
    private static int guardIndex = 0;
    private static int stateMarker = 1;

    // Looks up the id method reflectively, caching the resolved Method.
    private static Integer loadIdForContext(Context context) {
        try {
            // The key identifies this method in the shared ReflectionCache.methodCache, so
            // resolution happens once per key.
            Integer methodKey = -495440047;
            int next = stateMarker + 3;
            guardIndex = next % 128;
            // On an odd value the method is invoked and its result discarded. The throw null that
            // follows means this branch never returns normally.
            if (next % 2 != 0) {
                try {
                    Object[] callArgs = {context};
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object call = methodCache.get(methodKey);
                    if (call == null) {
                        call = ((Class<?>) ReflectionCache.loadClass(14968 - (android.os.Process.myTid() >> 22),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 15528),
                                37 - View.getDefaultSize(0, 0))).getMethod("access$35500", Context.class);
                        methodCache.put(methodKey, call);
                    }
                    Integer ignored = (Integer) ((Method) call).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from Method.invoke so the target's own
                    // exception reaches the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            try {
                Object[] callArgs = {context};
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object call = methodCache.get(methodKey);
                if (call == null) {
                    // On the first call the class is loaded through ReflectionCache using a code,
                    // a key and a count derived at run time. Later calls reuse the cached Method.
                    int classCode = 14967 - android.os.Process.getGidForName("");
                    char classKey = (char) (15528 - View.MeasureSpec.getMode(0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    call = ((Class<?>) ReflectionCache.loadClass(classCode, classKey,
                            38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("access$35500", Context.class);
                    methodCache.put(methodKey, call);
                }
                return (Integer) ((Method) call).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked throwables pass out unchanged through sneakyThrow, without being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the element reflectively from the shared document, caching the resolved Method.
    private static Element buildElement(Integer mProjectId) {
        try {
            Integer methodKey = -1312717405;
            int next = guardIndex + 109;
            stateMarker = next % 128;
            // Both branches call the same static cancel(Document, Integer). On an even value, the
            // division by zero after the call throws, so the element is never returned from this
            // branch.
            if (next % 2 == 0) {
                Document document = XmlDocumentHolder.getDocument();
                Element element;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = mProjectId;
                    callArgs[0] = document;
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    Object call = methodCache.get(methodKey);
                    if (call == null) {
                        int classCode = 15004 - MotionEvent.axisFromString("");
                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        call = ((Class<?>) ReflectionCache.loadClass(classCode, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29))
                                .getMethod("cancel", Document.class, Integer.class);
                        methodCache.put(methodKey, call);
                    }
                    element = (Element) ((Method) call).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int trap = 18 / 0;
                return element;
            }
            Document document = XmlDocumentHolder.getDocument();
            try {
                // Arguments follow the resolved signature: the document first, then the id.
                Object[] callArgs = new Object[2];
                callArgs[1] = mProjectId;
                callArgs[0] = document;
                Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                Object call = methodCache.get(methodKey);
                if (call == null) {
                    int classCode = 15005 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    call = ((Class<?>) ReflectionCache.loadClass(classCode,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            29 - TextUtils.lastIndexOf("", '0', 0))).getMethod("cancel", Document.class, Integer.class);
                    methodCache.put(methodKey, call);
                }
                return (Element) ((Method) call).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown as is. The declared
        // RuntimeException return lets callers write throw.
        throw (T) thrown;
    }
}
