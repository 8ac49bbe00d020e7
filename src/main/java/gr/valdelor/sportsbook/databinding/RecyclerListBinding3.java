package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RecyclerView inside a LinearLayout root.
 */
public final class RecyclerListBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView itemsList;

    public RecyclerListBinding3(@NonNull LinearLayout rootLayout, @NonNull RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
