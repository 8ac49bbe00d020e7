/*
 * Inflates the quick-filter tile and checks its required children before wrapping them. The
 * two-argument inflate does all the work, and the three-argument form calls it and then may attach
 * the result, so both forms share the same lookups and errors. Views are looked up in the order
 * holder, card, image, title, and the first one missing stops the chain.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Quick-filter tile binding. getRoot returns the ConstraintLayout root, and cvContainer is the card
 * inside the tile layout.
 */
public final class CasinoQuickFilterBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final MaterialCardView cvContainer;
   @NonNull
   public final AppCompatImageView ivImage;
   @NonNull
   public final TextView tvTitle;

   public CasinoQuickFilterBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialCardView container, @NonNull AppCompatImageView image,
       @NonNull TextView title) {
      this.rootView = rootView;
      this.cvContainer = container;
      this.ivImage = image;
      this.tvTitle = title;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   /**
    * AGP's three-argument form: the tile is added to parent when attachToParent is set.
    */
   @NonNull
   public static CasinoQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches, so attaching happens only after every required view has been
      // found.
      CasinoQuickFilterBinding binding = inflate(inflater, parent);
      if (attachToParent) {
        // parent may be null in the signature, but it must be non-null when attachToParent is
        // true, since addView is called on it here.
        parent.addView(binding.getRoot());
      }
      return binding;
   }

   @NonNull
   public static CasinoQuickFilterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // without adding the view to it.
      View view = inflater.inflate(R.layout.col_casino_quick_filter, parent, false);
      int i = R.id.cl_holder;
      // cl_holder must exist for binding to succeed, although only the card, image and title are
      // stored.
      ConstraintLayout clHolder = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_holder);
      if (clHolder != null) {
        i = R.id.cv_container;
        MaterialCardView cvContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_container);
        if (cvContainer != null) {
          i = R.id.iv_image;
          AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
          if (ivImage != null) {
            i = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
              // The inflated root is cast to ConstraintLayout, so the layout's top-level element
              // must be one, or this throws ClassCastException.
              return new CasinoQuickFilterBinding((ConstraintLayout) view, cvContainer, ivImage,
                  tvTitle);
            }
          }
        }
      }
      // Reached when any lookup above returns null; i still holds that view's id, so for example a
      // missing tv_title gives a message ending in its resource name.
      String missingId = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
