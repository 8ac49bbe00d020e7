/*
 * Stores the arguments of a ShareOptions call, including its two share callbacks, and replays them
 * with a Composer when invoked.
 */
package renlaFen.presentation.components.finalize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FinalizeContentLambda implements Function2 {
    public final boolean $confettiActive;
    public final boolean $isVisible;
    public final Function0 $onShareImageClick;
    public final Function0 $onShareTextClick;
    public final int $$changed;

    public FinalizeContentLambda(boolean confettiActive, boolean isVisible, Function0 onShareImageClick, Function0 onShareTextClick, int changed) {
        this.$confettiActive = confettiActive;
        this.$isVisible = isVisible;
        this.$onShareImageClick = onShareImageClick;
        this.$onShareTextClick = onShareTextClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Unlike the fixed flags used by several sibling lambdas, these flags come from the stored
        // changed value. $$changed | 1 sets the lowest bit before updateChangedFlags runs; for
        // example, 4 becomes 5 and 5 stays 5.
        ShareSection.ShareOptions(this.$confettiActive, this.$isVisible, this.$onShareImageClick, this.$onShareTextClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
