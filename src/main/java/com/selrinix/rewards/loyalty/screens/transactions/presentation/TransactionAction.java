/*
 * Declares the transactions screen's back-click action as a stateless singleton whose identity is
 * its type.
 */
package com.selrinix.rewards.loyalty.screens.transactions.presentation;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Actions of the transactions screen.
 */
public interface TransactionAction extends MviState {
    /**
     * User clicked back button
     */
    public final class BackClicked implements TransactionAction {

        /**
         * BackClicked instance.
         */
        @NotNull
        public static final BackClicked instance = new BackClicked();

        @NotNull
        @Override
        public final String toString() {
            // Names the action by its type, since it holds no data.
            return "BackClicked";
        }

        @Override
        public final int hashCode() {
            // Fixed hash to match equals, which treats every BackClicked as equal.
            return 1833400533;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Null and other types fail here; any BackClicked passes, since it has no fields to
            // compare.
            if (!(other instanceof BackClicked)) {
                return false;
            }

            return true;
        }
    }
}
