/*
 * Function0 whose invoke returns one of about twenty preset values, chosen by the integer kind
 * given at construction. Most kinds return a singleton navigation action, event or effect, or
 * Unit. A few build something new on each call: two return a fresh Compose MutableState<Boolean>,
 * and one returns a three-entry map. Any kind without its own case clears the shared bet-slip
 * selection as a side effect. Each instance is fixed to one kind, so callers pick the value by
 * picking the number.
 */
package social.feed.domain.models;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import social.core.analytics.models.AnalyticsPageType;
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType;
import social.host.SocialHostAction;
import social.host.SocialHostViewModel;
import social.onboarding.presentation.createAlias.CreateAliasNavigation;
import social.profileSettings.presentation.ProfileSettingsAction;
import social.redirection.presentation.SocialRedirectionState;

import telnoFen.casino.ui.CasinoStakeOfferEvent;

import tournaments.casino.presentation.screens.details.TournamentDetailsEffect;
import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent;
import tournaments.shared.presentation.components.prizes.PrizeBackground;
import tournaments.sportsbook.presentation.screens.home.HomeEffect;

import bet.action.BetSlipState;

public final class FeedDefaultsProvider implements Function0 {
    /**
     * Selects the switch branch in invoke; it never changes after construction, so every call on
     * an instance gives the same kind of result.
     */
    public final int kind;

    public FeedDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FeedItemType.Companion.getMap();
            case 1:
                return PrivacyAcknowledgedClickableTextType.Companion.getMap();
            case 2:
                // Reading this static field makes the JVM initialize SocialHostViewModel if that
                // has not happened yet; the value returned is still the NavigateToFeedScreen
                // singleton.
                AnalyticsPageType analyticsPageType = SocialHostViewModel.feedPageType;
                return SocialHostAction.NavigateToFeedScreen.INSTANCE;
            case 3:
                // Each call creates a new state object starting at false. Under structural
                // equality, writing a value equal to the current one does not notify readers.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return CreateAliasNavigation.OpenSheet.INSTANCE;
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 18:
            case 19:
                // These kinds return Unit with no side effect, unlike the default branch below,
                // which also returns Unit.
                return Unit.INSTANCE;
            case 7:
                return ProfileSettingsAction.NavigateToAccountSettings.INSTANCE;
            case 9:
                return SocialRedirectionState.ReactivationSuccess.INSTANCE;
            case 12:
                return CasinoStakeOfferEvent.DismissOffersShell.INSTANCE;
            case 13:
                // Same as kind 3 but starting at true; callers still get a separate state object
                // on every invoke.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return TournamentDetailsEffect.NavigateBack.INSTANCE;
            case 15:
                return CasinoTournamentsHomeEvent.NavigateToLogin.INSTANCE;
            case 16:
                // Keys 0, 1 and 2 map to the primary, secondary and tertiary gradients; a lookup
                // with any other key finds no entry.
                return MapsKt.mapOf(new Pair(0, PrizeBackground.PrimaryGradient.INSTANCE), new Pair(1, PrizeBackground.SecondaryGradient.INSTANCE), new Pair(2, PrizeBackground.TertiaryGradient.INSTANCE));
            case 17:
                return HomeEffect.Close.INSTANCE;
            // Reached by every kind not listed, including negative values and anything above 19.
            // Each invoke resets the selected bets again, so an instance of such a kind is not
            // free to call repeatedly.
            default:
                BetSlipState.INSTANCE.getClass();
                BetSlipState.INSTANCE.getSelectedBets().setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
