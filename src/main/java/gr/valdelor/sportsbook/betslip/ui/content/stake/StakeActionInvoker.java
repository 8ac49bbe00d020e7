/*
 * Adapts a one-argument callback into a no-argument action by binding a String, so running the
 * action sends that value to onSelect.
 */
package gr.valdelor.sportsbook.betslip.ui.content.stake;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StakeActionInvoker implements Function0 {
    public final String value;
    public final Function1 onSelect;
    public final int actionKind;

    public StakeActionInvoker(int actionKind, String value, Function1 onSelect) {
        this.actionKind = actionKind;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The 0 case and every other actionKind make the same call, so actionKind 0 and actionKind
        // 5 both pass value to onSelect.
        switch (this.actionKind) {
            case 0:
                this.onSelect.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
