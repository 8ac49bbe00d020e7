/*
 * Declares get and store operations keyed by a string. Each takes a Continuation and returns
 * Object, the Java-visible shape of Kotlin suspend functions.
 */
package social.core.domain.helpers;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AsyncValueStore {
    @Nullable
    java.lang.Object fetchValue(@NotNull String string, @NotNull Continuation continuation);

    @Nullable
    java.lang.Object storeValue(@NotNull String string, @NotNull Continuation continuation);

}
