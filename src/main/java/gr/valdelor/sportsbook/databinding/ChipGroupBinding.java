package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import common.widgets.FlowLayout;

/**
 * The four chip rows are nested bindings, each with its own root. rootView and root are both
 * FlowLayouts that the constructor takes separately.
 */
public final class ChipGroupBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FlowLayout rootView;
   @NonNull
   public final MaterialButton button;
   @NonNull
   public final FieldRowBinding chipOne;
   @NonNull
   public final FieldRowBinding chipTwo;
   @NonNull
   public final FieldRowBinding chipThree;
   @NonNull
   public final FieldRowBinding chipFour;
   @NonNull
   public final FlowLayout root;

   public ChipGroupBinding(@NonNull FlowLayout rootView, @NonNull MaterialButton button, @NonNull FieldRowBinding chipOne, @NonNull FieldRowBinding chipTwo, @NonNull FieldRowBinding chipThree, @NonNull FieldRowBinding chipFour, @NonNull FlowLayout root) {
      this.rootView = rootView;
      this.button = button;
      this.chipOne = chipOne;
      this.chipTwo = chipTwo;
      this.chipThree = chipThree;
      this.chipFour = chipFour;
      this.root = root;
   }

   /**
    * getRoot returns rootView, not root.
    */
   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
