/*
 * On each ON_RESUME event, picks a view in googleVendorDetailTVFragment, marks it important for
 * accessibility and posts a task on it. If neither the consent card nor the policy link qualifies,
 * nothing happens.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomappbar.a_2
import com.lansano.otpublishers.headless.Internal.StringUtils2

class ResumeFocusObserver(
    val fragment: VendorListFragment
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // On resume, the consent card or else a non-empty policy link gets accessibility focus
            fragment.run {
                // Only VISIBLE counts, so a card that is INVISIBLE or GONE falls through to the
                // policy link check.
                if (googleVendorDetailTVFragment.consentCard.visibility == View.VISIBLE) {
                    googleVendorDetailTVFragment.consentCard
                } else if (!StringUtils2.isNullOrEmpty(googleVendorDetailTVFragment.tvPolicyUrl.text.toString())) {
                    googleVendorDetailTVFragment.tvPolicyUrl
                } else {
                    null
                }
            }?.let { view ->
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // postDelayed takes milliseconds, so the posted runnable runs about one second
                // after the resume event, on the view's thread.
                view.postDelayed(a_2(1, view), 1000)
            }
        }
    }

}
