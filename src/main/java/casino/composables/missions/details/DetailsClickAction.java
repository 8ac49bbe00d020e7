/*
 * No-argument click callback for mission details that either sends a confirm event and then
 * dismisses, or hands the dismiss callback itself to the event sink, depending on the variant.
 */
package casino.composables.missions.details;

import casino.viewModels.missions.details.MissionDetailsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailsClickAction implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final Function0 onDismiss;

    public DetailsClickAction(Function1 function1, Function0 function0, int i2) {
        this.variant = i2;
        this.onEvent = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MissionDetailsEvent.ConfirmClicked event = MissionDetailsEvent.ConfirmClicked.INSTANCE;
                // The confirm event is sent before onDismiss runs, so it reaches onEvent before
                // any dismissal side effects.
                this.onEvent.invoke(event);
                this.onDismiss.invoke();
                return unit;

            default:
                // Any variant other than 0 passes the onDismiss function itself as the argument,
                // without calling it.
                this.onEvent.invoke(this.onDismiss);
                return unit;
        }
    }
}
