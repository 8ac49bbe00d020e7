package master.details.ui.questions.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports its fixed index to the callback when invoked; it is used as a click handler for one list
 * item.
 */
public final class IndexInvoker implements Function0 {
    public final Function1<Integer, Unit> $callback;
    public final int $index;

    public IndexInvoker(int i6, Function1 function1) {
        this.$callback = function1;
        this.$index = i6;
    }

    @Override
    public final Object invoke() {
        Integer numValueOf = Integer.valueOf(this.$index);
        this.$callback.invoke(numValueOf);
        return Unit.INSTANCE;
    }
}
