package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout root; the interactive area and list arguments are accepted but not kept as
 * fields.
 */
public final class ComposeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ComposeListBinding(@NonNull LinearLayout rootView, @NonNull ComposeView interactiveArea,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
