/*
 * Pairs a RecyclerView root with a second RecyclerView, primaryList, both supplied to the public
 * constructor; getRoot returns the root, and there is no inflate or bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TwoRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView primaryList;

  public TwoRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView primaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
