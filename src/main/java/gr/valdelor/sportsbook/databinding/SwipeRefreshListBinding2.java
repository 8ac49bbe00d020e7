package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * incAppBar is a nested binding for an included layout, so its views are reached through that
 * binding rather than directly from this one.
 */
public final class SwipeRefreshListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TabsAppBarBinding incAppBar;

    /**
     * All four arguments are stored as given, with the nested app bar binding passed in already
     * built.
     */
    public SwipeRefreshListBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipe, @NonNull TabsAppBarBinding incAppBar) {
        this.rootView = rootView;
        this.list = list;
        this.swipe = swipe;
        this.incAppBar = incAppBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
