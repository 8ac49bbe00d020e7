/*
 * Restart function for CollapsedBetslipKt.OddsBubble. It keeps three texts, a long value, an odds
 * movement, an optional count, a modifier, a color and the caller's changed mask, and replays the
 * call with a fresh Composer each time it is invoked.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OddsMovement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OddsMovementLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final long value;
    public final OddsMovement oddsMovement;
    /**
     * The count is boxed, so null can be stored and is passed through unchanged.
     */
    public final Integer count;
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.Color color;
    public final int changed;

    public OddsMovementLambda(String firstText, String secondText, String thirdText, long value,
            OddsMovement oddsMovement, Integer count, Modifier modifier, androidx.compose.ui.graphics.Color color,
            int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.value = value;
        this.oddsMovement = oddsMovement;
        this.count = count;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the null check on the second argument runs, and the stored mask replaces it.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask gets its lowest bit set, e.g. 2 becomes 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The three Strings must keep OddsBubble's parameter order, since swapping them still
        // compiles.
        CollapsedBetslipKt.OddsBubble(firstText, secondText, thirdText, value, oddsMovement, count, modifier, color,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
