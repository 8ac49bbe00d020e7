/*
 * Restart callback that replays PreEventViewParts.renderTabPart for one team part. It uses the
 * captured amount and offers parameters and a forced flag value whenever the runtime invokes it.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.sealedClasses.AdapterPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SealedItemContent implements Function2 {
    public final AdapterPart.TeamPart item;
    public final long amount;
    /**
     * Held only to pass to renderTabPart.
     */
    public final PreEventOffersParams listener;

    public SealedItemContent(final AdapterPart.TeamPart item, final long amount, final PreEventOffersParams listener, final int i) {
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

        PreEventViewParts.renderTabPart(
                item,
                amount,
                listener,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
