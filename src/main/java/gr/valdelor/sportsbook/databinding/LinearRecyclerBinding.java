/*
 * Instances are built directly from a root, a header binding and a list. getRoot returns the
 * LinearLayout, and the header's own views are reached through the nested binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A nested CategoryHeaderBinding above a RecyclerView, inside a LinearLayout root.
 */
public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The header is held as a binding rather than as a view, so callers go through it to reach the
   * header's children.
   */
  @NonNull
  public final CategoryHeaderBinding header;

  @NonNull
  public final RecyclerView list;

  public LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull CategoryHeaderBinding header,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
