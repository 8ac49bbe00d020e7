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
 * Holds an included header binding and a RecyclerView in a ConstraintLayout root.
 */
public final class MyPastPredictionsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListBinding emptyScreen;

  @NonNull
  public final RecyclerView myPastPredictionsRecyclerView;

  private MyPastPredictionsHolderBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyListBinding emptyScreen, @NonNull RecyclerView myPastPredictionsRecyclerView) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.myPastPredictionsRecyclerView = myPastPredictionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPastPredictionsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPastPredictionsHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_past_predictions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPastPredictionsHolderBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.emptyScreen;
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      EmptyListBinding binding_emptyScreen = EmptyListBinding.bind(emptyScreen);

      id = R.id.myPastPredictionsRecyclerView;
      RecyclerView myPastPredictionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPastPredictionsRecyclerView == null) {
        break missingId;
      }

      return new MyPastPredictionsHolderBinding((ConstraintLayout) rootView, binding_emptyScreen, myPastPredictionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
