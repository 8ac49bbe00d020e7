/*
 * Popup dismiss callback that removes the tooltip's global-layout listener from the anchor's
 * ViewTreeObserver, so later layout passes stop repositioning it.
 */
package loyalty.customviews.common.tooltip;

import android.widget.PopupWindow;

public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final TooltipWindow tooltip;

    public TooltipDismissListener(TooltipWindow tooltipWindow) {
        this.tooltip = tooltipWindow;
    }

    @Override
    public final void onDismiss() {
        this.tooltip.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this.tooltip.layoutListener);
    }
}
