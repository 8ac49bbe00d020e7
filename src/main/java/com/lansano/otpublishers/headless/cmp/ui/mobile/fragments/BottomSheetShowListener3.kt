/*
 * When a bottom sheet is shown, this stores the shown dialog on its host fragment and configures
 * it, and hostType selects the fragment type. With 0 the fragment is cast to g: l.n runs when y is
 * set, the dialog is made non-cancelable and titled from k's "Name", and a BottomSheetKeyListener
 * of type 0 is attached. Any other value casts to m, passes it to d.a, blocks both cancel paths
 * and attaches w0. The dialog is stored first because the later steps read it back from the
 * fragment.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class BottomSheetShowListener3(
    private val fragment: BottomSheetDialogFragment?,
    private val hostType: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (hostType) {
            0 -> {
                val settings = fragment as g

                // This must precede the calls below, which read settings.g rather than the dialog
                // parameter.
                settings.g =
                    dialog as BottomSheetDialog

                if (settings.y != null) {

                    com.lansano.otpublishers.headless.cmp.ui.helper.l.n(
                        settings.activity,
                        settings.g
                    )
                }

                // Back no longer cancels the dialog by itself, so closing depends on the key
                // listener attached below.
                settings.g.setCancelable(false)
                // With k null the dialog keeps no title, and a missing "Name" key gives
                // optString's empty string.
                settings.k?.let {
                    settings.g.setTitle(
                        it.optString("Name")
                    )
                }


                settings.g.setOnKeyListener(
                    BottomSheetKeyListener(settings, 0)
                )
            }

            else -> {
                val settings = fragment as m

                settings.d_3 =
                    dialog as BottomSheetDialog

                com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.d.a(
                    settings.g,
                    settings.d_3
                )

                settings.d_3.setCancelable(false)
                // This also stops taps outside the sheet from closing it, which the type 0 branch
                // leaves unset.
                settings.d_3.setCanceledOnTouchOutside(false)

                settings.d_3.setOnKeyListener(w0(settings))
            }
        }
    }
}
