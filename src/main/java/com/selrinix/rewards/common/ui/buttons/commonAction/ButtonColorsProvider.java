/*
 * Maps each named button style to a ButtonColors value read from the current KDS theme during
 * composition. ButtonColorsProvider declares one method, resolveColors, and three sub-interfaces
 * group the styles into filled, text and tonal families, each style being a stateless singleton
 * reached through INSTANCE. Every resolveColors reads the container colour through
 * CardSurfaceHandler.currentKdsColors and the border and text colours through
 * KdsTheme.getColorScheme, builds a ButtonColors, then calls composer.endReplaceGroup before
 * returning. Equality goes by class alone, so styles that read the same tokens still compare
 * unequal, and toString gives only a short style name that repeats across families.
 */
package com.selrinix.rewards.common.ui.buttons.commonAction;

import BranoLio.ui.models.CardSurfaceHandler;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ButtonColorsProvider {
    /**
     * Must be called during composition with a non-null composer: every implementation calls
     * composer.endReplaceGroup on it despite the Nullable annotation.
     */
    @NotNull
    ButtonColors resolveColors(@Nullable Composer composer);

    /**
     * Declares nothing beyond resolveColors.
     */
    public interface ButtonColorsVariant extends ButtonColorsProvider {
    }

    /**
     * Filled family of styles: Main, Neutral, Outlined and Transparent.
     */
    public interface FilledButtonColors extends ButtonColorsProvider {

        public final class FilledMain implements FilledButtonColors {
            @NotNull
            public static final FilledMain INSTANCE = new FilledMain();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                // Only style that reads defaultValue from the primary token; every other style
                // reads defaultColor from a gray or transparent token.
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, 86031016, composer).getPrimary().defaultValue;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getBrand().getBase();
                long contentColor = KdsTheme.getColorScheme(composer).getText().getPrimary();
                // Arguments follow the constructor order of content, border, container, not the
                // order the locals were computed in.
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                // Closes a replace group on this composer after all three theme lookups; the group
                // is not opened in this method, so it must already be open or the composer's group
                // nesting breaks.
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                // Any FilledMain equals any other because the class has no fields.
                return this == obj || (obj instanceof FilledMain);
            }

            @Override
            public int hashCode() {
                // A fixed constant, which is consistent with equality decided by class alone.
                return 1596715412;
            }

            @Override
            @NotNull
            public String toString() {
                // The same text as TextMain and TonalMain, so this string alone does not identify
                // the family.
                return "Main";
            }
        }

        public final class FilledNeutral implements FilledButtonColors {
            @NotNull
            public static final FilledNeutral INSTANCE = new FilledNeutral();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                // Pairs the strong gray container with the inverse text colour and the strong
                // neutral border.
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, -1290355098, composer).getGray().getStrong().defaultColor;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getNeutral().getStrong();
                long contentColor = KdsTheme.getColorScheme(composer).getText().inverse.getColor();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof FilledNeutral);
            }

            @Override
            public int hashCode() {
                return 1999429644;
            }

            @Override
            @NotNull
            public String toString() {
                return "Neutral";
            }
        }

        public final class FilledOutlined implements FilledButtonColors {
            @NotNull
            public static final FilledOutlined INSTANCE = new FilledOutlined();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                // Uses the same transparent container and action text as FilledTransparent; only
                // the border differs, which here is the bold accent token.
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, 1857155601, composer).getTransparent().getNone().defaultColor;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getAccent().getBold();
                long contentColor = KdsTheme.getColorScheme(composer).getText().action.getBase();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof FilledOutlined);
            }

            @Override
            public int hashCode() {
                return 579503805;
            }

            @Override
            @NotNull
            public String toString() {
                return "Outlined";
            }
        }

        public final class FilledTransparent implements FilledButtonColors {
            @NotNull
            public static final FilledTransparent INSTANCE = new FilledTransparent();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, -1215639503, composer).getTransparent().getNone().defaultColor;
                // Reads the same three tokens as TextTransparent, yet the two never compare equal
                // because equals checks the class.
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getTransparent();
                long contentColor = KdsTheme.getColorScheme(composer).getText().action.getBase();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof FilledTransparent);
            }

            @Override
            public int hashCode() {
                return -2064222953;
            }

            @Override
            @NotNull
            public String toString() {
                // Shares this name with TextTransparent.
                return "Transparent";
            }
        }
    }

    /**
     * Text family of styles: Main, Outlined and Transparent; all three take their content colour
     * from the action text token.
     */
    public interface TextButtonColors extends ButtonColorsProvider {

        public final class TextMain implements TextButtonColors {
            @NotNull
            public static final TextMain INSTANCE = new TextMain();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                // The pale gray container and subtle border match TonalMain and TonalNeutral; only
                // the content token differs, which here is action text instead of highlight.
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, 727413705, composer).getGray().getPale().defaultColor;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getSubtle().getBase();
                long contentColor = KdsTheme.getColorScheme(composer).getText().action.getBase();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof TextMain);
            }

            @Override
            public int hashCode() {
                return 1955321757;
            }

            @Override
            @NotNull
            public String toString() {
                // Repeats the name used by FilledMain and TonalMain.
                return "Main";
            }
        }

        public final class TextOutlined implements TextButtonColors {
            @NotNull
            public static final TextOutlined INSTANCE = new TextOutlined();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, -202299008, composer).getTransparent().getNone().defaultColor;
                // The divider border over a transparent container matches TonalOutlined; only the
                // content token differs.
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getDivider().getBase();
                long contentColor = KdsTheme.getColorScheme(composer).getText().action.getBase();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof TextOutlined);
            }

            @Override
            public int hashCode() {
                return 436617286;
            }

            @Override
            @NotNull
            public String toString() {
                // Shares the name Outlined with FilledOutlined and TonalOutlined.
                return "Outlined";
            }
        }

        public final class TextTransparent implements TextButtonColors {
            @NotNull
            public static final TextTransparent INSTANCE = new TextTransparent();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, -969666720, composer).getTransparent().getNone().defaultColor;
                // Uses the transparent border token, as FilledTransparent does, rather than a
                // divider or accent border.
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getTransparent();
                long contentColor = KdsTheme.getColorScheme(composer).getText().action.getBase();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof TextTransparent);
            }

            @Override
            public int hashCode() {
                return 1811047150;
            }

            @Override
            @NotNull
            public String toString() {
                return "Transparent";
            }
        }
    }

    /**
     * Tonal family of styles: Main, Neutral and Outlined.
     */
    public interface TonalButtonColors extends ButtonColorsProvider {

        public final class TonalMain implements TonalButtonColors {
            @NotNull
            public static final TonalMain INSTANCE = new TonalMain();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, -1191851229, composer).getGray().getPale().defaultColor;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getSubtle().getBase();
                // Uses the highlight text token, shared only with TonalNeutral.
                long contentColor = KdsTheme.getColorScheme(composer).getText().getHighlight();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof TonalMain);
            }

            @Override
            public int hashCode() {
                return -636122247;
            }

            @Override
            @NotNull
            public String toString() {
                return "Main";
            }
        }

        public final class TonalNeutral implements TonalButtonColors {
            @NotNull
            public static final TonalNeutral INSTANCE = new TonalNeutral();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                // Reads exactly the same three tokens as TonalMain, so only the class, and the
                // toString name it gives, tells the two apart.
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, 1726729953, composer).getGray().getPale().defaultColor;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getSubtle().getBase();
                long contentColor = KdsTheme.getColorScheme(composer).getText().getHighlight();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof TonalNeutral);
            }

            @Override
            public int hashCode() {
                // Differs from TonalMain's constant, so the two land in separate hash buckets even
                // though their colours match.
                return -308756473;
            }

            @Override
            @NotNull
            public String toString() {
                return "Neutral";
            }
        }

        public final class TonalOutlined implements TonalButtonColors {
            @NotNull
            public static final TonalOutlined INSTANCE = new TonalOutlined();

            @Override
            @NotNull
            public ButtonColors resolveColors(@Nullable Composer composer) {
                long containerColor = CardSurfaceHandler.currentKdsColors(composer, 579273356, composer).getTransparent().getNone().defaultColor;
                long borderColor = KdsTheme.getColorScheme(composer).getBorder().getDivider().getBase();
                // The only tonal style whose content uses text.content.getPrimary instead of the
                // highlight token.
                long contentColor = KdsTheme.getColorScheme(composer).getText().content.getPrimary();
                ButtonColors buttonColors = new ButtonColors(contentColor, borderColor, containerColor);
                composer.endReplaceGroup();
                return buttonColors;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                return this == obj || (obj instanceof TonalOutlined);
            }

            @Override
            public int hashCode() {
                return 2040178210;
            }

            @Override
            @NotNull
            public String toString() {
                // Shares the name Outlined with FilledOutlined and TextOutlined.
                return "Outlined";
            }
        }
    }
}
