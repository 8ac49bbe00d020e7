package braleria;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for RichText; the constructor takes its parameters in a different order from the
 * fields.
 */
public final class LabelContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textSize;
    public final int changedFlags;

    public LabelContent(int changedFlags, long textSize, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
        this.textSize = textSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 forces recomposition of the replayed call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // RichText's compiled form: modifier, text and colour (held as textSize), then the composer, the flags and the
        // default mask (the modifier is always given).
        RichTextKt.RichText(modifier, text, textSize, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
