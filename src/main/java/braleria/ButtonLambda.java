/*
 * Stores the arguments of one ActionButtonKt2.ActionButton call and replays that call with a fresh
 * composer each time the Function2 is invoked. The ten value fields go to ActionButton in the
 * order they are declared, followed by the composer and the two flag words.
 */
package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-runs ActionButton with updated changed flags.
public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final boolean enabled;
    /**
     * The declared types are what reach ActionButton: a BorderStroke at the fifth position, a
     * Shape at the sixth and ButtonColors at the tenth, whatever the field names say.
     */
    public final androidx.compose.foundation.BorderStroke shape;
    public final androidx.compose.ui.graphics.Shape colors;
    public final Function2 content;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final boolean loading;
    public final androidx.compose.material3.ButtonColors textStyle;
    public final int changedFlags;
    public final int changedFlags2;

    public ButtonLambda(Modifier modifier, Function0 onClick, String text, boolean enabled, androidx.compose.foundation.BorderStroke shape, androidx.compose.ui.graphics.Shape colors, Function2 content, androidx.compose.foundation.layout.PaddingValues padding, boolean loading, androidx.compose.material3.ButtonColors textStyle, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.padding = padding;
        this.loading = loading;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The changed value in the second argument is unboxed and discarded, and only the stored
        // words feed the call.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Only the first word gets bit 0 set before normalization, so a stored changedFlags of 4
        // enters updateChangedFlags as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is run through updateChangedFlags like the first.
        ActionButtonKt2.ActionButton(this.modifier, this.onClick, this.text, this.enabled, this.shape, this.colors, this.content, this.padding, this.loading, this.textStyle, composer, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        // Unit.INSTANCE satisfies the Object return type of Function2.
        return Unit.INSTANCE;
    }
}
