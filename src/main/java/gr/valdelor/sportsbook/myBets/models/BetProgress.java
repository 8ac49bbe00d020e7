/*
 * Models the progress of a bet as one of three variants, each holding a fraction and choosing a
 * theme colour inside a composition. Callers read percentage() for the amount reached, color() for
 * the tint and isFulfilled() to test whether the fraction has reached 1.0. Negative uses the bold
 * red foreground, Positive the bold green one and Neutral the theme's neutral text base colour.
 * Each variant is a value class whose equality and hashing cover all of its fields.
 */
package gr.valdelor.sportsbook.myBets.models;

import BranoLio.ui.models.ModelUtils2;
import com.raltefen.kds.KdsTheme;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetProgress {

    /**
     * Must be called during composition. Each implementation reads theme colours through the
     * composer and closes a replace group before returning, so the composer it gets is
     * dereferenced.
     */
    long color(@Nullable Composer composer);

    float percentage();

    /**
     * A fraction of 1.0 or more counts as fulfilled: for example, 1.0f is fulfilled and 0.99f is
     * not. Values above 1.0 are not clamped and still count.
     */
    default boolean isFulfilled() {
        return percentage() >= 1.0f;
    }

    public static final class Negative implements BetProgress {
        public final float percentage;

        public Negative(float percentage) {
            this.percentage = percentage;
        }

        @Override
        public float percentage() {
            return this.percentage;
        }

        @Override
        public long color(@Nullable Composer $composer) {
            // The colour is read before endReplaceGroup, so the lookup happens inside the group
            // that call closes. Keep the two steps in this order.
            long color = ModelUtils2.groupedForegroundColors($composer, -838525666, $composer).getRed().bold;
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public String toString() {
            return "Negative(percentage=" + this.percentage + ")";
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.percentage);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Negative)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return Float.compare(this.percentage, ((Negative) other).percentage) == 0;
        }
    }

    public static final class Positive implements BetProgress {
        public final float percentage;
        /**
         * When false, this progress never reports fulfilled, even at a full fraction.
         */
        public final boolean isFulfilledWhenFull;

        public Positive(float percentage, boolean isFulfilledWhenFull) {
            this.percentage = percentage;
            this.isFulfilledWhenFull = isFulfilledWhenFull;
        }

        @Override
        public float percentage() {
            return this.percentage;
        }

        @Override
        public long color(@Nullable Composer $composer) {
            long color = ModelUtils2.groupedForegroundColors($composer, 1180040418, $composer).getGreen().bold;
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public boolean isFulfilled() {
            // Both conditions are required: Positive(1.0f, false) and Positive(0.5f, true) stay
            // unfulfilled, and only Positive(1.0f, true) reports true.
            return BetProgress.super.isFulfilled() && this.isFulfilledWhenFull;
        }

        @Override
        @NotNull
        public String toString() {
            return "Positive(percentage=" + this.percentage + ", isFulfilledWhenFull=" + this.isFulfilledWhenFull + ")";
        }

        @Override
        public int hashCode() {
            // Mixes both fields with the usual 31 multiplier, matching exactly the fields compared
            // in equals.
            return (Float.hashCode(this.percentage) * 31) + Boolean.hashCode(this.isFulfilledWhenFull);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Positive)) {
                return false;
            }
            Positive positive = (Positive) other;
            // Unequal when either the fraction (compared with Float.compare) or the flag differs.
            // For example, (1.0f, true) and (1.0f, false) are not equal.
            if (Float.compare(this.percentage, positive.percentage) != 0 || this.isFulfilledWhenFull != positive.isFulfilledWhenFull) {
                return false;
            }
            return true;
        }
    }

    public static final class Neutral implements BetProgress {
        public final float percentage;

        public Neutral(float percentage) {
            this.percentage = percentage;
        }

        @Override
        public float percentage() {
            return this.percentage;
        }

        @Override
        public long color(@Nullable Composer $composer) {
            // Returns the theme's neutral base text colour rather than a grouped red or green
            // foreground colour.
            ModelUtils2.groupedForegroundColors($composer, 1007379414, $composer); long color = KdsTheme.INSTANCE.getColorScheme($composer).getText().neutral.getBase();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public String toString() {
            return "Neutral(percentage=" + this.percentage + ")";
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.percentage);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Neutral)) {
                return false;
            }
            return Float.compare(this.percentage, ((Neutral) other).percentage) == 0;
        }
    }
}
