package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row with a text and a divider view under a LinearLayout root.
 */
public final class TextRowBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final View divider;

    /**
     * The divider comes first here although root is the first field; callers must follow this
     * order.
     */
    public TextRowBinding2(
            @NonNull final View divider,
            @NonNull final LinearLayout rootView,
            @NonNull final TextView text){
        this.root = rootView;
        this.text = text;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout, not the divider.
        return root;
    }
}
