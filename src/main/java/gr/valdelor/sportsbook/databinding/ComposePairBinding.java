/*
 * Pairs a ComposeView root with a second ComposeView, firstCompose, for callers that build the
 * binding through the public constructor; it has no inflate or bind of its own.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposePairBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView firstCompose;

  public ComposePairBinding(@NonNull ComposeView rootView, @NonNull ComposeView firstCompose) {
    this.rootView = rootView;
    this.firstCompose = firstCompose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
