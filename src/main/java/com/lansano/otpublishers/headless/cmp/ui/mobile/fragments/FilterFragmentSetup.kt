/*
 * Creates the SDK list filter fragment seeded with the given selections and stores it on the
 * consent fragment; this code does not show it.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.os.Bundle

import androidx.camera.camera2.internal.o1

import java.util.Collections

internal class FilterFragmentSetup(private val fragment: ConsentFragment) :
    Function1<List<String>, Unit> {
    override fun invoke(selections: List<String>) {
        val filterFragment = ListFilterFragment()
        filterFragment.arguments = Bundle().apply { putString("FRAGMENT_TAG", "OT_SDK_FILTER") }
        fragment.otSdkListFilterFragment = filterFragment.apply {
            // Both fields share one read-only view of selections, so adding to either throws
            // rather than changing it.
            initialSelections = Collections.unmodifiableList(selections)
            filterSelections = Collections.unmodifiableList(selections)
            otConfiguration = fragment.userReactionDelegate
            // With no SDK in the view model, this field is left as it was.
            fragment.viewModelLazy.value.otPublishersSdk?.let {
                otPublishersSdk = it
            }
            fragmentHolder = o1(fragment, 5)
        }
    }
}
