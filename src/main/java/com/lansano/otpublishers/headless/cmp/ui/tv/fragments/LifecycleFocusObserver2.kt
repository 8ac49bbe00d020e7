/*
 * Refreshes the vendor detail fragment held by the VendorListFragment on each ON_RESUME and picks
 * one view for accessibility. The first of these that qualifies is chosen: the visible
 * consentCard, the visible legIntCard, a non-empty tvPolicyUrl, or a non-empty tvPolicyLiUrl. The
 * chosen view is marked important for accessibility. If none qualifies, nothing is posted.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.camera.core.p0
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lansano.otpublishers.headless.Internal.StringUtils2

class LifecycleFocusObserver2 (private val fragment: VendorListFragment) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            var view2Announce: View? = null
            with(fragment) {
                vendorDetailTVFragment.refresh()
                // The when takes only its first true branch. For example, if both cards are
                // visible, consentCard is chosen and legIntCard is ignored.
                when {
                    vendorDetailTVFragment.consentCard.isVisible -> {
                        view2Announce = vendorDetailTVFragment.consentCard
                    }
                    vendorDetailTVFragment.legIntCard.isVisible -> {
                        view2Announce = vendorDetailTVFragment.legIntCard
                    }
                    !StringUtils2.isEmptyText(vendorDetailTVFragment.tvPolicyUrl.text.toString()) -> {
                        view2Announce = vendorDetailTVFragment.tvPolicyUrl
                    }
                    !StringUtils2.isEmptyText(vendorDetailTVFragment.tvPolicyLiUrl.text.toString()) -> {
                        view2Announce = vendorDetailTVFragment.tvPolicyLiUrl
                    }
                }

                view2Announce?.let {
                    it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    // The runnable built by p0 with this view and 15 runs 1000 ms later through
                    // the view's message queue.
                    it.postDelayed(p0(it, 15), 1000)
                }
            }
        }
    }
}
