/*
 * Turns a MutableState and a callback into a no-argument action that flips the state and reports
 * the outcome. Variants 0 and 1 flip a Boolean and differ in whether the callback runs before or
 * after the write. Any other variant switches a bottom sheet between Collapsed and Expanded.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.BottomSheetValue;

public final class ToggleStateAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public ToggleStateAction(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState toggled = this.state;
                // The callback receives the inverted value before the state changes, so it still
                // sees the old value if it reads the state. The write below inverts the same old
                // value again, so both results match.
                Boolean newValue = !(Boolean) toggled.getValue();
                this.callback.invoke(newValue);
                toggled.setValue(!(Boolean) toggled.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState toggled = this.state;
                // Here the write comes first, and the callback gets the stored result.
                toggled.setValue(!(Boolean) toggled.getValue());
                Boolean value = (Boolean) toggled.getValue();
                value.getClass();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                MutableState sheetState = this.state;
                BottomSheetValue currentValue = (BottomSheetValue) sheetState.getValue();
                BottomSheetValue bottomSheetValue = BottomSheetValue.Collapsed;
                Function1 function1 = this.callback;
                // Only Collapsed expands and reports true. Every other value, Expanded included,
                // collapses and reports false.
                if (currentValue == bottomSheetValue) {
                    function1.invoke(Boolean.TRUE);
                    bottomSheetValue = BottomSheetValue.Expanded;
                } else {
                    function1.invoke(Boolean.FALSE);
                }
                sheetState.setValue(bottomSheetValue);
                return Unit.INSTANCE;
            }
        }
    }
}
