package com.selrinix.rewards.sportsbook.models.messages;

import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Styling variants for colored notifications.
 */
public interface MessageStyle {
    /**
     * Drawable resource for the icon associated with the message.
     *
     * @return Drawable resource id of the message icon.
     */
    public abstract int getIconRes();

    /**
     * Accent color for icon and stroke.
     *
     * @return Message tint color.
     */
    public abstract long getTint(@Nullable Composer composer);

    /**
     * Warning style.
     */
    public final class Warning implements MessageStyle {

        /**
         * Warning instance.
         */
        @NotNull
        public static final Warning instance = new Warning();
        /**
         * The icon is fixed per style, so getIconRes always returns this constant.
         */
        public static final int iconRes = R.drawable.ic_warning;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // The group key passed here must stay paired with the composer.endReplaceGroup() call below, which
            // closes the group before the tint is returned.
            long tint = ModelUtils2.getRaltefenTokens(composer, -1871563047, composer).warningPalette.primary;

            // Reading the tint before closing the group keeps composer start and end calls
            // balanced.
            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Warning";
        }

        @Override
        public final int hashCode() {
            // A fixed hash matches equals, which treats every Warning as equal.
            return -1458897955;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Warning)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Event/bet placed success style.
     */
    public final class EventPlaced implements MessageStyle {

        /**
         * EventPlaced instance.
         */
        @NotNull
        public static final EventPlaced instance = new EventPlaced();
        public static final int iconRes = R.drawable.ic_offer_calendar;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Same pattern as Warning: open a keyed group, read the palette colour, then close it
            // with composer.endReplaceGroup().
            long tint = ModelUtils2.getRaltefenTokens(composer, -791594764, composer).eventPlacedPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "EventPlaced";
        }

        @Override
        public final int hashCode() {
            // A fixed hash matches equals, which treats every EventPlaced as equal.
            return 249499448;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof EventPlaced)) {
                return false;
            }

            return true;
        }
    }
}
