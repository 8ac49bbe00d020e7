/*
 * Wraps a zero-argument callback as a Kotlin Function0 that runs it and always returns Unit, with
 * the int variant choosing a switch branch. Variants 3 and 6 return Unit without calling anything
 * when the callback is null. Every other variant, including the default, invokes the callback
 * directly.
 */
package arena.presentation.components.comments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    // Selects which call site this lambda belongs to.
    public final int variant;
    /**
     * May be null only for variants 3 and 6; in any other variant a null callback throws
     * NullPointerException on invoke.
     */
    public final Function0 callback;

    public CallbackInvoker(int variant, Function0 callback) {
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
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                // The field is copied into a local before the null check, so the reference that is
                // checked is the same one that gets called.
                Function0 function0 = this.callback;
                if (function0 == null) {
                    return Unit.INSTANCE;
                }
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                Function0 function02 = this.callback;
                if (function02 == null) {
                    return Unit.INSTANCE;
                }
                function02.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Values outside 0 to 8 fall through to here and call the callback without a null
            // check.
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
