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
 * A hub chip of the bottom bar: its title, its icon and the chip background image.
 */
public final class BottomNavigationBarHubChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivChipBackground;

  private BottomNavigationBarHubChipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText, @NonNull ImageView ivIcon, @NonNull ImageView ivChipBackground) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.ivIcon = ivIcon;
    this.ivChipBackground = ivChipBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarHubChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarHubChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigation_bar_hub_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarHubChipBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivChipBackground;
      ImageView ivChipBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChipBackground == null) {
        break missingId;
      }

      return new BottomNavigationBarHubChipBinding((ConstraintLayout) rootView, tvText, ivIcon, ivChipBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
