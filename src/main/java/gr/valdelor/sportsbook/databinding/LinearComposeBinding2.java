/*
 * Pairs a LinearLayout root with one ComposeView, giving typed access to both; instances come only
 * from the constructor, with views the caller has already found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class LinearComposeBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView compose;

  public LinearComposeBinding2(@NonNull LinearLayout rootView, @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
