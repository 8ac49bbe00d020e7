/*
 * Builds the generic story's view binding when its stub inflates and stores it in the fragment's
 * genericBinding field. Four children are looked up on the inflated root. The reward-prize child
 * is then searched for views of its own, which form a nested footer binding. Failures inside the
 * reward-prize child and failures on the root are reported separately, each naming the missing id.
 */
package stories.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.databinding.FooterBinding;
import gr.valdelor.sportsbook.databinding.LottieStatusBinding2;

public final class StoryGenericViewStubListener implements ViewStub.OnInflateListener {
    public final StoryGenericFragment fragment;

    public StoryGenericViewStubListener(StoryGenericFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        StoryGenericFragment storyGenericFragment = this.fragment;
        // id follows the root lookups and is updated before each one, so the last exception can
        // name the failed child.
        int id = R.id.storyDescription;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.story_logo;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.storyPromoText;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.storyUniversalRewardPrize;
                    View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (childView != null) {
                        // childId tracks the lookups inside the reward-prize child, while id stays
                        // on storyUniversalRewardPrize, so each exception can name the right view.
                        int childId = R.id.divider;
                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                        if (divider != null) {
                            childId = R.id.universalRewardAmount;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                            if (textView3 != null) {
                                // The reward-prize child must itself be a ConstraintLayout. It is
                                // passed twice to the footer binding, once as root and once as a
                                // named view.
                                ConstraintLayout constraintLayout = (ConstraintLayout) childView;
                                childId = R.id.universalRewardIcon;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                                if (imageView != null) {
                                    childId = R.id.universalRewardTextAddition;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                                    if (textView4 != null) {
                                        childId = R.id.universalRewardType;
                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                                        if (textView5 != null) {
                                            FooterBinding stub = new FooterBinding(constraintLayout, divider, textView3, constraintLayout, imageView, textView4, textView5);
                                            // The binding is stored directly in the field rather
                                            // than through a setter. The root cast requires a
                                            // ConstraintLayout.
                                            storyGenericFragment.genericBinding = new LottieStatusBinding2((ConstraintLayout) view, textView, lottieAnimationView, textView2, stub);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // A view inside the reward-prize child is missing. Its name is resolved
                        // from that child's resources using childId.
                        throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(childId)));
                    }
                }
            }
        }
        // A top-level child is missing, and id names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
