/*
 * Scroll-to-top listener that fully expands the bound app bar, with animation, each time the
 * controller reports a scroll to the top.
 */
package gr.valdelor.sportsbook.homepage;

import common.helpers.ScrollToTopController;

import gr.valdelor.sportsbook.databinding.ScrollableAppBarBinding;

public final class AppBarExpandCallback implements ScrollToTopController.OnScrollToTopListener {
    public final ScrollableAppBarBinding binding;

    public AppBarExpandCallback(ScrollableAppBarBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrollToTop() {
        binding.appBar.setExpanded(true, true);
    }
}
