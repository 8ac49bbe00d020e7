/*
 * Wraps one Kotlin Function0 callback in a Function0 that always returns Unit. The constructor
 * fixes a variant number and the callback, and invoke switches on that number. Each branch calls
 * the callback at most once and discards its result.
 */
package evdeNex.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped callback; variants 1 and 3 tolerate a null callback.
 */
public final class CallbackInvoker implements Function0 {
    public final int variant;
    public final Function0 callback;

    public CallbackInvoker(int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0, 2, 4 and 5 call the callback without a null check, so a null callback there
        // throws NullPointerException.
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Any number outside 0 to 5, negatives included, lands here and also needs a non-null
            // callback.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
