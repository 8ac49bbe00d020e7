/*
 * Page-change callback that, on every scroll-state change, calls the base handler and then marks
 * the adapter's selectedButton as selected when it is set. The new state value is not consulted.
 */
package streamPlayer.presentation.components.widgets;

import androidx.viewpager2.widget.ViewPager2;

import common.views.video.WatchNBetAdapter;

import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class ViewPagerSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final WatchNBetAdapter playerView;

    public ViewPagerSelectionListener(WatchNBetAdapter playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        SelectionButton selectedButton = this.playerView.selectedButton;
        if (selectedButton != null) {
            selectedButton.setSelected(true);
        }
    }
}
