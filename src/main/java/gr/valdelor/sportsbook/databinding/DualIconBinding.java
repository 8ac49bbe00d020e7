/*
 * Wraps a ConstraintLayout root with an icon and a badge image so callers reach them as fields.
 * Nothing is looked up here: the constructor stores the views it is handed, and getRoot returns
 * the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualIconBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    public DualIconBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageView icon,
            @NonNull final TextView time,
            @NonNull final ImageView badge
    ) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
