/*
 * Replays WinningsSummaryCard.WinningsSummary with the offer, selection flag, modifier and enabled
 * flag saved from an earlier call, as a Compose restart lambda. The saved changedBits keep the
 * per-argument states of that call, and OR-ing in 1 sets the force bit so the replayed call does
 * not skip as unchanged.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.WinningsSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetItemLambda implements Function2 {
    public final WinningsSummary offer;
    public final boolean isSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedBits;

    public BetItemLambda(WinningsSummary winningsSummary, boolean isSelected, Modifier modifier, boolean enabled, int changedBits) {
        this.offer = winningsSummary;
        this.isSelected = isSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WinningsSummaryCard.WinningsSummary(this.offer, this.isSelected, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
