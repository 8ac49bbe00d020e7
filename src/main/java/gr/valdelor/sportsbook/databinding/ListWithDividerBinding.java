/*
 * Keeps a linear layout root with a RecyclerView list and a divider view, all passed in already
 * resolved. getRoot returns the linear layout, so the list and the divider are reached through
 * their own fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithDividerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final View dividerTop;

    public ListWithDividerBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView itemsList, @NonNull View dividerTop) {
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
        this.dividerTop = dividerTop;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
