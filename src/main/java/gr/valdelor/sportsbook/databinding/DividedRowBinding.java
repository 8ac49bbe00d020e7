/*
 * Keeps references to a row laid out in a ConstraintLayout with a title, subtitle, icon and a
 * divider above and below. The constructor stores exactly what it is given and does no lookup, so
 * the caller must supply views from the matching layout. getRoot returns the root passed in.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DividedRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    /**
     * Both divider fields are typed as plain View, so any view type can serve as a divider line.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View bottomDivider;

    public DividedRowBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView title,
            @NonNull final View topDivider,
            @NonNull final AppCompatImageView icon,
            @NonNull final TextView subtitle,
            @NonNull final View bottomDivider
    ) {
        this.root = root;
        this.title = title;
        this.topDivider = topDivider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
