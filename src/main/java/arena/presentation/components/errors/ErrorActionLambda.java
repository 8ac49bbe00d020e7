/*
 * Wraps a retry callback, a Modifier and a changed-flag int so that a composable can be run again
 * later with the same arguments. invoke takes the Composer and an Integer, then picks one of five
 * composables by variant. Variants 0 to 3 pass the adjusted flags first, while the default branch
 * uses a different argument layout.
 */
package arena.presentation.components.errors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.gameInfoOnBoarding.GameInfoOnboardingComposables;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceListFooterKt;
import com.selrinix.rewards.loyalty.screens.overview.presentation.components.OverviewSkeletons;

import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Shared restart lambda; variant selects which composable is invoked with the stored arguments. */
public final class ErrorActionLambda implements Function2 {
    /**
     * Fixed for each instance: 0 to 3 pick a named branch, and every other value falls to the
     * default branch, including the 4 set by the four-argument constructor.
     */
    public final int variant;
    public final Function0 $onRetry;
    public final Modifier $modifier;
    public final int $changed;

    public ErrorActionLambda(Function0 onRetry, Modifier modifier, int unused, int changed) {
        this.variant = 4;
        this.$onRetry = onRetry;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Lets the caller choose the branch; any value outside 0 to 3 behaves like 4.
     */
    public ErrorActionLambda(Function0 onRetry, Modifier modifier, int changed, int variant, byte marker) {
        this.variant = variant;
        this.$onRetry = onRetry;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Each of branches 0 to 3 ORs the lowest bit into the stored flags before passing
                // them through updateChangedFlags.
                PaginationErrorComponent.PaginationError(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onRetry);
                break;
            case 1:
                GameInfoOnboardingComposables.DoneButton(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onRetry);
                break;
            case 2:
                MarketplaceListFooterKt.ErrorState(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onRetry);
                break;
            case 3:
                OverviewSkeletons.LevelsSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onRetry);
                break;
            default:
                // Here the adjusted flags come from the constant 1, and the stored value goes in
                // as a separate, unmodified argument.
                BetLegActionButton.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), this.$changed, composer, this.$modifier, this.$onRetry);
                break;
        }
        return Unit.INSTANCE;
    }
}
