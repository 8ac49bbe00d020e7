/*
 * Repositions a tooltip after layout: on each global layout pass it posts
 * BetCopilotTooltip.placeTooltip to the tooltip view, so placement runs after the pass ends.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

import android.view.ViewTreeObserver;

public final class GlobalLayoutRelay implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BetCopilotTooltip host;

    public GlobalLayoutRelay(BetCopilotTooltip betCopilotTooltip) {
        this.host = betCopilotTooltip;
    }

    @Override
    public final void onGlobalLayout() {
        BetCopilotTooltip host = this.host;
        host.getTooltipView().post(host::placeTooltip);
    }
}
