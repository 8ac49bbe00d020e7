/*
 * Holds a ConstraintLayout root, a second ConstraintLayout container and an image, all passed in
 * ready-made; the class has no inflate or bind, so the caller locates the views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * root and clNoContent may be the same view; AllGamesBinding passes the included layout's root for
 * both.
 */
public final class ConstraintImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clNoContent;
    @NonNull
    public final ImageView image;

    /**
     * Stores the arguments as given; getRoot returns root, not clNoContent.
     */
    public ConstraintImageBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout container, @NonNull final ImageView image) {
        this.root = root;
        this.clNoContent = container;
        this.image = image;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
