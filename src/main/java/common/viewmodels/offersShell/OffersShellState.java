/*
 * Immutable MVI value carrying one flag for whether navigating up is allowed; equality and hash
 * code depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package common.viewmodels.offersShell;

import BranoLio.ui.models.MiscHelpers;

import com.selrinix.mvi.MviEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OffersShellState implements MviEffect {
    public final boolean canNavigateUp;

    /**
     * Defaults to false, so a state built without arguments does not allow navigating up.
     */
    public OffersShellState() {
        this(false);
    }

    public OffersShellState(boolean z) {
        this.canNavigateUp = z;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OffersShellState && this.canNavigateUp == ((OffersShellState) obj).canNavigateUp;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canNavigateUp);
    }

    @Override
    @NotNull
    public final String toString() {
        return MiscHelpers.concatWithBoolean("State(canNavigateUp=", ")", this.canNavigateUp);
    }
}
