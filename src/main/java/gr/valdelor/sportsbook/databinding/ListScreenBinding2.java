package gr.valdelor.sportsbook.databinding;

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
}
