/*
 * Models whether a lineup announcement has been made, using two states that each supply an icon
 * drawable, an icon colour from the KDS theme, and a label string resource. The colour has to be
 * fetched during composition, because getIconColor opens and closes a replace group on the
 * supplied composer around the theme lookup.
 */
package gr.valdelor.sportsbook.ui.composables.announcement;

import androidx.compose.runtime.Composer;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnouncementState {
    public final class Announced implements AnnouncementState {
        @NotNull
        public static final AnnouncementState.Announced INSTANCE = new AnnouncementState.Announced();

        @Override
        public int getIconRes() {
            return R.drawable.ic_thunder_preevent;
        }

        @Override
        public long getIconColor(@Nullable Composer composer) {
            // The group key differs from the one used in Expected, which keeps the two lookups as
            // separate groups. The composer is dereferenced here, so the caller must pass the
            // active one.
            composer.startReplaceGroup(1966938139);
            long color = KdsTheme.getColors(composer).getIcon().getAccent().getPrimary();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public int getLabelRes() {
            return R.string.lineups__announcement_announced;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Checks identity first and then type: any other Announced is equal, while anything
            // else, null included, is not.
            if (this != obj) {
                return !(obj instanceof Announced) ? false : true;
            }
            return true;
        }

        public int hashCode() {
            // A constant hash stays consistent with equals because every Announced compares equal
            // to every other.
            return -725443525;
        }

        @NotNull
        public String toString() {
            return "Announced";
        }
    }

    public final class Expected implements AnnouncementState {
        @NotNull
        public static final AnnouncementState.Expected INSTANCE = new AnnouncementState.Expected();

        @Override
        public int getIconRes() {
            return R.drawable.ic_info_icon;
        }

        @Override
        public long getIconColor(@Nullable Composer composer) {
            composer.startReplaceGroup(-1663541770);
            // Expected takes the neutral secondary content colour, whereas Announced takes the
            // primary accent icon colour.
            long color = KdsTheme.getColors(composer).getContent().getNeutral().getSecondary();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public int getLabelRes() {
            return R.string.lineups__announcement_expected;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                return !(obj instanceof Expected) ? false : true;
            }
            return true;
        }

        public int hashCode() {
            // The constant hash holds up for the same reason as in Announced, because every
            // Expected is equal to every other.
            return -1032405096;
        }

        @NotNull
        public String toString() {
            return "Expected";
        }
    }

    int getIconRes();

    long getIconColor(@Nullable Composer composer);

    int getLabelRes();
}
