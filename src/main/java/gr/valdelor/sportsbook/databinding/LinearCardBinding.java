package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds a horizontal LinearLayout with a card, two dividers, an image and a RecyclerView.
 */
public final class LinearCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView widgetCard;

    /**
     * The fields dividerL and dividerR are plain Views of the same type. Keep them in the same
     * constructor order.
     */
    @NonNull
    public final View dividerL;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final RecyclerView rvEmpty;

    @NonNull
    public final View dividerR;

    public LinearCardBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView widgetCard, @NonNull View dividerL,
            @NonNull ImageView imgDone, @NonNull RecyclerView rvEmpty,
            @NonNull TextView tvEmpty, @NonNull View dividerR) {
        this.rootView = rootView;
        this.widgetCard = widgetCard;
        this.dividerL = dividerL;
        this.imgDone = imgDone;
        this.rvEmpty = rvEmpty;
        this.dividerR = dividerR;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LinearCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.widgetCard;
      MaterialCardView widgetCard = ViewBindings.findChildViewById(rootView, id);
      if (widgetCard == null) {
        break missingId;
      }

      id = R.id.dividerL;
      View dividerL = ViewBindings.findChildViewById(rootView, id);
      if (dividerL == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.rvEmpty;
      RecyclerView rvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.dividerR;
      View dividerR = ViewBindings.findChildViewById(rootView, id);
      if (dividerR == null) {
        break missingId;
      }

      return new LinearCardBinding((LinearLayout) rootView, widgetCard, dividerL, imgDone, rvEmpty, tvEmpty, dividerR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
