/*
 * Closes the tooltip and runs its dismissAction on a touch outside its window, consuming only that
 * event.
 */
package loyalty.customviews.common.tooltip;

import android.view.MotionEvent;
import android.view.View;

public final class TooltipTouchListener implements View.OnTouchListener {
    public final TooltipWindow tooltip;

    public TooltipTouchListener(TooltipWindow tooltipWindow) {
        this.tooltip = tooltipWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (motionEvent.getAction() != 4) {
            // Returning false leaves every other touch to normal handling.
            return false;
        }
        this.tooltip.dismiss();
        this.tooltip.dismissAction.invoke();
        return true;
    }
}
