/*
 * Binds a fixed index to an Integer callback. A list item can then give out a no-argument click
 * handler that reports its own position.
 */
package master.details.ui.questions.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexInvoker implements Function0 {
    public final Function1<Integer, Unit> $callback;
    public final int $index;

    public IndexInvoker(int index, Function1 callback) {
        this.$callback = callback;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // The index is boxed on every call and the callback's result is discarded.
        Integer numValueOf = Integer.valueOf(this.$index);
        this.$callback.invoke(numValueOf);
        return Unit.INSTANCE;
    }
}
