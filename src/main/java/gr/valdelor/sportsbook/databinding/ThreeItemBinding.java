/*
 * Groups a ConstraintLayout root, a title, a subtitle and three nested StoryCasinoMiniGameBinding
 * items. There is no bind or inflate here, so the caller builds each nested binding first and
 * passes all six to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The three items share one binding type and differ only by position.
   */
  @NonNull
  public final StoryCasinoMiniGameBinding firstItem;

  @NonNull
  public final StoryCasinoMiniGameBinding secondItem;

  @NonNull
  public final StoryCasinoMiniGameBinding thirdItem;

  public ThreeItemBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull StoryCasinoMiniGameBinding firstItem,
      @NonNull StoryCasinoMiniGameBinding secondItem, @NonNull StoryCasinoMiniGameBinding thirdItem) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
