/*
 * Calls onCheckedChange with the inverse of the captured isChecked, so an instance built with true
 * sends false.
 */
package trivia.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 onCheckedChange;
    public final boolean isChecked;

    public ToggleAction(Function1 function1, boolean z) {
        this.onCheckedChange = function1;
        this.isChecked = z;
    }

    @Override
    public final Object invoke() {
        // The flag is fixed at construction, so repeated invokes on one instance send the same
        // value every time.
        Boolean bValueOf = Boolean.valueOf(!this.isChecked);
        this.onCheckedChange.invoke(bValueOf);
        return Unit.INSTANCE;
    }
}
