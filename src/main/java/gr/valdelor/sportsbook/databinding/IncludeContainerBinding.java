/*
 * Pairs a LinearLayout root with the BetBuilderSwitchBinding of its included layout; there is no
 * bind or inflate, so callers build it through the constructor with both parts already resolved.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BetBuilderSwitchBinding innerInclude;

  public IncludeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BetBuilderSwitchBinding innerInclude) {
    this.rootView = rootView;
    this.innerInclude = innerInclude;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
