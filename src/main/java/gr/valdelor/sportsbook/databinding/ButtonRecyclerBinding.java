package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.buttonXmlComponent.KdsButtonView;

/**
 * Groups a button, three lists, a title and an empty state that is itself a nested
 * InputButtonBinding.
 */
public final class ButtonRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KdsButtonView button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  /**
   * A nested binding, so its views are reached through emptyState rather than directly.
   */
  @NonNull
  public final InputButtonBinding emptyState;

  @NonNull
  public final TextView title;

  public ButtonRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull KdsButtonView button,
      @NonNull ConstraintLayout content, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull RecyclerView thirdList,
      @NonNull InputButtonBinding emptyState, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.emptyState = emptyState;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
