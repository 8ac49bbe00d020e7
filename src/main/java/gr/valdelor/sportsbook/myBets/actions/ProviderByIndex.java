/*
 * Packs many zero-argument producers into one Function0 class, where the index given at
 * construction picks the value that invoke returns. Indices 0 through 24 each have a case, and any
 * other value, including a negative one, falls to the default branch's ParticipatingState.Initial
 * instance. Some cases return shared singletons or Unit.INSTANCE, while others build a fresh
 * object on every call.
 */
package gr.valdelor.sportsbook.myBets.actions;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.ui.composables.player.PlayerStyle;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import master.details.ui.questions.components.ActionSupplier;

import notificationCenter.navigation.NotificationCenterFeed;

import social.onboarding.navigation.OnboardingNavBuilder;
import social.profile.navigation.ProfileScreen;
import social.ui.components.common.error.SocialError;

import tournaments.navigation.CasinoTournamentsHomeKey;

public final class ProviderByIndex implements Function0 {

    /**
     * Fixed at construction; invoke reads it on every call, so a given instance always takes the
     * same case.
     */
    public final int index;

    public ProviderByIndex(int index) { this.index = index; }

    /**
     * Example: new ProviderByIndex(17).invoke() builds a new mutable int state holding 0 on each
     * call, so a caller that wants one shared state must keep the first result; indices 2, 5, 16,
     * 18 and 20 through 23 just return Unit.INSTANCE.
     */
    public final Object invoke() {
        switch (index) {
            case 0:
                EmptySet emptySet = EmptySet.INSTANCE;
                return emptySet;

            case 1:
                // Builds a new Compose MutableState holding false under structural equality, so
                // writing a value equal to the current one does not count as a change.
                Object mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return mutableState;

            case 2:
                return Unit.INSTANCE;

            case 3:
                return PlayerStyle.newLiveStyle();

            case 4:
                return aldeBex.navigation.host.NavigationEffect.ExitEffect.INSTANCE;

            case 5:
                return Unit.INSTANCE;

            case 6:
                // Cases 6 and 7 return the same DetailsScreenState.Initial instance.
                return master.details.ui.DetailsScreenState.Initial.INSTANCE;

            case 7:
                return master.details.ui.DetailsScreenState.Initial.INSTANCE;

            case 8:
                return notificationCenter.features.notificationsList.presentation.NotificationsListState.Initial.INSTANCE;

            case 9:
                return NotificationCenterFeed.createSerializer();

            case 10:
                return social.accountSettings.presentation.AccountSettingsState.Initial.INSTANCE;

            case 11:
                return OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_ALIAS_SCREEN.getRoute();

            case 12:
                return social.onboarding.presentation.createAlias.CreateAliasState.Initial.INSTANCE;

            case 13:
                return social.onboarding.presentation.privacySelection.PrivacySelectionState.Initial.INSTANCE;

            case 14:
                return ProfileScreen.getRoute();

            case 15:
                // Creates a new generic error on each call from two string resources and one
                // drawable resource.
                return new SocialError.Generic(new UiText.StringResource(com.betano.sportsbook.R.string.social___unavailable),
                        new UiText.StringResource(com.betano.sportsbook.R.string.social___check_again_later),
                        com.betano.sportsbook.R.drawable.ic_social_unavailable);

            case 16:
                return Unit.INSTANCE;

            case 17:
                return SnapshotIntStateKt.mutableIntStateOf(0);

            case 18:
                return Unit.INSTANCE;

            case 19:
                return CasinoTournamentsHomeKey.createSerializer();

            case 20:
                return Unit.INSTANCE;

            case 21:
                return Unit.INSTANCE;

            case 22:
                return Unit.INSTANCE;

            case 23:
                return Unit.INSTANCE;

            case 24:
                return brameVia.DefaultSettings.INSTANCE;

            default:
                return cyroVan.participating.ui.ParticipatingState.Initial.INSTANCE;
        }
    }

    // The argument is not used; this constructor always selects case 22.
    public ProviderByIndex(ActionSupplier actionSupplier) {
        index = 22;
    }
}
