/*
 * One-shot layout listener, attached by observeAppBarHeight, that reports a view's height once to
 * a LayoutHeightObserver.
 */
package gr.valdelor.sportsbook.helpers;

import android.view.View;
import android.view.ViewTreeObserver;

public final class HeightMeasuredListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final LayoutHeightObserver observer;

    public HeightMeasuredListener(View view, LayoutHeightObserver layoutHeightObserver) {
        this.view = view;
        this.observer = layoutHeightObserver;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removing itself first keeps later layout passes from reporting again; the int height is
        // boxed to the Integer parameter.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.observer.onHeightMeasured(view.getHeight());
    }
}
