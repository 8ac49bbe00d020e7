/*
 * Passes the captured option's emoji to onSelect, but only if it was built with isSelected true;
 * otherwise invoking it does nothing.
 */
package trivia.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trivia.domain.models.TriviaReactionConfig;

public final class SelectionClickAction implements Function0 {
    public final boolean isSelected;
    public final Function1 onSelect;
    public final TriviaReactionConfig option;

    public SelectionClickAction(boolean z, Function1 function1, TriviaReactionConfig triviaReactionConfig) {
        this.isSelected = z;
        this.onSelect = function1;
        this.option = triviaReactionConfig;
    }

    @Override
    public final Object invoke() {
        TriviaReactionConfig triviaReactionConfig;
        if (this.isSelected) {
            triviaReactionConfig = this.option;
            // onSelect receives the value from getEmoji, not the option itself. A null option
            // would throw here when isSelected is true.
            this.onSelect.invoke(triviaReactionConfig.getEmoji());
        }
        return Unit.INSTANCE;
    }
}
