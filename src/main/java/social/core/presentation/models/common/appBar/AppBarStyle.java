/*
 * Describes how the app bar is drawn: four flags fixed at construction, plus a background brush
 * that each of five final subclasses builds inside a Compose replace group. Every getBackground
 * starts a group on the given Composer, builds a two-color vertical gradient through
 * JavaComposeBridge, ends the group and returns the brush. Visible and Hidden fix their flags in
 * no-argument constructors, while HiddenOverlay, Overlay and OpaqueOverlay take all four from the
 * caller. Equality and hashing look only at the subclass, so field values never affect them.
 */
package social.core.presentation.models.common.appBar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;

import arch.compose_theme.ThemeColors;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

/**
 * The app bar background style.
 */
public abstract class AppBarStyle {
    public final boolean isVisible;
    public final boolean isEnabled;
    /**
     * Visible passes DEFAULT_HEIGHT here and Hidden passes 0; the three overlay subclasses take
     * the value from their caller.
     */
    public final float elevation;
    public final boolean isTransparent;

    public AppBarStyle(boolean isVisible, boolean isEnabled, float elevation, boolean isTransparent) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.elevation = elevation;
        this.isTransparent = isTransparent;
    }

    /**
     * Must be called during composition with a non-null Composer, because every implementation
     * calls startReplaceGroup and endReplaceGroup on it; a null argument fails at the first of
     * those calls.
     */
    @NotNull public abstract LinearGradient getBackground(@Nullable Composer accumulator);

    /* ********* Visible ********* */

    public static final float DEFAULT_HEIGHT = 56;

    public static final class Visible extends AppBarStyle {
        /**
         * Fixes isVisible and isEnabled to false, elevation to DEFAULT_HEIGHT (56) and
         * isTransparent to true; there are no parameters to change them.
         */
        public Visible() {
            super(false, false, DEFAULT_HEIGHT, true);
        }

        @Override
        @NotNull
        public final LinearGradient getBackground(@Nullable Composer accumulator) {
            // Opens a replace group keyed by a constant specific to this subclass; it must be
            // matched by the endReplaceGroup below before returning, or the Composer's group
            // structure is left unbalanced.
            accumulator.startReplaceGroup(244752428);
            @NotNull Color[] color = new Color[2];
            long transparent = JavaComposeBridge.colorTransparent();
            // Both stops use the same transparent color, so the resulting gradient paints nothing
            // visible.
            color[0] = JavaComposeBridge.color(transparent);
            color[1] = JavaComposeBridge.color(transparent);
            // The gradient spans y from 0 to Float.POSITIVE_INFINITY, and the cast assumes the
            // bridge returns a LinearGradient; any other brush type would throw ClassCastException
            // here.
            @NotNull LinearGradient brush = (LinearGradient) JavaComposeBridge.verticalGradient(CollectionsKt.listOf(color), 0f, Float.POSITIVE_INFINITY);
            accumulator.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Visible)) return false;
            // Any Visible equals any other Visible; because the constructor fixes every field,
            // this also matches their values.
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant 0 keeps hashCode consistent with class-only equality; every subclass
            // returns 0, so mixed styles share a hash bucket while equals still tells them apart.
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            // A fixed literal that shows none of the field values.
            return "Visible(currentRoute=null)";
        }
    }

    /* ********* Hidden ********* */

    public static final class Hidden extends AppBarStyle {
        /**
         * Fixes isVisible to true, isEnabled to false, elevation to 0 and isTransparent to false.
         */
        public Hidden() {
            super(true, false, 0, false);
        }

        @Override
        @NotNull
        public final LinearGradient getBackground(@Nullable Composer accumulator) {
            accumulator.startReplaceGroup(1386043944);
            @NotNull Color[] color = new Color[2];
            long transparent = JavaComposeBridge.colorTransparent();
            color[0] = JavaComposeBridge.color(transparent);
            color[1] = JavaComposeBridge.color(transparent);
            // Builds the same fully transparent gradient as Visible; only the group key differs.
            @NotNull LinearGradient brush = (LinearGradient) JavaComposeBridge.verticalGradient(CollectionsKt.listOf(color), 0f, Float.POSITIVE_INFINITY);
            accumulator.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Hidden)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Hidden(currentRoute=null)";
        }
    }

    /* ********* HiddenOverlay ********* */

    public static final class HiddenOverlay extends AppBarStyle {
        @Override
        @NotNull
        public final LinearGradient getBackground(@Nullable Composer accumulator) {
            accumulator.startReplaceGroup(-1440261504);
            @NotNull Color[] color = new Color[2];
            long transparent = JavaComposeBridge.colorTransparent();
            color[0] = JavaComposeBridge.color(transparent);
            color[1] = JavaComposeBridge.color(transparent);
            @NotNull LinearGradient brush = (LinearGradient) JavaComposeBridge.verticalGradient(CollectionsKt.listOf(color), 0f, Float.POSITIVE_INFINITY);
            accumulator.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof HiddenOverlay)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "HiddenOverlay(currentRoute=null)";
        }

        /**
         * Unlike Visible and Hidden, the flags come from the caller, yet equals and hashCode
         * ignore them, so two HiddenOverlay styles with different elevations compare equal.
         */
        public HiddenOverlay(boolean isVisible, boolean isEnabled, float elevation, boolean isTransparent) {
            super(isVisible, isEnabled, elevation, isTransparent);
        }
    }

    /* ********* Overlay ********* */

    public static final class Overlay extends AppBarStyle {
        @Override
        @NotNull
        public final LinearGradient getBackground(@Nullable Composer accumulator) {
            accumulator.startReplaceGroup(436137226);
            @NotNull Color[] color = new Color[2];
            // The top stop is ThemeColors.BlackColor copied with the 0.4f argument and the bottom
            // stop is transparent, so by list order the tint fades out toward the bottom.
            long dimmed = JavaComposeBridge.colorCopy(ThemeColors.BlackColor, 0.4f);
            color[0] = JavaComposeBridge.color(dimmed);
            long transparent = JavaComposeBridge.colorTransparent();
            color[1] = JavaComposeBridge.color(transparent);
            @NotNull LinearGradient brush = (LinearGradient) JavaComposeBridge.verticalGradient(CollectionsKt.listOf(color), 0f, Float.POSITIVE_INFINITY);
            accumulator.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Overlay)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Overlay(currentRoute=null)";
        }

        /**
         * Caller-supplied flags, which equals and hashCode ignore here as in the other overlay
         * styles.
         */
        public Overlay(boolean isVisible, boolean isEnabled, float elevation, boolean isTransparent) {
            super(isVisible, isEnabled, elevation, isTransparent);
        }
    }

    /* ********* OpaqueOverlay ********* */

    public static final class OpaqueOverlay extends AppBarStyle {
        @Override
        @NotNull
        public final LinearGradient getBackground(@Nullable Composer accumulator) {
            accumulator.startReplaceGroup(-262707287);
            @NotNull Color[] color = new Color[2];
            long transparent = JavaComposeBridge.colorTransparent();
            color[0] = JavaComposeBridge.color(transparent);
            color[1] = JavaComposeBridge.color(transparent);
            // Both stops are transparent, giving the same brush as Visible and Hidden.
            @NotNull LinearGradient brush = (LinearGradient) JavaComposeBridge.verticalGradient(CollectionsKt.listOf(color), 0f, Float.POSITIVE_INFINITY);
            accumulator.endReplaceGroup();
            return brush;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof OpaqueOverlay)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OpaqueOverlay(currentRoute=null)";
        }

        public OpaqueOverlay(boolean isVisible, boolean isEnabled, float elevation, boolean isTransparent) {
            super(isVisible, isEnabled, elevation, isTransparent);
        }
    }

}
