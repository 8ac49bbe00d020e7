/*
 * Marks the notification feed as a navigation destination that carries no data. It has one shared
 * INSTANCE, equality by type alone, a constant hash, and a serializer that is built on first use
 * and then reused.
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
public final class NotificationCenterFeed implements NavEntryMarker {

    @NotNull
    public static final NotificationCenterFeed INSTANCE = new NotificationCenterFeed();
    /**
     * Holds a kotlin Lazy typed as Object, so serializer() must cast it back. PUBLICATION mode
     * lets concurrent first calls each run createSerializer, but every caller gets the first
     * stored result.
     */
    public static final Object serializerLazy;

    @NotNull
    public final KSerializer<NotificationCenterFeed> serializer() {
        return (KSerializer) ((Lazy) NotificationCenterFeed.serializerLazy).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotificationCenterFeed;
    }

    @Override
    public final int hashCode() {
        return 307699402;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NotificationCenterFeed";
    }

    static {
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NotificationCenterFeed::createSerializer);
    }

    static Object createSerializer() {
        // INSTANCE is already set when this runs, because the lazy defers the call past the static
        // initializer. Decoding yields that same INSTANCE.
        return new ObjectSerializer<>("notificationCenter.navigation.NotificationCenterFeed",
                NotificationCenterFeed.INSTANCE, new Annotation[0]);
    }
}
