/*
 * One restart lambda class serving seven composables that each take only flags, a composer and a
 * modifier; variant picks which one invoke re-enters. Variants 0 to 5 map to the EvdeNex skeleton
 * content, the more-games header, the offer card gradient, the dashboard content layout, the
 * quick-access slider skeleton and the challenge loading placeholder. The default branch re-enters
 * the pre-event pulse indicator. Each branch passes the stored modifier and a fixed flag value,
 * never a value captured from the original call.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesComposables;

import common.composables.cards.offerCarousel.OfferCardComposablesKt;

import ralmeTec.ui.composables.DashboardComposables2;
import ralmeTec.ui.composables.quickAccessSlider.QuickAccessSliderSkeletonKt;

import gr.valdelor.sportsbook.seri.presentation.ui.challenges.components.ChallengeLoadingComponents;
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventHeaderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {
    public final int variant;
    /**
     * The only argument replayed into every branch, so all seven targets receive the same modifier
     * they were first called with.
     */
    public final Modifier modifier;

    public ComposableSwitch(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 passes 7, which sets bits 1 and 2 as well as the low bit. The other
                // branches pass 1, which sets only the low bit.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                EvdeNexSkeleton.SkeletonContent(changedFlags, composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag value 1 as in variants 2 to 5 and the default branch.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MoreGamesComposables.Header(changedFlags2, composer2, this.modifier);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                OfferCardComposablesKt.OfferCardGradient(changedFlags3, composer3, this.modifier);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardComposables2.ContentLayout(changedFlags4, composer4, this.modifier);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuickAccessSliderSkeletonKt.QuickAccessSliderSkeleton(changedFlags5, composer5, this.modifier);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChallengeLoadingComponents.LoadingPlaceholder(changedFlags6, composer6, this.modifier);
                return Unit.INSTANCE;
            // Also reached for negative or out-of-range variants, so any unexpected value renders
            // the pulse indicator.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                PreEventHeaderComposables.pulseIndicator(changedFlags7, composer7, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
