/*
 * Describes a tab's icon as either the fixed clock animation or a static drawable resource, with
 * value equality so icons can be compared and hashed.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model;

import com.betano.sportsbook.R;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TabIcon {

    // Always shows the clock animation.
    public static final class AnimatedIcon implements TabIcon {

        @Override
        public final boolean equals(@Nullable Object other) {
            // AnimatedIcon has no fields, so every instance equals every other and all share the
            // hash of the clock animation resource id.
            return this == other || (other instanceof AnimatedIcon);
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(R.raw.anim_clock);
        }

        @Override
        @NotNull
        public final String toString() {
            // CardSurfaceHandler.joinIntWith gets the resource id with prefix and suffix text;
            // StaticIcon.toString follows the same pattern.
            return CardSurfaceHandler.joinIntWith(R.raw.anim_clock, "Animated(animRes=", ")");
        }
    }

    public static final class StaticIcon implements TabIcon {
        public final int iconRes;

        public StaticIcon(int iconRes) {
            this.iconRes = iconRes;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StaticIcon)) {
                return false;
            }
            // Two static icons are equal exactly when their resource ids match, so new
            // StaticIcon(5).equals(new StaticIcon(5)) is true.
            return this.iconRes == ((StaticIcon) other).iconRes;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.iconRes);
        }

        @Override
        @NotNull
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.iconRes, "Static(iconRes=", ")");
        }
    }
}
