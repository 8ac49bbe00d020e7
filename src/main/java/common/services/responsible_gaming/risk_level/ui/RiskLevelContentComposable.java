/*
 * Holds every argument of one RichTextFormatter.RichText call so that the call can be replayed
 * with whatever Composer is supplied later. It is a two-argument function that ignores its second
 * argument and returns Unit.
 */
package common.services.responsible_gaming.risk_level.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import common.services.responsible_gaming.risk_level.model.RgpaText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiskLevelContentComposable implements Function2 {
    public final RgpaText state;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final long color;
    public final androidx.compose.ui.text.style.TextAlign textAlignStyle;
    public final Function1 onValueChange;
    /**
     * Changed flags from the original call. They are combined with 1 on every replay.
     */
    public final int changedFlags;
    /**
     * Forwarded to RichText untouched on each replay.
     */
    public final int defaultFlags;

    public RiskLevelContentComposable(RgpaText state, TextStyle textStyle, Modifier modifier, long color, androidx.compose.ui.text.style.TextAlign textAlignStyle, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.state = state;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.color = color;
        this.textAlignStyle = textAlignStyle;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 before updateChangedFlags marks the replay as forced. For example, stored
        // flags of 6 become 7 before the update.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RichTextFormatter.RichText(state, textStyle, modifier, color, textAlignStyle, onValueChange, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
