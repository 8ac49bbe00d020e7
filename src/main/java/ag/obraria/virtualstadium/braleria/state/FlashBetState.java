/*
 * Keeps flash bet data in a state flow and runs market updates as coroutines. handleEvent runs an
 * update block for an EventMarket in a new coroutine scope, and reset writes an empty
 * FlashBetData(0) back and cancels any stored update job. state and stateFlow are one flow object.
 */
package ag.obraria.virtualstadium.braleria.state;

import ag.obraria.virtualstadium.braleria.model.EventMarket;
import ag.obraria.virtualstadium.braleria.model.FlashBetData;
import ag.obraria.virtualstadium.braleria.model.Market2;
import ag.obraria.virtualstadium.braleria.model.ReceivedEvent;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.b2;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;

import analytics.ProcessEventsContinuation;

public final class FlashBetState {
    public final StateFlowImpl state;
    public final StateFlowImpl stateFlow = (StateFlowImpl) StateFlowKt.MutableStateFlow(new FlashBetData(0));
    public b2 updateJob;
    public Function2<? super ReceivedEvent, ? super kotlin.coroutines.Continuation<? super Market2>, ? extends Object> updateFunction;

    public FlashBetState() {
        StateFlowImpl stateFlowImpl = this.stateFlow;
        this.state = stateFlowImpl;
    }

    public final StateFlowImpl getState() {
        return this.state;
    }

    /**
     * Returns the suspension marker if the scope suspends, so the caller resumes through the
     * continuation; otherwise returns Unit.
     */
    public final Object handleEvent(EventMarket eventMarket, ProcessEventsContinuation processEventsContinuation) {
        FlashBetState$updateEvent$2 flashBetState$updateEvent$2 = new FlashBetState$updateEvent$2(this, eventMarket, null);
        Object result = CoroutineScopeKt.coroutineScope(flashBetState$updateEvent$2, processEventsContinuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void reset() {
        StateFlowImpl stateFlowImpl;
        // Repeats until a accepts swapping the value just read for a new FlashBetData(0), building
        // a fresh object on each pass.
        while (true) {
            stateFlowImpl = this.stateFlow;
            Object value = stateFlowImpl.getValue();
            FlashBetData flashBetData2 = new FlashBetData(0);
            if (stateFlowImpl.a(value, flashBetData2)) {
                break;
            }
        }
        // The job is cancelled only after the data is cleared, and nulling the field means a
        // second reset finds nothing to cancel.
        b2 job = this.updateJob;
        if (job != null) {
            ((JobSupport) job).cancel((CancellationException) null);
        }
        this.updateJob = null;
    }
}
