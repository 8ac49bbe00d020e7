package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a constraint layout holding two images, an end one and a start one.
 */
public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView endView;

    @NonNull
    public final ImageView startView;

    /**
     * End comes before start. Both are ImageViews, so a swapped call site compiles and mirrors the
     * images.
     */
    public ImagePairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endView,
            @NonNull ImageView startView) {
        this.rootView = rootView;
        this.endView = endView;
        this.startView = startView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
