/*
 * Replays a BetslipLegContent.renderLeg call. The constructor keeps the leg item, the booleans,
 * the modifier, the callbacks, a content lambda and three flag words, and invoke passes them back
 * along with the Composer given as its first argument. The second invoke argument is ignored.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentScreenLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final Function2 $content;
    public final boolean $enabled;
    public final boolean $isExpanded;
    public final Modifier $modifier;
    public final Function0 $onItemClick;
    public final Function0 $onItemClick1;
    public final Function0 $onItemClick2;
    public final Function0 $onItemClick3;
    public final Function1 $onItemClick4;
    public final Function0 $onItemClick6;
    public final Function1 $onItemClick7;
    /**
     * Holds the BetslipBetBuilderLegItemUiModel given as the first constructor argument, which is
     * also passed first to renderLeg.
     */
    public final BetslipBetBuilderLegItemUiModel $onItemClick9;
    public final boolean $showHeader;

    /**
     * The callbacks are taken as onItemClick, onItemClick2, onItemClick3, onItemClick4,
     * onItemClick6, onItemClick7, onItemClick1 and passed to renderLeg in that same order. As a
     * result, $onItemClick1 comes after the two Function1 callbacks rather than beside
     * $onItemClick.
     */
    public ContentScreenLambda(BetslipBetBuilderLegItemUiModel item, boolean showHeader, boolean isExpanded, Modifier modifier, boolean enabled, Function0 onItemClick, Function0 onItemClick2, Function0 onItemClick3, Function1 onItemClick4, Function0 onItemClick6, Function1 onItemClick7, Function0 onItemClick1, Function2 content, int changed, int changed1, int changed2) {
        this.$onItemClick9 = item;
        this.$showHeader = showHeader;
        this.$isExpanded = isExpanded;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onItemClick = onItemClick;
        this.$onItemClick2 = onItemClick2;
        this.$onItemClick3 = onItemClick3;
        this.$onItemClick4 = onItemClick4;
        this.$onItemClick6 = onItemClick6;
        this.$onItemClick7 = onItemClick7;
        this.$onItemClick1 = onItemClick1;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only $changed gains bit 1; $changed1 is normalised without it, and $changed2 goes
        // through untouched.
        BetslipLegContent.renderLeg(this.$onItemClick9, this.$showHeader, this.$isExpanded, this.$modifier, this.$enabled, this.$onItemClick, this.$onItemClick2, this.$onItemClick3, this.$onItemClick4, this.$onItemClick6, this.$onItemClick7, this.$onItemClick1, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$changed2);
        return Unit.INSTANCE;
    }
}
