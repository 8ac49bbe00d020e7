/*
 * Draws a loading placeholder as a lazy grid of two fixed columns with medium spacing between rows
 * and columns, whose cells come from a remembered content lambda built from the shimmer state that
 * AnimatedColors.animateBetween returns for the palette's skeleton colour. The restart scope gets
 * the modifier and the caller's flags so recomposition can call back in.
 */
package social.suggestions.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.ui.components.ModifierDispatcher;

import casino.composables.reliablefreespins.RfsThumbStyleLambda;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import social.ui.helpers.colors.AnimatedColors;
import arch.compose.JavaComposeBridge;

public final class SkeletonGridKt {
    public static final void SkeletonGrid(int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer startedComposer = composer.startRestartGroup(2019756407);
        // Setting bits 1 and 2 makes flags & 3 depend only on the caller's bit 0: with i = 0 it is
        // 2 and the body may be skipped, with i = 1 it is 3 and the body runs.
        int flags = i | 6;
        Modifier gridModifier;
        if (startedComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            InfiniteTransition.TransitionAnimationState shimmer = AnimatedColors.animateBetween(KdsTheme.colors(startedComposer).getPalette().skeleton, KdsTheme.colors(startedComposer).getPalette().skeleton, startedComposer, 0);
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startedComposer).getMedium());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(startedComposer).getMedium());
            ComposerKt.sourceInformationMarkerStart(startedComposer, -339297239, "");
            boolean changed = startedComposer.changed(shimmer);
            Object remembered = startedComposer.rememberedValue();
            // The content lambda is rebuilt only when the shimmer state object changes, so the
            // grid's item content stays the same object otherwise.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new RfsThumbStyleLambda(shimmer, 4);
                startedComposer.updateRememberedValue(remembered);
            }
            Function1 content = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(startedComposer);
            // In the executing branch the grid and the restart scope get the plain Modifier; in
            // the skipping branch the modifier argument is passed through to the restart scope.
            gridModifier = Modifier.Companion;
            androidx.compose.foundation.lazy.grid.i.b(columns, gridModifier, null, null, verticalSpacing, horizontalSpacing, null, false, null, content, startedComposer, 100663344, 668);
        } else {
            startedComposer.skipToGroupEnd();
            gridModifier = modifier;
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ModifierDispatcher(gridModifier, i, 4));
        }
    }
}
