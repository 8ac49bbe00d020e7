package com.raltefen.kds.view.components.tooltipXmlComponent;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Dismisses the tooltip when the screen scrolls. When the root view has
 * resized, the tooltip is left to the global layout listener instead.
 */
public final class TooltipScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final KdsTooltipController tooltip;

    public TooltipScrollListener(KdsTooltipController tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void onScrollChanged() {
        View root = tooltip.anchor.getRootView();
        // Scrolling caused by a root resize, for example the keyboard opening, is left to
        // TooltipLayoutListener to reposition rather than dismiss.
        boolean rootResized =
                root.getWidth() != tooltip.rootWidth ||
                        root.getHeight() != tooltip.rootHeight;

        if (!rootResized) {
            tooltip.dismissAnimated();
        }
    }
}
