/*
 * Callback that sets the flag stored under the tooltip's key in the nav bar's sharedPrefs to true
 * and returns Unit; TooltipKeyLookup reads that same key back.
 */
package common.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipDismissAction implements Function0 {
    public final GamePageBottomNavBar navBar;
    public final GamePageBottomNavBar.TooltipData tooltip;

    public TooltipDismissAction(GamePageBottomNavBar gamePageBottomNavBar, GamePageBottomNavBar.TooltipData tooltipData) {
        this.navBar = gamePageBottomNavBar;
        this.tooltip = tooltipData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.navBar.sharedPrefs.putFlag(this.tooltip.getKey(), true);
        return Unit.INSTANCE;
    }
}
