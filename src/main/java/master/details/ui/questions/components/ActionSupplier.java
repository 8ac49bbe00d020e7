/*
 * One Function0 covers many small no-argument callbacks, chosen by the $switch_field number fixed
 * at construction. Most numbers return Unit or a singleton action, event or effect object. A few
 * return value maps or a serializer. Number 16 changes shared state by dropping the last entry
 * from the static back stack before returning Unit.
 */
package master.details.ui.questions.components;

import arch.navigation_actions.NavigationAction;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import notificationCenter.features.preferences.snooze.presentation.SnoozeAction;

import social.config.domain.models.PageAvailability;
import social.core.domain.models.events.EventType;
import social.feed.navigation.Feed;
import social.profileSettings.presentation.ProfileSettingsAction;

import telnoFen.sportsbook.ui.SportsStakeOfferEffect;

import tournaments.casino.presentation.screens.home.CasinoTournamentsHomeEvent;
import tournaments.shared.presentation.screens.HowToPlayEvent;
import tournaments.sportsbook.presentation.screens.home.HomeEffect;

import braleria.BackStack;

import prireNia.ui.viewmodel.UiEffect;

public final class ActionSupplier implements Function0 {
    /**
     * Selects the branch in invoke; numbers outside 0 to 18 reach the default branch.
     */
    public final int $switch_field;

    public ActionSupplier(int i6) {
        this.$switch_field = i6;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SnoozeAction.NavigateBack.INSTANCE;
            case 2:
                return PageAvailability.buildValueMap();
            case 3:
                return EventType.buildValueMap();
            case 4:
                return Feed.createSerializer();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return ProfileSettingsAction.NavigateToDeactivateProfile.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return SportsStakeOfferEffect.OptedInSuccessfullyEffect.INSTANCE;
            case 13:
                return CasinoTournamentsHomeEvent.Close.INSTANCE;
            case 14:
                return HowToPlayEvent.CloseEvent.INSTANCE;
            case 15:
                return HomeEffect.NavigateBack.INSTANCE;
            case 16: {
                // Drops the last entry of the stack
                MutableStateFlow state = BackStack.entries;
                // The code works on the ArrayList that F0 returns instead of the stored value, so
                // the write below replaces the flow value rather than editing it in place, and
                // collectors observe the change.
                ArrayList arrayListF0 = CollectionsKt.F0((Collection) state.getValue());
                // An empty stack gives a last index of -1, and ArrayList.remove(-1) throws
                // IndexOutOfBoundsException, so this case needs at least one entry.
                arrayListF0.remove(kotlin.collections.CollectionsKt.getLastIndex(arrayListF0));
                state.setValue(arrayListF0);
                return Unit.INSTANCE;
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            default:
                // Any unlisted number, negative or above 18, yields a navigation effect carrying
                // ReliableFreeSpins(1).
                return new UiEffect.HandleNavigationAction(new NavigationAction.ReliableFreeSpins(1));
        }
    }

    /**
     * Always selects case 16. That case reads the static BackStack.entries, so the passed instance
     * is not consulted.
     */
    public ActionSupplier(BackStack backStack) {
        this.$switch_field = 16;
    }
}
