package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

/**
 * Binds a linear layout holding a plain text view and a heading view.
 */
public final class LinearHeadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final KDSHeadingView headingView;

  /**
   * The root and both children must be non-null and are stored unchanged.
   */
  public LinearHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull KDSHeadingView headingView) {
    this.rootView = rootView;
    this.textView = textView;
    this.headingView = headingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
