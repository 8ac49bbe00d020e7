/*
 * Binds a layout whose root is itself a RecyclerView. bind casts the root and uses that one view
 * for both fields, so a binding built there has root and firstList referring to the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView firstList;

  public RecyclerPairViewBinding(@NonNull RecyclerView root, @NonNull RecyclerView firstList) {
    this.root = root;
    this.firstList = firstList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerPairViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView firstList = (RecyclerView) rootView;
    return new RecyclerPairViewBinding(firstList, firstList);
  }
}
