/*
 * Declares the transactions screen's back-navigation intent as a stateless singleton compared by
 * type alone.
 */
package com.selrinix.rewards.loyalty.screens.transactions.presentation;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Intents of the transactions screen.
 */
public interface TransactionIntent extends MviIntent {
    /**
     * Navigate back.
     */
    public final class NavigateBack implements TransactionIntent {

        /**
         * NavigateBack instance.
         */
        @NotNull
        public static final NavigateBack instance = new NavigateBack();

        @NotNull
        @Override
        public final String toString() {
            // Prints only the type name, since the intent carries no data.
            return "NavigateBack";
        }

        @Override
        public final int hashCode() {
            // Constant hash consistent with equals, so all NavigateBack values hash the same.
            return -1360267746;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Rejects null and foreign types; any NavigateBack is equal because there is no state
            // to differ.
            if (!(other instanceof NavigateBack)) {
                return false;
            }

            return true;
        }
    }
}
