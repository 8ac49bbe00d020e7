/*
 * Replays a BetslipLegKt.renderLeg call for a BetslipItem.SuperkombiItem. The constructor keeps
 * the item, three booleans, three Function1 callbacks, two Function2 content lambdas, a Function0,
 * the modifier and two flag words. invoke hands them back in that order, with the Composer it
 * receives placed before the flag words.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketSectionLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function2 $content;
    public final Function2 $content2;
    /**
     * $enabled and $isEnabled are separate values in separate positions; swapping them would still
     * compile, since both are boolean.
     */
    public final boolean $enabled;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function1 $onItemClick1;
    public final Function1 $onItemClick2;
    public final Function1 $onItemClick3;
    public final Function0 $onItemClick4;
    /**
     * Holds the SuperkombiItem given first to the constructor; it is also the first argument of
     * renderLeg.
     */
    public final BetslipItem.SuperkombiItem $onItemClick6;

    public MarketSectionLambda(BetslipItem.SuperkombiItem item, boolean enabled, boolean isEnabled, boolean isSelected, Function1 onItemClick1, Function1 onItemClick2, Function1 onItemClick3, Function2 content, Function2 content2, Function0 onItemClick4, Modifier modifier, int changed, int changed1) {
        this.$onItemClick6 = item;
        this.$enabled = enabled;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$onItemClick1 = onItemClick1;
        this.$onItemClick2 = onItemClick2;
        this.$onItemClick3 = onItemClick3;
        this.$content = content;
        this.$content2 = content2;
        this.$onItemClick4 = onItemClick4;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both flag words are normalised, but only $changed gains bit 1; the second invoke
        // argument is not read.
        BetslipLegKt.renderLeg(this.$onItemClick6, this.$enabled, this.$isEnabled, this.$isSelected, this.$onItemClick1, this.$onItemClick2, this.$onItemClick3, this.$content, this.$content2, this.$onItemClick4, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
