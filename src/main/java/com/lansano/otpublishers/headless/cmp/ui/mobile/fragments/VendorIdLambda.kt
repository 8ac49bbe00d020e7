/*
 * Forwards each vendor id to v.X1 with the held fragment, always tagged "iab".
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import kotlin.jvm.internal.Lambda

class VendorIdLambda(
    val fragment: v,
) : Lambda<Unit>(1),
    Function1<String, Unit> {

    override fun invoke(vendorId: String) {
        v.X1(fragment, vendorId, "iab")
    }
}
