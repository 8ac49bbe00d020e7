/*
 * Binds the content of the last-played casino game story stub when it inflates and passes the
 * binding to the fragment through setBinding3. Required children are looked up one by one, and the
 * first missing one stops the process with its resource name.
 */
package stories.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.databinding.LottieTextBinding;

public final class LastPlayedCasinoGameViewStubListener implements ViewStub.OnInflateListener {
    public final LastPlayedCasinoGameFragment fragment;

    public LastPlayedCasinoGameViewStubListener(LastPlayedCasinoGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        LastPlayedCasinoGameFragment lastPlayedCasinoGameFragment = this.fragment;
        // id is reassigned before each lookup, so on failure it still holds the missing child's
        // id.
        int id = R.id.storyDescription;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.story_logo;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.storyPromoText;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.textsBarriers;
                    // The barrier is only checked for presence and is not stored in the binding.
                    if (((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id)) != null) {
                        // The inflated root must be a ConstraintLayout for this cast to succeed.
                        lastPlayedCasinoGameFragment.setBinding3(new LottieTextBinding((ConstraintLayout) view, textView, lottieAnimationView, textView2));
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returned null. The message names that child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
