/*
 * Scroll-to-top listener that expands the VirtualSportsFragment app bar, doing nothing when the
 * fragment has no binding or no app bar.
 */
package common.fragments.virtuals;

import com.google.android.material.appbar.AppBarLayout;

import common.helpers.ScrollToTopController;

import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding;

public final class VirtualSportsAppBarCallback implements ScrollToTopController.OnScrollToTopListener {

    public final VirtualSportsFragment fragment;

    public VirtualSportsAppBarCallback(VirtualSportsFragment virtualSportsFragment) {
        this.fragment = virtualSportsFragment;
    }

    @Override
    public void onScrollToTop() {
        AppBarLayout appBarLayout;
        FragmentVirtualsSportsBinding fragmentVirtualsSportsBinding = this.fragment.binding;
        // A null binding or app bar makes the call a no-op, so a request with no bound view is
        // dropped.
        if (fragmentVirtualsSportsBinding == null || (appBarLayout = fragmentVirtualsSportsBinding.appBar) == null) {
            return;
        }
        appBarLayout.setExpanded(true);
    }
}
