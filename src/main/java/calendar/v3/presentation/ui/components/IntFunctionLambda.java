/*
 * Re-runs CurvedSpaceSegments with the two integers, click callback and modifier captured at
 * construction, in the order they were passed in.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntFunctionLambda implements Function2 {
    public final int first;
    public final int second;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    public IntFunctionLambda(int first, int second, Function0 onClick, Modifier modifier, int flags) {
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get the force bit, bit 0, before updateChangedFlags, so the restarted
        // call recomposes; for example, flags 0 become 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CurvedSpaceComponentsKtKt.CurvedSpaceSegments(this.first, this.second, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
