/*
 * Maps a section heading size to the size data a header renders with. Each of the two variants,
 * DefaultHeadingStyle and LargeHeadingStyle, has one shared instance. Each resolves, inside a
 * Compose replace group, to a TournamentSectionSizeData holding a fixed KDS heading level: H4 for
 * Default and H3 for Large. Equality goes by type alone, so two references to the same variant
 * always compare equal and hash alike.
 */
package tournaments.shared.presentation.components.sectionheader;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.ui.models.KDSHeadingLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * resolve must be called during composition, because every variant opens and closes a group on the
 * composer it is given.
 */
public abstract class HeadingStyle {
    @NotNull
    public abstract TournamentSectionSizeData resolve(@Nullable Composer composer);

    public static final class DefaultHeadingStyle extends HeadingStyle {
        @NotNull
        public static final DefaultHeadingStyle instance = new DefaultHeadingStyle();

        @Override
        @NotNull
        public final TournamentSectionSizeData resolve(@Nullable Composer composer) {
            // The start and end calls must stay paired; returning between them would leave the
            // group open on the composer.
            composer.startReplaceGroup(1065308620);
            TournamentSectionSizeData result = new TournamentSectionSizeData(KDSHeadingLevel.H4);
            composer.endReplaceGroup();
            return result;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            // Equality is by type only; the class has no state, so any instance equals the shared
            // one.
            return this == other || other instanceof DefaultHeadingStyle;
        }

        @Override
        public final int hashCode() {
            // A fixed hash, which is consistent with equality by type alone.
            return 2112042731;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }

    public static final class LargeHeadingStyle extends HeadingStyle {
        @NotNull
        public static final LargeHeadingStyle instance = new LargeHeadingStyle();

        @Override
        @NotNull
        public final TournamentSectionSizeData resolve(@Nullable Composer composer) {
            // Same group pairing as the default variant, but it resolves to the larger H3 level.
            composer.startReplaceGroup(1909664722);
            TournamentSectionSizeData result = new TournamentSectionSizeData(KDSHeadingLevel.H3);
            composer.endReplaceGroup();
            return result;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            return this == other || other instanceof LargeHeadingStyle;
        }

        @Override
        public final int hashCode() {
            return -1027391899;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Large";
        }
    }
}
