package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Match header of a campaign's question group: the upper and lower divider lines around the game row, which
 * holds both jerseys and team names, the date pill and the expand arrow in its container.
 */
public final class MatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View upperLine;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final ImageView jersey1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView jersey2;

  @NonNull
  public final FrameLayout arrowContainer;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View underLine;

  private MatchBinding(@NonNull LinearLayout rootView, @NonNull View upperLine, @NonNull LinearLayout gameLayout, @NonNull ImageView jersey1, @NonNull TextView text1, @NonNull TextView dateText, @NonNull TextView text2, @NonNull ImageView jersey2, @NonNull FrameLayout arrowContainer, @NonNull ImageView arrowImage, @NonNull View underLine) {
    this.rootView = rootView;
    this.upperLine = upperLine;
    this.gameLayout = gameLayout;
    this.jersey1 = jersey1;
    this.text1 = text1;
    this.dateText = dateText;
    this.text2 = text2;
    this.jersey2 = jersey2;
    this.arrowContainer = arrowContainer;
    this.arrowImage = arrowImage;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.upperLine;
      View upperLine = ViewBindings.findChildViewById(rootView, id);
      if (upperLine == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      LinearLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.jersey1;
      ImageView jersey1 = ViewBindings.findChildViewById(rootView, id);
      if (jersey1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.jersey2;
      ImageView jersey2 = ViewBindings.findChildViewById(rootView, id);
      if (jersey2 == null) {
        break missingId;
      }

      id = R.id.arrowContainer;
      FrameLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new MatchBinding((LinearLayout) rootView, upperLine, gameLayout, jersey1, text1, dateText, text2, jersey2, arrowContainer, arrowImage, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
