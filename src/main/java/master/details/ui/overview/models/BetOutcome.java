/*
 * Defines how a settled bet outcome is drawn: an icon resource, a container color and a content
 * color. Each of the three implementations is a singleton reached through INSTANCE. They read
 * their colors from the theme inside the caller's composition. Every color read happens within a
 * replace group with its own key that is closed before returning, so callers only supply the
 * current Composer.
 */
package master.details.ui.overview.models;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetOutcome {

    /**
     * Lost outcome: close icon with red theme colors.
     */
    public static final class LostOutcome implements BetOutcome {

        /**
         * The shared instance; equals also accepts any other LostOutcome, so creating another
         * instance does not break comparisons.
         */
        @NotNull
        public static final LostOutcome INSTANCE = new LostOutcome();

        @Override
        public final int iconResId() {
            return R.drawable.ic_close;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            // The group key passed to currentKdsColors pairs with the endReplaceGroup below, so
            // the read and the close must stay together.
            long color = CardSurfaceHandler.currentKdsColors(composer, -1023956947, composer).getRed().strong;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            long color = ModelUtils2.groupedForegroundColors(composer, -246951849, composer).getRed().bold;
            composer.endReplaceGroup();
            return color;
        }

        /**
         * Any two LostOutcome objects are equal, which agrees with the constant hashCode below.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LostOutcome)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed hash, consistent with every LostOutcome being equal.
         */
        @Override
        public final int hashCode() {
            return 16225279;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Lost";
        }
    }

    /**
     * Void outcome: void-bet icon with neutral colors.
     */
    public static final class VoidOutcome implements BetOutcome {

        @NotNull
        public static final VoidOutcome INSTANCE = new VoidOutcome();

        @Override
        public final int iconResId() {
            return R.drawable.ic_bet_void;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            // The container color is the neutral tertiary base color, read under group key
            // -1964982339, which is closed right after.
            long color = CardSurfaceHandler.currentKdsColors(composer, -1964982339, composer).getNeutral().getTertiary().getBase();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            // Unlike the other color reads, this one opens its own group directly before reading
            // the theme text color and closes it at once, so start and end stay balanced within
            // the method.
            composer.startReplaceGroup(-1187977241);
            long color = KdsTheme.INSTANCE.getColorScheme(composer).getText().neutral.getBase();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by class alone, as in the other outcomes.
            if (!(other instanceof VoidOutcome)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 16522863;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Void";
        }
    }

    /**
     * Won outcome: check icon with green theme colors.
     */
    public static final class WonOutcome implements BetOutcome {

        @NotNull
        public static final WonOutcome INSTANCE = new WonOutcome();

        @Override
        public final int iconResId() {
            return R.drawable.ic_check;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            // Same pattern as the lost outcome but with its own group key and the strong green
            // shade.
            long color = CardSurfaceHandler.currentKdsColors(composer, -1424608427, composer).getGreen().strong;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            // The content color is the bold green foreground, read under key 124476907.
            long color = ModelUtils2.groupedForegroundColors(composer, 124476907, composer).getGreen().bold;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WonOutcome)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 693270619;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Won";
        }
    }

    /**
     * Drawable resource id for the outcome's icon.
     */
    int iconResId();

    /**
     * Background color; it must be called from composition, since each implementation opens and
     * closes a replace group on the given Composer.
     */
    long containerColor(@Nullable Composer composer);

    /**
     * Foreground color for the icon or text drawn on the container color.
     */
    long contentColor(@Nullable Composer composer);
}
