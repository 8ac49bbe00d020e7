/*
 * One no-argument callback class serves two click handlers, chosen by kind, and the two captured
 * objects are read differently in each case.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class TaxInfoClickAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaxInfoClickAction(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs a CoroutineScope and a TooltipState. It launches a coroutine built from
        // that state in the scope, with the empty context and default start, and returns at once.
        // Any other kind needs a Function0 and a MutableState. A mismatched pair fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    TooltipState sheetState = (TooltipState) this.second;
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaxInfoButtonKt$TaxInfoButton$2$1$1$1(sheetState, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 action = (Function0) this.first;
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                    // The state is set to true before the action runs, so the action already sees
                    // the new value.
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
