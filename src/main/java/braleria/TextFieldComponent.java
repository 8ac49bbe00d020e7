/*
 * Captures every argument of one DynamicContentUiModel.Content call, including two packed
 * changed-flag words and an extra int, and replays it with the composer given to invoke. The flags
 * passed to invoke are read and dropped. Both stored words are converted, the first with bit 0
 * forced on, and the extra int goes last with no conversion.
 */
package braleria;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ag.obraria.virtualstadium.datasdk.model.EventList;

import analytics.ChatViewModel2;
import analytics.SessionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComponent implements Function2 {
    public final Modifier modifier;
    public final ChatViewModel2 state;
    public final String label;
    public final long color;
    public final boolean enabled;
    public final androidx.compose.ui.focus.l focusRequester;
    public final androidx.compose.ui.focus.FocusRequester focusProperties;
    public final Function1 onValueChange;
    public final boolean readOnly;
    public final Function0 onClick;
    /**
     * Raw list, passed to the callee without element typing.
     */
    public final List items;
    public final androidx.compose.ui.text.input.TextFieldValue inputState;
    public final Function1 onSubmit;
    public final TextFieldColors colors;
    public final boolean singleLine;
    public final SessionViewModel style;
    public final EventList model;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed last, after both converted words, and never run through updateChangedFlags.
     */
    public final int flags;

    public TextFieldComponent(Modifier modifier, ChatViewModel2 state, String label,
            long color, boolean enabled, androidx.compose.ui.focus.l focusRequester,
            androidx.compose.ui.focus.FocusRequester focusProperties, Function1 onValueChange, boolean readOnly,
            Function0 onClick, List items, androidx.compose.ui.text.input.TextFieldValue inputState, Function1 onSubmit,
            TextFieldColors colors, boolean singleLine, SessionViewModel style, EventList model, int changedFlags,
            int changedFlags2, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.label = label;
        this.color = color;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.focusProperties = focusProperties;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.items = items;
        this.inputState = inputState;
        this.onSubmit = onSubmit;
        this.colors = colors;
        this.singleLine = singleLine;
        this.style = style;
        this.model = model;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Setting bit 0 makes the replayed call run its body.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Twenty arguments go in a fixed positional order. Several share a type: onValueChange and
        // onSubmit are both Function1, and enabled, readOnly and singleLine are all booleans. A
        // mix-up among them would compile without error, so keep this list matched to the callee.
        DynamicContentUiModel.Content(this.modifier, this.state, this.label, this.color, this.enabled, this.focusRequester,
                this.focusProperties, this.onValueChange, this.readOnly, this.onClick, this.items, this.inputState,
                this.onSubmit, this.colors, this.singleLine, this.style, this.model, composer, changed, changed2, this.flags);
        return Unit.INSTANCE;
    }
}
