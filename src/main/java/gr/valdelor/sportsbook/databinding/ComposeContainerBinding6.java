/*
 * Holds a LinearLayout root together with a ComposeView and a footer given as a nested
 * CategoryHeaderBinding, so callers reach the footer's own views through that binding. Nothing is
 * looked up here: the caller supplies all three, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding6 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CategoryHeaderBinding footerBinding;

  public ComposeContainerBinding6(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull CategoryHeaderBinding footerBinding) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
