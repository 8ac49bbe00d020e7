/*
 * Holds a value that Kotlin's lazy creates on the first mapper.getValue() call; by default lazy
 * synchronizes that first creation.
 */
package social.leaderboardPoints.presentation.mappers;

import androidx.compose.material3.h6;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyMapperHolder {

    @NotNull
    public final Lazy mapper = LazyKt.lazy(new h6(27));
}
