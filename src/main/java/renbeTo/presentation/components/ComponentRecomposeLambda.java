/*
 * Stores every argument of one BetBuilderSkeletons.SkeletonBox call, so that each time Compose
 * runs this Function2 with a Composer the same skeleton is emitted. It is emitted with the same
 * sizes, modifier and click callback. The changed value that invoke receives is unboxed and
 * discarded; only the saved flags are used.
 */
package renbeTo.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposes the skeleton box with the arguments it was first called with. */
public final class ComponentRecomposeLambda implements Function2 {
    /**
     * Holds the flags from the original call; invoke derives the rerun flags from this value
     * instead of from the value it receives.
     */
    public final int $$changed;
    /**
     * Passed through unchanged, so the same parameters keep their default values on every rerun.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final float $size;
    public final float $spaceBetweenItemsSelections;
    public final float $spaceBetweenItemsVertical;
    public final float $vSpaceBetweenItemsHorizontal;

    /**
     * The parameters come in a different order from the field declarations, but they match the
     * SkeletonBox argument order used in invoke.
     */
    public ComponentRecomposeLambda(float size, float spaceBetweenItemsSelections, Modifier modifier, float vSpaceBetweenItemsHorizontal, float spaceBetweenItemsVertical, Function0 onClick, int changed, int defaults) {
        this.$size = size;
        this.$spaceBetweenItemsSelections = spaceBetweenItemsSelections;
        this.$modifier = modifier;
        this.$vSpaceBetweenItemsHorizontal = vSpaceBetweenItemsHorizontal;
        this.$spaceBetweenItemsVertical = spaceBetweenItemsVertical;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // OR-ing 1 into the saved flags forces this call to recompose instead of skipping; updateChangedFlags
        // then adjusts the flags for the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BetBuilderSkeletons.SkeletonBox(this.$size, this.$spaceBetweenItemsSelections, this.$modifier, this.$vSpaceBetweenItemsHorizontal, this.$spaceBetweenItemsVertical, this.$onClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
