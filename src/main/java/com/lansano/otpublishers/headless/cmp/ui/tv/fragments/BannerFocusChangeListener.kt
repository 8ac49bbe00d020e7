/*
 * Redirects focus when the banner view gains focus; losing focus does nothing. If the right side
 * is disabled, focus goes to the last focused button. If it is enabled, an enabled accessibility
 * manager plus a visible QR code sends focus to the QR layout. Otherwise a visible close button
 * takes focus, with the text close button tried before the icon close button. Failing both, focus
 * falls back to the last focused button.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.util.Log
import android.view.View
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtil

class BannerFocusChangeListener(@JvmField val bannerFragment: BannerTvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            OTLogger.log(Log.DEBUG, "OTBannerTVFragment", "Forwarding focus to right side of banner view.")
            if (bannerFragment.isRightSideEnabled) {

                // The manager stays null when the activity is missing or accessibilityHelper is
                // null, so the QR branch is skipped in either case.
                val accessibilityManager = bannerFragment.fragmentActivity?.let {
                    if (bannerFragment.accessibilityHelper == null) {
                        null
                    } else {
                        AccessibilityUtil.getEnabledAccessibilityManager(it)
                    }
                }

                if (accessibilityManager != null && bannerFragment.isQrCodeVisible()) {
                    bannerFragment.qrCodeLyt.requestFocus()
                } else if (bannerFragment.isCloseButtonVisible()) {
                    when {
                        bannerFragment.btnCloseText.visibility == View.VISIBLE -> bannerFragment.btnCloseText.requestFocus()
                        bannerFragment.bannerClose.visibility == View.VISIBLE -> bannerFragment.bannerClose.requestFocus()
                    }
                } else {
                    bannerFragment.focusButton(bannerFragment.lastFocusedButtonId)
                }
            } else {
                bannerFragment.focusButton(bannerFragment.lastFocusedButtonId)
            }
        }
    }
}
