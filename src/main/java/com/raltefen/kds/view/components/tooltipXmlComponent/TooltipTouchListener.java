package com.raltefen.kds.view.components.tooltipXmlComponent;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dismisses the tooltip on a touch outside the popup and consumes that touch.
 */
public final class TooltipTouchListener implements View.OnTouchListener {
    public final KdsTooltipController tooltip;

    public TooltipTouchListener(KdsTooltipController tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Only ACTION_OUTSIDE is handled; touches inside the popup return false and reach the
        // popup's own views.
        if (e.getAction() == MotionEvent.ACTION_OUTSIDE) {
            tooltip.dismissAnimated();
            // Runs after the animated dismiss has begun, so the callback sees the dismissal
            // already requested.
            tooltip.onDismissRequest.invoke();
            return true;
        }
        return false;
    }
}
