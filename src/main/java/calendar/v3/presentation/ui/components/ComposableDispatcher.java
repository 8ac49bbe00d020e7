/*
 * Restarts twelve composables that each take only a mask, the composer and a modifier, with kind
 * picking the target and the default branch catching every value outside 0 to 10. Unlike the
 * dispatchers that store flags, each branch here builds its mask from a constant. LockedDayOffer
 * registers kind 0, so its restart group re-enters LockedDayOfferContent through this class with
 * the same modifier.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.FreeSpinsLayouts;

import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsSectionKt;

import common.services.responsible_gaming.top_banner_v3.composables.TopBannerV3Kt;

import gr.valdelor.sportsbook.foryou.ui.calendar.SkeletonSurface;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.TopEventsOnboardingKt;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.CommonLegComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.activity.listSkeletons.ActivityBetSkeletonList;
import social.ui.components.profile.highlights.spiderGraph.SpiderGraphLoadingKt;

import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;

import trivia.presentation.components.LoadingDotsAnimation;

import cyroVan.common.ui.components.loaders.LoadingSkeletons;

public final class ComposableDispatcher implements Function2 {
    /**
     * Must name the branch the registering composable expects; LockedDayOffer passes 0.
     */
    public final int kind;
    public final Modifier modifier;

    /**
     * kind is the last parameter, after the modifier and an int.
     */
    public ComposableDispatcher(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch returns Unit right after its call, so exactly one composable runs per
        // invoke.
        switch (i) {
            case 0:
                // Kinds 0, 1 and 8 pass the constant 7, which has the force bit set along with the
                // two bits above it. The other kinds pass 1, the force bit alone.
                LockedDayOffer.LockedDayOfferContent(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                FreeSpinsLayouts.FreeSpinsPanel(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                LevelsSectionKt.LevelsSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                TopBannerV3Kt.showBreakBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 4:
                SkeletonSurface.showSkeletonSurface(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 5:
                TopEventsOnboardingKt.OnboardingContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 6:
                CommonLegComponentsKt.LegContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 7:
                ActivityBetSkeletonList.BetSkeletonList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 8:
                SpiderGraphLoadingKt.GradientSurface(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier);
                return Unit.INSTANCE;
            case 9:
                TournamentsHomeSkeletonKt.TournamentsHomeSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 10:
                LoadingDotsAnimation.LoadingDots(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            // Reached for kind 11 and for any kind not listed, so a wrong kind draws
            // OffersLoadingSkeleton instead of throwing.
            default:
                LoadingSkeletons.OffersLoadingSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
