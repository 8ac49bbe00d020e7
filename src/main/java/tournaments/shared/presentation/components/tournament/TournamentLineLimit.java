/*
 * Resolves a card's line limit to a TournamentCardSizeData during composition. LargeLineLimit
 * pairs the theme's medium title text style with its maxLines. It compares, hashes and prints by
 * that one value.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TournamentLineLimit {
    @NotNull

    public abstract TournamentCardSizeData resolve(@Nullable Composer composer);

    public static final class LargeLineLimit extends TournamentLineLimit {

        /**
         * The value is fixed at 2, and equals, hashCode and toString all derive from it, so any
         * two LargeLineLimit instances are equal.
         */
        public final int maxLines = 2;

        @Override
        @NotNull
        public final TournamentCardSizeData resolve(@Nullable Composer composer) {
            composer.startReplaceGroup(-1045697992);
            // The theme is read through the composer, which is why resolve needs one and wraps the
            // read in its own replace group.
            TournamentCardSizeData sizeData = new TournamentCardSizeData(KdsTheme.getSemanticsLocalB(composer).title.medium, maxLines);
            composer.endReplaceGroup();
            return sizeData;
        }

        @NotNull
        @Override
        public String toString() {
            // Builds the text from the prefix, maxLines and the closing parenthesis via
            // CardSurfaceHandler.joinIntWith.
            return CardSurfaceHandler.joinIntWith(maxLines, "Large(maxLines=", ")");
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof LargeLineLimit && maxLines == ((LargeLineLimit) other).maxLines;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(maxLines);
        }
    }
}
