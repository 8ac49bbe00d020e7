/*
 * Defines what a trivia button reads from its style: a content color, a container color and a
 * border width. Five implementations exist. DefaultStyle and RevealedStyle each hold one boolean,
 * and their equals and hashCode depend only on it. StaticStyle, SelectedStaticStyle and
 * SelectedStyle hold no state and expose a shared instance. Each color getter calls the passed
 * composer, either between startReplaceGroup and endReplaceGroup or through
 * SurfaceColorsGroup.open or TextColorsGroup.open followed by endReplaceGroup. Border width needs
 * no composer.
 */
package trivia.presentation.components.button;

import BranoLio.ui.models.SurfaceColorsGroup;
import BranoLio.ui.models.TextColorsGroup;
import BranoLio.ui.models.ToStringHelper;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.globals.ColorPalette;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Colors and border width of a trivia button in each of its states.
 */
public interface ButtonStyle {
    /**
     * Returns a color packed in a long. Every implementation calls methods on the composer, so
     * this has to be invoked during composition with the active composer.
     */
    long contentColor(@Nullable Composer composer);

    /**
     * 2 for DefaultStyle, StaticStyle, SelectedStaticStyle and SelectedStyle, and 0 for
     * RevealedStyle.
     */
    float borderWidth();

    /**
     * Read the same way as contentColor: the lookup runs on the passed composer, and a group is
     * closed before the value is returned.
     */
    long containerColor(@Nullable Composer composer);

    /**
     * Neither color depends on enabled. Content uses ColorPalette.defaultContentColor and the
     * container uses the secondary surface color.
     */
    public static final class DefaultStyle implements ButtonStyle {
        public final boolean enabled;
        public final float borderWidth;

        /**
         * Delegates to the boolean constructor with enabled set to true.
         */
        public DefaultStyle() {
            this(true);
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            long color;
            // The fixed group key keeps this color read in a stable slot of the composition across
            // recompositions.
            composer.startReplaceGroup(1348152044);
            color = ColorPalette.defaultContentColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float borderWidth() {
            return this.borderWidth;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            // The composer is passed twice together with a group key. endReplaceGroup runs on the
            // next line, before the color is returned.
            color = SurfaceColorsGroup.open(composer, -389022906, composer).surface.secondary;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final String toString() {
            return ToStringHelper.wrapBoolean("Default(enabled=", ")", this.enabled);
        }

        public DefaultStyle(boolean enabled) {
            this.enabled = enabled;
            // The border is 2 whatever enabled is, and borderWidth takes no part in equals or
            // hashCode.
            this.borderWidth = 2;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) {
                return true;
            } else if (!(o1 instanceof DefaultStyle)) {
                return false;
            } else {
                DefaultStyle other = (DefaultStyle)o1;
                // Only enabled is compared, so two separate instances with the same flag are
                // equal.
                if (this.enabled != other.enabled) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the single field that equals compares, which keeps the two consistent.
            return Boolean.hashCode(this.enabled);
        }
    }

    /**
     * Holds userCorrect. It has no border, uses the primary text color for content, and builds its
     * container color from highlightBaseColor passed through colorCopy with 0.32.
     */
    public static final class RevealedStyle implements ButtonStyle {
        public final boolean userCorrect;

        public final float borderWidth;

        public final int durationMillis;

        @Override
        public final float borderWidth() {
            return this.borderWidth;
        }

        public RevealedStyle(boolean userCorrect) {
            this.userCorrect = userCorrect;
            this.borderWidth = 0;
            // For example, userCorrect true stores 350 and false stores 250.
            this.durationMillis = userCorrect ? 350 : 250;
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            long color;
            // Unlike the other styles, the content color comes from the text group (text.primary)
            // rather than from the palette.
            color = TextColorsGroup.open(composer, -457585235, composer).text.primary;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(1524566163);
            color = JavaComposeBridge.colorCopy(ColorPalette.highlightBaseColor, 0.32F);
            composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final String toString() {
            return ToStringHelper.wrapBoolean("Revealed(userCorrect=", ")", this.userCorrect);
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) {
                return true;
            } else if (!(o1 instanceof RevealedStyle)) {
                return false;
            } else {
                RevealedStyle other = (RevealedStyle)o1;
                if (this.userCorrect != other.userCorrect) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.userCorrect);
        }
    }

    /**
     * Stateless style with content color ColorPalette.activeContentColor, the secondary surface
     * color for the container, and a border of 2. It does not override equals or hashCode, so each
     * instance compares equal only to itself.
     */
    public static final class StaticStyle implements ButtonStyle {
        @NotNull
        public static final StaticStyle instance = new StaticStyle();

        /**
         * Set to 2 in the static block below. borderWidth() returns this one value for every
         * instance.
         */
        public static final float borderWidth;

        static {
            borderWidth = 2;
        }

        public StaticStyle() {
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(1733216836);
            color = ColorPalette.activeContentColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            color = SurfaceColorsGroup.open(composer, 677802526, composer).surface.secondary;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final float borderWidth() {
            return borderWidth;
        }
    }

    /**
     * Returns the same colors and border as SelectedStyle: activeContentColor, highlightBaseColor
     * passed through colorCopy with 0.32, and a width of 2. Only the group keys, the hash and the
     * string differ.
     */
    public static final class SelectedStaticStyle implements ButtonStyle {
        @NotNull
        public static final SelectedStaticStyle instance = new SelectedStaticStyle();

        public static final float borderWidth;

        static {
            borderWidth = 2;
        }

        public SelectedStaticStyle() {
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(-1967347798);
            color = ColorPalette.activeContentColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(-1050173936);
            color = JavaComposeBridge.colorCopy(ColorPalette.highlightBaseColor, 0.32F);
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            // Every SelectedStaticStyle equals every other, which matches the constant hashCode
            // below.
            if (this == o1) {
                return true;
            } else if (!(o1 instanceof SelectedStaticStyle)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return 2081500072;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SelectedStatic";
        }

        @Override
        public final float borderWidth() {
            return borderWidth;
        }
    }

    /**
     * Stateless style whose container color is built the same way as in RevealedStyle and
     * SelectedStaticStyle, with activeContentColor as its content color and a border of 2.
     */
    public static final class SelectedStyle implements ButtonStyle {
        @NotNull
        public static final SelectedStyle instance = new SelectedStyle();

        public static final float borderWidth;

        static {
            borderWidth = 2;
        }

        public SelectedStyle() {
        }

        @Override
        public final long contentColor(@Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(-660396388);
            color = ColorPalette.activeContentColor;
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long containerColor(@Nullable Composer composer) {
            long color;
            composer.startReplaceGroup(1321755010);
            color = JavaComposeBridge.colorCopy(ColorPalette.highlightBaseColor, 0.32F);
            composer.endReplaceGroup();
            return color;
        }

        @Override
        public final boolean equals(@Nullable Object o1) {
            if (this == o1) {
                return true;
            } else if (!(o1 instanceof SelectedStyle)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals treating all instances as equal.
            return 124243098;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Selected";
        }

        @Override
        public final float borderWidth() {
            return borderWidth;
        }
    }
}
