/*
 * Replays one TextFieldComponents.SearchInputField call with the captured field arguments and two
 * packed changed-flag words, using the composer given to invoke. The flags passed to invoke are
 * read but unused. The first stored word is converted with bit 0 forced on; the second is
 * converted as is.
 */
package braleria;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.focus.l focusRequester;
    public final androidx.compose.ui.focus.FocusRequester focusProperties;
    public final Function1 onValueChange;
    public final androidx.compose.ui.text.input.TextFieldValue inputState;
    public final androidx.compose.ui.graphics.Shape cursorBrush;
    public final Function2 decorator;
    public final androidx.compose.ui.text.input.VisualTransformation imeOptions;
    public final TextFieldColors colors;
    /**
     * First packed changed word; converted with bit 0 set before the call.
     */
    public final int changedFlags;
    /**
     * Second packed changed word; converted without the force bit.
     */
    public final int changedFlags2;

    public TextFieldContent2(Modifier modifier, String text, boolean enabled, androidx.compose.ui.focus.l focusRequester,
            androidx.compose.ui.focus.FocusRequester focusProperties, Function1 onValueChange,
            androidx.compose.ui.text.input.TextFieldValue inputState, androidx.compose.ui.graphics.Shape cursorBrush,
            Function2 decorator, androidx.compose.ui.text.input.VisualTransformation imeOptions, TextFieldColors colors, int changedFlags,
            int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.focusProperties = focusProperties;
        this.onValueChange = onValueChange;
        this.inputState = inputState;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.imeOptions = imeOptions;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Forcing bit 0 makes the search field run its body on replay.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Fields are read without this, but they are the same final values set in the constructor.
        // The order is positional, so the two focus arguments and the Function1 and Function2
        // values must stay where they are.
        TextFieldComponents.SearchInputField(modifier, text, enabled, focusRequester, focusProperties, onValueChange, inputState, cursorBrush, decorator, imeOptions, colors, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
