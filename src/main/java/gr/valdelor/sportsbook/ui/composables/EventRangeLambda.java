/*
 * Replays a call to CountdownTimer.Countdown from stored arguments. The constructor keeps the
 * three nullable times, the current time, the modifier, the change callback and the caller's
 * change flags, and invoke passes them back along with the composer it receives.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventRangeLambda implements Function2 {
    public final Long startTime;
    public final Long endTime;
    public final Long referenceTime;
    public final long currentTime;
    public final Modifier modifier;
    public final Function1 onTimeChange;
    public final int changed;

    /**
     * startTime, endTime and referenceTime are boxed Long values, so they can be null, and they
     * reach Countdown exactly as stored.
     */
    public EventRangeLambda(Long startTime, Long endTime, Long referenceTime, long currentTime, Modifier modifier, Function1 onTimeChange, int changed) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.referenceTime = referenceTime;
        this.currentTime = currentTime;
        this.modifier = modifier;
        this.onTimeChange = onTimeChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        // The second argument is read as a Number and then dropped, so only the stored changed
        // value feeds the flags: a changed of 4 becomes 5, and a changed of 5 stays 5.
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // Setting bit 1 of the changed flags marks the call as forced; updateChangedFlags is not shown, so
        // nothing more is assumed about it.
        int update = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer and the updated flags go after onTimeChange, the same slots Countdown
        // declares for them.
        CountdownTimer.Countdown(this.startTime, this.endTime, this.referenceTime, this.currentTime, this.modifier, this.onTimeChange, composer, update);
        return Unit.INSTANCE;
    }
}
