/*
 * Pairs a StoriesWidget root with a RecyclerView given by the caller. getRoot returns the widget
 * itself, so the root of this binding is that widget rather than a standard layout class.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import common.widgets.StoriesWidget;

public final class StoriesBinding implements ViewBinding {
  @NonNull
  public final StoriesWidget rootView;

  @NonNull
  public final RecyclerView storiesList;

  public StoriesBinding(@NonNull StoriesWidget rootView, @NonNull RecyclerView storiesList) {
    this.rootView = rootView;
    this.storiesList = storiesList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
