/*
 * Serializable singleton implementing NavEntryMarker: every instance compares equal, hashes alike
 * and prints the same name, and its kotlinx serializer is built lazily on first request.
 */
package ralmeTec.navigation;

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
public final class MyDashboardKey implements NavEntryMarker {

    @NotNull
    public static final MyDashboardKey INSTANCE = new MyDashboardKey();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * kept and returned from then on.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MyDashboardKey::createSerializer);

    static Object createSerializer() {
        // The serial name is the fully qualified class name, decoding yields INSTANCE, and no
        // annotations are attached.
        return new ObjectSerializer<>("ralmeTec.navigation.MyDashboardKey", MyDashboardKey.INSTANCE, new Annotation[0]);
    }

    @NotNull
    public final KSerializer<MyDashboardKey> serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyDashboardKey)) {
            return false;
        }
        // The type check alone decides equality, which is consistent with the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1699600909;
    }

    @Override
    @NotNull
    public final String toString() {
        return "MyDashboardKey";
    }
}
