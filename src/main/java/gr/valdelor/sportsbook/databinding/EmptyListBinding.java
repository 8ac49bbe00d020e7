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
   public final ConstraintLayout rootLayout;

   public EmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout) {
      this.rootView = rootView;
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   /**
    * Binds an already inflated view. Ids are checked in the order emptyListLogo, subTitle, title,
    * and the first one absent is named in a NullPointerException.
    */
   @NonNull
   public static EmptyListBinding bind(@NonNull View rootView) {
      int i = R.id.emptyListLogo;
      AppCompatImageView emptyListLogo = (AppCompatImageView) ViewBindings.a(R.id.emptyListLogo, rootView);
      if (emptyListLogo != null) {
        // rootView serves as rootLayout, so both fields refer to the same ConstraintLayout. The
        // cast fails if the root is another type.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        i = R.id.subTitle;
        TextView subTitle = (TextView) ViewBindings.a(R.id.subTitle, rootView);
        if (subTitle != null) {
          i = R.id.title;
          TextView title = (TextView) ViewBindings.a(R.id.title, rootView);
          if (title != null) {
            return new EmptyListBinding(rootLayout, rootLayout);
          }
        }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
