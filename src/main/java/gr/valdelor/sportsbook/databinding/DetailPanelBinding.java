/*
 * Groups the views of a detail panel on a ConstraintLayout root: a title, a guideline, three
 * dividers, a view stub, an arrow and an included story item. The constructor only stores what the
 * caller passes, and getRoot returns the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Inflating a ViewStub replaces it in the hierarchy with its layout. After that, this reference
   * still points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final StoryItemBinding detailInclude;

  public DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Guideline guideline, @NonNull View dividerTop, @NonNull View dividerMiddle,
      @NonNull View dividerBottom, @NonNull ViewStub stubView,
      @NonNull AppCompatImageView arrowImage, @NonNull StoryItemBinding detailInclude) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.stubView = stubView;
    this.arrowImage = arrowImage;
    this.detailInclude = detailInclude;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
