package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Screen binding with two buttons, an image, a list and divider views. Every stored field is
 * annotated non-null.
 */
public final class ListScreenBinding2 implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final MaterialButton primaryButton;
   @NonNull
   public final MaterialButton secondaryButton;
   /**
    * divider, overlay and bottomDivider are typed as plain View, so only View methods are
    * available on them without a cast.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final View overlay;
   @NonNull
   public final ImageView image;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final View bottomDivider;

   public ListScreenBinding2(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
       @NonNull MaterialButton secondaryButton, @NonNull View divider,
       @NonNull MaterialCardView card, @NonNull View overlay, @NonNull ImageView image,
       @NonNull RecyclerView list, @NonNull View bottomDivider) {
      this.rootView = rootView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.divider = divider;
      this.overlay = overlay;
      this.image = image;
      this.list = list;
      this.bottomDivider = bottomDivider;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new ListScreenBinding2((LinearLayout) rootView, primaryButton, secondaryButton, divider, card, overlay, image, list, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
