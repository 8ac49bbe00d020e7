/*
 * Defines a serializable navigation destination that carries no data. Every instance is equal,
 * hashes to one constant and prints as its class name. Its serializer is built lazily once and
 * then reused.
 */
package arena.presentation.navigation;

import com.selrinix.navigation.nav3.NavEntryMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ArenaListing implements NavEntryMarker {

    @NotNull
    public static final ArenaListing INSTANCE = new ArenaListing();
    /**
     * Holds the serializer behind a lazy delegate created from ValueFactory(8). PUBLICATION mode
     * lets concurrent first reads each run the factory, but only one result is kept.
     */
    public static final Object $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,   new app.compose.holders.ValueFactory( 8 ));

    @NotNull
    public final KSerializer<ArenaListing> serializer() {
        // Reading the delegate triggers creation on first use. The cast is unchecked, so the
        // factory must yield a serializer for this type.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ArenaListing equals any other, since the type has no fields to compare.
        if (!(obj instanceof ArenaListing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant because equals treats every ArenaListing as equal.
        return 133808874;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ArenaListing";
    }

}
