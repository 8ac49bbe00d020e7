/*
 * Models three gray text emphasis levels as nested singleton subclasses, each resolving its color
 * from the current composition's text colors in getColor. Every getColor follows one pattern: pass
 * the composer and a per-subclass group key to LayoutHelpers.startGroupAndGetTextColors, pick a
 * gray shade from the result, then call endReplaceGroup before returning. Equality and hashing
 * depend only on the subclass, so instances act as markers rather than data.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model;

import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EmphasisColor {

    public static final class GrayEmphasis extends EmphasisColor {
        @NotNull
        public static final GrayEmphasis INSTANCE = new GrayEmphasis();

        /**
         * Any GrayEmphasis equals any other, not only INSTANCE: GrayEmphasis.INSTANCE.equals(new
         * GrayEmphasis()) is true, and the constant hashCode keeps hashing consistent with that.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof GrayEmphasis;
        }

        @Override
        public final long getColor(@Nullable Composer composer) {
            long color = LayoutHelpers.startGroupAndGetTextColors(composer, 1316581020, composer).getGray().getEmphasis();
            // A null composer ends in a NullPointerException no later than this dereference.
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final int hashCode() {
            return -540266253;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GrayEmphasis";
        }
    }

    public static final class GrayStrong extends EmphasisColor {
        @NotNull
        public static final GrayStrong INSTANCE = new GrayStrong();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof GrayStrong;
        }

        @Override
        public final long getColor(@Nullable Composer composer) {
            long color = LayoutHelpers.startGroupAndGetTextColors(composer, -1540394953, composer).getGray().getEmphasis();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final int hashCode() {
            return 522978254;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GrayStrong";
        }
    }

    public static final class GraySubtle extends EmphasisColor {
        @NotNull
        public static final GraySubtle INSTANCE = new GraySubtle();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof GraySubtle;
        }

        @Override
        public final long getColor(@Nullable Composer composer) {
            long color = LayoutHelpers.startGroupAndGetTextColors(composer, 1167647693, composer).getGray().getSubtle();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final int hashCode() {
            return 523429860;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GraySubtle";
        }
    }

    /**
     * Each implementation reads theme colors through the composer and closes a replace group on
     * it, so callers pass the composer of the composition in progress.
     */
    public abstract long getColor(@Nullable Composer composer);
}
