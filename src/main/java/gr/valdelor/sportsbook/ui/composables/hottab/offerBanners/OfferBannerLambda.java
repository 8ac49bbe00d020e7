/*
 * Captures a banner action, modifier, width and height so OfferBannerSkeleton can be called again
 * later as a two-argument function taking a Composer and a changed value. Each invoke casts the
 * first argument to Composer and repeats the call with the stored values. The second argument is
 * not read.
 */
package gr.valdelor.sportsbook.ui.composables.hottab.offerBanners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferBannerLambda implements Function2 {
    public final float height;
    public final Function0 action;
    public final float width;
    public final Modifier modifier;

    public OfferBannerLambda(Function0 action, Modifier modifier, float width, float height, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // The changed value is rebuilt from the constant 1 through updateChangedFlags, so every
        // re-run passes the same flags whatever the caller supplies.
        OfferBannerComposables.OfferBannerSkeleton(this.action, this.modifier, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
