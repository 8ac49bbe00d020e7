/*
 * Draws a vector icon sized by basePadding and tinted from a color attribute, inside a Compose
 * restart group that resolves defaults for the modifier and the size. Change bits for iconRes,
 * tintRes and basePadding are merged into dirty. The $default mask decides whether the size comes
 * from the theme's icon size and whether the modifier becomes Modifier.Companion. The resolved
 * modifier and size are then captured in an IconLambda for the restart scope.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ComposeHelpersKt;
import com.selrinix.casino.ui.composables.common.IconLambda;

import org.jetbrains.annotations.Nullable;

public final class LegIcon {
    public static final void iconWithTint(int iconRes, @Nullable Integer tintRes, @Nullable Modifier modifier, float basePadding,
            @Nullable Composer $composer, int $changed, int $default) {
        Composer restartComposer = $composer.startRestartGroup(-2088344270);
        // Each changed() answer sets one of two bits per parameter (4 or 2 for iconRes, 32 or 16
        // for tintRes); 0x180 is ORed in with no changed() call on modifier.
        int flags = $changed | (restartComposer.changed(iconRes) ? 4 : 2) | (restartComposer.changed(tintRes) ? 32 : 16) | 0x180;
        int sizeFlag;
        // basePadding is compared only when bit 8 of $default is clear; when it is set, sizeFlag
        // is 1024 whatever the value.
        if (($default & 8) == 0 && restartComposer.changed(basePadding)) {
            sizeFlag = 2048;
        } else {
            sizeFlag = 1024;
        }
        int dirty = flags | sizeFlag;
        Modifier appliedModifier;
        // Worked case with $changed = 0: iconRes changed (4), tintRes unchanged (16), size
        // unchanged (1024) give dirty = 0x594, and 0x594 & 0x493 = 1168, not 1170, so the first
        // argument is true; with iconRes unchanged (2) dirty is 0x592, masked to 1170, giving
        // false.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // When bit 1 of $changed is set and the composer reports defaults still valid, the
            // stored arguments are taken as already resolved: the modifier is used as passed, and
            // the size bits are cleared if the size was defaulted.
            if (($changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                dirty = ($default & 8) != 0 ? dirty & ~0x1c00 : dirty;
                appliedModifier = modifier;
            } else {
                int sizeDefault = $default & 8;
                Modifier.Companion companion = Modifier.Companion;
                if (sizeDefault != 0) {
                    basePadding = KdsTheme.getTextSemantics(restartComposer).getIconSize();
                    // Clearing the 0x1c00 bits drops the size's change state, since basePadding
                    // now comes from the theme instead of the caller.
                    dirty &= ~0x1c00;
                }
                // The default modifier is used only when the caller left the modifier defaulted.
                appliedModifier = ($default & 4) != 0 ? companion : modifier;
            }
            restartComposer.endDefaults();
            Modifier sizedModifier = JavaComposeBridge.size(appliedModifier, basePadding);
            // dirty << 3 & 0x70 takes the 0x0e bits of dirty, the ones set from iconRes's check,
            // shifted into 0x70, and ORs in 6.
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, iconRes, restartComposer, dirty << 3 & 0x70 | 6);
            // A null tintRes falls back to the R.attr.fgGraySoft attribute; the theme's soft gray
            // foreground is also passed to resolveColor as a color.
            int colorAttr = tintRes != null ? tintRes.intValue() : R.attr.fgGraySoft;
            long defaultTint = KdsTheme.getColorScheme(restartComposer).getForeground().getGray().getSoft();
            JavaComposeBridge.icon(icon, null, sizedModifier, ComposeHelpersKt.resolveColor(colorAttr, 0L, JavaComposeBridge.color(defaultTint), restartComposer, 0, 2), restartComposer, 48, 0);
        } else {
            restartComposer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved appliedModifier and basePadding but the original
            // $changed and $default.
            scope.updateScope(new IconLambda(iconRes, tintRes, appliedModifier, basePadding, $changed, $default));
        }
    }
}
