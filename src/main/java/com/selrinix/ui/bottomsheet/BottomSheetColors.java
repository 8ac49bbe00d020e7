/*
 * Supplies five bottom-sheet color schemes. Each scheme is a stateless singleton that answers
 * three lookups during composition: the sheet surface, the scrim behind it and the drag handle.
 * Callers pick a scheme through its INSTANCE and call the three methods with the current Composer.
 * BlackColors returns fixed colors. Dark, Default, DefaultKds and ProfileHandle all read the same
 * three theme slots, so they resolve to the same colors and differ only in identity and label.
 * Every lookup runs inside its own replace group, which keeps its slots apart from the caller's.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BottomSheetColors {

    /**
     * Fixed-color scheme that never consults the theme: a white surface, a black scrim and one
     * constant handle color.
     */
    final class BlackColors implements BottomSheetColors {
        /**
         * Shared instance that callers use. Because equals treats every BlackColors as equal, any
         * other instance behaves the same way.
         */
        @NotNull
        public static final BlackColors INSTANCE = new BlackColors();

        /**
         * The class has no state, so any BlackColors equals any other. The identity check is only
         * a fast path before the type test.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BlackColors)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash is consistent with equals, because all instances compare equal.
         */
        @Override
        public final int hashCode() {
            return -2051496115;
        }

        @Override
        public final long surfaceColor(@Nullable Composer $composer) {
            // The start must stay paired with the endReplaceGroup below. An unmatched group leaves
            // the composer's group structure unbalanced for everything composed after it.
            $composer.startReplaceGroup(-1799555146);
            long color = JavaComposeBridge.colorWhite();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long scrimColor(@Nullable Composer $composer) {
            $composer.startReplaceGroup(682963063);
            long color = JavaComposeBridge.colorBlack();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dragHandleColor(@Nullable Composer $composer) {
            $composer.startReplaceGroup(-1045826319);
            // Color(Long) takes a packed ARGB value, so this handle color is a fixed constant, not
            // a theme value.
            long color = ColorKt.Color(4289049551L);
            $composer.endReplaceGroup();
            return color;
        }

        /**
         * Label returned for the scheme. The other schemes return their own label.
         */
        @Override
        @NotNull
        public final String toString() {
            return "Black";
        }
    }

    /**
     * Scheme that resolves its colors from the current theme each time it composes, so the result
     * follows theme changes.
     */
    final class DarkColors implements BottomSheetColors {
        @NotNull
        public static final DarkColors INSTANCE = new DarkColors();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DarkColors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -620317080;
        }

        @Override
        public final long surfaceColor(@Nullable Composer $composer) {
            // The helper receives the composer and a group key. The endReplaceGroup that follows
            // closes that group, so the two calls must stay together. The surface uses the
            // scheme's dialog color.
            long color = CardSurfaceHandler.currentKdsColors($composer, -259160627, $composer).getDialog();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long scrimColor(@Nullable Composer $composer) {
            // The scrim uses the color of the scheme's overlay entry.
            long color = CardSurfaceHandler.currentKdsColors($composer, -1841647380, $composer).getOverlay().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dragHandleColor(@Nullable Composer $composer) {
            // Unlike the other two lookups, the handle color is read from the theme object's
            // neutral entry, not from the color scheme.
            long color = CardSurfaceHandler.currentKdsTheme($composer, -373394126, $composer).getNeutral().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Dark";
        }
    }

    /**
     * Reads the same three theme slots as DarkColors, so its colors match DarkColors and only its
     * identity and label differ.
     */
    final class DefaultColors implements BottomSheetColors {
        @NotNull
        public static final DefaultColors INSTANCE = new DefaultColors();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultColors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1481396751;
        }

        @Override
        public final long surfaceColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsColors($composer, -1611715208, $composer).getDialog();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long scrimColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsColors($composer, 381434361, $composer).getOverlay().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dragHandleColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsTheme($composer, 1167181811, $composer).getNeutral().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }

    /**
     * Also reads the same three theme slots as DarkColors. Equality is by class, so it never
     * equals DefaultColors.
     */
    final class DefaultKdsColors implements BottomSheetColors {
        @NotNull
        public static final DefaultKdsColors INSTANCE = new DefaultKdsColors();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultKdsColors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1501716907;
        }

        @Override
        public final long surfaceColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsColors($composer, 1320363984, $composer).getDialog();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long scrimColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsColors($composer, 1316306863, $composer).getOverlay().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dragHandleColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsTheme($composer, 1946826613, $composer).getNeutral().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DefaultKDS";
        }
    }

    /**
     * Reads the same theme slots as the other theme-based schemes. Only its label and equality
     * class set it apart.
     */
    final class ProfileHandleColors implements BottomSheetColors {
        @NotNull
        public static final ProfileHandleColors INSTANCE = new ProfileHandleColors();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileHandleColors)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -820237697;
        }

        @Override
        public final long surfaceColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsColors($composer, 925835368, $composer).getDialog();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long scrimColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsColors($composer, 319227945, $composer).getOverlay().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public final long dragHandleColor(@Nullable Composer $composer) {
            long color = CardSurfaceHandler.currentKdsTheme($composer, -2053852509, $composer).getNeutral().getColor();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ProfileHandle";
        }
    }

    /**
     * Returns the sheet background as a packed Compose color. It must be called during composition
     * with the active Composer.
     */
    long surfaceColor(@Nullable Composer composer);

    /**
     * Returns the color of the layer drawn behind the sheet, also resolved during composition.
     */
    long scrimColor(@Nullable Composer composer);

    /**
     * Returns the drag-handle color under the same composition rules as the other two lookups.
     */
    long dragHandleColor(@Nullable Composer composer);
}
