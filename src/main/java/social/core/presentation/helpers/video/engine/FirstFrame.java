/*
 * Defines a fieldless event value whose instances are all equal and print with a render time of 0.
 */
package social.core.presentation.helpers.video.engine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstFrame {
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstFrame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the constant 0L, which gives 0, matching the fixed renderTimeMs=0 shown by
        // toString.
        return Long.hashCode(0L);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FirstFrame(renderTimeMs=0)";
    }
}
