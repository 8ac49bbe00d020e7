/*
 * Click handler for a mission event card: invoking it builds a card-clicked event from the
 * captured state's event id, the mission id and the list position, and passes that event to the
 * captured callback.
 */
package casino.composables.missions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import casino.viewModels.missions.details.MissionDetailsEvent;
import casino.viewModels.missions.details.OfferParticipatingEvent;

public final class MissionCardClickAction implements Function0 {
    public final Function1 onEvent;
    public final OfferParticipatingEvent state;
    public final String missionId;
    public final int index;

    public MissionCardClickAction(Function1 function1, OfferParticipatingEvent offerParticipatingEvent, String str, int i2) {
        this.onEvent = function1;
        this.state = offerParticipatingEvent;
        this.missionId = str;
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        MissionDetailsEvent.EventCardClicked clickLostEvent = new MissionDetailsEvent.EventCardClicked(this.state.getEventId(), this.missionId, this.index);
        this.onEvent.invoke(clickLostEvent);
        // Unit is returned only to satisfy the Function0 result type.
        return Unit.INSTANCE;
    }
}
