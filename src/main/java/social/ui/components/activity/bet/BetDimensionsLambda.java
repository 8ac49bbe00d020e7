/*
 * Replays a BetSkeletonLayout.SkeletonBars call with stored float sizes, a modifier, two Dp
 * bounds, a Function0 and both flag words.
 */
package social.ui.components.activity.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetDimensionsLambda implements Function2 {
    /**
     * width and height are plain floats while minSize and maxSize are Dp values. All of them are
     * forwarded exactly as the constructor got them, with no range or ordering check here, so any
     * limits are left to SkeletonBars.
     */
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final androidx.compose.ui.unit.Dp minSize;
    public final androidx.compose.ui.unit.Dp maxSize;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public BetDimensionsLambda(float width, float height, Modifier modifier, androidx.compose.ui.unit.Dp minSize, androidx.compose.ui.unit.Dp maxSize, Function0 onClick, int flags, int extraFlags) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags | 1 keeps the caller's bits and adds the force bit, so a stored 0 becomes 1.
        // extraFlags reaches SkeletonBars unchanged as its last argument.
        BetSkeletonLayout.SkeletonBars(this.width, this.height, this.modifier, this.minSize, this.maxSize, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
