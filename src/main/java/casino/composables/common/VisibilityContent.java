/*
 * Restart lambda for AnimatedOverlay. It captures the overlay's seven arguments together with the
 * caller's changed mask. When invoked, it replays them unchanged, using the composer supplied by
 * the restart.
 */
package casino.composables.common;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibilityContent implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final long color;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int changed;

    public VisibilityContent(boolean visible, Modifier modifier, long color, EnterTransition enter, ExitTransition exit, Function0 onClick, ComposableLambdaImpl content, int changed) {
        this.visible = visible;
        this.modifier = modifier;
        this.color = color;
        this.enter = enter;
        this.exit = exit;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask gets its low bit set before updateChangedFlags, the same step
        // CategoryLabelWrapper takes before re-entering its composable.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedOverlayKt.AnimatedOverlay(this.visible, this.modifier, this.color, this.enter, this.exit, this.onClick, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
