/*
 * A Function0 that yields an empty array of event pairs sized to the flows it holds.
 */
package gr.valdelor.sportsbook.live.danae;

import gr.valdelor.sportsbook.models.LiveEventWithStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class EventPairsInitializer implements Function0<Pair<? extends String, ? extends LiveEventWithStatus>[]> {

    public final Flow[] flows;


    public EventPairsInitializer(Flow[] flows) {
        this.flows = flows;
    }
    @Override
    public final Pair<? extends String, ? extends LiveEventWithStatus>[] invoke() {
        // Only the array's length is read from flows; every slot starts as null and must be filled
        // by the caller before use.
        return new Pair[this.flows.length];
    }
}
