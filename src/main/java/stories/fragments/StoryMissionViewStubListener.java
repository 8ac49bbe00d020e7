/*
 * Builds the mission story's view binding when its stub inflates and assigns it to the fragment's
 * missionBinding field. It first checks two layout helpers. It then finds the description, the
 * logo and the next-mission block, whose three inner views form a nested binding. After that come
 * the plus icon, two reward items, the promo text and the target icon. Lookups stop at the first
 * missing view through one of three exits: one for the nested block and two for the root, split by
 * whether the nested binding was already built.
 */
package stories.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.databinding.GuidedScoreBinding;
import gr.valdelor.sportsbook.databinding.ImageTextItemBinding2;
import gr.valdelor.sportsbook.databinding.RewardItemBinding2;

public final class StoryMissionViewStubListener implements ViewStub.OnInflateListener {
    public final StoryMissionFragment fragment;

    public StoryMissionViewStubListener(StoryMissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        StoryMissionFragment storyMissionFragment = this.fragment;
        int id = R.id.barrier4;
        // barrier4 only has to exist. Unlike guideline2, it is not kept in the binding.
        if (((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.guideline2;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.storyDescription;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.storyLogo;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.storyMissionNextMission;
                        View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (childView != null) {
                            // childId follows the lookups inside the next-mission block, while id
                            // keeps pointing at storyMissionNextMission.
                            int childId = R.id.nextMissionIcon;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                            if (imageView2 != null) {
                                // The block's root also serves as a named view of the nested
                                // binding, so it is passed twice.
                                ConstraintLayout constraintLayout = (ConstraintLayout) childView;
                                childId = R.id.storyMissionNextMissionTitle;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                                if (textView2 != null) {
                                    childId = R.id.storyNextMissionLabel;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(childView, childId);
                                    if (textView3 != null) {
                                        ImageTextItemBinding2 stub2 = new ImageTextItemBinding2(constraintLayout, imageView2, constraintLayout, textView2, textView3);
                                        // From here the lookups return to the inflated root. id is
                                        // reassigned before each one, so a failure names the exact
                                        // view.
                                        id = R.id.storyMissionPlusIcon;
                                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (imageView3 != null) {
                                            id = R.id.storyMissionReward1;
                                            View rewardView1 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (rewardView1 != null) {
                                                // Both reward slots use the same binding type, each
                                                // bound to its own child view.
                                                RewardItemBinding2 rewardItemBinding = RewardItemBinding2.bind(rewardView1);
                                                id = R.id.storyMissionReward2;
                                                View rewardView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (rewardView2 != null) {
                                                    RewardItemBinding2 rewardItemBinding2 = RewardItemBinding2.bind(rewardView2);
                                                    id = R.id.storyPromoText;
                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (textView4 != null) {
                                                        id = R.id.storyTargetIcon;
                                                        AppCompatImageView targetIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (targetIcon != null) {
                                                            // The root cast requires a ConstraintLayout. The
                                                            // binding takes the guideline but not the barrier.
                                                            storyMissionFragment.missionBinding = new GuidedScoreBinding((ConstraintLayout) view, guideline, textView, imageView, stub2, imageView3, rewardItemBinding, rewardItemBinding2, textView4, targetIcon);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a root lookup after the nested block fails.
                                        // id names that view.
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                    }
                                }
                            }
                            // Reached when a view inside the next-mission block is missing. The
                            // name comes from childId and the block's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(childView.getResources().getResourceName(childId)));
                        }
                    }
                }
            }
        }
        // Reached when one of the first five root lookups fails, from barrier4 through
        // storyMissionNextMission.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
