/*
 * Deferred fragment action chosen by kind: kind 0 shows live event onboarding through the holder's
 * event fragment, and any other kind makes the multibet tutorial content visible but fully
 * transparent.
 */
package gr.valdelor.sportsbook.fragments;

import android.view.View;

public final class DelayedFragmentAction implements Runnable {
    public final int kind;
    public final Object holder;

    public DelayedFragmentAction(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final LiveEventFragment f = ((LiveEventCallbacks) this.holder).getEventFragment();
                f.navigationHelper.showOnboarding(f.onboardingProvider);
                break;
            }
            default: {
                final MultibetFragment f = (MultibetFragment) this.holder;
                final View contentView = f.tutorialContent.contentView;
                // Alpha is zeroed before the view is shown, so it takes part in layout while
                // staying invisible.
                contentView.setAlpha(0.0f);
                contentView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
