/*
 * A single Function0 class that serves as several no-argument suppliers. The kind fixed at
 * construction picks what invoke() returns: singleton intents, effects and events, a settings
 * list, or the result of a3.f. Kinds 2 and 6 both return Unit.
 */
package notificationCenter.navigation.host;

import androidx.compose.runtime.a3;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import social.createPost.finalizePost.presentation.FinalizePostEffect;
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel;
import social.profileSettings.presentation.model.ProfileSettingsItem;
import telnoFen.casino.ui.CasinoStakeOfferEvent;
import telnoFen.sportsbook.ui.SportsStakeOfferEffect;

/** Shared provider for lazily created values, selected by {@code kind}. */
public final class HostSupplier implements Function0 {
    /**
     * Kinds 0 to 7 have their own branch. Any other value, including negatives, returns the sports
     * login effect.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HostIntent.NavigateToLoginIntent.INSTANCE;
            case 1:
                return FinalizePostEffect.GoToFeed.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return SnapshotPeriodUiModel.getByValue();
            case 4:
                // Built anew on each call, in a fixed order: nickname, avatar, account settings,
                // deactivate, each read through getValue.
                return CollectionsKt.listOf(new ProfileSettingsItem[]{ProfileSettingsItem.nicknameItem.getValue(),
                        ProfileSettingsItem.avatarItem.getValue(),
                        ProfileSettingsItem.accountSettingsItem.getValue(),
                        ProfileSettingsItem.deactivateItem.getValue()});
            case 5:
                return a3.f(Boolean.TRUE);
            case 6:
                return Unit.INSTANCE;
            case 7:
                return CasinoStakeOfferEvent.DismissOffersShell.INSTANCE;
            default:
                return SportsStakeOfferEffect.NavigateToLoginEffect.INSTANCE;
        }
    }

    public HostSupplier(int i) {
        kind = i;
    }
}
