/*
 * Touch listener that turns off the fragment's swipe-to-refresh while a finger is down on the view
 * and turns it back on when the gesture ends or is cancelled, so a drag on the view cannot start a
 * refresh.
 */
package common.fragments;

import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.valdelor.sportsbook.databinding.SwipeRecyclerBinding;

public final class UnifiedBalanceTouchListener implements View.OnTouchListener {
    public final UnifiedBalanceFragment fragment;

    public UnifiedBalanceTouchListener(UnifiedBalanceFragment unifiedBalanceFragment) {
        this.fragment = unifiedBalanceFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // getAction() is compared whole, without masking: 0 is ACTION_DOWN, 1 is ACTION_UP and 3
        // is ACTION_CANCEL. Any other action, such as a move, leaves the refresh layout's state
        // unchanged.
        int action = motionEvent.getAction();
        UnifiedBalanceFragment unifiedBalanceFragment = this.fragment;
        if (action != 0) {
            if (action != 1) {
                if (action == 3) {
                    SwipeRecyclerBinding swipeRecyclerBinding = unifiedBalanceFragment.binding;
                    if (swipeRecyclerBinding != null) {
                        SwipeRefreshLayout swipeRefreshLayout = swipeRecyclerBinding.refreshLayout;
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setEnabled(true);
                        }
                    }
                }
            } else {
                if (view != null) {
                    // Because onTouch returns true, the view's own click handling never runs, so
                    // the up action calls performClick itself to reach the click listeners.
                    view.performClick();
                }
                // A null binding or refresh layout skips the re-enable step, and the same guard
                // protects the down and cancel branches.
                SwipeRecyclerBinding swipeRecyclerBinding2 = unifiedBalanceFragment.binding;
                if (swipeRecyclerBinding2 != null) {
                    SwipeRefreshLayout swipeRefreshLayout2 = swipeRecyclerBinding2.refreshLayout;
                    if (swipeRefreshLayout2 != null) {
                        swipeRefreshLayout2.setEnabled(true);
                    }
                }
            }
        } else {
            SwipeRecyclerBinding swipeRecyclerBinding3 = unifiedBalanceFragment.binding;
            if (swipeRecyclerBinding3 != null) {
                SwipeRefreshLayout swipeRefreshLayout3 = swipeRecyclerBinding3.refreshLayout;
                if (swipeRefreshLayout3 != null) {
                    swipeRefreshLayout3.setEnabled(false);
                }
            }
        }
        // Every event is consumed, including moves and the actions ignored above.
        return true;
    }
}
