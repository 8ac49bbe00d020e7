/*
 * Re-runs one CountdownTimer.Content call for an offer banner when Compose restarts its scope,
 * holding the banner, index, time value, click handler, modifier, height and change flags taken
 * from that call.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.viewModels.hottab.OfferBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HotTabItemLambda implements Function2 {

    public final OfferBannerUiModel banner;
    public final int index;
    public final long time;
    public final Function1 onClick;
    public final Modifier modifier;
    public final float height;
    public final int changed;

    public HotTabItemLambda(OfferBannerUiModel offerBannerUiModel, int i, long j, Function1 function1, Modifier modifier, float f, int i2) {
        this.banner = offerBannerUiModel;
        this.index = i;
        this.time = j;
        this.onClick = function1;
        this.modifier = modifier;
        this.height = f;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 0 forces the replayed call to run even when its arguments look unchanged, and
        // updateChangedFlags adjusts the other flags for a restarted call.
        final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CountdownTimer.Content(this.banner, this.index, this.time, this.onClick, this.modifier, this.height, composer2, i);
        return Unit.INSTANCE;
    }

}
