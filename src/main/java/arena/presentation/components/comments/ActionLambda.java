/*
 * Wraps a zero-argument callback as a Kotlin Function0, and the int variant chosen at construction
 * decides what invoke does. Most variants run the callback and return Unit, variant 1 accepts a
 * null callback, and variant 2 returns the buttonData of the BetslipFooterContainerState the
 * callback produces instead of Unit.
 */
package arena.presentation.components.comments;

import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterContainerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    // Selects which call site this lambda belongs to.
    public final int variant;
    /**
     * Only variant 1 checks this for null before calling it, so every other variant needs a
     * non-null callback.
     */
    public final Function0 callback;

    public ActionLambda(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = this.callback;
                if (function0 == null) {
                    return Unit.INSTANCE;
                }
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                // Here the callback must return a BetslipFooterContainerState, or the cast throws
                // ClassCastException.
                return ((BetslipFooterContainerState) this.callback.invoke()).buttonData;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Values above 7 and negative values land here and behave like variants 0 and 3 to 7.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
