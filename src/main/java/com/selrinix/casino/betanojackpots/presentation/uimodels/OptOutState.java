/*
 * Models an opt-out flow's state as four variants with no fields, each a final nested class
 * reached through a shared INSTANCE, so callers can match on type. Equality checks only the class
 * and each hashCode is a fixed constant, so equal objects hash alike even when one was built apart
 * from INSTANCE. toString gives the bare variant name.
 */
package com.selrinix.casino.betanojackpots.presentation.uimodels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OptOutState {

    /**
     * This has the same simple name as SubmissionState.AwaitingSelection, but the two are distinct
     * classes and never equal each other.
     */
    public static final class AwaitingSelection implements OptOutState {

        @NotNull
        public static final AwaitingSelection INSTANCE = new AwaitingSelection();

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Identity shortcut; the instanceof test below would give the same answer.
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
            // Any fixed value works here, because no field takes part in equality.
            return -1464715894;
        }

        @Override
        @NotNull
        public final String toString() {
            return "AwaitingSelection";
        }
    }

    public static final class OptingOut implements OptOutState {

        @NotNull
        public static final OptingOut INSTANCE = new OptingOut();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptingOut)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1634011159;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OptingOut";
        }
    }

    /**
     * Ready also exists in SubmissionState with the same toString, so log output alone cannot tell
     * the two apart.
     */
    public static final class Ready implements OptOutState {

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
            return 1992261133;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Ready";
        }
    }

    /**
     * Holds no amount, so any amount being updated must live outside this state object.
     */
    public static final class UpdatingAmount implements OptOutState {

        @NotNull
        public static final UpdatingAmount INSTANCE = new UpdatingAmount();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatingAmount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -431019500;
        }

        @Override
        @NotNull
        public final String toString() {
            return "UpdatingAmount";
        }
    }
}
