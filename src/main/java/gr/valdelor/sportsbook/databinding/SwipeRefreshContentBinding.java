/*
 * Holds typed references for a screen whose root is a SwipeRefreshLayout. It holds a RecyclerView,
 * a ConstraintLayout, a second SwipeRefreshLayout, title and subtitle texts, a divider view and a
 * nested FragmentToolbarBinding. All of them are final and set only by the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshContentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding, so its views are reached through its own fields rather than through
   * this class.
   */
  @NonNull
  public final FragmentToolbarBinding placeholder;

  @NonNull
  public final ConstraintLayout root;

  /**
   * This field has the same type as rootView but is a separate field. A refresh listener set on
   * one does not apply to the other unless both hold the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvToolbarSubtitle;

  @NonNull
  public final View viewToolbarDivider;

  public SwipeRefreshContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull FragmentToolbarBinding placeholder, @NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRecycler, @NonNull TextView title,
      @NonNull TextView tvToolbarSubtitle, @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.placeholder = placeholder;
    this.root = root;
    this.swipeRefreshLayoutRecycler = swipeRefreshLayoutRecycler;
    this.title = title;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
