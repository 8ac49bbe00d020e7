package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout badge;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final MaterialTextView label;

  /**
   * badge may be null; every other argument is expected non-null.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView, @Nullable ConstraintLayout badge,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.badge = badge;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
