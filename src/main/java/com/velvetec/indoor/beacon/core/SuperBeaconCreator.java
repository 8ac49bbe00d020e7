/*
 * Implements a Parcelable creator whose target type is not named in the code; it is looked up at
 * runtime through ReflectionCache.resolveClass from three computed arguments. createFromParcel
 * finds that class's constructor taking a Parcel, stores it in the shared ReflectionCache.cache
 * map under a fixed integer key so later calls skip the lookup, and invokes it with the parcel.
 * newArray resolves a class the same way and builds an array of it with the requested length.
 * Failures are unwrapped to their cause and rethrown unchecked.
 */
package com.velvetec.indoor.beacon.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Map;

public class SuperBeaconCreator implements Parcelable.Creator {
    @Override 
    public Object createFromParcel(Parcel p0) {
        try {
            // Fixed key into a map shared with other callers; it has to stay distinct from their
            // keys, or one caller would get another's cached constructor.
            Integer key = 476795435;
            try {
                Object[] args = {p0};
                // The target constructor is resolved once and cached under its key.
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object constructor = cache.get(key);
                // Only a cache miss pays for resolveClass and getDeclaredConstructor; a hit goes
                // straight to newInstance.
                if (constructor == null) {
                    int id = 8881 - ExpandableListView.getPackedPositionGroup(0L);
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    constructor = ((Class) ReflectionCache.resolveClass(id, c,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 49))
                            .getDeclaredConstructor(Parcel.class);
                    cache.put(key, constructor);
                }
                // newInstance wraps any exception thrown by the constructor in an
                // InvocationTargetException, which the catch below unwraps.
                return ((Constructor) constructor).newInstance(args);
            } catch (Throwable th) {
                // Rethrowing the cause shows callers the constructor's own exception rather than
                // the reflective wrapper; a throwable with no cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this outer throw never runs and only ends the method.
            throw sneakyThrow(undeclared);
        }
    }

    @Override 
    public Object[] newArray(int p0) {
        int id = Color.green(0) + 8881;
        float length = PointF.length(0.0F, 0.0F);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Unlike createFromParcel, the class is resolved again on every call. Array.newInstance
        // makes an array of that runtime type with p0 slots, and a negative p0 makes it throw
        // NegativeArraySizeException.
        return (Object[]) Array.newInstance((Class<?>) ReflectionCache.resolveClass(id,
                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                49 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), p0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through, checked ones
        // included.
        throw (T) thrown;
    }
}
