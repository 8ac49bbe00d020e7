/*
 * Pushes each observed list into the general vendor adapter of the VendorListFragment through
 * submitList.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.Lambda

class GeneralVendorListObserver(private val fragment: VendorListFragment) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        fragment.generalVendorAdapter.submitList(list)
    }
}
