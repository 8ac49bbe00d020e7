/*
 * No-argument action that reads the current text from a TextFieldValue state and pairs it with the
 * bet model in a ShareBetItem. It passes that item and a boolean to the submit callback, then
 * calls onDone. onDone runs only after submit returns, and not at all if submit throws.
 */
package braleria;

import ag.obraria.virtualstadium.braleria.model.ShareBetItem;
import ag.obraria.virtualstadium.braleria.model.UiBetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitAction implements Function0 {
    public final Function2 onSubmit;
    public final UiBetData model;
    public final Function0 onDone;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState checkedState;

    public SubmitAction(Function2 onSubmit, UiBetData model, Function0 onDone, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState checkedState) {
        this.onSubmit = onSubmit;
        this.model = model;
        this.onDone = onDone;
        this.textState = textState;
        this.checkedState = checkedState;
    }

    @Override
    public Object invoke() {
        // The state must hold a TextFieldValue; only the plain text of its annotated string is
        // taken.
        String text = ((androidx.compose.ui.text.input.TextFieldValue)this.textState.getValue()).getAnnotatedString().getText();
        Function2 submit = this.onSubmit;
        ShareBetItem shareBetItem = new ShareBetItem(this.model, text);
        // The callback receives the inverted checked state
        boolean unchecked = ((Boolean)this.checkedState.getValue()) == false;
        submit.invoke((Object)shareBetItem, (Object)unchecked);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
