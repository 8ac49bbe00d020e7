/*
 * Binding for a layout made of a single MaterialDivider; the divider is both the only field and
 * the view getRoot returns.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

public final class DividerBinding implements ViewBinding {
  @NonNull
  public final MaterialDivider rootView;

  public DividerBinding(@NonNull MaterialDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
