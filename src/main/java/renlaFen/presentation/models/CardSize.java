/*
 * Defines two fixed size presets, Large and Small, each holding five float measurements for a
 * card: icon size, label size, spacing, padding and corner radius. Each preset exposes a shared
 * INSTANCE whose public fields carry those values, and both presets compare by type alone.
 */
package renlaFen.presentation.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CardSize {
    public final float iconSize;
    public final float labelSize;
    public final float spacing;
    public final float padding;
    public final float radius;

    public CardSize(float iconSize, float labelSize, float spacing, float padding, float radius) {
        this.iconSize = iconSize;
        this.labelSize = labelSize;
        this.spacing = spacing;
        this.padding = padding;
        this.radius = radius;
    }

    public static final class Large extends CardSize {

        @NotNull
        public static final Large INSTANCE = new Large(24, 27, 4, 24, 17);

        public Large(float iconSize, float labelSize, float spacing, float padding, float radius) {
            super(iconSize, labelSize, spacing, padding, radius);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            // Equality checks only the type, not the fields, so any two Large objects are equal
            // even if they were built with different numbers through the public constructor.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Large)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, since all Large objects compare
            // equal.
            return -575740247;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }

    public static final class Small extends CardSize {

        @NotNull
        public static final Small INSTANCE = new Small(16, 17, 3, 12, 10);

        public Small(float iconSize, float labelSize, float spacing, float padding, float radius) {
            super(iconSize, labelSize, spacing, padding, radius);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Uses the same type-only rule as Large, and a Small never equals a Large because
            // neither class extends the other.
            if (!(other instanceof Small)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -568934283;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Small";
        }
    }
}
