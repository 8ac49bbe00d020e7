/*
 * Gives callers typed, final fields for a web view panel's header container, title text, maximize
 * button, two plain views and the RaltefenWebView. All of them are set once by the constructor,
 * with no lookups or null checks, so the caller must pass views from the same layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import common.widgets.RaltefenWebView;

/**
 * Binds a LinearLayout holding a header with a title and a maximize button, two spacer views and a
 * RaltefenWebView.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMaximize;

  @NonNull
  public final ConstraintLayout clWebviewHeader;

  @NonNull
  public final TextView tvWebviewTitle;

  @NonNull
  public final View uiViewMidLeft;

  @NonNull
  public final View uiViewMidRight;

  @NonNull
  public final RaltefenWebView wvPromotionWebview;

  /**
   * Arguments are stored in the order given; uiViewMidLeft and uiViewMidRight share the View type,
   * so swapping them still compiles.
   */
  public WebViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMaximize,
      @NonNull ConstraintLayout clWebviewHeader, @NonNull TextView tvWebviewTitle,
      @NonNull View uiViewMidLeft, @NonNull View uiViewMidRight,
      @NonNull RaltefenWebView wvPromotionWebview) {
    this.rootView = rootView;
    this.btnMaximize = btnMaximize;
    this.clWebviewHeader = clWebviewHeader;
    this.tvWebviewTitle = tvWebviewTitle;
    this.uiViewMidLeft = uiViewMidLeft;
    this.uiViewMidRight = uiViewMidRight;
    this.wvPromotionWebview = wvPromotionWebview;
  }

  /**
   * Returns the LinearLayout root, so attaching it brings the header and the web view together.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
