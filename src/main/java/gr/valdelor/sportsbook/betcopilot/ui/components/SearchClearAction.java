/*
 * Depending on forceClear and the text captured at construction, this sends an info or dismiss
 * event through onClearRequest and may clear the text through onTextChange. It then always calls
 * focusState.x(false).
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchClearAction implements Function0 {
    public final boolean forceClear;
    public final Function1 onClearRequest;
    public final String text;
    public final Function1 onTextChange;
    public final androidx.compose.ui.focus.l focusState;

    public SearchClearAction(boolean forceClear, Function1 onClearRequest, String text, Function1 onTextChange, androidx.compose.ui.focus.l focusState) {
        this.forceClear = forceClear;
        this.onClearRequest = onClearRequest;
        this.text = text;
        this.onTextChange = onTextChange;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        // forceClear takes precedence: it sends OnInfoClicked and leaves the text alone, whatever
        // it holds.
        if (forceClear) {
            onClearRequest.invoke(BetCopilotEvent.OnInfoClicked.INSTANCE);
        } else if (text.length() > 0) {
            // For example, forceClear false with text "abc" sends OnDismissClicked, then passes ""
            // to onTextChange. Empty text sends nothing.
            onClearRequest.invoke(BetCopilotEvent.OnDismissClicked.INSTANCE);
            onTextChange.invoke("");
        }
        // Runs after either branch, and also when neither callback fired.
        focusState.x(false);
        return Unit.INSTANCE;
    }
}
