/*
 * Replays one BetSlipScreens.BetSlipContent call from a stored modifier, a color as a long, an
 * enabled flag, a TextFieldValue, a suggestion list, two callbacks and a ChatViewModel2, plus two
 * changed-flag words. TextFieldValue is immutable, so each replay shows the value captured at
 * construction.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.ChatViewModel2;

// Restart lambda that re-runs BetSlipContent with updated changed flags.
public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    /**
     * A raw long passed unchanged as the second argument.
     */
    public final long textColor;
    public final boolean enabled;
    public final androidx.compose.ui.text.input.TextFieldValue textFieldValue;
    /**
     * Passed by reference, so changes to the list object are visible on replay.
     */
    public final List suggestions;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final ChatViewModel2 palette;
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldLambda(Modifier modifier, long textColor, boolean enabled, androidx.compose.ui.text.input.TextFieldValue textFieldValue, List suggestions, Function1 onValueChange, Function0 onDone, ChatViewModel2 palette, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.enabled = enabled;
        this.textFieldValue = textFieldValue;
        this.suggestions = suggestions;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.palette = palette;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed and ignored.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 0 is forced on the first word only, so a stored 4 enters updateChangedFlags as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is run through updateChangedFlags like the first.
        BetSlipScreens.BetSlipContent(this.modifier, this.textColor, this.enabled, this.textFieldValue, this.suggestions, this.onValueChange, this.onDone, this.palette, composer, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        // Unit.INSTANCE satisfies the Object return type of Function2.
        return Unit.INSTANCE;
    }
}
