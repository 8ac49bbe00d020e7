package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a status row: a divider, an inner container, two icons, a text view and a Lottie
 * animation.
 */
public final class StatusLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * This inner ConstraintLayout is distinct from rootView, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The fields startIcon and endIcon share a type, so swapping their constructor arguments
     * compiles silently.
     */
    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final TextView text;

    /**
     * This animation view keeps playback state that the caller must drive.
     */
    @NonNull
    public final LottieAnimationView lottieAnimation;

    public StatusLottieBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView startIcon,
            @NonNull AppCompatImageView endIcon, @NonNull TextView text,
            @NonNull LottieAnimationView lottieAnimation) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.text = text;
        this.lottieAnimation = lottieAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
