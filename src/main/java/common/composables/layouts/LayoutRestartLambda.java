/*
 * Restart callback that Compose keeps for a collapsing layout's recompose scope. It stores every
 * argument of one CollapsingLayout call. When the scope is invalidated, it calls CollapsingLayout
 * again with the same values and the composer it is given. Both flag words travel with it, so the
 * re-run starts from the change information the first call had.
 */
package common.composables.layouts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutRestartLambda implements Function2 {

    public final ComposableLambdaImpl content;
    public final ComposableLambdaImpl placeholder;
    public final long initialOffset;
    public final Modifier modifier;
    public final Function1 onSwipeStart;
    public final Function1 onSwipeEnd;
    public final float threshold;
    public final SwipeStateFactory stateFactory;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final AnimationHolder animationHolder;
    /**
     * Adding a parameter to CollapsingLayout means adding a field here and keeping the argument
     * order in invoke identical.
     */
    public final int changedFlags;
    public final int changedFlagsNext;

    public LayoutRestartLambda(ComposableLambdaImpl content, ComposableLambdaImpl placeholder, long initialOffset, Modifier modifier, Function1 onSwipeStart, Function1 onSwipeEnd, float threshold, SwipeStateFactory stateFactory, Function0 onExpand, Function0 onCollapse, AnimationHolder animationHolder, int changedFlags, int changedFlagsNext) {
        this.content = content;
        this.placeholder = placeholder;
        this.initialOffset = initialOffset;
        this.modifier = modifier;
        this.onSwipeStart = onSwipeStart;
        this.onSwipeEnd = onSwipeEnd;
        this.threshold = threshold;
        this.stateFactory = stateFactory;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.animationHolder = animationHolder;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The integer argument is only unboxed and then dropped. Bit 1 of the first flag word, the
        // force bit, is set before updateChangedFlags rewrites it for the re-run, and the second
        // word is forwarded untouched.
        CollapsingLayoutKt.CollapsingLayout(this.content, this.placeholder, this.initialOffset, this.modifier, this.onSwipeStart, this.onSwipeEnd, this.threshold, this.stateFactory, this.onExpand, this.onCollapse, this.animationHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsNext);
        return Unit.INSTANCE;
    }
}
