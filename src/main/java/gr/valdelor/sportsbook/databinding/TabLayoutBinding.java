/*
 * Holds a ConstraintLayout root and the Material TabLayout inside it. With no bind or inflate, the
 * caller supplies both already-found views to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabs;

  public TabLayoutBinding(@NonNull ConstraintLayout root, @NonNull TabLayout tabs) {
    this.root = root;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
