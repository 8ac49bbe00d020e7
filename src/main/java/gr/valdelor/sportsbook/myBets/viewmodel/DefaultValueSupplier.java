/*
 * Hands out a fixed value chosen by the index given at construction, so one class can serve as
 * many different no-argument suppliers. Each call to invoke looks up the index again. Most cases
 * return a shared singleton, Unit or the result of a static call, while a few build a new object
 * on every call.
 */
package gr.valdelor.sportsbook.myBets.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;

import gr.valdelor.sportsbook.viewholders.virtuals.ErrorLoggingCallback;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import master.common.navigation.destinations.TutorialScreen;

import social.core.domain.models.events.EventParentItemType;
import social.feed.domain.models.FeedPostCollectionType;
import social.followers.FollowersEffect;
import social.followrequests.FollowRequestsEffect;
import social.profile.domain.models.TourType;
import social.profileSettings.presentation.ProfileSettingsAction;

import telnoFen.sportsbook.ui.TelnoFenEffect;

import tournaments.shared.presentation.screens.ScreenEvent;
import tournaments.sportsbook.presentation.screens.home.HomeEffect;

import prireNia.ui.viewmodel.UiEffect;

import cyroVan.available.ui.OffersShellAction;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Cases run from 0 to 20; any other value, negative ones included, falls to the default
     * branch.
     */
    public final int index;

    public DefaultValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MyBetsSideEffect.ScrollToTop.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // A new callback object is created on every call.
                return new ErrorLoggingCallback();
            case 4:
                return TutorialScreen.createSerializer();
            case 5:
                return EventParentItemType.getTypeMap();
            case 6:
                return FeedPostCollectionType.getMap();
            case 7:
                return FollowersEffect.NavigateBack.INSTANCE;
            case 8:
                return FollowRequestsEffect.NavigateBack.instance;
            case 9:
                return TourType.getMap();
            case 10:
                return ProfileSettingsAction.NavigateToEditNickname.INSTANCE;
            case 11:
                // Each call makes new snapshot state holding a fresh random UUID string with
                // structural equality, so two calls never get the same state object.
                return SnapshotStateKt.mutableStateOf(UUID.randomUUID().toString(), SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Cases 14 and 18 build the same kind of value: a new structurally compared state
                // starting at false. Each call still gets its own instance.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return TelnoFenEffect.DismissEffect.INSTANCE;
            case 16:
                return ScreenEvent.NavigateBackEvent.instance;
            case 17:
                return HomeEffect.NavigateToHowToPlay.INSTANCE;
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return Unit.INSTANCE;
            case 20:
                return UiEffect.HideParticipateError.INSTANCE;
            // Reached for index 21 and above and for any negative index.
            default:
                return OffersShellAction.DismissOffersShell.INSTANCE;
        }
    }
}
