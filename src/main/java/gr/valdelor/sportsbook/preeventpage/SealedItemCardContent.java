/*
 * Restart callback that replays PreEventViewParts.renderMarketPart for one market row part. It
 * uses the captured amount and offers parameters and a forced flag value whenever the runtime
 * invokes it.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SealedItemCardContent implements Function2 {
    public final AdapterPart.MarketRowPart item;
    public final long amount;
    /**
     * Held only to pass to renderMarketPart.
     */
    public final PreEventOffersParams listener;

    public SealedItemCardContent(final AdapterPart.MarketRowPart item, final long amount, final PreEventOffersParams listener, final int i) {
        this.item = item;
        this.amount = amount;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the force bit is set, so the part is told to run on each replay.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        PreEventViewParts.renderMarketPart(
                item,
                amount,
                listener,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
