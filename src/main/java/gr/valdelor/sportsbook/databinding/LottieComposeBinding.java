/*
 * Holds the views of a ConstraintLayout layout that combines a Lottie animation view, a
 * ComposeView and two TextViews for a title and a subtitle. The constructor only stores the
 * references it receives, and getRoot returns the root layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieComposeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order is composeView, titleText, animationView, subtitleText, not the field
     * order, so positional calls must follow it.
     */
    public LottieComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
            @NonNull TextView titleText, @NonNull LottieAnimationView animationView,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.titleText = titleText;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
