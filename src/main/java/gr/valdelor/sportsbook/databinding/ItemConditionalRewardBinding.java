package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * Two InlineRewardView slots and a title under one ConstraintLayout.
 */
public final class ItemConditionalRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final InlineRewardView firstRewardView;

  @NonNull
  public final InlineRewardView secondRewardView;

  private ItemConditionalRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull InlineRewardView firstRewardView, @NonNull InlineRewardView secondRewardView) {
    this.rootView = rootView;
    this.description = description;
    this.firstRewardView = firstRewardView;
    this.secondRewardView = secondRewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conditional_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionalRewardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstRewardView;
      InlineRewardView firstRewardView = ViewBindings.findChildViewById(rootView, id);
      if (firstRewardView == null) {
        break missingId;
      }

      id = R.id.secondRewardView;
      InlineRewardView secondRewardView = ViewBindings.findChildViewById(rootView, id);
      if (secondRewardView == null) {
        break missingId;
      }

      return new ItemConditionalRewardBinding((ConstraintLayout) rootView, description, firstRewardView, secondRewardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
