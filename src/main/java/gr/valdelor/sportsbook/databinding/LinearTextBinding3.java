package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A root, its text and a divider. The constructor takes the divider first, unlike the field order,
 * so callers must pass arguments in that order.
 */
public final class LinearTextBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView text;
    @NonNull
    public final View divider;

    public LinearTextBinding3(@NonNull final View divider, @NonNull final LinearLayout root, @NonNull final TextView text) {
        this.root = root;
        this.text = text;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
