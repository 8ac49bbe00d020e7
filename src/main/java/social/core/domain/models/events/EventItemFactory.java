/*
 * Each instance is a Function0 whose id chooses what invoke returns. The result can be a type map,
 * a singleton effect or event, Unit, or a fresh Compose mutable state. Only case 3 builds a new
 * object on each call.
 */
package social.core.domain.models.events;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import social.suggestions.presentation.SuggestionsEffect;

import telnoFen.casino.ui.CasinoStakeOfferEvent;

import tournaments.sportsbook.presentation.screens.details.TournamentDetailsEffect;

import cyroVan.participating.ui.ParticipatingCyroVanAction;

// Holds several no-argument lambdas in one class; the id selects which one runs.
public final class EventItemFactory implements Function0 {
    /**
     * The id is set once in the constructor and read on each invoke.
     */
    public final int id;

    public EventItemFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return EventItemType.getTypeMap();
            case 1:
                return SuggestionsEffect.Refresh.INSTANCE;
            case 2:
                return CasinoStakeOfferEvent.OnShown.INSTANCE;
            case 3:
                // Every call creates a separate mutable state that starts at false and uses
                // structural equality, so two invocations never share state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return TournamentDetailsEffect.OpenRules.INSTANCE;
            case 5:
                // Ids 5 and 6 both return Unit.
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            // Any unlisted id, negatives included, falls through to
            // ParticipatingCyroVanAction.Close.
            default:
                return ParticipatingCyroVanAction.Close.INSTANCE;
        }
    }
}
