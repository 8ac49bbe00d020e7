/*
 * Bundles a card's views: an image, a Compose host view, an overlay view and a footer held as its
 * own nested binding, all over a ConstraintLayout root. The constructor only stores references, so
 * callers build each piece, including the nested footer binding, before constructing it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeCardBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ComposeView composeView;

    /**
     * The footer is a whole nested binding, so its own views are reached through it rather than
     * directly from this class.
     */
    @NonNull
    public final FragmentToolbarBinding footer;

    @NonNull
    public final View overlay;

    public ComposeCardBinding2(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView image,
            @NonNull final ComposeView composeView,
            @NonNull final FragmentToolbarBinding footer,
            @NonNull final View overlay
    ) {
        this.root = rootView;
        this.image = image;
        this.composeView = composeView;
        this.footer = footer;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
