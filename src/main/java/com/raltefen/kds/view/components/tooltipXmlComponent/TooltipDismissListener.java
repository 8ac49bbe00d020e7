package com.raltefen.kds.view.components.tooltipXmlComponent;

import android.widget.PopupWindow;

/**
 * Records the time at which the tooltip popup was dismissed.
 */
public final class TooltipDismissListener implements PopupWindow.OnDismissListener {
    public final KdsTooltipController tooltip;

    public TooltipDismissListener(KdsTooltipController tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onDismiss() {
        // Uses the monotonic clock, so the stored time is unaffected by wall-clock changes and can
        // only be compared with other System.nanoTime() values.
        tooltip.lastDismissTimeNanos = System.nanoTime();
    }
}
