package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import common.widgets.RaltefenWebView;

import streamPlayer.presentation.StreamPlayerView;

/**
 * Only the root and streamPlayerView are kept; the other CardView and the RaltefenWebView passed in
 * are not stored, so this binding cannot reach them.
 */
public final class StreamPlayerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final StreamPlayerView streamPlayerView;

  public StreamPlayerBinding(@NonNull CardView rootView, @NonNull CardView streamPlayer,
      @NonNull StreamPlayerView streamPlayerView, @NonNull RaltefenWebView streamPlayerWebview) {
    this.rootView = rootView;
    this.streamPlayerView = streamPlayerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
