/*
 * Models whether the favourite control is hidden or shown, and when shown, whether the game is a
 * favourite and whether a change is pending. Hidden is a singleton, and Shown is a value type
 * compared on both flags.
 */
package com.selrinix.casino.gameplay.presentation.uimodels;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavouriteState {

    final class Hidden implements FavouriteState {
        @NotNull
        public static final Hidden INSTANCE = new Hidden();

        @Override
        @NotNull
        public String toString() {
            return "Hidden";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Hidden)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -664557289;
        }
    }

    final class Shown implements FavouriteState {
        public final boolean isFavourite;
        public final boolean isPending;

        public Shown(boolean isFavourite, boolean isPending) {
            this.isFavourite = isFavourite;
            this.isPending = isPending;
        }

        @Override
        @NotNull
        public String toString() {
            // The label pieces and the two flags go to ModelUtils.joinWithFlags, which builds the
            // text.
            return ModelUtils.joinWithFlags("Shown(isFavourite=", ", isPending=", ")", isFavourite, isPending);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Shown)) return false;
            Shown o = (Shown) other;
            // Both flags must match, so Shown(true, true) and Shown(true, false) are different
            // states.
            if (this.isFavourite != o.isFavourite) return false;
            return this.isPending == o.isPending;
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(this.isFavourite);
            // Boolean.hashCode gives 1231 for true and 1237 for false, so Shown(true, false)
            // hashes to 31 * 1231 + 1237 = 39398.
            result = 31 * result + Boolean.hashCode(this.isPending);
            return result;
        }
    }
}
