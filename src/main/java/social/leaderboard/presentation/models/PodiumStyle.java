/*
 * Defines the three podium place styles, each a singleton with isHighlighted and isAnimated flags
 * and a composable colors method. First place builds two colors from the current theme's highlight
 * values. Second and third place each return three colors taken from static ThemeColors fields. As
 * with the indicators, equality depends on the subclass alone and hash codes are constants.
 */
package social.leaderboard.presentation.models;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.raltefen.kds.KdsTheme;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.helpers.ThemeColors;
import arch.compose.JavaComposeBridge;
import kotlin.collections.CollectionsKt;

public abstract class PodiumStyle {
    /**
     * This is true only for the FirstPlaceStyle singleton; second and third place leave both flags
     * false.
     */
    public final boolean isAnimated;
    public final boolean isHighlighted;

    public static final class FirstPlaceStyle extends PodiumStyle {
        @NotNull
        public static final FirstPlaceStyle INSTANCE = new FirstPlaceStyle(true, true);

        @Override
        @NotNull
        public final List colors(@Nullable Composer composer) {
            // Returns two entries: the highlight color obtained through currentKdsColors, then the
            // highlight color of the theme's alternate scheme.
            Color[] colors = new Color[2];
            long first = CardSurfaceHandler.currentKdsColors(composer, 2091441701, composer).getHighlight().color;
            colors[0] = JavaComposeBridge.color(first);
            long second = KdsTheme.getColorScheme(composer).alternate().highlight.color;
            colors[1] = JavaComposeBridge.color(second);
            // listOf keeps array order, so index 0 is the primary highlight and index 1 is the
            // alternate.
            List list = CollectionsKt.listOf(colors);
            composer.endReplaceGroup();
            return list;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FirstPlaceStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1009794630;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FirstPlace";
        }

        /**
         * The arguments go to the superclass in the same order, (isHighlighted, isAnimated), so
         * swapping them here would swap the flags.
         */
        public FirstPlaceStyle(boolean isHighlighted, boolean isAnimated) {
            super(isHighlighted, isAnimated);
        }
    }

    public static final class SecondPlaceStyle extends PodiumStyle {
        @NotNull
        public static final SecondPlaceStyle INSTANCE = new SecondPlaceStyle(false, false);

        @Override
        @NotNull
        public final List colors(@Nullable Composer composer) {
            // Each style opens its own replace group with a distinct key and closes it before
            // returning.
            composer.startReplaceGroup(-1766821425);
            Color[] colors = new Color[3];
            // These colors come from static ThemeColors fields rather than from the composer's
            // theme.
            long primary = ThemeColors.primaryColor;
            colors[0] = JavaComposeBridge.color(primary);
            long secondary = ThemeColors.secondaryColor;
            colors[1] = JavaComposeBridge.color(secondary);
            long tertiary = ThemeColors.tertiaryColor;
            colors[2] = JavaComposeBridge.color(tertiary);
            // The list order follows the array: primary, then secondary, then tertiary.
            List list = CollectionsKt.listOf(colors);
            composer.endReplaceGroup();
            return list;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SecondPlaceStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 139362256;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SecondPlace";
        }

        public SecondPlaceStyle(boolean isHighlighted, boolean isAnimated) {
            super(isHighlighted, isAnimated);
        }
    }

    public static final class ThirdPlaceStyle extends PodiumStyle {
        @NotNull
        public static final ThirdPlaceStyle INSTANCE = new ThirdPlaceStyle(false, false);

        @Override
        @NotNull
        public final List colors(@Nullable Composer composer) {
            composer.startReplaceGroup(-1710739300);
            Color[] colors = new Color[3];
            // Third place draws on a different set of ThemeColors fields from second place:
            // background, surface and accent, in that order.
            long background = ThemeColors.backgroundColor;
            colors[0] = JavaComposeBridge.color(background);
            long surface = ThemeColors.surfaceColor;
            colors[1] = JavaComposeBridge.color(surface);
            long accent = ThemeColors.accentColor;
            colors[2] = JavaComposeBridge.color(accent);
            List list = CollectionsKt.listOf(colors);
            composer.endReplaceGroup();
            return list;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Type-only equality means any ThirdPlaceStyle equals the singleton, whatever its
            // flags.
            if (!(o instanceof ThirdPlaceStyle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1804523165;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ThirdPlace";
        }

        public ThirdPlaceStyle(boolean isHighlighted, boolean isAnimated) {
            super(isHighlighted, isAnimated);
        }
    }

    /**
     * The two flags are stored as given, with no validation or defaults.
     */
    public PodiumStyle(boolean isHighlighted, boolean isAnimated) {
        this.isHighlighted = isHighlighted;
        this.isAnimated = isAnimated;
    }

    /**
     * First place returns two colors while second and third return three, so callers should not
     * assume a fixed list size.
     */
    @NotNull
    public abstract List colors(@Nullable Composer composer);
}
