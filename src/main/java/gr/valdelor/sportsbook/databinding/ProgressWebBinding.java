package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.RaltefenWebView;

/**
 * Stores only the root and progress bar; the subtitle and web view passed to the constructor are
 * not kept.
 */
public final class ProgressWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  public ProgressWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView subtitle, @NonNull RaltefenWebView web) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
