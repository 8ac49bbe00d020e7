/*
 * Stateless navigation key for the notification preferences screen. It is kept as a single
 * INSTANCE that compares equal to any NotificationCenterPreferences and is serialized by name
 * only.
 */
package notificationCenter.navigation;

import com.selrinix.navigation.nav3.NavEntryMarker;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class NotificationCenterPreferences implements NavEntryMarker {

    @NotNull
    public static final NotificationCenterPreferences INSTANCE = new NotificationCenterPreferences();
    /**
     * Assigned once in the static block below, then cast to Lazy and unwrapped on each
     * serializer() call. The ObjectSerializer stored first is the one every call returns.
     */
    public static final Object serializerLazy;

    @NotNull
    public final KSerializer<NotificationCenterPreferences> serializer() {
        return (KSerializer) ((Lazy) NotificationCenterPreferences.serializerLazy).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotificationCenterPreferences;
    }

    @Override
    public final int hashCode() {
        // Any constant keeps hashCode consistent with equals, which treats all instances as one.
        return -129680308;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NotificationCenterPreferences";
    }

    static {
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NotificationCenterPreferences::createSerializer);
    }

    static Object createSerializer() {
        // No fields are written: the serial name alone identifies the object, and decoding gives
        // back INSTANCE.
        return new ObjectSerializer<>("notificationCenter.navigation.NotificationCenterPreferences",
                NotificationCenterPreferences.INSTANCE, new Annotation[0]);
    }
}
