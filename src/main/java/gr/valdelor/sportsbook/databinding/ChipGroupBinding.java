/*
 * Binds an existing FlowLayout row that holds an end-session button and four chips, each chip
 * wrapped in its own nested FieldRowBinding. bind checks the button first and then chips one to
 * four. Only when all five views exist does it create the four nested bindings and the outer
 * binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import com.google.android.material.button.MaterialButton;

import common.widgets.FlowLayout;

public final class ChipGroupBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final FlowLayout rootView;
   @NonNull
   public final MaterialButton btEndSession;
   @NonNull
   public final FieldRowBinding chipOne;
   @NonNull
   public final FieldRowBinding chipTwo;
   @NonNull
   public final FieldRowBinding chipThree;
   @NonNull
   public final FieldRowBinding chipFour;
   @NonNull
   public final FlowLayout llSessionInfo;

   /**
    * Parameters are positional; root is stored as llSessionInfo apart from rootView, and bind
    * passes the same FlowLayout for both.
    */
   public ChipGroupBinding(@NonNull FlowLayout rootView, @NonNull MaterialButton button, @NonNull FieldRowBinding chipOne, @NonNull FieldRowBinding chipTwo, @NonNull FieldRowBinding chipThree, @NonNull FieldRowBinding chipFour, @NonNull FlowLayout root) {
      this.rootView = rootView;
      this.btEndSession = button;
      this.chipOne = chipOne;
      this.chipTwo = chipTwo;
      this.chipThree = chipThree;
      this.chipFour = chipFour;
      this.llSessionInfo = root;
   }

   @NonNull
   public static ChipGroupBinding bind(@NonNull View rootView) {
      int id = R.id.bt_end_session;
      // The typed assignment relies on the generic return of findChildViewById, so a view of
      // another class under this id throws ClassCastException here.
      MaterialButton btEndSession = ViewBindings.findChildViewById(rootView, id);
      if (btEndSession != null) {
         id = R.id.chip_one;
         View chipOne = ViewBindings.findChildViewById(rootView, id);
         if (chipOne != null) {
            id = R.id.chip_two;
            View chipTwo = ViewBindings.findChildViewById(rootView, id);
            if (chipTwo != null) {
               id = R.id.chip_three;
               View chipThree = ViewBindings.findChildViewById(rootView, id);
               if (chipThree != null) {
                  id = R.id.chip_four;
                  View chipFour = ViewBindings.findChildViewById(rootView, id);
                  if (chipFour != null) {
                     FlowLayout root = (FlowLayout) rootView;
                     // The nested chip bindings are built only after all five presence checks
                     // pass, in order one to four.
                     return new ChipGroupBinding(root, btEndSession, FieldRowBinding.bind(chipOne), FieldRowBinding.bind(chipTwo),
                           FieldRowBinding.bind(chipThree), FieldRowBinding.bind(chipFour), root);
                  }
               }
            }
         }
      }
      // id names the first missing view; for example, if chip_three is absent the message names
      // chip_three, and chip_four is never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }
}
