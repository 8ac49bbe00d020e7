package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import common.widgets.ClickableFrameLayout;

/**
 * A title, close button and left and right clickable actions inside a container, all under a
 * LinearLayout root.
 */
public final class ClickableActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClickableFrameLayout clicActionLeft;

  @NonNull
  public final ClickableFrameLayout clicActionRight;

  @NonNull
  public final LinearLayout clicActionsCont;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order differs from field order: the container comes first and the two actions come
   * last.
   */
  public ClickableActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clicActionsCont, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatTextView tvTitle, @NonNull ClickableFrameLayout clicActionLeft,
      @NonNull ClickableFrameLayout clicActionRight) {
    this.rootView = rootView;
    this.clicActionLeft = clicActionLeft;
    this.clicActionRight = clicActionRight;
    this.clicActionsCont = clicActionsCont;
    this.ibClose = ibClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the outer LinearLayout, not clicActionsCont.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
