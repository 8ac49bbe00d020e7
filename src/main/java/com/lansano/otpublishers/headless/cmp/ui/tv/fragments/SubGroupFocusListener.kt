/*
 * Focus listener that restyles the fragment's subGrpBack through KeyEventHelper.applyFocusStyle on
 * every focus change, passing tag as the event name. The style always targets subGrpBack rather
 * than v. A null ButtonProperty makes it do nothing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperty

class SubGroupFocusListener(
    val item: ButtonProperty?,
    val fragment: SubGroupDetailsFragment,
    val tag: String
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        item?.let { item ->
            fragment.run {
                KeyEventHelper.applyFocusStyle(
                    hasFocus,
                    buttonProperty = item,
                    applyButton = subGrpBack,
                    eventName = this@SubGroupFocusListener.tag
                )
            }
        }
    }
}
