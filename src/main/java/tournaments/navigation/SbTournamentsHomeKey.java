/*
 * Singleton navigation key implementing NavEntryMarker and serialized as an object through a
 * lazily built ObjectSerializer. Every instance equals every other and shares one fixed hash, so
 * equality never depends on identity.
 */
package tournaments.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

import com.selrinix.navigation.nav3.NavEntryMarker;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
public final class SbTournamentsHomeKey implements NavEntryMarker {
    /**
     * Kept lazy because static fields initialise in textual order and INSTANCE is assigned after
     * this one, so an eager build would pass null into ObjectSerializer. Under PUBLICATION,
     * concurrent first calls may each run the builder, but only one result is kept.
     */
    public static final Object serializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SbTournamentsHomeKey::createSerializer);

    static Object createSerializer() {
        return new ObjectSerializer<>("tournaments.navigation.SbTournamentsHomeKey", SbTournamentsHomeKey.INSTANCE, new Annotation[0]);
    }

    @NotNull
    public static final SbTournamentsHomeKey INSTANCE = new SbTournamentsHomeKey();

    @NotNull
    public final kotlinx.serialization.KSerializer<SbTournamentsHomeKey> serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SbTournamentsHomeKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 632748059;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SbTournamentsHomeKey";
    }
}
