/*
 * Replays a SimpleBetLegContent.RenderSimpleBetLeg call. The constructor stores the leg item,
 * isLive, the modifier, enabled, four Function0 callbacks, a content lambda and two flag words.
 * invoke passes them back in that order, with the Composer it is given placed before the flag
 * words.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StakeSectionLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function2 $content;
    public final boolean $enabled;
    public final boolean $isLive;
    public final Modifier $modifier;
    public final Function0 $onItemClick;
    public final Function0 $onItemClick1;
    public final Function0 $onItemClick2;
    public final Function0 $onItemClick3;
    /**
     * Holds the BetslipSimpleLegItemUiModel given first to the constructor, which is also passed
     * first to RenderSimpleBetLeg.
     */
    public final BetslipSimpleLegItemUiModel $onItemClick4;

    public StakeSectionLambda(BetslipSimpleLegItemUiModel item, boolean isLive, Modifier modifier, boolean enabled, Function0 onItemClick, Function0 onItemClick1, Function0 onItemClick2, Function0 onItemClick3, Function2 content, int changed, int changed1) {
        this.$onItemClick4 = item;
        this.$isLive = isLive;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onItemClick = onItemClick;
        this.$onItemClick1 = onItemClick1;
        this.$onItemClick2 = onItemClick2;
        this.$onItemClick3 = onItemClick3;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is added to $changed before normalising, $changed1 goes through as stored, and the
        // second invoke argument is ignored.
        SimpleBetLegContent.RenderSimpleBetLeg(this.$onItemClick4, this.$isLive, this.$modifier, this.$enabled, this.$onItemClick, this.$onItemClick1, this.$onItemClick2, this.$onItemClick3, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
