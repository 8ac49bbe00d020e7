/*
 * Handles key events for a bottom sheet dialog, and hostType chooses how. Any nonzero value casts
 * the fragment to G, dismisses it when the back key is released, and consumes that event. Zero
 * casts the fragment to g and dismisses it when d.j accepts the key. It then calls d0 on the value
 * reached through q, but it never consumes the event.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class BottomSheetKeyListener(
    private val fragment: BottomSheetDialogFragment?,
    private val hostType: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {

        val hostFragment = this.fragment

        // Any nonzero hostType takes this branch, so a g fragment passed with, for example, 1
        // fails the cast below with ClassCastException.
        if (hostType != 0) {

            val filterFragment =
                hostFragment as com.lansano.otpublishers.headless.cmp.ui.tv.fragments.G

            val cmpTvThemeData =
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.G.p

            // Check if the back key has been pressed (key up event)
            return if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                // Acting only on ACTION_UP means one back press dismisses once, even though the
                // dialog also delivers the matching ACTION_DOWN.
                filterFragment.dismiss()


                // Returning true consumes the back release, so the dialog does not also handle it.
                true
            } else {

                // Every other key, including the back ACTION_DOWN, returns false and keeps the
                // dialog's default handling.
                false
            }
        } else {

            val preferenceCenterFragment =
                hostFragment as g

            if (com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.j(keyCode, keyEvent)) {

                preferenceCenterFragment.dismiss()

                // When q is null the dismissal still happens, but d0 is not called.
                val transitionHolder = preferenceCenterFragment.q
                if (transitionHolder != null) {
                    val mainViewModel =
                        (transitionHolder.a as v).b_5.value
                            as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c
                    mainViewModel.d0()
                }
            }
            // This branch returns false even after dismissing, so the dialog may still process the
            // same event.
            return false
        }
    }
}
