package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.datamodels.l

/** Forwards a toggle of the item [b] to its holder [a]. */
class g0(
    val a: h0.a_2,
    val b: l
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Notifies the holder's callback with the item key first, then updates the holder's own view
     * state via k.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        a.d.invoke(b.a, isChecked)
        a.k(isChecked)
    }
}
