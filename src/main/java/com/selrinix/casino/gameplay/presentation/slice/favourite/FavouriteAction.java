/*
 * Defines the actions of the favourite slice, with one singleton action, FavouriteClicked.
 */
package com.selrinix.casino.gameplay.presentation.slice.favourite;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FavouriteAction {

    final class FavouriteClicked implements FavouriteAction {
        @NotNull
        public static final FavouriteClicked INSTANCE = new FavouriteClicked();

        @Override
        @NotNull
        public String toString() {
            return "Clicked";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            // Any FavouriteClicked equals any other, which keeps the fixed hash code consistent
            // with equals even if a second instance is built.
            if (!(other instanceof FavouriteClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1423503366;
        }
    }
}
