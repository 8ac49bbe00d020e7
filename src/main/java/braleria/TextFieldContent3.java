/*
 * Restart lambda for MessageInputField. It keeps one call's string value, text field value, change
 * and IME handlers, enabled flag, focus objects, text colour, modifier, keyboard action list,
 * colours and two flag words. invoke replays them in constructor order with the composer it is
 * given. The fields are declared in a different order from the constructor, but each argument
 * lands in its own field, so the replay still matches the original call.
 */
package braleria;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent3 implements Function2 {
    public final androidx.compose.ui.text.input.TextFieldValue textFieldValue;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final androidx.compose.ui.focus.l focusRequester;
    public final long textColor;
    public final Modifier modifier;
    public final androidx.compose.ui.focus.FocusRequester focusManager;
    public final Function1 onImeAction;
    public final List keyboardActions;
    public final TextFieldColors colors;
    public final int changedFlags;
    public final int defaultsFlags;

    public TextFieldContent3(
            String value,
            androidx.compose.ui.text.input.TextFieldValue textFieldValue,
            Function1 onValueChange,
            boolean enabled,
            androidx.compose.ui.focus.l focusRequester,
            long textColor,
            Modifier modifier,
            androidx.compose.ui.focus.FocusRequester focusManager,
            Function1 onImeAction,
            List keyboardActions,
            TextFieldColors colors,
            int changedFlags,
            int defaultsFlags
    ) {
        this.value = value;
        this.textFieldValue = textFieldValue;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.textColor = textColor;
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.onImeAction = onImeAction;
        this.keyboardActions = keyboardActions;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The int Compose passes is ignored. Bit 0 forces the call, and updateChangedFlags
        // normalises the parameter bits.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Eleven parameters at three bits each (33 bits) overflow one word, so this second word is
        // normalised too, without the force bit.
        int defaultsFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultsFlags);
        TextFieldComponents.MessageInputField(value, textFieldValue, onValueChange, enabled, focusRequester, textColor, modifier, focusManager, onImeAction, keyboardActions, colors, composer, changedFlags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
