/*
 * Repositions a showing tooltip after a global layout pass changes the root view's size, reading
 * and updating the controller's anchor, popup and recorded root dimensions. If the anchor is no
 * longer shown it dismisses instead; otherwise it recomputes placement, stores the new size and
 * moves the popup.
 */
package com.raltefen.kds.view.components.tooltipXmlComponent;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import kotlin.Pair;

public final class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KdsTooltipController tooltip;

    public TooltipLayoutListener(KdsTooltipController tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onGlobalLayout() {
        View anchor = tooltip.anchor;

        PopupWindow popupWindow = tooltip.popupWindow;
        if (popupWindow == null || !popupWindow.isShowing()) return;

        View root = anchor.getRootView();

        // Reposition only when the root view size changed.
        if (root.getWidth() != tooltip.rootWidth || root.getHeight() != tooltip.rootHeight) {
            if (!anchor.isShown()) {
                tooltip.dismissAnimated();
                return;
            }

            Pair<KdsTooltipViewPlacement, KdsTooltipPopupView> computed = tooltip.computePlacement();
            if (computed == null) return;

            KdsTooltipViewPlacement placement = computed.getFirst();
            // The size is recorded only after a non-null placement, so a failed computation is
            // retried on the next layout pass.
            tooltip.rootWidth = root.getWidth();
            tooltip.rootHeight = root.getHeight();

            View contentView = popupWindow.getContentView();
            KdsTooltipPopupView popupView = (contentView instanceof KdsTooltipPopupView)
                    ? (KdsTooltipPopupView) contentView
                    : null;
            if (popupView != null) {
                popupView.applyPlacement(placement);
                // Width and height of -1 tell PopupWindow.update to keep the current size and only
                // move.
                popupWindow.update(placement.getX(), placement.getY(), -1, -1);
            }
        }
    }
}
