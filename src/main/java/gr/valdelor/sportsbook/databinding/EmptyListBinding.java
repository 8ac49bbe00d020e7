/*
 * Binds an existing empty-state layout. bind requires a logo image, a subtitle and a title under
 * the root, then wraps the root ConstraintLayout. None of the three children is stored, so callers
 * reach only the root, through either field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class EmptyListBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout pastPredictionsEmptyScreenContainer;

   public EmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pastPredictionsEmptyScreenContainer) {
      this.rootView = rootView;
      this.pastPredictionsEmptyScreenContainer = pastPredictionsEmptyScreenContainer;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static EmptyListBinding bind(@NonNull View rootView) {
      // The lookup order is logo, subtitle, title, and i is updated before each lookup so the
      // exception names the first one not found.
      int i = R.id.emptyListLogo;
      AppCompatImageView emptyListLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.emptyListLogo);
      if (emptyListLogo != null) {
        // rootView serves as pastPredictionsEmptyScreenContainer, so both fields refer to the same ConstraintLayout. The
        // cast fails if the root is another type.
        ConstraintLayout pastPredictionsEmptyScreenContainer = (ConstraintLayout) rootView;
        i = R.id.subTitle;
        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
        if (subTitle != null) {
          i = R.id.title;
          TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
          if (title != null) {
            return new EmptyListBinding(pastPredictionsEmptyScreenContainer, pastPredictionsEmptyScreenContainer);
          }
        }
      }
      // For example, with the logo present but no subTitle, i equals R.id.subTitle here and the
      // message names it.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
