/*
 * Defines a fieldless marker value with one shared instance; every BufferingStart equals every
 * other and prints as BufferingStart.
 */
package social.core.presentation.helpers.video.engine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferingStart {
    @NotNull
    public static final BufferingStart INSTANCE = new BufferingStart();

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BufferingStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant because all instances are equal, which keeps hashCode consistent with equals.
        return -124353767;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BufferingStart";
    }
}
