package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root holding a nested header binding and a RecyclerView list.
 */
public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyListBinding header;

  @NonNull
  public final RecyclerView list;

  /**
   * Header is a whole nested binding; reach its own views through header, not through root.
   */
  public ListWithHeaderBinding(@NonNull ConstraintLayout root, @NonNull EmptyListBinding header,
      @NonNull RecyclerView list) {
    this.root = root;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
