/*
 * Holds references for a linear-layout screen that combines a loader animation and its background,
 * an error page view, a nested scroll view, a fragment container and a constraint layout, plus a
 * subtitle and two plain views. The constructor stores each argument unchanged and does no
 * lookups, so the caller decides which views fill each field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import loyalty.customviews.common.ErrorPageView;

public final class ScrollErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView errorPageImage;
    /**
     * loaderIcon is a Lottie animation view, so playback is controlled through that library's API
     * rather than as a plain ImageView.
     */
    @NonNull
    public final LottieAnimationView loaderIcon;
    @NonNull
    public final View loaderIconBg;
    @NonNull
    public final NestedScrollView messageScrollView;
    @NonNull
    public final ErrorPageView noSportsText;
    /**
     * scroller is a FragmentContainerView, so its content is a fragment added through a
     * FragmentManager rather than children set directly.
     */
    @NonNull
    public final FragmentContainerView scroller;
    @NonNull
    public final ConstraintLayout scrollView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View translator;

    public ScrollErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorPageImage, @NonNull LottieAnimationView loaderIcon, @NonNull View loaderIconBg, @NonNull NestedScrollView messageScrollView, @NonNull ErrorPageView noSportsText, @NonNull FragmentContainerView scroller, @NonNull ConstraintLayout scrollView, @NonNull TextView subtitle, @NonNull View translator) {
        this.rootView = rootView;
        this.errorPageImage = errorPageImage;
        this.loaderIcon = loaderIcon;
        this.loaderIconBg = loaderIconBg;
        this.messageScrollView = messageScrollView;
        this.noSportsText = noSportsText;
        this.scroller = scroller;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.translator = translator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
