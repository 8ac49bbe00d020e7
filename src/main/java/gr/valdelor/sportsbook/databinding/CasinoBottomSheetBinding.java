/*
 * Inflates the casino compose bottom-sheet layout with no parent and pairs its frame-layout root
 * with the ComposeView found under R.id.composeView. It has only the single-argument inflate, so
 * the root is never attached and gets no parent layout params.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class CasinoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the child with id composeView; the field name and the id differ.
   */
  @NonNull
  public final ComposeView compose;

  public CasinoBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ComposeView compose) {
    this.rootView = rootView;
    this.compose = compose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.casino_compose_bottom_sheet_layout, null, false);
    int id = R.id.composeView;
    ComposeView compose = (ComposeView) ViewBindings.findChildViewById(root, id);
    // A missing compose child is reported by resource name instead of leaving a null field.
    if (compose == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CasinoBottomSheetBinding((FrameLayout) root, compose);
  }
}
