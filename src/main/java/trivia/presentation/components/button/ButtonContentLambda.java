/*
 * Restart callback that calls TriviaButtonKt.TriviaButton again with the label, style, enabled
 * flag, test tag, modifier and both click handlers captured at construction, so a recomposition
 * can repeat the original call unchanged. The Composer arrives as the first argument, and the
 * second argument is only cast to Integer.
 */
package trivia.presentation.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final String label;
    public final ButtonStyle style;
    public final boolean enabled;
    public final String testTag;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    public ButtonContentLambda(String label, ButtonStyle style, boolean enabled, String testTag, Modifier modifier, Function0 onClick, Function0 onLongClick, int changed) {
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.testTag = testTag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The low bit is ORed into the captured change flags before updateChangedFlags, so the
        // repeated call runs as a forced recomposition instead of using the caller's old state.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TriviaButtonKt.TriviaButton(label, style, enabled, testTag, modifier, onClick, onLongClick, composer, dirty);
        return Unit.INSTANCE;
    }
}
