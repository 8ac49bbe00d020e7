/*
 * Defines one shared navigation key that implements NavEntryMarker and is serialized as an object
 * through a kotlinx ObjectSerializer. The serializer is built on the first serializer() call,
 * every instance equals every other, and the hash and text are fixed, so a restored key behaves
 * exactly like INSTANCE.
 */
package tournaments.navigation;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

import com.selrinix.navigation.nav3.NavEntryMarker;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
public final class CasinoTournamentsHomeKey implements NavEntryMarker {
    /**
     * Laziness matters here: this field is initialised before INSTANCE, so building the serializer
     * eagerly would hand a null INSTANCE to ObjectSerializer. PUBLICATION mode lets racing threads
     * each run the builder, but only the first result is published.
     */
    public static final Object serializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CasinoTournamentsHomeKey::createSerializer);

    static Object createSerializer() {
        return new ObjectSerializer<>("tournaments.navigation.CasinoTournamentsHomeKey",
                CasinoTournamentsHomeKey.INSTANCE, new Annotation[0]);
    }

    @NotNull
    public static final CasinoTournamentsHomeKey INSTANCE = new CasinoTournamentsHomeKey();

    @NotNull
    public final kotlinx.serialization.KSerializer<CasinoTournamentsHomeKey> serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CasinoTournamentsHomeKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2111302977;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CasinoTournamentsHomeKey";
    }
}
