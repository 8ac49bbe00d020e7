/*
 * Binds a LinearLayout root holding a RecyclerView and two included sub-layouts. Each sub-layout
 * is exposed as its own nested binding object rather than as a plain view, so its children are
 * reached through that object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CategoryHeaderBinding headerSection;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ComposeContainerBinding2 sectionList;

    /**
     * The constructor takes sectionList before listView, which differs from the field order, so
     * positional calls must follow this parameter order.
     */
    public ListContainerBinding2(@NonNull LinearLayout rootView, @NonNull CategoryHeaderBinding headerSection,
            @NonNull ComposeContainerBinding2 sectionList, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.sectionList = sectionList;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
