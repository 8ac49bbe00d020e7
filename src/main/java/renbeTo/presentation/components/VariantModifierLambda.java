/*
 * Renders one of five composables chosen by a variant fixed at construction, passing each the
 * stored modifier and fixed changed flags when it is invoked as a Compose content function. invoke
 * takes the Composer and an Integer, and any variant outside 0 to 3 falls to the default.
 */
package renbeTo.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.market.SkeletonLoaderKt;

import ralmeTec.ui.composables.imageCardWithProgressList.ParticipatingOffers;
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsStates;
import social.ui.components.profile.mainCard.MainCardSkeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances can be passed wherever a two-argument function taking a Composer and an Integer is
 * expected.
 */
public final class VariantModifierLambda implements Function2 {
    public final int variant;
    /**
     * Forwarded as the third argument of every target; it is never read or altered here.
     */
    public final Modifier modifier;

    public VariantModifierLambda(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    // Invokes the composable selected by variant with the captured modifier.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer; the Integer
        // that follows is only null-checked, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Values 0 to 3 pick a named target; any other value, including negatives, calls
        // MainCardSkeleton.renderShimmerSurface.
        switch (this.variant) {
            case 0:
                // Every branch passes RecomposeScopeImplKt.updateChangedFlags(1) as the changed flags and returns Unit, keeping the
                // Function2 contract of returning a value.
                BetBuilderSkeletons.LoadingContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                SkeletonLoaderKt.SkeletonLoader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                ParticipatingOffers.title(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                LineupsStates.NoResultsState(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                MainCardSkeleton.renderShimmerSurface(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
