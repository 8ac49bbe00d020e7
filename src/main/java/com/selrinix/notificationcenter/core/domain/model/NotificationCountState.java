/*
 * Models a notification count as one of two subclasses: NewCount holds a number, and
 * UndefinedCount stands for a state with no known number. Both define value equality, so states
 * compare by content rather than by identity.
 */
package com.selrinix.notificationcenter.core.domain.model;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the state of the notification count.
 */
public abstract class NotificationCountState {

    /**
     * Represents a known count of new notifications.
     * @param count The number of new notifications.
     */
    public static final class NewCount extends NotificationCountState {
        /**
         * Held as given; the constructor accepts any int, including zero or negative values.
         */
        public final int count;

        public NewCount(int count) {
            this.count = count;
        }

        @NotNull
        @Override
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.count, "New(count=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NotificationCountState.NewCount)) {
                return false;
            } else {
                NotificationCountState.NewCount that = (NotificationCountState.NewCount) other;
                // Equality depends only on count, matching hashCode, so two NewCount(3) objects
                // are equal and hash alike.
                return this.count == that.count;
            }
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.count);
        }
    }

    /**
     * Represents an undefined state for the notification count.
     */
    public static final class UndefinedCount extends NotificationCountState {
        @NotNull
        public static final NotificationCountState.UndefinedCount UNDEFINED = new NotificationCountState.UndefinedCount();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof NotificationCountState.UndefinedCount) ? false : true;
            }
        }

        @Override
        public final int hashCode() {
            // Any UndefinedCount equals any other, so one fixed value is returned for all of them
            // to keep the equals and hashCode contract.
            return 255541187;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Undefined";
        }
    }
}
