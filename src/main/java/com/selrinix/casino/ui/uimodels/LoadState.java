/*
 * Four stateless singleton classes share one interface, one per phase of a load. Each is equal to
 * any instance of its own class, returns a fixed hash code and prints a one-word name.
 */
package com.selrinix.casino.ui.uimodels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic UI load state for screens.
 */
public interface LoadState {

    /**
     * Represents the default state.
     */
    final class DefaultState implements LoadState {

        @NotNull
        public static final DefaultState INSTANCE = new DefaultState();

        /**
         * Equality is by class, not identity, so a second DefaultState built elsewhere still
         * equals INSTANCE.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DefaultState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with the class-based equals, and the four
            // states use different constants, which spreads them across hash buckets.
            return 143049738;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }

    /**
     * Represents a loading state.
     */
    final class LoadingState implements LoadState {

        /**
         * Comparing with == against this instance holds only while no other LoadingState is
         * created, whereas equals matches any LoadingState.
         */
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1065103611;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Loading";
        }
    }

    /**
     * Represents a successful load state.
     */
    final class SuccessState implements LoadState {

        @NotNull
        public static final SuccessState INSTANCE = new SuccessState();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1026043340;
        }

        @Override
        @NotNull
        public final String toString() {
            // Returns only the state name, since the class holds no data.
            return "Success";
        }
    }

    /**
     * Represents an error state.
     */
    final class ErrorState implements LoadState {

        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();

        /**
         * Same class-based rule as the other states: equal to any ErrorState and to none of the
         * other three.
         */
        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2005230063;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Error";
        }
    }
}
