/*
 * Replays one ExpandableText call when its recompose scope restarts. The constructor captures the
 * call's arguments and two changed masks. invoke casts its first argument to the Composer and
 * forwards the captured values, with two flag words built from those masks, to
 * ExpandableTextKt.ExpandableText.
 */
package common.composables.texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final int lineLimit;
    public final String label;
    public final SpanStyle labelStyle;
    /**
     * Colors are held as raw long values rather than Color objects, and are forwarded in that
     * form.
     */
    public final long textColor;
    public final long labelColor;
    public final boolean expanded;
    /**
     * Forwarded without being called here.
     */
    public final Function0 onClick;
    /**
     * First changed mask; bit 0 is ORed in before it is passed through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second changed mask, given to ExpandableText as its last argument; unlike the first mask, it
     * gets no added bit.
     */
    public final int changed1;

    public TextRenderer(String text, Modifier modifier, TextStyle textStyle, int lineLimit, String label, SpanStyle labelStyle, long textColor, long labelColor, boolean expanded, Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.lineLimit = lineLimit;
        this.label = label;
        this.labelStyle = labelStyle;
        this.textColor = textColor;
        this.labelColor = labelColor;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Neither flag word is read from the second invoke argument; both come from the captured
        // masks.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ExpandableTextKt.ExpandableText(this.text, this.modifier, this.textStyle, this.lineLimit, this.label, this.labelStyle, this.textColor, this.labelColor, this.expanded, this.onClick, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
