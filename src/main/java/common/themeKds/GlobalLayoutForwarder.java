/*
 * Relays every global layout pass of the view tree to the tooltip controller by posting a task on
 * the controller's tooltip view. The task therefore runs after the current layout callback returns
 * instead of inside it.
 */
package common.themeKds;

import android.view.ViewTreeObserver;

import androidx.camera.core.impl.n1;

public final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TooltipController host;

    public GlobalLayoutForwarder(TooltipController tooltipController) {
        this.host = tooltipController;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        TooltipController tooltipController = this.host;
        tooltipController.tooltipView.post(new n1(tooltipController, 11));
    }
}
