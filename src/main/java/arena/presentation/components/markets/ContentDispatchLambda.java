/*
 * Wraps three text composables in the two-argument lambda form that Compose uses: invoke receives
 * a Composer and an Integer. The stored branch decides which composable gets the stored text and
 * modifier. Branch 0 draws a market title, branch 1 a winner text, and any other value a date
 * caption. Each call gets flags from updateChangedFlags rather than from the caller.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.composables.winners.WinnerComposables;
import com.selrinix.sportsbook.date.DateCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDispatchLambda implements Function2 {
    public final int branch;

    public final String text;

    public final Modifier modifier;

    public ContentDispatchLambda(String text, Modifier modifier, int changed, int branch) {
        this.branch = branch;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        // The composer comes first. The Integer after it is cast and null-checked through
        // getClass, but its bits are never read, so a null second argument throws before any
        // branch runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (branch) {
            case 0:
                MarketComponents2.MarketTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                WinnerComposables.WinnerText(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                DateCaption.showDateCaption(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
