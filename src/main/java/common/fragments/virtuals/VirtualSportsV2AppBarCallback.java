/*
 * Scroll-to-top listener that expands the VirtualSportsFragmentV2 app bar, skipping the call when
 * the fragment has no binding or no app bar.
 */
package common.fragments.virtuals;

import com.google.android.material.appbar.AppBarLayout;

import common.helpers.ScrollToTopController;

import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding;

public final class VirtualSportsV2AppBarCallback implements ScrollToTopController.OnScrollToTopListener {

    public final VirtualSportsFragmentV2 fragment;

    public VirtualSportsV2AppBarCallback(VirtualSportsFragmentV2 virtualSportsFragmentV2) {
        this.fragment = virtualSportsFragmentV2;
    }

    @Override
    public void onScrollToTop() {
        AppBarLayout appBarLayout;
        FragmentVirtualsSportsBinding fragmentVirtualsSportsBinding = this.fragment.binding;
        // Either link being null turns the request into a no-op instead of a null dereference.
        if (fragmentVirtualsSportsBinding == null || (appBarLayout = fragmentVirtualsSportsBinding.appBar) == null) {
            return;
        }
        appBarLayout.setExpanded(true);
    }
}
