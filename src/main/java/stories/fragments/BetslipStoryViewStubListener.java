/*
 * When the betslip story's view stub inflates, this binds its four required children and stores
 * the binding on the fragment. The lookups run in a fixed order and stop at the first missing
 * child, which is reported by resource name.
 */
package stories.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.databinding.LottieComposeBinding;

public final class BetslipStoryViewStubListener implements ViewStub.OnInflateListener {
    public final BetslipStoryFragment fragment;

    public BetslipStoryViewStubListener(BetslipStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        BetslipStoryFragment betslipStoryFragment = this.fragment;
        // id always holds the id of the lookup in progress, so the exception below names exactly
        // the child that was missing.
        int id = R.id.promo_markets_compose;
        ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.storyDescription;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.story_logo;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (lottieAnimationView != null) {
                    id = R.id.storyPromoText;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The inflated view itself becomes the binding root and must be a
                        // ConstraintLayout, otherwise the cast throws.
                        betslipStoryFragment.setBinding2(new LottieComposeBinding((ConstraintLayout) view, composeView, textView, lottieAnimationView, textView2));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The NullPointerException carries the missing
        // child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
