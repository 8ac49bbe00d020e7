/*
 * Defines the colors a tab row reads from the theme: text per selected state, container, divider
 * and underline. Four stateless singletons implement it, and each class has fixed equals, hashCode
 * and toString, so any two instances of one class compare equal. Each implemented method works on
 * the composer it is given and closes a replace group right before returning. Methods with no
 * explicit startReplaceGroup rely on their keyed helper call for the matching start, so starts and
 * ends must stay paired whenever a color lookup is changed.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;
import arch.compose.JavaComposeBridge;

public interface TabStyle {
    /**
     * Implementations open and close replace groups on the composer, so these methods can only be
     * called while composing.
     */
    long textColor(boolean isSelected, Composer $composer);

    long containerColor(Composer $composer);

    long dividerColor(Composer $composer);

    long underlineColor(Composer $composer);

    public static final class DefaultTabsStyle implements TabStyle {
        @NotNull
        public static final DefaultTabsStyle INSTANCE = new DefaultTabsStyle();

        @Override
        public final long textColor(boolean isSelected, @Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(-1130590683);
            if (isSelected) {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -293417885, composer).getAbsolute().getBlack();
                composer.endReplaceGroup();
            } else {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -293354490, composer).getGray().getSubtle();
                composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            // Reads shadow subtle through CompositeHelpers.getThemeColors; with no explicit start
            // here, the end below depends on that keyed call.
            color = CompositeHelpers.getThemeColors(composer, 1885181247, composer).getShadow().getSubtle();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dividerColor(@Nullable Composer composer) {
            long color;
            // Uses the defaultColor of offGray medium.
            color = CardSurfaceHandler.currentKdsColors(composer, -387115312, composer).getOffGray().getMedium().defaultColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long underlineColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.currentKdsColors(composer, 1249194334, composer).getAbsolute().white;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof DefaultTabsStyle)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1050594489;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }

    public static final class LeagueMatchesTabsStyle implements TabStyle {
        @NotNull
        public static final LeagueMatchesTabsStyle INSTANCE = new LeagueMatchesTabsStyle();

        @Override
        public final long textColor(boolean isSelected, @Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(527025512);
            if (isSelected) {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -1783322048, composer).getAbsolute().getBlack();
                composer.endReplaceGroup();
            } else {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -1783258653, composer).getGray().getStrong();
                composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            // A group is opened and closed around colorUnspecified even though no theme is read;
            // dropping one side of the pair without the other unbalances the composer.
            composer.startReplaceGroup(-378826494);
            color = JavaComposeBridge.colorUnspecified();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dividerColor(@Nullable Composer composer) {
            long color;
            // Reads the active variant of gray subtle, where DefaultTabsStyle reads a
            // defaultColor.
            color = CardSurfaceHandler.currentKdsColors(composer, 1962795475, composer).getGray().getSubtle().active;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long underlineColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.currentKdsColors(composer, 1245665761, composer).getAbsolute().white;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof LeagueMatchesTabsStyle)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 159304842;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LeagueMatches";
        }
    }

    public static final class LineupsMarketTabsStyle implements TabStyle {
        @NotNull
        public static final LineupsMarketTabsStyle INSTANCE = new LineupsMarketTabsStyle();

        @Override
        public final long textColor(boolean isSelected, @Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(1147141765);
            if (isSelected) {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -554369021, composer).getAbsolute().getBlack();
                composer.endReplaceGroup();
            } else {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -554305533, composer).getAbsolute().getWhite();
                composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            // Starts from absolute black and passes it through colorCopy with 0.2F.
            long color = JavaComposeBridge.colorCopy(CardSurfaceHandler.currentKdsColors(composer, 1549836331, composer).getAbsolute().black, 0.2F);
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dividerColor(@Nullable Composer composer) {
            // KdsTheme.getColorScheme takes no group key, so this method opens its own group
            // explicitly before reading the low level of overlay absolute white.
            composer.startReplaceGroup(408791674);
            long color = KdsTheme.getColorScheme(composer).getOverlay().getAbsolute().getWhite().low;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long underlineColor(@Nullable Composer composer) {
            long color = CardSurfaceHandler.currentKdsColors(composer, 1699177004, composer).getAbsolute().white;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof LineupsMarketTabsStyle)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return -1885850419;
        }

        @Override
        @NotNull
        public final String toString() {
            return "LineupsMarketTabsStyle";
        }
    }

    public static final class CashoutTabsStyle implements TabStyle {
        @NotNull
        public static final CashoutTabsStyle INSTANCE = new CashoutTabsStyle();

        @Override
        public final long textColor(boolean isSelected, @Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(829312714);
            if (isSelected) {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -1894395793, composer).getAbsolute().getWhite();
                composer.endReplaceGroup();
            } else {
                color = LayoutHelpers.startGroupAndGetTextColors(composer, -1894394894, composer).getGray().getEmphasis();
                composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            // Opens and closes its own group around colorUnspecified, the same as
            // LeagueMatchesTabsStyle.
            composer.startReplaceGroup(-128277264);
            color = JavaComposeBridge.colorUnspecified();
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dividerColor(@Nullable Composer composer) {
            long color;
            // Uses the defaultColor of container lowest.
            color = CardSurfaceHandler.currentKdsColors(composer, 272979583, composer).getContainer().getLowest().defaultColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long underlineColor(@Nullable Composer composer) {
            long color;
            // This is the only style whose underline is not absolute white; it uses the
            // defaultColor of offBlack pale.
            color = CardSurfaceHandler.currentKdsColors(composer, -570999887, composer).getOffBlack().getPale().defaultColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof CashoutTabsStyle)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return 1817080210;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CashoutTabsStyle";
        }
    }
}
