/*
 * Holds a card root together with a progress bar and a TouchWebView, and returns the card from
 * getRoot, so the card is what a parent attaches. Nothing here looks views up.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.TouchWebView;

public final class WebViewCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TouchWebView webView;

  public WebViewCardBinding(@NonNull CardView rootCard, @NonNull ImageButton infoButton,
      @NonNull ProgressBar progressBar, @NonNull TouchWebView webView) {
    this.rootCard = rootCard;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }
}
