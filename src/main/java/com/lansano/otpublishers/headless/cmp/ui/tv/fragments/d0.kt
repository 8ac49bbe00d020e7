/*
 * Focus listener for two bottom-sheet fragments. When the view gains focus, a = 0 casts the
 * fragment to H and any other value casts it to a0, then it logs a debug line and calls that
 * fragment's k2(). Losing focus does nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

/**
 * Forwards focus to the owning fragment's k2() when the view gains focus.
 */
class d0(
    val b: BottomSheetDialogFragment,
    val a: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        // The cast depends only on a, so pairing a with the other fragment type throws
        // ClassCastException the first time focus is gained.
        when (a) {
            0 -> {
                val self = b as H
                if (hasFocus) {
                    OTLogger.a(
                        3,
                        "TV_PC_CONTENT",
                        "Forwarding focus to last RV item, called from details and subgroup list items.",
                    )
                    self.k2()
                }
            }

            else -> {
                val self = b as a0
                if (hasFocus) {
                    OTLogger.a(3, "TVVendorList", "Forwarding focus to last focused item in filter section.")
                    self.k2()
                }
            }
        }
    }
}
