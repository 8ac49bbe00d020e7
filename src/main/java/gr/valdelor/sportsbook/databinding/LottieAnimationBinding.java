/*
 * Pairs an ImageView with a Lottie animation view inside a constraint layout root. The constructor
 * stores the three references as given, with no lookup or check, and getRoot returns the
 * constraint layout so the whole group can be added to a container.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieAnimationBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull LottieAnimationView animationView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
