/*
 * Captures the arguments of OfferBadgeKt.OfferBadge (a background color, an icon resource, text, a
 * modifier, an optional tint resource and an icon size) and replays that call against the Composer
 * it is invoked with.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountRow implements Function2 {
    public final long backgroundColor;
    public final int iconRes;
    public final String text;
    public final Modifier modifier;
    /**
     * Nullable Integer; it reaches OfferBadge as null when no tint was given.
     */
    public final Integer tintRes;
    public final float iconSize;
    /**
     * Passed through unchanged as OfferBadge's final argument, after the flag word.
     */
    public final int defaults;

    public AmountRow(long backgroundColor, int iconRes, String text, Modifier modifier, Integer tintRes, float iconSize, int changed, int defaults) {
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
        this.text = text;
        this.modifier = modifier;
        this.tintRes = tintRes;
        this.iconSize = iconSize;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag input is the constant 1 rather than a stored value; the second invoke argument
        // is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        OfferBadgeKt.OfferBadge(backgroundColor, iconRes, text, modifier, tintRes, iconSize, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
