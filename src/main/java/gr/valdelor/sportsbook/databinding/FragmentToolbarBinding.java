/*
 * Gives typed access to the views of a toolbar layout that is already inflated. bind looks up each
 * required child by resource id in a fixed order. If all are found it wraps them around the
 * parent, which must be a ConstraintLayout; otherwise it fails and names the first missing id.
 * getRoot returns that same parent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class FragmentToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView fragmentTitle;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only assigns fields and checks nothing, so bind is the path that confirms the views exist.
     */
    public FragmentToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title, @NonNull ImageView menu, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.fragmentTitle = title;
        this.menuButton = menu;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentToolbarBinding bind(@NonNull View parent) {

            // id is reassigned before each lookup, so the exception below names whichever view was
            // not found; for example, a missing menu view is reported under seriMenuButton.
            int id = R.id.fragmentTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(parent, id);
            if (title != null) {
                id = R.id.seriMenuButton;
                ImageView menu = (ImageView) ViewBindings.findChildViewById(parent, id);
                if (menu != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(parent, id);
                    if (toolbar != null) {
                        // The cast requires parent itself to be a ConstraintLayout; any other view
                        // type throws ClassCastException here.
                        return new FragmentToolbarBinding((ConstraintLayout) parent, title, menu, toolbar);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));

    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
