/*
 * Holds a LinearLayout root with a title, a RecyclerView list and a header that is itself a nested
 * LabelCardBinding. The constructor only stores the given references, and getRoot returns the
 * root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Header views are reached through this nested binding rather than through fields of this
     * class.
     */
    @NonNull
    public final LabelCardBinding header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    public ListWithHeaderBinding2(
            @NonNull final LinearLayout root,
            @NonNull final LabelCardBinding header,
            @NonNull final RecyclerView list,
            @NonNull final TextView title
    ) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
