/*
 * No-argument provider that returns a fixed value chosen by variant: singleton actions or effects
 * for variants 0, 1, 2, 4 and 5, and the TournamentType map for 3. Variant 6 and any other value
 * return Unit. It keeps no state besides the variant.
 */
package social.host;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.core.analytics.models.AnalyticsPageType;
import social.profileSettings.presentation.ProfileSettingsAction;
import social.singlePost.presentation.SinglePostPageAction;

import tournaments.shared.domain.models.TournamentType;
import tournaments.sportsbook.presentation.screens.home.HomeEffect;

import trivia.presentation.TriviaGameAction;

public final class SocialHostDefaultsProvider implements Function0 {
    // Selects which value this shared provider returns
    public final int variant;

    public SocialHostDefaultsProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reading this static field makes sure the SocialHostViewModel class is
                // initialized before the action is returned.
                AnalyticsPageType type = SocialHostViewModel.ANALYTICS_PAGE_TYPE;
                return SocialHostAction.NavigateToLeaderboardScreen.INSTANCE;
            case 1:
                return ProfileSettingsAction.NavigateToEditAvatar.INSTANCE;
            case 2:
                return SinglePostPageAction.NavigateToFeed.INSTANCE;
            case 3:
                return TournamentType.getMap();
            case 4:
                return HomeEffect.NavigateToLogin.INSTANCE;
            case 5:
                return TriviaGameAction.Exit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
