/*
 * Captures every argument of one TextFieldComponents.TextFieldWithColors call, including two
 * packed changed-flag words, and replays that call with the composer handed to invoke. The flags
 * passed to invoke are read and discarded; the stored words decide instead. All fields are final
 * and set only in the constructor, so every replay uses the same values.
 */
package braleria;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.ui.text.input.TextFieldValue inputState;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Function2 decorator;
    public final androidx.compose.ui.text.input.VisualTransformation imeOptions;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardActions;
    public final androidx.compose.foundation.text.KeyboardActions keyboardOptions;
    /**
     * Passed through unchanged just after the keyboard arguments; unlike the two changed words, it
     * is never run through updateChangedFlags.
     */
    public final int flags;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final Function2 placeholder;
    public final Function2 label;
    public final TextFieldColors colors;
    public final androidx.compose.ui.graphics.Shape cursorBrush;
    public final boolean singleLine;
    /**
     * First packed changed word from the original call; it is converted with bit 0 forced on.
     */
    public final int changedFlags;
    /**
     * Second packed changed word; it is converted the same way but without forcing bit 0.
     */
    public final int changedFlags2;

    public BasicTextFieldContent(Modifier modifier, androidx.compose.ui.text.input.TextFieldValue inputState, Function1 onValueChange,
            boolean enabled, androidx.compose.ui.text.TextStyle textStyle, Function2 decorator,
            androidx.compose.ui.text.input.VisualTransformation imeOptions, androidx.compose.foundation.text.KeyboardOptions keyboardActions,
            androidx.compose.foundation.text.KeyboardActions keyboardOptions, int flags,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 placeholder, Function2 label,
            TextFieldColors colors, androidx.compose.ui.graphics.Shape cursorBrush, boolean singleLine, int changedFlags,
            int changedFlags2) {
        this.modifier = modifier;
        this.inputState = inputState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.decorator = decorator;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.flags = flags;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.label = label;
        this.colors = colors;
        this.cursorBrush = cursorBrush;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Setting bit 0 forces the callee's body to run rather than be skipped.
        changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Every argument is positional and several share a type, such as decorator, placeholder
        // and label (all Function2) or enabled and singleLine. Swapping any two of them would
        // still compile but would change behaviour, so keep this order matched to the callee.
        TextFieldComponents.TextFieldWithColors(this.modifier, this.inputState, this.onValueChange, this.enabled, this.textStyle, this.decorator, this.imeOptions, this.keyboardActions, this.keyboardOptions, this.flags, this.interactionSource, this.placeholder, this.label, this.colors, this.cursorBrush, this.singleLine, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
