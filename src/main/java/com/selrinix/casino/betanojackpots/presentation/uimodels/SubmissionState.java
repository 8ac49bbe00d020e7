/*
 * Models a submission flow as three variants with no fields: awaiting a selection, ready and
 * submitting. Each is a final singleton behind INSTANCE. Equality checks only the class, hashCode
 * returns one constant per class and toString returns the variant name, so the types behave like
 * enum constants that can be matched by type.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubmissionState {

    /**
     * Not interchangeable with OptOutState.AwaitingSelection despite the shared name, because
     * equals fails across the two.
     */
    public static final class AwaitingSelection implements SubmissionState {

        @NotNull
        public static final AwaitingSelection INSTANCE = new AwaitingSelection();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AwaitingSelection)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant hash matches type-only equality: every instance of this class hashes to
            // this value.
            return -2049018670;
        }

        @Override
        @NotNull
        public final String toString() {
            return "AwaitingSelection";
        }
    }

    public static final class Ready implements SubmissionState {

        @NotNull
        public static final Ready INSTANCE = new Ready();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ready)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1357223595;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Ready";
        }
    }

    public static final class Submitting implements SubmissionState {

        /**
         * Carries no request data, so whatever is being submitted must be held elsewhere.
         */
        @NotNull
        public static final Submitting INSTANCE = new Submitting();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Submitting)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -689949036;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Submitting";
        }
    }
}
