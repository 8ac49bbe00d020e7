/*
 * Holds the root, an image and an icon of an item as fields so callers need not look them up. The
 * constructor takes the views from its caller and does no lookup of its own, so the caller decides
 * which views fill each field. getRoot returns the ConstraintLayout root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView icon;

    public IconItemBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView image,
            @NonNull final AppCompatImageView icon,
            @NonNull final TextView title) {
        this.root = rootView;
        this.image = image;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
