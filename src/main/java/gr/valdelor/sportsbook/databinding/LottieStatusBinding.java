/*
 * Typed holder for a status layout made of a Lottie animation view and four TextViews. The root is
 * typed only as View, so rootView offers no layout-specific API. The references are stored as
 * passed, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieStatusBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView actionView;

    /**
     * The animation view is the fourth argument, after the root and the title and subtitle texts,
     * so positional calls must follow this order.
     */
    public LottieStatusBinding(@NonNull View rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull LottieAnimationView animationView,
            @NonNull TextView labelText, @NonNull TextView actionView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.labelText = labelText;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
