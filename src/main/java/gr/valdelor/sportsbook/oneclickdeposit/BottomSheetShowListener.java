/*
 * Set up a bottom-sheet dialog when it appears. It finds the Material design_bottom_sheet
 * container, makes its background transparent, opens it fully expanded, turns off collapsing and
 * dragging, and stops the window from dimming what lies behind it. A dialog that is not a
 * BottomSheetDialog is left untouched, while a sheet dialog that has no such container still has
 * its dim removed.
 */
package gr.valdelor.sportsbook.oneclickdeposit;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
   @Override
   public final void onShow(DialogInterface dialog) {
      View bottomSheet = null;
      BottomSheetDialog dialogBs = dialog instanceof BottomSheetDialog ? (BottomSheetDialog)dialog : null;
      if (dialogBs != null) {
         bottomSheet = dialogBs.findViewById(R.id.design_bottom_sheet);
      }

      if (bottomSheet != null) {
         // Clearing the container's own background leaves only the inflated content's background
         // visible.
         bottomSheet.setBackgroundResource(android.R.color.transparent);
      }

      if (bottomSheet != null) {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
         // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height;
         // skipCollapsed and the non-draggable setting keep it from settling at, or being dragged
         // to, a peek height.
         behavior.setState(3);
         behavior.setSkipCollapsed(true);
         behavior.setDraggable(false);
      }

      BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog)dialog : null;
      if (sheetDialog != null) {
         Window window = sheetDialog.getWindow();
         if (window != null) {
            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so clearing it leaves the
            // content behind the sheet undarkened.
            window.clearFlags(2);
         }
      }

   }

}
