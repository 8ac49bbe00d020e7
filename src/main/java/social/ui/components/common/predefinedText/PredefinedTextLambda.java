/*
 * Restart block for PredefinedTextButton: it holds the text, onClick, enabled, selected and
 * modifier from one call and replays them when the runtime invokes it.
 */
package social.ui.components.common.predefinedText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PredefinedTextLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The constructor order (flags, extraFlags, modifier, text, onClick, enabled, selected)
     * differs from the field order. PredefinedTextButton in turn takes the two int values and the
     * composer first.
     */
    public PredefinedTextLambda(int flags, int extraFlags, Modifier modifier, String text, Function0 onClick, boolean enabled, boolean selected) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags, and the runtime's own
        // integer is ignored after its cast.
        social.ui.components.common.predefinedText.PredefinedTextPanelKt.PredefinedTextButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags, composer, this.modifier, this.text, this.onClick, this.enabled, this.selected);
        return Unit.INSTANCE;
    }
}
