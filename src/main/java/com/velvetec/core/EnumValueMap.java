/*
 * Builds a lookup from string keys to enum constants when constructed: a reflectively loaded
 * static values() method supplies the constants, then a no-argument accessor is called on each one
 * and the constant is stored under the returned key. Both Method objects are cached in
 * ReflectionCache.methods under fixed ids, so later instances skip the lookup. Duplicate keys keep
 * the constant that comes last in values() order.
 */
package com.velvetec.core;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

// Maps the key read from each constant of a reflectively loaded enum to that constant.
final class EnumValueMap extends HashMap<String, Enum> {

    public EnumValueMap() {
        super();
        Integer keyMethodId = 1566718674;
        Integer valuesMethodId = 718853633;
        try {
            Object[] vals;
            try {
                Map<Integer, Object> methods = ReflectionCache.methods;
                Object valuesMethod = methods.get(valuesMethodId);
                if (valuesMethod == null) {
                    valuesMethod = ((Class) ReflectionCache.loadClass(4336
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (AndroidCharacter.getMirror('0') - 48), TextUtils.lastIndexOf("", '0') + 34))
                            .getMethod("values");
                    methods.put(valuesMethodId, valuesMethod);
                }
                // values() is static, hence the null receiver; its array fixes the order in which
                // put runs.
                vals = (Object[]) ((Method) valuesMethod).invoke(null);
            } catch (Throwable th) {
                // The cause is rethrown so the exception raised inside values() surfaces rather
                // than the InvocationTargetException wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            for (Object val : vals) {
                Object key;
                try {
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object keyMethod = methods.get(keyMethodId);
                    if (keyMethod == null) {
                        keyMethod = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 4336,
                                (char) KeyEvent.keyCodeFromString(""), 32 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("");
                        methods.put(keyMethodId, keyMethod);
                    }
                    // The accessor is an instance method, so each constant is the receiver;
                    // HashMap accepts a null key.
                    key = ((Method) keyMethod).invoke(val);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A non-String key throws ClassCastException here, which stops construction
                // partway.
                put((String) key, (Enum) val);
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls leave the constructor without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
