/*
 * Holds the views of an empty-state layout as typed fields: images, an animation, a message text
 * and a nested card-count binding. It also keeps an outer and an inner ConstraintLayout. The
 * constructor only assigns the values it receives and checks nothing, and getRoot returns the
 * outer layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieEmptyStateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView startImage;

    @NonNull
    public final ImageView endImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * This is another ViewBinding, not a View, so the fields of the included section are reached
     * through it rather than through this class.
     */
    @NonNull
    public final CardCountBinding cardCount;

    /**
     * Flow is a ConstraintLayout virtual helper that arranges the views it references and draws
     * nothing of its own.
     */
    @NonNull
    public final Flow flow;
    @NonNull
    public final View divider;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageText;

    public LottieEmptyStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView startImage, @NonNull ImageView endImage,
                                   @NonNull ConstraintLayout contentLayout, @NonNull CardCountBinding cardCount, @NonNull
                                   Flow flow, @NonNull View divider, @NonNull LottieAnimationView animationView, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.startImage = startImage;
        this.endImage = endImage;
        this.contentLayout = contentLayout;
        this.cardCount = cardCount;
        this.flow = flow;
        this.divider = divider;
        this.animationView = animationView;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
