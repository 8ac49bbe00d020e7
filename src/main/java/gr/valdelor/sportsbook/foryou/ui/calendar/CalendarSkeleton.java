/*
 * Draws a full-width calendar skeleton inside a themed surface, then registers a
 * CalendarRestartLambda so the composer can rerun it. The surface content is
 * CalendarSkeletonLambda kind 0, given the content modifier, a pulse animation state and selected.
 * When selected is true, that content modifier adds the highlight background and theme padding.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class CalendarSkeleton {

    public static final void renderSkeleton(int dirty, int changed, int defaults, @Nullable Composer composer, @Nullable Modifier modifier,
            boolean selected) {
        Composer group = composer.startRestartGroup(1746869471);
        int dirtyFlags = changed | 0x36;
        int selectedDefault = defaults & 4;
        // Bit 4 of defaults means selected was not passed: changed | 0x1b6 is used without asking
        // the composer, and selected is reset to false below. Otherwise the composer is asked only
        // when changed has no bits of 0x180.
        if (selectedDefault != 0) {
            dirtyFlags = changed | 0x1b6;
        } else if ((changed & 0x180) == 0) {
            dirtyFlags |= group.changed(selected) ? 256 : 128;
        }
        Modifier restartModifier;
        // With changed 0 and defaults 0, an unchanged selected gives 0xB6, which masks to 146, so
        // the body is skipped. A changed selected gives 0x136, which masks to 0x12, so the body
        // runs.
        if (group.shouldExecute((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            InfiniteTransition.TransitionAnimationState pulse = com.selrinix.ui.utils.PulseLoaderKt.animatePulseDefault$default(0L, 0L, group, 3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier contentModifier;
            if (selected) {
                // Each branch opens a replace group with its own key, which keeps the two shapes
                // of this call apart when selected flips.
                group.startReplaceGroup(-1130095186);
                contentModifier = JavaComposeBridge.padding(JavaComposeBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                        com.raltefen.kds.KdsTheme.getColorScheme(group).backgrounds().highlight.primary.color, RectangleShapeKt.getRectangleShape()),
                        com.raltefen.kds.KdsTheme.getSemanticsLocal(group).horizontalGap,
                        com.raltefen.kds.KdsTheme.getSemanticsLocal(group).topGap, 0.0F, 0.0F);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1129914084);
                group.endReplaceGroup();
                contentModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            }
            JavaComposeBridge.surface(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, com.raltefen.kds.KdsTheme.getColorScheme(group).backgrounds().surface, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(group, 1152994980, true, new CalendarSkeletonLambda(contentModifier, pulse, selected)), group,
                    12582912, 122);
            restartModifier = modifierCompanion;
            dirty = 6;
        } else {
            group.skipToGroupEnd();
            restartModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalendarRestartLambda(dirty, changed, defaults, restartModifier, selected));
        }
    }
}
