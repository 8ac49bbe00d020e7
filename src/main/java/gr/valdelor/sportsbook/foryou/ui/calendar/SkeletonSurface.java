/*
 * Composes a themed SurfaceKt.a call whose content is the kind 0 CalendarContentLambda, tinted by
 * a pulse state from PulseLoaderKt.animatePulseDefault. Colors, shape, elevation and border width
 * all come from KdsTheme. The work sits in a restart group, and when the group ends a
 * ComposableDispatcher is registered so the scope can be rerun on recomposition.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.t;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.ui.components.ComposableDispatcher;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class SkeletonSurface {
    /**
     * changed holds the caller's flags. composer is dereferenced at once, so passing null throws
     * NullPointerException.
     */
    public static final void showSkeletonSurface(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(772797022);
        // The low flag bits are forced, so the default modifier is used when composing
        int flags = changed | 6;
        Modifier usedModifier;
        if (restartComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The pulse state is requested on each executing pass and handed to
            // CalendarContentLambda as its pulseState.
            InfiniteTransition.TransitionAnimationState pulseState = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            usedModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.e(usedModifier, 1.0F);
            long surfaceColor = KdsTheme.getColorScheme(restartComposer).surfaceColors().getBackground();
            RoundedCornerShape shape = RoundedCornerShapeKt.b(KdsTheme.getTextSemantics(restartComposer).cornerRadius);
            float elevation = KdsTheme.getTextSemantics(restartComposer).elevation;
            float borderWidth = KdsTheme.getTextSemantics(restartComposer).borderWidth;
            // composableLambda wraps the content with tracking enabled, so the content can
            // recompose on its own when state it reads changes, without rerunning this method.
            SurfaceKt.a(fillWidth, shape, surfaceColor, 0L, 0.0F, elevation, t.a(KdsTheme.getColorScheme(restartComposer).borderColors().outline.a, borderWidth),
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1666114339, true, new CalendarContentLambda(pulseState, 0)), restartComposer, 12582912, 24);
        } else {
            restartComposer.skipToGroupEnd();
            // On a skip the caller's modifier is kept, so the restart lambda is built with it.
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. In that case
        // no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The dispatcher gets the original changed value, not flags with its forced bits,
            // together with usedModifier and 4.
            scope.updateScope(new ComposableDispatcher(usedModifier, changed, 4));
        }
    }
}
