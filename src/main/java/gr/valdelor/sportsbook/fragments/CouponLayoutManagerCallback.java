/*
 * Endless-scroll listener for the coupon list. A load-more request posts work onto the fragment's
 * items list, and a prefetch request asks the coupon adapter for more events.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AppUtils;

import gr.valdelor.sportsbook.databinding.SwipeRefreshListBinding;
import gr.valdelor.sportsbook.ui.widgets.EndlessRecyclerOnScrollListener;
import gr.valdelor.sportsbook.ui.widgets.NonScrollableLinearManager;

public final class CouponLayoutManagerCallback extends EndlessRecyclerOnScrollListener {
    public final CouponFragment fragment;

    public CouponLayoutManagerCallback(NonScrollableLinearManager layoutManager, CouponFragment fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        final CouponFragment f = this.fragment;
        SwipeRefreshListBinding vb = f.binding;
        // A null binding drops the request; posting defers the work to the list's message queue
        // instead of running it inside the scroll callback.
        if (vb != null) {
            vb.itemsList.post(new androidx.camera.camera2.internal.o2(f, 22));
        }
    }

    @Override
    public final void onPrefetchNextPage() {
        final CouponFragment f = this.fragment;
        // Any exception from requesting events is logged, not thrown back into the scroll
        // listener.
        try {
            if (f.couponAdapter != null) {
                f.couponAdapter.requestEvents();
            }
        } catch (Exception e) {
            AppUtils.logThrowable(e);
        }
    }
}
