/*
 * Lets accessibility services see and trigger the SDK list close control. It advertises a click
 * action and answers that click by sending the SDK_LIST_CLOSE event through
 * KeyEventHelper.handleCloseEvent.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataUtils

class SdkListCloseDelegate(
    val fragment: SdkListFragment
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Adding ACTION_CLICK to the node info lists a click for this view to accessibility
        // services, whatever the view itself declares.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            fragment.run {
                // The fragment's activity, SDK instance and ageText are passed as they are. The
                // button styling comes from TvDataUtils, not from the fragment.
                KeyEventHelper.handleCloseEvent(
                    context = activity,
                    otPublishersHeadlessSDK = otPublishersHeadlessSDK,
                    ageText = ageText,
                    eventName = "SDK_LIST_CLOSE",
                    buttonProperty = TvDataUtils.getButtonProperty()
                )
            }
            return true
        }

        return super.performAccessibilityAction(host, action, args)
    }
}
