/*
 * Singleton marker for an absent size, reached through the shared instance field.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnspecifiedSize {
    @NotNull
    public static final UnspecifiedSize instance = new UnspecifiedSize();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnspecifiedSize)) {
            return false;
        }
        // Any UnspecifiedSize counts as equal, so an instance made through the implicit
        // constructor still equals the shared one.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals treating every instance alike.
        return 914130315;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Unspecified";
    }
}
