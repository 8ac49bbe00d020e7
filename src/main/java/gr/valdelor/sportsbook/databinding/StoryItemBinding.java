/*
 * Holds the views of a story page: a ConstraintLayout root with a background ImageView, a
 * StoriesProgressView, a close icon, three TextViews for top, middle and footer text, a nested
 * ConstraintLayout and a plain View. The constructor stores all nine references as given, and
 * getRoot returns the outer root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import stories.customviews.StoriesProgressView;

public final class StoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView footerTextView;

    @NonNull
    public final StoriesProgressView progressView;

    @NonNull
    public final TextView topTextView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView middleTextView;

    @NonNull
    public final View topDimView;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * After footerTextView, the arguments take topLayout and topDimView before progressView, which
     * differs from the field order, so positional calls must match this sequence.
     */
    public StoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull TextView footerTextView, @NonNull ConstraintLayout topLayout, @NonNull View topDimView,
            @NonNull StoriesProgressView progressView, @NonNull TextView topTextView,
            @NonNull AppCompatImageView closeIcon, @NonNull TextView middleTextView) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.footerTextView = footerTextView;
        this.topLayout = topLayout;
        this.topDimView = topDimView;
        this.progressView = progressView;
        this.topTextView = topTextView;
        this.closeIcon = closeIcon;
        this.middleTextView = middleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
