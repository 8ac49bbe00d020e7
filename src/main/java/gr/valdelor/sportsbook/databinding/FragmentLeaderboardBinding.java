package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Leaderboard screen: the header, dates and tabs compose views stacked in content, and the modal layout
 * that slides in over them (hidden at first).
 */
public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ComposeView userHeaderComposeView;

  @NonNull
  public final ComposeView userDetailsComposeView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintModal;

  private FragmentLeaderboardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull ComposeView userHeaderComposeView, @NonNull ComposeView userDetailsComposeView, @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintModal) {
    this.rootView = rootView;
    this.content = content;
    this.userHeaderComposeView = userHeaderComposeView;
    this.userDetailsComposeView = userDetailsComposeView;
    this.composeView = composeView;
    this.constraintModal = constraintModal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.leaderboardContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.userHeaderComposeView;
      ComposeView userHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.userDetailsComposeView;
      ComposeView userDetailsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsComposeView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraintModal;
      ConstraintLayout constraintModal = ViewBindings.findChildViewById(rootView, id);
      if (constraintModal == null) {
        break missingId;
      }

      return new FragmentLeaderboardBinding((FrameLayout) rootView, content, userHeaderComposeView, userDetailsComposeView, composeView, constraintModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
