/*
 * Touch listener that sets the spinner adapter's touched flag when a press begins (action 0 is
 * ACTION_DOWN); nothing here resets it.
 */
package gr.valdelor.sportsbook.adapters;

import android.view.MotionEvent;
import android.view.View;

/**
 * Marks [NavItemSpinnerAdapter.touched] on [MotionEvent.ACTION_DOWN].
 */
public final class TouchStateListener implements View.OnTouchListener {
    public final NavItemSpinnerAdapter touchState;

    public TouchStateListener(NavItemSpinnerAdapter navItemSpinnerAdapter) {
        this.touchState = navItemSpinnerAdapter;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            this.touchState.touched = true;
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
