package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Wraps a Material TabLayout in a LinearLayout root.
 */
public final class TabsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabs;

    /**
     * Both views are stored as given; the constructor checks neither for null.
     */
    public TabsBinding(@NonNull final LinearLayout rootView, @NonNull final TabLayout tabs) {
        this.root = rootView;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout, not the TabLayout.
        return root;
    }
}
