/*
 * Stores references to a LinearLayout root and to the RecyclerView, text view and divider inside
 * it. Nothing is looked up here, so callers must supply views that belong to that layout, and
 * getRoot returns the LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemsList,
      @NonNull TextView emptyText, @NonNull View divider) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
