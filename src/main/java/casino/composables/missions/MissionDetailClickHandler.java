/*
 * A no-argument click callback that turns one participating event into a ParticipatingEventClicked
 * action and hands it to the screen's action handler.
 */
package casino.composables.missions;

import casino.viewModels.missions.details.OfferParticipatingEvent;
import casino.viewModels.missions.inner.CasinoMissionInnerScreenAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MissionDetailClickHandler implements Function0 {
    public final Function1<CasinoMissionInnerScreenAction, Unit> onAction;
    public final OfferParticipatingEvent event;
    public final String eventName;
    public final int index;

    public MissionDetailClickHandler(Function1<? super CasinoMissionInnerScreenAction, Unit> onAction, OfferParticipatingEvent event, String eventName, int index) {
        // The unchecked cast narrows the wildcard type so the handler can be stored and invoked
        // with the concrete action type.
        this.onAction = (Function1<CasinoMissionInnerScreenAction, Unit>) onAction;
        this.event = event;
        this.eventName = eventName;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The event id and navigation URL are read from event at click time. The name and index
        // are the values captured when the handler was built.
        this.onAction.invoke(new CasinoMissionInnerScreenAction.ParticipatingEventClicked(this.eventName, this.event.getEventId(), this.index, this.event.getNavigationUrl()));
        return Unit.INSTANCE;
    }
}
