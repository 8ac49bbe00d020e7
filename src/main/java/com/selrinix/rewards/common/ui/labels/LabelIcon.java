/*
 * Draws a small icon from a resource id inside a bordered circle. The painter is tinted with the
 * theme's label icon color, and the modifier is sized, bordered, filled and padded before the icon
 * is placed. The modifier and padding may be defaulted through bits of defaults, and unchanged
 * inputs let the body be skipped.
 */
package com.selrinix.rewards.common.ui.labels;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ComposeHelpersKt;

import org.jetbrains.annotations.Nullable;

public final class LabelIcon {
    /**
     * Used as the circle's border width. Plus 1, it also gives each side of the default padding: 1
     * + 1 = 2.
     */
    public static final float IconInset = 1;

    public static final void Render(int iconRes, @Nullable Modifier modifier, float size, @Nullable PaddingValues padding, @Nullable Composer composer, int changed, int defaults) {
        Composer restartGroup = composer.startRestartGroup(1869073639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as defaulted and makes its slot static (48), so it
        // never blocks skipping. Bit 8 does the same for padding with 3072.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(size) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        PaddingValues resultPadding;
        if (paddingDefault != 0) {
            dirty |= 3072;
            resultPadding = padding;
        } else if ((changed & 3072) == 0) {
            resultPadding = padding;
            dirty |= restartGroup.changed(padding) ? 2048 : 1024;
        } else {
            resultPadding = padding;
        }
        Modifier resultModifier;
        // 1171 keeps the force bit and the low bit of each of the four slots, and the body is
        // skipped only at 1170, that is 2|16|128|1024 with every input the same. A new size sets
        // 256 instead of 128, giving 1042, so the icon redraws.
        if (restartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                resultModifier = Modifier.Companion;
            } else {
                resultModifier = modifier;
            }
            float borderWidth = IconInset;
            if (paddingDefault != 0) {
                float inset = 1 + borderWidth;
                resultPadding = arch.compose.JavaComposeBridge.paddingValues(inset, inset, inset, inset);
            }
            // dirty & 14 passes only the icon id's slot bits to painterResource.
            Painter painter = ComposeHelpersKt.painterResource(iconRes, restartGroup, dirty & 14);
            long tint = KdsTheme.getColorScheme(restartGroup).getIcon().label.color;
            Modifier sizedModifier = JavaComposeBridge.size(resultModifier, size);
            long borderColor = KdsTheme.getColorScheme(restartGroup).getBorder().labelIcon.defaultColor;
            androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // Modifier order matters here. Border and background share the circle shape, and
            // padding comes after them, so the inset lies inside the border.
            JavaComposeBridge.icon(painter, null,
                    TestTagKt.testTag(PaddingKt.padding(JavaComposeBridge.background(JavaComposeBridge.border(sizedModifier, borderWidth, borderColor, circleShape),
                    KdsTheme.getColorScheme(restartGroup).getSurface().labelIcon.base.color, circleShape), resultPadding), OfferCardLabelIconTestIds.ICON.getValue()), tint,
                    restartGroup, Painter.$stable | 48, 0);
        } else {
            restartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new LabelIconLambda(iconRes, resultModifier, size, resultPadding, changed, defaults));
        }
    }
}
