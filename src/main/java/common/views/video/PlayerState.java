/*
 * States of a video player: a shared Idle instance, a ShowButton value carrying two flags, and
 * other implementations such as ActiveState. isIdle counts Idle and ShowButton as idle and any
 * other state as not idle.
 */
package common.views.video;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerState {

    public static final class Idle implements PlayerState {
        @NotNull
        public static final Idle INSTANCE = new Idle();
    }

    public static final class ShowButton implements PlayerState {
        public final boolean animate;
        public final boolean isActive;

        public ShowButton(boolean isActive, boolean animate) {
            this.isActive = isActive;
            this.animate = animate;
        }

        @NotNull
        public String toString() {
            return ModelUtils.joinWithFlags("ShowButton(isActive=", ", animate=", ")", this.isActive, this.animate);
        }

        /**
         * Two ShowButton values are equal when both flags match, so states can be compared by
         * value.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowButton)) {
                return false;
            }
            ShowButton showButton = (ShowButton) obj;
            return this.isActive == showButton.isActive &&
                    this.animate == showButton.animate;
        }

        public int hashCode() {
            // Combines both flags to stay consistent with equals; with isActive true and animate
            // false it gives 1231 * 31 + 1237 = 39398.
            return Boolean.hashCode(this.animate) + (Boolean.hashCode(this.isActive) * 31);
        }
    }

    default boolean isIdle() {
        return (this instanceof Idle) || (this instanceof ShowButton);
    }
}
