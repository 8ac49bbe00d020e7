package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * ConstraintLayout root holding a nested header binding and a RecyclerView list.
 */
public final class ListAllPastPredictionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListBinding emptyScreen;

  @NonNull
  public final RecyclerView pastPredictionsRecyclerView;

  private ListAllPastPredictionsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyListBinding emptyScreen, @NonNull RecyclerView pastPredictionsRecyclerView) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.pastPredictionsRecyclerView = pastPredictionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAllPastPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAllPastPredictionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_past_predictions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAllPastPredictionsBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.emptyScreen;
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      EmptyListBinding binding_emptyScreen = EmptyListBinding.bind(emptyScreen);

      id = R.id.pastPredictionsRecyclerView;
      RecyclerView pastPredictionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastPredictionsRecyclerView == null) {
        break missingId;
      }

      return new ListAllPastPredictionsBinding((ConstraintLayout) rootView, binding_emptyScreen, pastPredictionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
