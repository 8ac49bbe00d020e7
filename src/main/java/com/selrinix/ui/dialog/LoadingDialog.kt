/*
 * Shows the full-screen loading layout in a dialog the user cannot dismiss, on the centered,
 * transparent window that PositionedDialog sets up.
 */
package com.selrinix.ui.dialog

import android.content.Context
import android.os.Bundle
import com.betano.sportsbook.R

class LoadingDialog(c: Context) : PositionedDialog(c) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.loading_full)
    }
}
