/*
 * Returns the fragment held by the wrapped OwnerFragmentProvider, read from its field instead of
 * invoking it.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.Lambda

class ParentFragmentProvider(private val ownerProvider: OwnerFragmentProvider) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return ownerProvider.consentBannerFragment
    }
}
