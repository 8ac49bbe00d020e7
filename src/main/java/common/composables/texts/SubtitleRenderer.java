/*
 * Replays one HtmlText call when its recompose scope restarts. The constructor captures the call's
 * arguments along with its changed and defaults masks. invoke casts its first argument to the
 * Composer and forwards every captured value to HtmlTextKt.HtmlText in the same order, adjusting
 * only the changed mask.
 */
package common.composables.texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleRenderer implements Function2 {
    public final String text;
    public final int styleId;
    public final int colorId;
    public final Modifier modifier;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final Color color;
    /**
     * Forwarded as is; TitleRenderer passes the fixed value 63 in this position instead.
     */
    public final int htmlFlags;
    public final String testTag;
    /**
     * Changed mask of the call being replayed; bit 0 is ORed in before it is reused.
     */
    public final int changed;
    /**
     * Defaults mask, passed through untouched, so arguments that took defaults in the replayed
     * call take them again.
     */
    public final int defaults;

    public SubtitleRenderer(String text, int styleId, int colorId, Modifier modifier, int maxLines, int minLines, int overflow, Color color, int htmlFlags, String testTag, int changed, int defaults) {
        this.text = text;
        this.styleId = styleId;
        this.colorId = colorId;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.color = color;
        this.htmlFlags = htmlFlags;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value with bit 0 set, run through
        // updateChangedFlags, not from the second argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HtmlTextKt.HtmlText(this.text, this.styleId, this.colorId, this.modifier, this.maxLines, this.minLines, this.overflow, this.color, this.htmlFlags, this.testTag, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
