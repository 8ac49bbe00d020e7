/*
 * One-shot listener attached by observeAnchorHeight. After the next layout it reports the anchor's
 * height. Then, if the view has LinearLayout params, it switches the view to wrap content with
 * zero weight.
 */
package gr.valdelor.sportsbook.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class LayoutParamsResetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final LayoutHeightObserver observer;

    public LayoutParamsResetListener(View view, LayoutHeightObserver layoutHeightObserver) {
        this.view = view;
        this.observer = layoutHeightObserver;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The height is read before the params change, so it reflects the size from the layout
        // pass just finished.
        this.observer.onLayoutSettled(view.getHeight());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        if (params != null) {
            // A weight of zero stops the parent stretching the view.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        if (params != null) {
            params.weight = 0.0F;
        }

        // Changing params alone does not relayout, so this schedules a pass; views without
        // LinearLayout params still get the request.
        view.requestLayout();
    }
}
