package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * A replay row: the incident icon, its timestamp, its title and the team name.
 */
public final class ReplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIncidentIcon;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvIncidentTitle;

  @NonNull
  public final TextView tvTeamName;

  private ReplayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIncidentIcon, @NonNull TextView tvTimestamp, @NonNull TextView tvIncidentTitle, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivIncidentIcon = ivIncidentIcon;
    this.tvTimestamp = tvTimestamp;
    this.tvIncidentTitle = tvIncidentTitle;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ivIncidentIcon;
      ImageView ivIncidentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncidentIcon == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvIncidentTitle;
      TextView tvIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentTitle == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ReplayItemBinding((ConstraintLayout) rootView, ivIncidentIcon, tvTimestamp, tvIncidentTitle, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
