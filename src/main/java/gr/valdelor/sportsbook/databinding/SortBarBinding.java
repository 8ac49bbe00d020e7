package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout; its parent binding holds it as a field and no caller reads a
 * child view of it, so it keeps only its root.
 */
public final class SortBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SortBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
