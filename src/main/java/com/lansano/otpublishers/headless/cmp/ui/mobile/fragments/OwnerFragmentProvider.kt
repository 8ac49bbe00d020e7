/*
 * Returns the same held ConsentBannerFragment on every call, typed as Any.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(val consentBannerFragment: ConsentBannerFragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return consentBannerFragment
    }
}
