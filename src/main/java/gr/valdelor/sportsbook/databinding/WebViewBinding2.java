/*
 * Binds a LinearLayout root holding a ComposeView, a TouchWebView field named livestream and a
 * ProgressBar, all stored by the constructor in final fields. There is no lookup or inflate method
 * here, so callers must already hold each view. getRoot returns the LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TouchWebView livestream;

  @NonNull
  public final ProgressBar progressBar;

  public WebViewBinding2(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull TouchWebView livestream, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.livestream = livestream;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
