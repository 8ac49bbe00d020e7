/*
 * Binds a RecyclerView root together with a second RecyclerView, primaryList; both are stored as
 * given, without lookup or check.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView primaryList;

  public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView primaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
  }

  /**
   * Returns the outer RecyclerView, not primaryList, so adding the binding to a parent adds the
   * outer list.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
