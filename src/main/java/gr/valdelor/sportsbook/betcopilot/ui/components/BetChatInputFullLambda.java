/*
 * Stores the arguments of one BetChatInput call, including its change and default bitmasks, and
 * replays the call when Compose invokes it with a composer. invoke passes the stored values
 * through unchanged. Only the change flags are adjusted first.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetChatInputFullLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final Modifier modifier;
    public final List suggestions;
    public final boolean showHint;
    public final boolean showCounter;
    public final Function1 onSuggestionSelected;
    /**
     * The change bits recorded when the original call was made. invoke adjusts them before each
     * replay.
     */
    public final int changedFlags;
    /**
     * Passed to BetChatInput untouched, so every replay resolves default parameters the same way
     * as the call that built this object.
     */
    public final int defaultFlags;

    public BetChatInputFullLambda(String text, boolean enabled, boolean readOnly, Modifier modifier, List suggestions,
            boolean showHint, boolean showCounter, Function1 onSuggestionSelected, int changedFlags, int defaultFlags) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.suggestions = suggestions;
        this.showHint = showHint;
        this.showCounter = showCounter;
        this.onSuggestionSelected = onSuggestionSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in before updateChangedFlags runs. For example, a stored value of 0
        // becomes 1 and 6 becomes 7. The changedArg passed to invoke is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BetChatInputViewKt.BetChatInput(text, enabled, this.readOnly, modifier, suggestions, showHint, showCounter,
                onSuggestionSelected, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
