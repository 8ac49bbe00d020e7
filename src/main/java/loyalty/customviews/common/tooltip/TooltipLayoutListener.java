/*
 * On every global layout pass, reads the anchor's screen position and dismisses the tooltip if the
 * anchor is not visible, not on screen, or at exactly (0,0). Otherwise it acts only when that
 * position differs from cachedPosition: it asks the tooltip for a new position, moves the popup
 * there, stores the offsets, and re-applies arrow constraints for ANCHOR_VIEW_CENTER arrows.
 */
package loyalty.customviews.common.tooltip;

import android.view.View;
import android.view.ViewTreeObserver;

import common.helpers.extensions.ExtensionsKt;

import kotlin.NoWhenBranchMatchedException;

public final class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TooltipWindow tooltip;

    public TooltipLayoutListener(TooltipWindow tooltipWindow) {
        this.tooltip = tooltipWindow;
    }

    @Override
    public final void onGlobalLayout() {
        boolean hidden;
        TooltipWindow tooltipWindow = this.tooltip;
        View anchor = tooltipWindow.anchor;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if ((x == 0 && y == 0) || !ExtensionsKt.isVisibleOnScreen(anchor)) {
            hidden = true;
        } else {
            hidden = false;
        }
        // A visibility of 0 is View.VISIBLE, so INVISIBLE or GONE anchors also dismiss the
        // tooltip.
        if (anchor.getVisibility() != 0 || hidden) {
            tooltipWindow.dismiss();
            return;
        }
        TooltipWindow.PopupOffset cachedPosition = tooltipWindow.cachedPosition;
        // cachedPosition is stored before calculatePosition runs, and passes where the anchor has
        // not moved do nothing.
        if (cachedPosition == null || cachedPosition.xPosition != x || cachedPosition.yPosition != y) {
            tooltipWindow.cachedPosition = new TooltipWindow.PopupOffset(x, y);
            TooltipWindow.PopupOffset calculatedPosition = tooltipWindow.calculatePosition();
            int newY = calculatedPosition.yPosition;
            int newX = calculatedPosition.xPosition;
            int[] windowLocation = new int[2];
            anchor.getLocationInWindow(windowLocation);
            // PopupWindow offsets are relative to the anchor's bottom edge, so the code subtracts
            // the window location and the anchor height. For example, newY 500, window y 300 and
            // height 50 give a yoff of 150. A width and height of -1 keep the current size.
            tooltipWindow.update(anchor, newX - windowLocation[0], (newY - windowLocation[1]) - anchor.getHeight(), -1, -1);
            tooltipWindow.xOffset = newX;
            tooltipWindow.yOffset = newY;
            TooltipArrowPosition arrowPosition = tooltipWindow.options.arrowPosition;
            switch (arrowPosition) {
                case START:
                case CENTER:
                case END:
                    break;
                case ANCHOR_VIEW_CENTER:
                    // The tooltip counts as above the anchor when newY is less than the anchor's
                    // window y.
                    TooltipWindow.applyArrowConstraints(tooltipWindow, newY < windowLocation[1] ? TooltipVerticalPosition.ABOVE_ANCHOR : TooltipVerticalPosition.BELOW_ANCHOR, 1);
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
