/*
 * Captures every argument of one FlippableBox call and, when invoked with a Composer and a
 * changed-flags integer, calls FlippableBox again with exactly those captured values. The incoming
 * integer is only unboxed; the flags handed on are derived from the stored updatedChange instead,
 * so each replay uses the flags recorded when the object was built.
 */
package renlaFen.presentation.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlipCardContent implements Function2 {
    public final FlipState flipState;
    public final ComposableLambdaImpl front;
    public final ComposableLambdaImpl back;
    public final int updatedChange;
    public final Modifier modifier;
    public final FlipAxis flipAxis;
    public final int loops;
    public final float loadProgress;
    public final boolean flipped;
    public final Function1 onToggle;

    public FlipCardContent(Modifier modifier, FlipState flipState, FlipAxis flipAxis, int loops, float loadProgress, boolean flipped, Function1 onToggle, ComposableLambdaImpl front, ComposableLambdaImpl back, int updatedChange) {
        this.modifier = modifier;
        this.flipState = flipState;
        this.flipAxis = flipAxis;
        this.loops = loops;

        this.loadProgress = loadProgress;
        this.flipped = flipped;
        this.onToggle = onToggle;

        this.front = front;
        this.back = back;
        this.updatedChange = updatedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, so a stored 6 goes
        // in as 7 and a stored 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.updatedChange | 1);
        // front and back are held as ComposableLambdaImpl but cast to Function3 here; the cast
        // throws ClassCastException if a stored lambda does not implement it.
        FlippableBoxKt.FlippableBox(this.modifier, this.flipState, this.flipAxis, this.loops, this.loadProgress, this.flipped, this.onToggle, (kotlin.jvm.functions.Function3) this.front, (kotlin.jvm.functions.Function3) this.back, (Composer) composerArg, changed);
        return Unit.INSTANCE;
    }
}
