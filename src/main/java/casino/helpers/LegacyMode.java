/*
 * Singleton marker reached through INSTANCE whose toString is "Legacy".
 */
package casino.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyMode {

    @NotNull
    public static final LegacyMode INSTANCE = new LegacyMode();

    /**
     * Any LegacyMode equals any other, and the fixed hashCode keeps that consistent.
     */
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof LegacyMode);
    }

    public int hashCode() {
        return 181952128;
    }

    @NotNull
    public String toString() {
        return "Legacy";
    }
}
