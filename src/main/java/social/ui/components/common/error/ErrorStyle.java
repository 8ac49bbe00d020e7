/*
 * Describes how an error card is styled. Each concrete style fixes four insets at construction and
 * answers six theme lookups: container, title, icon and body colors, plus title and body text
 * styles. Callers pick one of four singleton INSTANCEs and call the getters during composition
 * with the current Composer, so every value comes from the theme active at that point. Colors come
 * back as long values and text styles as TextStyle objects. Info and InfoWithAction share insets
 * and every lookup except the container color, and Default shares their insets.
 */
package social.ui.components.common.error;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import arch.compose_theme.ThemeColors;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ErrorStyle {
    /**
     * The insets are fixed per instance and arrive through the constructor in start, top, end,
     * bottom order, which differs from the field order here.
     */
    public final float insetBottom;
    public final float insetEnd;
    public final float insetStart;
    public final float insetTop;

    public ErrorStyle(float insetStart, float insetTop, float insetEnd, float insetBottom) {
        this.insetStart = insetStart;
        this.insetTop = insetTop;
        this.insetEnd = insetEnd;
        this.insetBottom = insetBottom;
    }

    /**
     * Config is the only style with its own insets and the only one whose container color is a
     * static ThemeColors field rather than a theme lookup.
     */
    public static final class ConfigStyle extends ErrorStyle {

        @NotNull
        public static final ConfigStyle INSTANCE;

        static {
            // With the start, top, end, bottom argument order, this gives start 133, top 40, end
            // 133, bottom 40: equal horizontal insets and equal vertical insets.
            INSTANCE = new ConfigStyle(133, 40, 133, 40);
        }

        @Override
        public final long getContainerColor(@Nullable Composer composer) {
            // The group wraps only a static field read, but the start and end calls must still
            // stay paired, because every getter closes a replace group before it returns.
            composer.startReplaceGroup(-1151072470);
            long j = ThemeColors.containerColor;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getTitleColor(@Nullable Composer composer) {
            // No startReplaceGroup comes before the endReplaceGroup in this getter; the helper
            // receives the key and the composer, and the end call below goes with it, so change
            // the two together.
            long j = ModelUtils2.getThemeTokens(composer, 1106340783, composer).strong.background;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getIconColor(@Nullable Composer composer) {
            // Uses the same helper-then-end pairing as getTitleColor; the icon takes the palette's
            // primary color.
            long j = LayoutHelpers.currentPalette(composer, 1237288782, composer).primary;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getTitleStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(1632848829);
            // Config's title uses textStyles.bodyText, while the other three styles use
            // body.bodyText.
            TextStyle textStyle = KdsTheme.getTypography(composer).textStyles.bodyText;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final long getBodyColor(@Nullable Composer composer) {
            // Config is the only style whose body text takes the palette's primaryText; the others
            // use secondaryText.
            long j = LayoutHelpers.currentPalette(composer, -1808615424, composer).textColors.primaryText;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getBodyStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(-700049715);
            // The body uses the display subtitle here, while the other styles use
            // textStyles.subtitle.
            TextStyle textStyle = KdsTheme.getTypography(composer).getDisplay().subtitle;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Equality is decided by class alone, consistent with the fixed hashCode, so any two
            // ConfigStyle instances compare equal even if they were built with different insets
            // through the public constructor.
            return this == obj || (obj instanceof ConfigStyle);
        }

        @Override
        public final int hashCode() {
            return 602684653;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Config";
        }

        public ConfigStyle(float insetStart, float insetTop, float insetEnd, float insetBottom) {
            super(insetStart, insetTop, insetEnd, insetBottom);
        }
    }

    /**
     * Default draws its container from the KDS container fill and its icon from the palette's
     * surfaceTint.
     */
    public static final class DefaultStyle extends ErrorStyle {

        @NotNull
        public static final DefaultStyle INSTANCE;

        static {
            // This gives start 24, top 24, end 48, bottom 48, so the end and bottom insets are
            // twice the start and top; Info and InfoWithAction use the same four values.
            INSTANCE = new DefaultStyle(24, 24, 48, 48);
        }

        @Override
        public final long getContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.currentKdsColors(composer, -573054389, composer).getContainer().fill;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getTitleColor(@Nullable Composer composer) {
            // The title color comes from the surfaces background token, and the trailing
            // endReplaceGroup pairs with the helper call, as in the other helper-based getters.
            long j = ModelUtils2.getThemeTokens(composer, 687279718, composer).surfaces.background;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getIconColor(@Nullable Composer composer) {
            long j = LayoutHelpers.currentPalette(composer, 451700391, composer).surfaceTint;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getTitleStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(-170840040);
            TextStyle textStyle = KdsTheme.getTypography(composer).body.bodyText;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final long getBodyColor(@Nullable Composer composer) {
            long j = LayoutHelpers.currentPalette(composer, 517950517, composer).textColors.secondaryText;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getBodyStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(523749128);
            TextStyle textStyle = KdsTheme.getTypography(composer).textStyles.subtitle;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Equality is by class, matching the constant hashCode; insets are not compared.
            return this == obj || (obj instanceof DefaultStyle);
        }

        @Override
        public final int hashCode() {
            return 2097041910;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }

        public DefaultStyle(float insetStart, float insetTop, float insetEnd, float insetBottom) {
            super(insetStart, insetTop, insetEnd, insetBottom);
        }
    }

    /**
     * Info takes its container color from the KDS info color; every other lookup, and the insets,
     * match InfoWithActionStyle.
     */
    public static final class InfoStyle extends ErrorStyle {

        @NotNull
        public static final InfoStyle INSTANCE;

        static {
            INSTANCE = new InfoStyle(24, 24, 48, 48);
        }

        @Override
        public final long getContainerColor(@Nullable Composer composer) {
            long j = CardSurfaceHandler.currentKdsColors(composer, -362265514, composer).info;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getTitleColor(@Nullable Composer composer) {
            // Both Info styles take the title color from the token set's base value, unlike
            // Default's surfaces background.
            long j = ModelUtils2.getThemeTokens(composer, -476117477, composer).base;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getIconColor(@Nullable Composer composer) {
            long j = LayoutHelpers.currentPalette(composer, 355302778, composer).onSurface;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getTitleStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(1584763305);
            TextStyle textStyle = KdsTheme.getTypography(composer).body.bodyText;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final long getBodyColor(@Nullable Composer composer) {
            long j = LayoutHelpers.currentPalette(composer, -742837588, composer).textColors.secondaryText;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getBodyStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(1019207865);
            TextStyle textStyle = KdsTheme.getTypography(composer).textStyles.subtitle;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof InfoStyle);
        }

        @Override
        public final int hashCode() {
            return 1971752217;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Info";
        }

        public InfoStyle(float insetStart, float insetTop, float insetEnd, float insetBottom) {
            super(insetStart, insetTop, insetEnd, insetBottom);
        }
    }

    /**
     * InfoWithAction differs from InfoStyle only in its container color, which is the strong
     * danger fill, and in its group keys, name and hash code.
     */
    public static final class InfoWithActionStyle extends ErrorStyle {

        @NotNull
        public static final InfoWithActionStyle INSTANCE;

        static {
            INSTANCE = new InfoWithActionStyle(24, 24, 48, 48);
        }

        @Override
        public final long getContainerColor(@Nullable Composer composer) {
            // Only this lookup separates the two Info styles visually, so changing it alone
            // changes how InfoWithAction cards differ from Info cards.
            long j = CardSurfaceHandler.currentKdsColors(composer, -925498670, composer).danger.strong.fill;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getTitleColor(@Nullable Composer composer) {
            long j = ModelUtils2.getThemeTokens(composer, 894243415, composer).base;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        public final long getIconColor(@Nullable Composer composer) {
            long j = LayoutHelpers.currentPalette(composer, -581886218, composer).onSurface;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getTitleStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(1619854437);
            TextStyle textStyle = KdsTheme.getTypography(composer).body.bodyText;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final long getBodyColor(@Nullable Composer composer) {
            long j = LayoutHelpers.currentPalette(composer, -248939096, composer).textColors.secondaryText;
            composer.endReplaceGroup();
            return j;
        }

        @Override
        @NotNull
        public final TextStyle getBodyStyle(@Nullable Composer composer) {
            composer.startReplaceGroup(1271644021);
            TextStyle textStyle = KdsTheme.getTypography(composer).textStyles.subtitle;
            composer.endReplaceGroup();
            return textStyle;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Class-based equality again; the hash code below is a fixed constant distinct from
            // the other three styles'.
            return this == obj || (obj instanceof InfoWithActionStyle);
        }

        @Override
        public final int hashCode() {
            return 536579221;
        }

        @Override
        @NotNull
        public final String toString() {
            return "InfoWithAction";
        }

        public InfoWithActionStyle(float insetStart, float insetTop, float insetEnd, float insetBottom) {
            super(insetStart, insetTop, insetEnd, insetBottom);
        }
    }

    /**
     * Each getter must be called during composition with a live composer, because every
     * implementation calls endReplaceGroup on it before returning.
     */
    public abstract long getContainerColor(@Nullable Composer composer);

    public abstract long getTitleColor(@Nullable Composer composer);

    public abstract long getIconColor(@Nullable Composer composer);

    @NotNull
    public abstract TextStyle getTitleStyle(@Nullable Composer composer);

    public abstract long getBodyColor(@Nullable Composer composer);

    /**
     * The body text style is looked up separately from getBodyColor, so callers apply both to
     * style the message text.
     */
    @NotNull
    public abstract TextStyle getBodyStyle(@Nullable Composer composer);
}
