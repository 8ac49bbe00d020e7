package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

/**
 * The bet builder hero card's participants row (ListContentBinding's banner): both participants'
 * logos and names and the separator text between them.
 */
public final class BannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirstParticipant;

  @NonNull
  public final ImageView ivSecondParticipant;

  @NonNull
  public final TextView tvNameSeparator;

  @NonNull
  public final TextView tvParticipantOne;

  @NonNull
  public final TextView tvParticipantTwo;

  private BannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirstParticipant,
      @NonNull ImageView ivSecondParticipant, @NonNull TextView tvNameSeparator,
      @NonNull TextView tvParticipantOne, @NonNull TextView tvParticipantTwo) {
    this.rootView = rootView;
    this.ivFirstParticipant = ivFirstParticipant;
    this.ivSecondParticipant = ivSecondParticipant;
    this.tvNameSeparator = tvNameSeparator;
    this.tvParticipantOne = tvParticipantOne;
    this.tvParticipantTwo = tvParticipantTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ivFirstParticipant;
      ImageView ivFirstParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstParticipant == null) {
        break missingId;
      }

      id = R.id.ivSecondParticipant;
      ImageView ivSecondParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondParticipant == null) {
        break missingId;
      }

      id = R.id.tvNameSeparator;
      TextView tvNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSeparator == null) {
        break missingId;
      }

      id = R.id.tvParticipantOne;
      TextView tvParticipantOne = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantOne == null) {
        break missingId;
      }

      id = R.id.tvParticipantTwo;
      TextView tvParticipantTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantTwo == null) {
        break missingId;
      }

      return new BannerBinding((LinearLayout) rootView, ivFirstParticipant, ivSecondParticipant,
          tvNameSeparator, tvParticipantOne, tvParticipantTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
