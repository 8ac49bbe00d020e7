/*
 * Stateless singleton InformativeLabelState that prints as Pre and is compared by type rather than
 * identity.
 */
package com.selrinix.sportsbook.informativelabel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreState implements InformativeLabelState {
    @NotNull
    public static final PreState instance = new PreState();

    /**
     * Any PreState equals any other, so a second instance still agrees with the constant hash
     * code.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -375572740;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Pre";
    }
}
