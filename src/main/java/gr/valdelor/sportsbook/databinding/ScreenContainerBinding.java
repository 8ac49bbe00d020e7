/*
 * Collects typed references for a LinearLayout screen: a header ConstraintLayout, a title
 * TextView, two image views for closing and a status indicator, a Lottie animation view, a
 * ComposeView, a FragmentContainerView, two plain View fields and a nested PulsatingFrameBinding2
 * for an included layout. The constructor takes all eleven references in field order and stores
 * them. getRoot returns the LinearLayout so the whole screen can be attached.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ScreenContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final View headerDimView;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * An included layout is exposed as its binding, so its PulsatingFrameLayout is reached through
     * pulsatingFrame.rootView rather than directly.
     */
    @NonNull
    public final PulsatingFrameBinding2 pulsatingFrame;

    @NonNull
    public final AppCompatImageView statusIndicatorView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View topDimView;

    /**
     * Every argument is required, and the parameters follow the field declaration order.
     */
    public ScreenContainerBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull AppCompatImageView closeButton, @NonNull ComposeView composeView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull View headerDimView,
            @NonNull ConstraintLayout headerLayout, @NonNull PulsatingFrameBinding2 pulsatingFrame,
            @NonNull AppCompatImageView statusIndicatorView, @NonNull TextView titleView,
            @NonNull View topDimView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.closeButton = closeButton;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
        this.headerDimView = headerDimView;
        this.headerLayout = headerLayout;
        this.pulsatingFrame = pulsatingFrame;
        this.statusIndicatorView = statusIndicatorView;
        this.titleView = titleView;
        this.topDimView = topDimView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
