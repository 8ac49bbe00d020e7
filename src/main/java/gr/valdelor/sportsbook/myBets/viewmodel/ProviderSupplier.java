/*
 * Returns a value picked by the index fixed at construction, letting one class serve as many
 * no-argument suppliers. Each invoke switches on the index anew. Most branches hand back a
 * singleton, Unit or a static call's result, while the state and error branches build new objects
 * every time. The second constructor fixes the index at 18.
 */
package gr.valdelor.sportsbook.myBets.viewmodel;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.ui.composables.player.PlayerStyle;
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.CompletionStatusViewModel$CompletionStatus;

import io.getstream.chat.android.client.ChatClient;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.q1;

import aldeBex.navigation.host.NavigationEffect;

import notificationCenter.features.notificationsList.presentation.NotificationFeedEffect;

import social.accountInfoCard.presentation.AccountInfoCardNavigation;
import social.feed.domain.models.FeedDefaultsProvider;
import social.onboarding.navigation.OnboardingNavBuilder$OnboardingRoutes;
import social.onboarding.presentation.createAlias.CreateAliasNavigation;
import social.onboarding.presentation.welcome.WelcomeEffect;
import social.ui.components.common.error.ActionIconPosition;
import social.ui.components.common.error.ErrorCardAction;
import social.ui.components.common.error.SocialError;

import tournaments.navigation.SbTournamentsHomeKey;

import prireNia.ui.viewmodel.UiEffect;

import cyroVan.participating.ui.ParticipatingCyroVanAction;

public final class ProviderSupplier implements Function0 {
    /**
     * Cases run from 0 to 19; any other index reaches the default branch.
     */
    public final int index;

    public ProviderSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MyBetsSideEffect.NavigateToLogin.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // A new integer snapshot state starting at 0 is made on each call, so separate
                // calls never share it.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 3:
                return PlayerStyle.newDefaultStyle();
            case 4:
                return CompletionStatusViewModel$CompletionStatus.getValueMap();
            case 5:
                // Returns whatever ChatClient.b() gives at the time of the call; nothing is cached
                // here.
                return ChatClient.b();
            case 6:
                return NavigationEffect.NavigateToLoginEffect.instance;
            case 7:
                return NotificationFeedEffect.LoginEffect.instance;
            case 8:
                return AccountInfoCardNavigation.GoToAccountSettings.instance;
            case 9:
                // The serializer comes from the ONBOARDING_AVATAR_PRESET_SCREEN constant itself,
                // whereas case 17 calls a static method on the key class.
                return OnboardingNavBuilder$OnboardingRoutes.ONBOARDING_AVATAR_PRESET_SCREEN.createSerializer();
            case 10:
                return CreateAliasNavigation.GoToPresets.INSTANCE;
            case 11:
                return WelcomeEffect.OnBeginOnboarding.INSTANCE;
            case 12:
                // Builds a new error on each call from string and drawable resources. The action's
                // icon is placed to the left, and its last argument is null.
                return new SocialError.SocialConfigErrorWithAction(new UiText.ResourceText(com.betano.sportsbook.R.string.social___unavailable), new UiText.ResourceText(com.betano.sportsbook.R.string.social___check_again_later), com.betano.sportsbook.R.drawable.ic_social_unavailable, new ErrorCardAction(new UiText.ResourceText(com.betano.sportsbook.R.string.social___action_refresh), com.betano.sportsbook.R.drawable.ic_refresh_clockwise, ActionIconPosition.LEFT, null));
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return SbTournamentsHomeKey.createSerializer();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return UiEffect.OpenLoginScreen.INSTANCE;
            // Index 20 and every index outside 0 to 19 land here.
            default:
                return ParticipatingCyroVanAction.NavigateToLogin.INSTANCE;
        }
    }

    /**
     * Delegates to index 18, whose case returns Unit from invoke.
     */
    public ProviderSupplier(FeedDefaultsProvider defaultsProvider) {
        this(18);
    }
}
