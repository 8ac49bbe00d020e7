/*
 * Holds a ConstraintLayout whose views include a timer header container with its bottom text, a
 * card, a nested LabelCardBinding and a Lottie animation view. All of them are passed to the
 * constructor and kept in final fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTimerHeaderContainer;

    @NonNull
    public final CardView cvMyBetsNoResult;

    /**
     * A sub-binding rather than a view; its root and children come from LabelCardBinding's own
     * fields.
     */
    @NonNull
    public final LabelCardBinding itemMyBetsNoMatch;

    @NonNull
    public final LottieAnimationView lottieAnimationBrowser;

    @NonNull
    public final TextView tvTimerHeaderBottom;

    public LottieCardBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTimerHeaderContainer, @NonNull CardView cvMyBetsNoResult,
            @NonNull LabelCardBinding itemMyBetsNoMatch,
            @NonNull LottieAnimationView lottieAnimationBrowser,
            @NonNull TextView tvTimerHeaderBottom) {
        this.rootView = rootView;
        this.clTimerHeaderContainer = clTimerHeaderContainer;
        this.cvMyBetsNoResult = cvMyBetsNoResult;
        this.itemMyBetsNoMatch = itemMyBetsNoMatch;
        this.lottieAnimationBrowser = lottieAnimationBrowser;
        this.tvTimerHeaderBottom = tvTimerHeaderBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer ConstraintLayout, not clTimerHeaderContainer, which is a separate
        // ConstraintLayout.
        return rootView;
    }

}
