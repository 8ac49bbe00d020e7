/*
 * Models a message icon as one of two shapes: IconRes, a resource id plus a packed color value, or
 * the stateless Promotional singleton. Both define value equality, so icons can be compared and
 * used as hash keys.
 */
package com.selrinix.sportsbook.betting_common.presentation.message;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageIcon {

    public static final class IconRes implements MessageIcon {
        public final int resId;
        public final long color;

        public IconRes(int resId, long color) {
            this.resId = resId;
            this.color = color;
        }

        @Override
        public int hashCode() {
            // Combines the fields as resId * 31 + Long.hashCode(color); for example, resId 2 with
            // a color whose Long hash is 5 gives 67.
            return (Integer.hashCode(this.resId) * 31) + Long.hashCode(this.color);
        }

        @Override
        @NotNull
        public String toString() {
            return "IconRes(resId=" + this.resId + ", color=" + arch.compose.JavaComposeBridge.colorToString(this.color) + ")";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IconRes)) {
                return false;
            }
            IconRes iconRes = (IconRes) other;
            // Equal only when the resource ids match and JavaComposeBridge.colorEquals accepts the
            // two packed colors.
            return this.resId == iconRes.resId && arch.compose.JavaComposeBridge.colorEquals(this.color, iconRes.color);
        }
    }

    public static final class Promotional implements MessageIcon {

        @NotNull
        public static final Promotional INSTANCE = new Promotional();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Promotional)) {
                return false;
            }

            // Any Promotional equals any other, so the fixed hashCode below stays consistent with
            // equals even for instances other than INSTANCE.
            return true;
        }

        @Override
        public int hashCode() {
            return 85254974;
        }

        @Override
        @NotNull
        public String toString() {
            return "Promotional";
        }
    }
}
