/*
 * Parcelable creator that resolves its target class at runtime through
 * ReflectionCache.resolveClass, with arguments computed from ViewConfiguration, TextUtils,
 * AndroidCharacter and AudioTrack calls. createFromParcel caches that class's Parcel constructor
 * in the shared ReflectionCache.cache under its own integer key and invokes it with the parcel.
 * newArray resolves a class on each call and allocates a typed array of the requested length.
 * Errors are unwrapped to their cause and rethrown unchecked.
 */
package com.velvetec.indoor.beacon.lib;

import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.velvetec.internal.ReflectionCache;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Map;

public class BeaconCreator implements Parcelable.Creator {
    @Override 
    public Object createFromParcel(Parcel p0) {
        try {
            // Key in the shared cache map; a clash with another caller's key would return the
            // wrong constructor.
            Integer key = -159569720;
            try {
                Object[] args = {p0};
                // The target constructor is resolved once and cached under its key.
                Map<Integer, Object> cache = ReflectionCache.cache;
                Object constructor = cache.get(key);
                // Resolution and getDeclaredConstructor run only while the key is absent; later
                // calls reuse the stored Constructor.
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 9850,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23539),
                            50 - TextUtils.getOffsetBefore("", 0))).getDeclaredConstructor(Parcel.class);
                    cache.put(key, constructor);
                }
                return ((Constructor) constructor).newInstance(args);
            } catch (Throwable th) {
                // An exception from inside the constructor arrives wrapped by newInstance; its
                // cause is rethrown so callers see the original.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, so this throw only ends the method.
            throw sneakyThrow(undeclared);
        }
    }

    @Override 
    public Object[] newArray(int p0) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int id = 9851 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char c = (char) (AndroidCharacter.getMirror('0') + 23491);
        float minVolume = AudioTrack.getMinVolume();
        // Array.newInstance builds an array of the resolved runtime type with p0 slots and throws
        // NegativeArraySizeException for a negative p0.
        return (Object[]) Array.newInstance((Class<?>) ReflectionCache.resolveClass(id, c,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50), p0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables leave methods that declare none.
        throw (T) thrown;
    }
}
