package renbeTo.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import social.ui.components.profile.mainCard.MainCardSkeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches by variant to a composable that receives the captured callback; variant 0 selects the
 * selection-list skeleton and every other value the skeleton column.
 */
public final class VariantCallbackLambda implements Function2 {
    public final int variant;
    public final Function0 callback;

    public VariantCallbackLambda(int changed, int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    // Invokes the composable selected by variant with the captured callback.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // This branch passes RecomposeScopeImplKt.updateChangedFlags(7) while the default passes RecomposeScopeImplKt.updateChangedFlags(1), so the two targets
                // receive different changed-flag values.
                BetBuilderSkeletons.SelectionListSkeleton(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                MainCardSkeleton.renderSkeletonColumn(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
