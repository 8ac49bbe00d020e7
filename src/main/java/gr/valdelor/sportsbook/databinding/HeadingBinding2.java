/*
 * Pairs a LinearLayout root with the KDSHeadingView it holds, both supplied by the caller, with no
 * lookup or inflation of its own; getRoot returns the LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class HeadingBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final KDSHeadingView heading;

  public HeadingBinding2(@NonNull LinearLayout rootView, @NonNull KDSHeadingView heading) {
    this.rootView = rootView;
    this.heading = heading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
