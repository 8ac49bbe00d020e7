/*
 * Wraps a Unit-returning Kotlin function as a raw Function0. invoke calls the wrapped function,
 * discards its result and returns Unit.INSTANCE.
 */
package common.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionAdapter implements Function0 {
    public final Function0<Unit> function;

    public UnitFunctionAdapter(Function0<Unit> function0) {
        this.function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
