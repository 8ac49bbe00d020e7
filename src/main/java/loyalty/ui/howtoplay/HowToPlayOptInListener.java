/*
 * Forwards opt-in button events from the how-to-play screen as intents to the fragment's view
 * model. A click, the end of the animation and a status change each map to exactly one intent.
 */
package loyalty.ui.howtoplay;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.domain.model.LoyaltyPage;
import loyalty.ui.LoyaltyIntent;

public final class HowToPlayOptInListener implements OptInButtonView.OptInButtonListener {
    public final LoyaltyHowToPlayFragment fragment;

    public HowToPlayOptInListener(LoyaltyHowToPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptInClicked() {
        // The page argument tags this opt-in as coming from the how-to-play screen, not the
        // timeline.
        this.fragment.getViewModel().onIntent(new LoyaltyIntent.OnOptInToLoyaltyClick(LoyaltyPage.HOW_TO_PLAY));
    }

    @Override
    public final void onAnimationEnd() {
        this.fragment.getViewModel().onIntent(LoyaltyIntent.OnOptInCompletedFromHowToPlay.INSTANCE);
    }

    @Override
    public final void onStatusChanged() {
        // A status change is reported as a play click, the same intent the timeline listener
        // sends.
        this.fragment.getViewModel().onIntent(LoyaltyIntent.OnPlayClick.INSTANCE);
    }
}
