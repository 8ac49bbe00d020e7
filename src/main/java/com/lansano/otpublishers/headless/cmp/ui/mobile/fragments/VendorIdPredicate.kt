/*
 * Tells whether an SDK id is consented using the view model's sdkConsentHelper; null ids count as
 * not consented.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

internal class VendorIdPredicate(private val fragment: ConsentFragment) : Function1<String?, Boolean> {
    override fun invoke(it: String?): Boolean {
        val viewModel = fragment.viewModelLazy.value
        return if (it == null) false else viewModel.sdkConsentHelper.isConsented(it)
    }
}
