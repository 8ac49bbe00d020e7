/*
 * Stateless singleton InformativeLabelState that prints as Live and is compared by type rather
 * than identity.
 */
package com.selrinix.sportsbook.informativelabel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveState implements InformativeLabelState {
    @NotNull
    public static final LiveState instance = new LiveState();

    /**
     * Any LiveState equals any other, which keeps equals consistent with the constant hash code
     * even if a second instance is created.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1242019763;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Live";
    }
}
