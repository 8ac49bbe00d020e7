/*
 * Each instance acts as a Function0 whose id picks which fixed value invoke returns. The values
 * are a type map, a serializer, a route string, Unit, or various singleton events and effects.
 */
package social.core.domain.models.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.createPost.navigation.FinalizePostScreen;
import social.onboarding.navigation.OnboardingNavBuilder.OnboardingRoutes;

import telnoFen.casino.ui.CasinoStakeOfferEvent;
import telnoFen.common.data.model.StakeOfferType;

import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect;

import prireNia.ui.viewmodel.UiEffect;

// Holds several no-argument lambdas in one class; the id selects which one runs.
public final class ActivityItemFactory implements Function0 {
    /**
     * The id is fixed at construction and checked on every invoke call.
     */
    public final int id;

    public ActivityItemFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 3, 4, 5 and 9 all return Unit. Any id outside 0 to 9, negatives included, returns
        // UiEffect.Dismiss.
        switch (id) {
            case 0:
                return UserActivityType.getTypeMap();
            case 1:
                return FinalizePostScreen.createSerializer();
            case 2:
                return OnboardingRoutes.ONBOARDING_WELCOME_SCREEN.getRoute();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return CasinoStakeOfferEvent.OnDismissed.INSTANCE;
            case 7:
                return StakeOfferType.getTypeMap();
            case 8:
                return TournamentDetailsEffect.NavigateBack.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            default:
                return UiEffect.Dismiss.INSTANCE;
        }
    }
}
