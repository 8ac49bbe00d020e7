/*
 * Binds a constraint-layout reward row made of an animation view, a divider, amount, type and
 * up-to texts and an icon. bind checks seven ids in a fixed order, including a barrier that must
 * exist but is not stored. It treats the root itself as rewardItem, so rootView and rewardItem are
 * one object. Any absent view stops the binding, and the exception carries that view's resource
 * name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class RewardItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View animationView;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView rewardAmount;
    @NonNull
    public final ConstraintLayout rewardItem;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final TextView rewardType;
    @NonNull
    public final TextView rewardUpTo;

    public RewardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View animationView, @NonNull View dividerLine, @NonNull TextView rewardAmount, @NonNull ConstraintLayout rewardItem, @NonNull ImageView rewardIcon, @NonNull TextView rewardType, @NonNull TextView rewardUpTo) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.dividerLine = dividerLine;
        this.rewardAmount = rewardAmount;
        this.rewardItem = rewardItem;
        this.rewardIcon = rewardIcon;
        this.rewardType = rewardType;
        this.rewardUpTo = rewardUpTo;
    }

    // Reports the id of the first required child view that is missing.
    @NonNull
    public static RewardItemBinding2 bind(@NonNull View rootView) {
        int id = R.id.animationView;
        View animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView != null) {
            // The barrier lookup only confirms that the barrier is present; the result is tested
            // and then discarded, so a layout without barrier5 fails to bind.
            id = R.id.barrier5;
            if (((Barrier) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.dividerLine;
                View dividerLine = ViewBindings.findChildViewById(rootView, id);
                if (dividerLine != null) {
                    id = R.id.rewardAmount;
                    TextView rewardAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (rewardAmount != null) {
                        // The cast runs before rewardIcon is looked up, so a root that is not a
                        // ConstraintLayout throws ClassCastException even after rewardAmount was
                        // found.
                        ConstraintLayout rewardItem = (ConstraintLayout) rootView;
                        id = R.id.rewardIcon;
                        ImageView rewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (rewardIcon != null) {
                            id = R.id.rewardType;
                            TextView rewardType = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (rewardType != null) {
                                // Example: if every view exists except rewardUpTo, id ends as
                                // R.id.rewardUpTo, each nested if falls through, and the exception
                                // names rewardUpTo's resource.
                                id = R.id.rewardUpTo;
                                TextView rewardUpTo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (rewardUpTo != null) {
                                    // rewardItem is passed both as the root and as the rewardItem
                                    // argument, which makes the two fields refer to the same
                                    // layout.
                                    return new RewardItemBinding2(rewardItem, animationView, dividerLine, rewardAmount, rewardItem, rewardIcon, rewardType, rewardUpTo);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
