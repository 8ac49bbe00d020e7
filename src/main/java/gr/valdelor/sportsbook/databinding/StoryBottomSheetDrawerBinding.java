package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Story drawer sheet: a title over the list of mini games.
 */
public final class StoryBottomSheetDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView storyDrawerRecyclerView;

  private StoryBottomSheetDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull RecyclerView storyDrawerRecyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.storyDrawerRecyclerView = storyDrawerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryBottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryBottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_bottom_sheet_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryBottomSheetDrawerBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.storyDrawerRecyclerView;
      RecyclerView storyDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storyDrawerRecyclerView == null) {
        break missingId;
      }

      return new StoryBottomSheetDrawerBinding((ConstraintLayout) rootView, title, storyDrawerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
