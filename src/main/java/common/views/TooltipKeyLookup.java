/*
 * Callback that returns the flag stored under the tooltip's key in the nav bar's sharedPrefs, the
 * key that TooltipDismissAction sets to true.
 */
package common.views;

import kotlin.jvm.functions.Function0;

public final class TooltipKeyLookup implements Function0 {
    public final GamePageBottomNavBar navBar;
    public final GamePageBottomNavBar.TooltipData tooltip;

    public TooltipKeyLookup(GamePageBottomNavBar gamePageBottomNavBar, GamePageBottomNavBar.TooltipData tooltipData) {
        this.navBar = gamePageBottomNavBar;
        this.tooltip = tooltipData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.navBar.sharedPrefs.getFlag(this.tooltip.getKey());
    }
}
