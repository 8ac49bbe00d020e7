/*
 * Dismisses a stored bottom-sheet fragment when a dialog button is clicked, so this object can be
 * passed as a dialog click listener.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final BottomSheetDialogFragment fragment;

    public DialogDismissListener(PreferenceCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // A null fragment turns the click into a no-op instead of throwing.
        if (fragment != null) {

            fragment.dismiss();
        }
    }
}
