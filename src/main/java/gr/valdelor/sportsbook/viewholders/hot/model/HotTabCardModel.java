/*
 * Base type for card model variants. The one subclass here, ColorResourceModel, holds a fixed
 * color resource id and behaves as a value: equals and hashCode use only that id, and toString
 * builds its text from it through CardSurfaceHandler.joinIntWith.
 */
package gr.valdelor.sportsbook.viewholders.hot.model;

import BranoLio.ui.models.CardSurfaceHandler;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HotTabCardModel {

    public static final class ColorResourceModel extends HotTabCardModel {
        /**
         * Every instance gets the same id, so any two ColorResourceModel objects compare equal and
         * share a hash code.
         */
        public final int colorResId = R.color.g100;

        @Override
        @NotNull
        public final String toString() {
            return CardSurfaceHandler.joinIntWith(this.colorResId, "ColorResource(resId=", ")");
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Null and any other subclass fall here and are never equal.
            if (!(obj instanceof ColorResourceModel)) {
                return false;
            }
            return this.colorResId == ((ColorResourceModel) obj).colorResId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.colorResId);
        }
    }
}
