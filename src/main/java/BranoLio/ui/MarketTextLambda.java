/*
 * Captures every argument of PlayerJersey, including the caller's change flags, so the call can be
 * replayed with a fresh Composer.
 */
package BranoLio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketTextLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final TextStyle textStyle;
    /**
     * A boxed Integer, so it may be null; it is passed on unchanged.
     */
    public final Integer maxLines;
    public final float spacing;
    public final int changed;

    public MarketTextLambda(Modifier modifier, String title, String subtitle, TextStyle textStyle, Integer maxLines, float spacing, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Setting bit 0 of the saved flags before updateChangedFlags marks the replayed call as
        // forced, so it runs its body instead of skipping.
        InsightCardKt.PlayerJersey(modifier, title, subtitle, textStyle, maxLines, spacing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
