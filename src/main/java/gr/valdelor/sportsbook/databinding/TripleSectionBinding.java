/*
 * Groups a LinearLayout root with one header binding and three NotificationSwitchBinding sections,
 * all passed in by the caller. The sections are binding objects rather than views, so their inner
 * views are reached through each section.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripleSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomSheetHeaderBinding headerSection;

  /**
   * The three sections share one type, so only the constructor's argument order decides which is
   * first, second or third.
   */
  @NonNull
  public final NotificationSwitchBinding firstSection;

  @NonNull
  public final NotificationSwitchBinding secondSection;

  @NonNull
  public final NotificationSwitchBinding thirdSection;

  public TripleSectionBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetHeaderBinding headerSection,
      @NonNull NotificationSwitchBinding firstSection,
      @NonNull NotificationSwitchBinding secondSection,
      @NonNull NotificationSwitchBinding thirdSection) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
