/*
 * Forwards opt-in button events from the timeline screen as intents to the fragment's view model,
 * one intent per callback. The click carries the TIMELINE page, and a status change sends a play
 * click.
 */
package loyalty.ui.timeline;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.domain.model.LoyaltyPage;
import loyalty.ui.LoyaltyIntent;

public final class TimelineOptInListener implements OptInButtonView.OptInButtonListener {
    public final LoyaltyTimelineFragment fragment;

    public TimelineOptInListener(LoyaltyTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptInClicked() {
        // The page argument marks this opt-in as coming from the timeline.
        this.fragment.getViewModel().onIntent(new LoyaltyIntent.OnOptInToLoyaltyClick(LoyaltyPage.TIMELINE));
    }

    @Override
    public final void onAnimationEnd() {
        // Uses the timeline-specific completion intent, which differs from the how-to-play one.
        this.fragment.getViewModel().onIntent(LoyaltyIntent.OnOptInCompletedFromTimeline.INSTANCE);
    }

    @Override
    public final void onStatusChanged() {
        this.fragment.getViewModel().onIntent(LoyaltyIntent.OnPlayClick.INSTANCE);
    }
}
