/*
 * Stores the arguments of one SuperKombiGroupContent.renderSuperKombiGroup call and repeats it
 * with the Composer handed to invoke. The single stored flag word gets bit 1 added before it is
 * normalised.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OddsMovement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OddsMovementLambda implements Function2 {
    public final long $amount;
    public final int $changed;
    public final int $index;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function0 $onItemClick;
    public final OddsMovement $oddsMovement;
    public final String $subtitle;
    public final String $title;

    /**
     * Here $isSelected precedes $isEnabled, the reverse of the order in OddsLineLambda, and the
     * call keeps that order. Both are boolean, so a swap would still compile.
     */
    public OddsMovementLambda(String title, int index, String subtitle, boolean isSelected, boolean isEnabled, Function0 onItemClick, Modifier modifier, long amount, OddsMovement oddsMovement, int changed) {
        this.$title = title;
        this.$index = index;
        this.$subtitle = subtitle;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$onItemClick = onItemClick;
        this.$modifier = modifier;
        this.$amount = amount;
        this.$oddsMovement = oddsMovement;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first invoke argument is used.
        SuperKombiGroupContent.renderSuperKombiGroup(this.$title, this.$index, this.$subtitle, this.$isSelected, this.$isEnabled, this.$onItemClick, this.$modifier, this.$amount, this.$oddsMovement, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
