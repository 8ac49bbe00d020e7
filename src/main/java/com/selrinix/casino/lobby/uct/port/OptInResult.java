/*
 * Models the outcome of an opt-in request as one of two implementations, so callers branch with
 * instanceof. Failure carries no data and is shared through a single INSTANCE. Success carries the
 * opted-in flag, and two successes are equal exactly when their flags match. Both override equals,
 * hashCode and toString, so results can be compared and logged by value.
 */
package com.selrinix.casino.lobby.uct.port;

import BranoLio.ui.models.MiscHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OptInResult {
    public final class OptInFailure implements OptInResult {

        @NotNull
        public static final OptInFailure INSTANCE = new OptInFailure();

        /**
         * Any OptInFailure equals any other, which matches the fixed hashCode below even if a
         * second instance is ever created beside INSTANCE.
         */
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptInFailure)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1725596138;
        }

        @NotNull
        public final String toString() {
            return "Failure";
        }
    }

    public final class OptInSuccess implements OptInResult {
        public final boolean hasOptedIn;

        public OptInSuccess(boolean hasOptedIn) {
            this.hasOptedIn = hasOptedIn;
        }

        @NotNull
        public final String toString() {
            return MiscHelpers.concatWithBoolean("Success(hasOptedIn=", ")", this.hasOptedIn);
        }

        /**
         * Equality depends only on the flag, so new OptInSuccess(true) equals another new
         * OptInSuccess(true) but not new OptInSuccess(false).
         */
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptInSuccess)) {
                return false;
            }
            OptInSuccess other = (OptInSuccess) obj;
            return this.hasOptedIn == other.hasOptedIn;
        }

        /**
         * Derived from the same flag that equals compares, which keeps equal objects on equal hash
         * codes.
         */
        public final int hashCode() {
            return Boolean.hashCode(this.hasOptedIn);
        }
    }
}
