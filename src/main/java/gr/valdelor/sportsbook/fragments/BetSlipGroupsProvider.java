/*
 * Supplies the group list that was handed to a BetSlipGroupChangeBottomSheetDialogFragment through
 * its arguments under the key GROUPS_ARG.
 */
package gr.valdelor.sportsbook.fragments;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BetSlipGroupsProvider implements Function0 {
   public final gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment fragment;

   public BetSlipGroupsProvider(gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      ArrayList groups = null;
      Bundle arguments = this.fragment.getArguments();
      if (arguments != null) {
         groups = arguments.getParcelableArrayList("GROUPS_ARG");
      }

      Object result;
      // Missing arguments and a missing list both fall back to a new empty ArrayList, so invoke
      // never returns null.
      if (groups != null) {
         result = groups;
      } else {
         result = new ArrayList();
      }

      return result;
   }
}
