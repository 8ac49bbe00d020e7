package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * Card root with a single SwitchCompat. Listeners and checked state are managed through toggle by
 * the caller.
 */
public final class SwitchCardBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final MaterialCardView rootView;
   @NonNull
   public final SwitchCompat toggle;

   public SwitchCardBinding(@NonNull MaterialCardView rootView,
       @NonNull SwitchCompat toggle) {
      this.rootView = rootView;
      this.toggle = toggle;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
