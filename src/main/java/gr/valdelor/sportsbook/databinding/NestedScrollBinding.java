/*
 * Collects the views of a screen built on a coordinator layout that delegates nested scrolling: an
 * app bar, a content RecyclerView, a ComposeView and two included pulsating layouts held as their
 * own bindings. The constructor only stores the six references, and getRoot returns the
 * coordinator root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayoutScrollDelegation;

public final class NestedScrollBinding implements ViewBinding {
    @NonNull
    public final NestedCoordinatorLayoutScrollDelegation rootLayout;

    @NonNull
    public final ComposeView composeView;

    /**
     * Included layouts are exposed as nested bindings, and their child views are reached through
     * these objects.
     */
    @NonNull
    public final PulsatingBinding4 bottomBarInclude;

    @NonNull
    public final PulsatingBinding3 topBarInclude;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final AppBarLayout appBarLayout;

    public NestedScrollBinding(@NonNull NestedCoordinatorLayoutScrollDelegation rootLayout, @NonNull ComposeView composeView,
            @NonNull PulsatingBinding4 bottomBarInclude, @NonNull PulsatingBinding3 topBarInclude,
            @NonNull RecyclerView contentList, @NonNull AppBarLayout appBarLayout) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.bottomBarInclude = bottomBarInclude;
        this.topBarInclude = topBarInclude;
        this.contentList = contentList;
        this.appBarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
