/*
 * Binds a linear layout holding a reward title text and an InlineRewardView, either from an
 * existing view tree or by inflating its layout. The constructor is private, so instances come
 * only from bind, called directly or through the inflate overloads. bind checks the title first,
 * then the reward view, and throws naming the first id it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * A reward shown inline with its title (the prize pool and the player's reward of a tournament card).
 */
public final class InlineRewardBinding2 implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRewardTitle;

  @NonNull
  public final InlineRewardView rewardView;

  private InlineRewardBinding2(@NonNull LinearLayout rootView, @NonNull TextView textRewardTitle, @NonNull InlineRewardView rewardView) {
    this.rootView = rootView;
    this.textRewardTitle = textRewardTitle;
    this.rewardView = rewardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineRewardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineRewardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here even when the caller asked for it; the root is added below instead.
    // Parent layout params apply either way, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inline_reward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineRewardBinding2 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.textRewardTitle;
      TextView textRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRewardTitle == null) {
        break missingId;
      }

      id = R.id.rewardView;
      InlineRewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type; this
      // happens only after both children are found.
      return new InlineRewardBinding2((LinearLayout) rootView, textRewardTitle, rewardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
