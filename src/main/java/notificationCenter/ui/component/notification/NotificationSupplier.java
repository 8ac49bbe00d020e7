/*
 * A single Function0 class that serves as many no-argument suppliers, with the constructor's kind
 * deciding what invoke() returns. Most kinds return a shared singleton effect, event or state. Two
 * call createSerializer factories, one returns an onboarding route string, and kinds 0 and 10
 * return the result of a3.f. Kinds 7, 11, 12, 13, 16 and 18 return Unit.
 */
package notificationCenter.ui.component.notification;

import androidx.compose.runtime.a3;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.createPost.navigation.FinalizePostScreen;
import social.createPost.selectPost.presentation.SelectPostEffect;
import social.feed.presentation.FeedAction;
import social.onboarding.navigation.OnboardingNavBuilder;
import social.onboarding.presentation.createAlias.CreateAliasNavigation;
import social.onboarding.presentation.onboardingCompletion.OnboardingCompletionEffect;
import social.onboarding.presentation.privacySelection.PrivacySelectionEvent;
import social.profileSettings.presentation.actions.deactivation.DeactivationState;
import telnoFen.casino.ui.CasinoStakeOfferEvent;
import telnoFen.common.data.model.StakeOfferNetworkStatus;
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent;
import cyroVan.participating.ui.ParticipatingCyroVanAction;

/** Shared provider for lazily created values, selected by {@code kind}. */
public final class NotificationSupplier implements Function0 {
    /**
     * Fixed at construction. Kinds 0 to 18 have their own branch; any other value, including
     * negatives, returns the participating Dismiss action.
     */
    public final int kind;

    public NotificationSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return a3.f(Boolean.FALSE);
            case 1:
                return FinalizePostScreen.createSerializer();
            case 2:
                return SelectPostEffect.NavigateBack.INSTANCE;
            case 3:
                return FeedAction.Refresh.INSTANCE;
            case 4:
                // Returns the privacy screen's route string rather than a key object.
                return OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_PRIVACY_SCREEN.getRoute();
            case 5:
                return CreateAliasNavigation.Back.INSTANCE;
            case 6:
                return OnboardingCompletionEffect.Finish.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return PrivacySelectionEvent.Continue.INSTANCE;
            case 9:
                return DeactivationState.Idle.INSTANCE;
            case 10:
                // A new random UUID string is generated on every invoke, so each call passes a
                // different value to a3.f.
                return a3.f(UUID.randomUUID().toString());
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return CasinoStakeOfferEvent.Refresh.INSTANCE;
            case 15:
                return StakeOfferNetworkStatus.createSerializer();
            case 16:
                return Unit.INSTANCE;
            case 17:
                return CasinoTournamentsHomeEvent.Refresh.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            default:
                return ParticipatingCyroVanAction.Dismiss.INSTANCE;
        }
    }
}
