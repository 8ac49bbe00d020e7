/*
 * Ten stateless highlight event kinds, each a final nested subclass of HighlightEvent with one
 * shared INSTANCE. Each subclass treats any object of its own class as equal, returns its own
 * simple name from toString and returns a fixed hash constant, so callers can match events with
 * equals or instanceof. None of them carries data, so an event says only which kind it is.
 */
package social.core.presentation.models.highlights;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HighlightEvent {

    /**
     * INSTANCE is the shared value, but the implicit public constructor still allows more Goal
     * objects, which equals treats as the same event.
     */
    public static final class Goal extends HighlightEvent {
        @NotNull
        public static final Goal INSTANCE = new Goal();

        @Override
        @NotNull
        public final String toString() {
            return "Goal";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof Goal)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps the hashCode contract because all Goal objects are equal;
            // each of the ten subclasses uses a different constant, but equals alone decides
            // identity.
            return 534990884;
        }
    }

    /**
     * Follows the same singleton pattern as Goal, with its own name and hash constant.
     */
    public static final class GoalCancelled extends HighlightEvent {
        @NotNull
        public static final GoalCancelled INSTANCE = new GoalCancelled();

        @Override
        @NotNull
        public final String toString() {
            return "GoalCancelled";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoalCancelled)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -251338355;
        }
    }

    /**
     * Same pattern again; YellowCard and SecondYellowCard are unrelated classes, so neither ever
     * equals the other.
     */
    public static final class YellowCard extends HighlightEvent {
        @NotNull
        public static final YellowCard INSTANCE = new YellowCard();

        @Override
        @NotNull
        public final String toString() {
            return "YellowCard";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof YellowCard)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 1774778869;
        }
    }

    /**
     * Extends HighlightEvent directly rather than YellowCard, so an instanceof YellowCard check
     * does not match it.
     */
    public static final class SecondYellowCard extends HighlightEvent {
        @NotNull
        public static final SecondYellowCard INSTANCE = new SecondYellowCard();

        @Override
        @NotNull
        public final String toString() {
            return "SecondYellowCard";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SecondYellowCard)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 1271584969;
        }
    }

    /**
     * Equality checks only the class, so any RedCard object equals RedCard.INSTANCE.
     */
    public static final class RedCard extends HighlightEvent {
        @NotNull
        public static final RedCard INSTANCE = new RedCard();

        @Override
        @NotNull
        public final String toString() {
            return "RedCard";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedCard)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 177750160;
        }
    }

    /**
     * toString returns the bare kind name with no field list, as in every subclass here.
     */
    public static final class ShotOnTarget extends HighlightEvent {
        @NotNull
        public static final ShotOnTarget INSTANCE = new ShotOnTarget();

        @Override
        @NotNull
        public final String toString() {
            return "ShotOnTarget";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShotOnTarget)) {
                return false;
            }

            return true;
        }

        /**
         * The constant is fixed at compile time, so it stays the same across runs and processes.
         */
        @Override
        public final int hashCode() {
            return 1874533755;
        }
    }

    /**
     * Holds no fields, so all BigChance objects are interchangeable with INSTANCE.
     */
    public static final class BigChance extends HighlightEvent {
        @NotNull
        public static final BigChance INSTANCE = new BigChance();

        @Override
        @NotNull
        public final String toString() {
            return "BigChance";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BigChance)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1076498973;
        }
    }

    /**
     * Same singleton pattern, with its own name and hash constant.
     */
    public static final class Woodwork extends HighlightEvent {
        @NotNull
        public static final Woodwork INSTANCE = new Woodwork();

        @Override
        @NotNull
        public final String toString() {
            return "Woodwork";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Woodwork)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 1970556879;
        }
    }

    /**
     * Same singleton pattern; equals still accepts any PenaltyMissed, not just INSTANCE.
     */
    public static final class PenaltyMissed extends HighlightEvent {
        @NotNull
        public static final PenaltyMissed INSTANCE = new PenaltyMissed();

        @Override
        @NotNull
        public final String toString() {
            return "PenaltyMissed";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PenaltyMissed)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1402564973;
        }
    }

    /**
     * Unknown gets no special handling in this class; its equals, toString and hash follow the
     * same pattern as the other nine kinds.
     */
    public static final class Unknown extends HighlightEvent {
        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        @Override
        @NotNull
        public final String toString() {
            return "Unknown";
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unknown)) {
                // Objects of any other HighlightEvent subclass fail this check, so no two kinds
                // ever compare equal.
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1189284455;
        }
    }
}
