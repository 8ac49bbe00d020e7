/*
 * Adapts a Kotlin Function1 to OptionSelectionListener. Each selected option index is forwarded to
 * the callback, boxed as an Integer.
 */
package gr.valdelor.sportsbook.preeventpage;

import gr.valdelor.sportsbook.helpers.dialogs.OptionSelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAdapter implements OptionSelectionListener {
    public final Function1<Integer, Unit> callback;

    public IntCallbackAdapter(Function1<? super Integer, Unit> callback) {
        // The unchecked cast fixes the wildcard type so invoke can be called with an Integer.
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final void onOptionSelected(int which) {
        callback.invoke(which);
    }
}
