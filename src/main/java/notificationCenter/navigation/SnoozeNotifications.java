/*
 * Navigation key for snoozing notifications that carries no data. It is exposed as one INSTANCE
 * whose equality depends only on type and whose serializer is created lazily.
 */
package notificationCenter.navigation;

import java.lang.annotation.Annotation;

import com.selrinix.navigation.nav3.NavEntryMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class SnoozeNotifications implements NavEntryMarker {

    @NotNull
    public static final SnoozeNotifications INSTANCE = new SnoozeNotifications();
    /**
     * Set in the static block after INSTANCE exists. serializer() casts it to Lazy and calls
     * getValue; under PUBLICATION, racing threads may each build a serializer, but only the first
     * is kept.
     */
    public static final Object serializerLazy;

    @NotNull
    public final KSerializer<SnoozeNotifications> serializer() {
        return (KSerializer) ((Lazy) SnoozeNotifications.serializerLazy).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SnoozeNotifications;
    }

    @Override
    public final int hashCode() {
        return 698463286;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SnoozeNotifications";
    }

    static {
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SnoozeNotifications::createSerializer);
    }

    static Object createSerializer() {
        // Encodes the object by its serial name with no annotations. Decoding returns INSTANCE
        // rather than a new object.
        return new ObjectSerializer<>("notificationCenter.navigation.SnoozeNotifications", SnoozeNotifications.INSTANCE, new Annotation[0]);
    }
}
