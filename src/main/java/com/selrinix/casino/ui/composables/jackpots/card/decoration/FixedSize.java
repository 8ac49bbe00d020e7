/*
 * Immutable holder for one packed long size, whose string form and equality both go through the
 * Compose bridge's dp-size helpers.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FixedSize {
    public final long size;

    public FixedSize(long size) {
        this.size = size;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.size);
    }

    @Override
    @NotNull
    public final String toString() {
        // The label reads Fixed rather than FixedSize, so logs show Fixed(size=...) with the size
        // formatted by the bridge.
        return "Fixed(size=" + JavaComposeBridge.dpSizeToString(this.size) + ")";
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedSize)) {
            return false;
        }
        return JavaComposeBridge.dpSizeEquals(this.size, ((FixedSize) other).size);
    }
}
