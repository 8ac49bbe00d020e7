/*
 * Pairs a ConstraintLayout root with a ProgressBar and a RaltefenWebView. Since there is no
 * inflate or bind, only the constructor builds it, and getRoot returns the root it was given.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import common.widgets.RaltefenWebView;

public final class WebViewBinding3 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ProgressBar progress;
   @NonNull
   public final RaltefenWebView webView;

   public WebViewBinding3(@NonNull ConstraintLayout rootView,
       @NonNull ProgressBar progress, @NonNull RaltefenWebView webView) {
      this.rootView = rootView;
      this.progress = progress;
      this.webView = webView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
