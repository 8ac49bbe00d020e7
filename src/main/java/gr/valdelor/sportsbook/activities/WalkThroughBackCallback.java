package gr.valdelor.sportsbook.activities;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press handler for WalkThroughActivity. It closes a visible popup first, completes the
 * walkthrough when no fragments remain, otherwise pops the back stack, and finishes the activity
 * as the last resort.
 */
public final class WalkThroughBackCallback extends OnBackPressedCallback {
    public final WalkThroughActivity activity;

    public WalkThroughBackCallback(WalkThroughActivity walkThroughActivity) {
        // true enables the callback from construction, so it intercepts every back press until
        // disabled.
        super(true);
        this.activity = walkThroughActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        WalkThroughActivity walkThroughActivity = this.activity;
        int i = WalkThroughActivity.REQUEST_CODE;
        // The popup check comes first, so back never navigates while a popup is showing.
        if (walkThroughActivity.popupState.isVisible) {
            walkThroughActivity.hidePopup();
            return;
        }
        // For example, with no popup and zero fragments, back completes the walkthrough instead of
        // finishing.
        if (walkThroughActivity.fragmentManager.getFragments().isEmpty()) {
            walkThroughActivity.completeWalkThrough();
            return;
        }
        // With fragments present but an empty back stack, control falls through to finish().
        if (walkThroughActivity.fragmentManager.getBackStackEntryCount() > 0) {
            walkThroughActivity.fragmentManager.popBackStack();
            return;
        }
        walkThroughActivity.finish();
    }
}
