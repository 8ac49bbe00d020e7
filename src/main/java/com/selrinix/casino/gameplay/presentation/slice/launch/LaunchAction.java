/*
 * Defines the five actions the launch slice can receive, each a singleton with a fixed toString,
 * type-based equality and a constant hash code. Because every instance of a class equals every
 * other, matching on type and comparing with INSTANCE give the same result.
 */
package com.selrinix.casino.gameplay.presentation.slice.launch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LaunchAction {

    final class BackToLobbyClicked implements LaunchAction {
        @NotNull
        public static final BackToLobbyClicked INSTANCE = new BackToLobbyClicked();

        @Override
        @NotNull
        public String toString() {
            // Returns the class's own name, so logged actions read the same as the type.
            return "BackToLobbyClicked";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity check is a shortcut; the instanceof test alone decides equality, so
            // separately built instances still compare equal and null gives false.
            if (this == other) return true;
            if (!(other instanceof BackToLobbyClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant is valid because all instances are equal, and each action class in this
            // interface uses a different constant.
            return 107283544;
        }
    }

    final class CancelBonusClicked implements LaunchAction {
        @NotNull
        public static final CancelBonusClicked INSTANCE = new CancelBonusClicked();

        @Override
        @NotNull
        public String toString() {
            return "CancelBonusClicked";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CancelBonusClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1713408857;
        }
    }

    final class MyAccountClicked implements LaunchAction {
        @NotNull
        public static final MyAccountClicked INSTANCE = new MyAccountClicked();

        @Override
        @NotNull
        public String toString() {
            return "MyAccountClicked";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof MyAccountClicked)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1685398197;
        }
    }

    /**
     * Like the other actions it carries no data, so one dispatch of it cannot be told apart from
     * another.
     */
    final class Relaunch implements LaunchAction {
        @NotNull
        public static final Relaunch INSTANCE = new Relaunch();

        @Override
        @NotNull
        public String toString() {
            return "Relaunch";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Relaunch)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1465168875;
        }
    }

    /**
     * Has no fields, so the object itself is the whole message.
     */
    final class ReturnedFromMyAccount implements LaunchAction {
        @NotNull
        public static final ReturnedFromMyAccount INSTANCE = new ReturnedFromMyAccount();

        @Override
        @NotNull
        public String toString() {
            return "ReturnedFromMyAccount";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ReturnedFromMyAccount)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1524178781;
        }
    }
}
