/*
 * Minimal binding whose root and only view is a Material TabLayout, supplied to the constructor
 * and returned by getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding2 implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  public TabLayoutBinding2(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
