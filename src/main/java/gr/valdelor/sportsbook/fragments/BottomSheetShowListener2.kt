/*
 * Expands a Material bottom sheet dialog as soon as it is shown, with one of two set-ups picked by
 * the kind value fixed at construction. The no-argument constructor gives kind 1. The constructor
 * taking a league picker fragment gives kind 0 and does not keep the fragment.
 */
package gr.valdelor.sportsbook.fragments

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener2 private constructor(
    val kind: Int
) : DialogInterface.OnShowListener {

    constructor() : this(1)

    // Variant for the league picker: transparent sheet that peeks at its full height
    constructor(fragment: LeaguePickerBottomSheetDialogFragment) : this(0)

    override fun onShow(dialog: DialogInterface) {
        // The cast throws if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

        when (kind) {
            0 -> {
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
                bottomSheet?.let{
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = bottomSheet.height
                    // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                    // stopping at the peek height.
                    behavior.skipCollapsed = true
                }
            }
            else -> {
                bottomSheet?.let{
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
        }
    }
}
