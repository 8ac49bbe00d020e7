/*
 * Replays one HtmlText call for a title when its recompose scope restarts. It captures fewer
 * arguments than SubtitleRenderer, and invoke supplies the line limits and html flags itself as
 * constants.
 */
package common.composables.texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleRenderer implements Function2 {
    public final String text;
    public final int styleId;
    public final int colorId;
    public final Modifier modifier;
    public final int overflow;
    public final Color color;
    public final String testTag;
    public final int changed;
    public final int defaults;

    public TitleRenderer(String text, int styleId, int colorId, Modifier modifier, int overflow, Color color, String testTag, int changed, int defaults) {
        this.text = text;
        this.styleId = styleId;
        this.colorId = colorId;
        this.modifier = modifier;
        this.overflow = overflow;
        this.color = color;
        this.testTag = testTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the captured changed value with bit 0 set, not from the second
        // argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Fixed arguments: Integer.MAX_VALUE in the max-lines position, so the line count never
        // cuts the title; 1 as the minimum lines; and 63 as the html flags.
        HtmlTextKt.HtmlText(this.text, this.styleId, this.colorId, this.modifier, Integer.MAX_VALUE, 1, this.overflow, this.color, 63, this.testTag, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
