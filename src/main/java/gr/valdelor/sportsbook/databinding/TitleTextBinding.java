/*
 * Holds a ConstraintLayout root and a title TextView supplied by the caller; getRoot returns the
 * root, and no lookup or null check happens here.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    public TitleTextBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView title) {
        this.root = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


}
