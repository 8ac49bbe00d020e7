/*
 * Shared callback for Boolean arguments that ignores the value and returns Unit; the unboxing cast
 * throws on null or on a non-Boolean argument.
 */
package gr.valdelor.sportsbook.foryou.ui.bets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanAction implements Function1 {
    public static final NoOpBooleanAction instance = new NoOpBooleanAction();

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
