package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

/**
 * A selection button, odds text and lock overlay; container and rootView are the same view.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout lockOverlay;

  @NonNull
  public final SelectionButton selectionButton;

  @NonNull
  public final TextView oddsText;

  public FooterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout lockOverlay, @NonNull SelectionButton selectionButton,
      @NonNull TextView oddsText) {
    this.rootView = rootView;
    this.container = container;
    this.lockOverlay = lockOverlay;
    this.selectionButton = selectionButton;
    this.oddsText = oddsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts the root first, so a wrong root type fails with ClassCastException before any lookup.
   */
  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ll_lock;
      FrameLayout lockOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockOverlay == null) {
        break missingId;
      }

      id = R.id.sfl_selection;
      SelectionButton selectionButton = (SelectionButton) ViewBindings.findChildViewById(rootView, id);
      if (selectionButton == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      // root is passed twice, so container and rootView refer to the same ConstraintLayout.
      return new FooterBinding(root, root, lockOverlay, selectionButton, oddsText);
    }
    // Names the first id that was missing; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
