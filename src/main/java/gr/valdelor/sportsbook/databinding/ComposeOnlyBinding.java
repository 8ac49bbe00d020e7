package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose whole layout is one ComposeView; getRoot returns that view.
 */
public final class ComposeOnlyBinding implements ViewBinding {

  @NonNull
  public final ComposeView rootView;

  public ComposeOnlyBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
