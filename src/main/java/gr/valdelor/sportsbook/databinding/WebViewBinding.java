package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.widgets.RaltefenWebView;

/**
 * Binds a constraint layout that wraps a single RaltefenWebView.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RaltefenWebView webView;

  /**
   * Both arguments must be non-null and are stored as given.
   */
  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull RaltefenWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
