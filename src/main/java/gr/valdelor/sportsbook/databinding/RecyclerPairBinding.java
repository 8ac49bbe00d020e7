/*
 * Wraps a RecyclerView root together with a second RecyclerView field. Both come straight from the
 * constructor, since there is no lookup or inflate method to find them.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView firstList;

  public RecyclerPairBinding(@NonNull RecyclerView root, @NonNull RecyclerView firstList) {
    this.root = root;
    this.firstList = firstList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
