/*
 * Stateless mode marker; equals returns false for objects of other types.
 */
package casino.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnavailableMode {

    // Only identity comparison is supported; every other member use fails.
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnavailableMode) {
            // throw null raises a NullPointerException, so comparing two distinct instances
            // throws; hashCode and toString do the same.
            throw null;
        }
        return false;
    }

    public int hashCode() {
        throw null;
    }

    @NotNull
    public String toString() {
        throw null;
    }
}
