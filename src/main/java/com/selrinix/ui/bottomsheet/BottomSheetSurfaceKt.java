/*
 * Draws a drag handle on a padded background. The container gets the background color and vertical
 * padding and holds a Surface in the handle shape and color. That Surface's content,
 * DragHandleContent, is sized by handleWidth and handleHeight. Each parameter is resolved from the
 * $default and $changed masks: a default bit selects the default value, otherwise the composer
 * compares the value to set a dirty bit. The defaults are 36 by 4 for the handle, a rounded shape
 * from the theme corner radius, and theme spacing for padding. On exit a
 * BottomSheetSurfaceRecompose is registered so the scope can re-run with the resolved arguments.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class BottomSheetSurfaceKt {
    public static final void BottomSheetSurface(
            @Nullable Modifier modifier,
            float handleWidth,
            float handleHeight,
            @Nullable Shape handleShape,
            long handleColor,
            long containerColor,
            float verticalPadding,
            @Nullable Composer $composer,
            int $changed,
            int $default) {
        Composer $composer_2 = $composer.startRestartGroup(-1509205152);
        // Bit 1 of $default marks the modifier as defaulted. Dirty bits 6 then record it as
        // static, so it is never compared.
        int modifierDefault = $default & 1;
        int $dirty1;
        Modifier surfaceModifier;
        if (modifierDefault != 0) {
            $dirty1 = $changed | 6;
            surfaceModifier = modifier;
        } else if (($changed & 6) == 0) {
            surfaceModifier = modifier;
            $dirty1 = ($composer_2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            surfaceModifier = modifier;
            $dirty1 = $changed;
        }
        int handleWidthDefault = $default & 2;
        if (handleWidthDefault != 0) {
            $dirty1 |= 48;
        } else if (($changed & 48) == 0) {
            // Example: an unchanged width gives 16 and a changed one gives 32. Both land in the
            // width's bit field, masked by 48.
            $dirty1 |= $composer_2.changed(handleWidth) ? 32 : 16;
        }
        int handleHeightDefault = $default & 4;
        if (handleHeightDefault != 0) {
            $dirty1 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty1 |= $composer_2.changed(handleHeight) ? 256 : 128;
        }
        // The shape is compared unless defaulted and the handle color is always compared
        $dirty1 = $dirty1 | ((($default & 8) == 0 && $composer_2.changed(handleShape)) ? 2048 : 1024) | ($composer_2.changed(handleColor) ? 16384 : 8192);
        // containerColor has no default bit. It is compared unless the caller's mask already
        // reports its state in bits 65536 to 131072.
        if ((196608 & $changed) == 0) {
            $dirty1 |= $composer_2.changed(containerColor) ? 131072 : 65536;
        }
        // A defaulted padding counts as unchanged (524288), because its value is only computed
        // later from the theme.
        if (($default & 64) == 0 && $composer_2.changed(verticalPadding)) {
            $dirty1 |= 1048576;
        } else {
            $dirty1 |= 524288;
        }
        Shape shape;
        // 599186 is the sum of each parameter's "same" bit (2, 16, 128, 1024, 8192, 65536 and
        // 524288). Masking with 599187 also tests bit 0, so the body is skipped only when all
        // seven report same and bit 0 is clear.
        if ($composer_2.shouldExecute(($dirty1 & 599187) != 599186, $dirty1 & 1)) {
            $composer_2.startDefaults();
            int $dirty2;
            // On a restart (bit 0 set) with valid defaults, the defaults are not recomputed and
            // the passed values are kept as they are.
            if (($changed & 1) != 0 && !$composer_2.getDefaultsInvalid()) {
                $composer_2.skipToGroupEnd();
                if (($default & 64) != 0) {
                    // 3677184 covers the shape bits (7168) and the padding bits (3670016).
                    // Clearing them drops the dirty state of values that come from defaults.
                    $dirty2 = $dirty1 & -3677185;
                } else {
                    $dirty2 = $dirty1 & -7169;
                }
                shape = handleShape;
            } else {
                if (modifierDefault != 0) {
                    surfaceModifier = Modifier.Companion;
                }
                if (handleWidthDefault != 0) {
                    handleWidth = 36;
                }
                if (handleHeightDefault != 0) {
                    handleHeight = 4;
                }
                // The default shape is built even when a shape is passed in. It is used only when
                // bit 8 of $default is set.
                androidx.compose.foundation.shape.RoundedCornerShape defaultShape =
                        JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics($composer_2).getCornerRadius());
                $dirty2 = $dirty1 & -7169;
                if (($default & 64) != 0) {
                    // The default padding comes from the theme's spacing, which is read only when
                    // the padding is defaulted.
                    verticalPadding = KdsTheme.getSemanticsLocal($composer_2).spacing;
                    $dirty2 = $dirty1 & -3677185;
                }
                shape = ($default & 8) != 0 ? defaultShape : handleShape;
            }
            $composer_2.endDefaults();
            // The background is applied before the padding, so the padded band around the handle
            // also shows containerColor.
            Modifier modifier_2 = arch.compose.JavaComposeBridge.padding(JavaComposeBridge.background(surfaceModifier, containerColor, RectangleShapeKt.getRectangleShape()), 0.0F, verticalPadding);
            // Shifting right by 6 moves handleColor's dirty bits 13–15 into bits 7–9, which is the
            // slot of the surface's third parameter. This lets the surface skip when the color is
            // unchanged.
            JavaComposeBridge.surface(modifier_2, shape, handleColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda($composer_2, -1091182299, true, new DragHandleContent(handleWidth, handleHeight)),
                    $composer_2, 12582912 | ($dirty2 >> 6) & 896, 120);
        } else {
            $composer_2.skipToGroupEnd();
            shape = handleShape;
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the registered
        // lambda re-invokes this function with the resolved values and the original masks.
        ScopeUpdateScope endRestartGroup = $composer_2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new BottomSheetSurfaceRecompose(surfaceModifier, handleWidth, handleHeight, shape,
                    handleColor, containerColor, verticalPadding, $changed, $default));
        }
    }
}
