/*
 * Binds a ConstraintLayout item that holds an icon, a FavouriteStar and a title. bind finds the
 * children by id in a nested chain and throws a NullPointerException naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.widgets.FavouriteStar;

public final class FavouriteStarItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FavouriteStar favouriteStar;
    @NonNull
    public final TextView title;

    public FavouriteStarItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon, @NonNull FavouriteStar favouriteStar, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.favouriteStar = favouriteStar;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in the order fl_icon_container, iv_icon, lt_favourite, tv_title, each only after
     * the previous one succeeds. id always holds the current id, so the throw at the end names the
     * view that was not found.
     */
    public static @NonNull FavouriteStarItemBinding bind(@NonNull View rootView) {
        // The icon container must exist for bind to succeed, though the binding does not keep it.
        int id = R.id.fl_icon_container;
        FrameLayout flIconContainer = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
        if (flIconContainer != null) {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
            if (ivIcon != null) {
                id = R.id.lt_favourite;
                final FavouriteStar ltFavourite = ((FavouriteStar) ViewBindings.findChildViewById(rootView, id));
                if (ltFavourite != null) {
                    id = R.id.tv_title;
                    final TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (tvTitle != null) {
                        // The root is cast to ConstraintLayout; ivIcon becomes icon and
                        // ltFavourite becomes favouriteStar.
                        return new FavouriteStarItemBinding((ConstraintLayout) rootView, ivIcon, ltFavourite, tvTitle);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if lt_favourite is missing, id still
        // holds R.id.lt_favourite and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
