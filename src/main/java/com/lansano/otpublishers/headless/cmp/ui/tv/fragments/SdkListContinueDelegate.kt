/*
 * On an accessibility click, sends the SDK_LIST_CONTINUE_WITHOUT_ACCEPTING event through
 * KeyEventHelper.handleCloseEvent. This is the same path the SDK list close delegate takes, with a
 * different event name.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataUtils

class SdkListContinueDelegate(
    val fragment: SdkListFragment
) : View.AccessibilityDelegate() {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Unlike the close delegate, this one does not add ACTION_CLICK in
        // onInitializeAccessibilityNodeInfo. Services list a click only if the view itself offers
        // one.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.run {
                KeyEventHelper.handleCloseEvent(
                    context = activity,
                    otPublishersHeadlessSDK = otPublishersHeadlessSDK,
                    ageText = ageText,
                    eventName = "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                    buttonProperty = TvDataUtils.getButtonProperty()
                )
            }
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
